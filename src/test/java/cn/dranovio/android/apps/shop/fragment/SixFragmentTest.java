/*
 * Exercises the me tab of MainActivity against the shared test server, mostly with freshly
 * signed-up accounts. It covers the order badges, the guest state, customer service, the shop-in
 * path through each application state, and the target screen of every entry, including the entries
 * in SettingActivity. Tests open the tab through ShopTestSupport.meTab and read the activity a tap
 * starts with getNextStartedActivity, which consumes it. Shop-in tests go through tapMyShop, which
 * waits for both the account state and the stores/applyResult value before tapping, because the
 * target of 我的店铺 depends on them. Entries are found by their visible text or drawable and then
 * climbed up to the nearest view with a click listener, as a user's tap would land.
 */
package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.AboutActivity;
import cn.dranovio.android.apps.shop.activity.AfterSalesActivity;
import cn.dranovio.android.apps.shop.activity.AllOrderActivity;
import cn.dranovio.android.apps.shop.activity.CouponActivity;
import cn.dranovio.android.apps.shop.activity.FeedbackActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.ManagementAddressActivity;
import cn.dranovio.android.apps.shop.activity.MessageCenterActivity;
import cn.dranovio.android.apps.shop.activity.MyFollowActivity;
import cn.dranovio.android.apps.shop.activity.RecommendedActivity;
import cn.dranovio.android.apps.shop.activity.SettingActivity;
import cn.dranovio.android.apps.shop.activity.ShopFocusActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.AgreementActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.BohuiActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.InformationActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.QianYueActivity;
import cn.dranovio.android.apps.shop.activity.remake.MyRemakeActivity;
import cn.dranovio.android.apps.shop.apps.Constants;

import java.util.Map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab of MainActivity, its counts and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class SixFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /**
     * Clicks without waiting. It fits only entries that start their screen on the click itself,
     * and it returns null if nothing was started.
     */
    private static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** A paid order of a new account shows as one order waiting for delivery. */
    @Test
    public void orderBadgesShowTheAccountsOrders() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        // The paid order is the only order of this new account. So the waiting-for-delivery badge
        // must read exactly 1, and the other two badges stay hidden.
        ShopTestSupport.paidDemoStoreOrder(token);
        MainActivity main = ShopTestSupport.meTab();
        TextView waiting = main.findViewById(R.id.tv_dai_fa);
        // The badge text appears only after the order counts arrive, so any text at all is awaited
        // first.
        ShopTestSupport.waitFor(() -> waiting.getText().length() > 0);
        assertEquals("1", waiting.getText().toString());
        assertEquals(View.VISIBLE, waiting.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_dai_zhi).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_shou_hou).getVisibility());
    }

    /** A guest is sent to the login screen instead of the after-sales list. */
    @Test
    public void guestIsAskedToLogIn() {
        // An empty token puts the app into the guest state. It is set before meTab so that the tab
        // renders as a guest.
        Constants.APP_TOKEN = "";
        MainActivity main = ShopTestSupport.meTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        assertEquals("登录/注册", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(OneLoginMainActivity.class.getName(), tap(main, R.id.ll_shou_hou).getComponent().getClassName());
    }

    /** Customer service opens the dialer with the service number. */
    @Test
    public void customerServiceOpensTheDialer() {
        Intent dial = tap(ShopTestSupport.meTab(), R.id.ll_contact_kefu);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678901", dial.getDataString());
    }

    /** A new account fills the three shop-in steps and commits (ShopTestSupport.shopInApplied); returns its phone. */
    private static String appliedToOpenAShop() {
        return ShopTestSupport.shopInApplied(ShopTestSupport.signUp(RuntimeEnvironment.getApplication()));
    }

    /** Taps 我的店铺 once the account's shop-in state and result have come; returns what it opens. */
    private static Intent tapMyShop() {
        MainActivity main = ShopTestSupport.meTab();
        TextView follows = main.findViewById(R.id.tv_shop_focus_num);
        SixFragment me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class);
        // follows gets its text once the account state arrives. shopInResult turns non-null once
        // stores/applyResult has been read. Waiting for both makes the tap depend on this
        // account's state rather than on one still loading.
        ShopTestSupport.waitFor(() -> follows.getText().length() > 0 && shopInResult(me) != null);
        return ShopTestSupport.tapUntilStarted(main, main.findViewById(R.id.ll_shop));
    }

    /** What the me tab read from stores/applyResult (a tap on 我的店铺 in state 3 reads it). */
    private static Object shopInResult(SixFragment me) {
        try {
            // getJieguoBeen is a private field of SixFragment and is read by reflection. If the
            // field is renamed, the lookup fails with an AssertionError rather than giving a
            // silent null.
            java.lang.reflect.Field result = SixFragment.class.getDeclaredField("getJieguoBeen");
            result.setAccessible(true);
            return result.get(me);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception lets the method be called inside the waitFor lambda
            // in tapMyShop.
            throw new AssertionError(e);
        }
    }

    /** A passed application leads to signing with the platform's QR code; once signed, to the shop centre. */
    @Test
    public void aPassedShopInApplicationIsSignedAndOpensTheShop() {
        String phone = appliedToOpenAShop();
        assertTrue(ShopTestSupport.server().review(phone, null));
        Intent sign = tapMyShop();
        assertEquals(QianYueActivity.class.getName(), sign.getComponent().getClassName());
        // After only the first review, the sign screen is told the state is UNSIGNED.
        assertEquals("UNSIGNED", sign.getStringExtra("state"));
        ImageView qr = Robolectric.buildActivity(QianYueActivity.class, sign).setup().get().findViewById(R.id.image);
        // The QR drawable is set after its load, so the check covers the code actually arriving,
        // not just the screen opening.
        ShopTestSupport.waitFor(() -> qr.getDrawable() != null);

        assertTrue(ShopTestSupport.server().review(phone, null)); // signed
        assertEquals(MyShopCenterActivity.class.getName(), tapMyShop().getComponent().getClassName());
    }

    /** A rejected application opens the rejection page. */
    @Test
    public void aRejectedShopInApplicationOpensTheRejection() {
        // A non-null second argument to review rejects the application with that reason. The other
        // tests pass null, which passes it.
        assertTrue(ShopTestSupport.server().review(appliedToOpenAShop(), "门头照不清晰"));
        assertEquals(BohuiActivity.class.getName(), tapMyShop().getComponent().getClassName());
    }

    /**
     * A new account's 我的店铺 opens the wholesale market's shop-in agreement, whose 同意并继续
     * opens the checklist; the shop it opens sells wholesale.
     */
    @Test
    public void shopInStartsWithTheWholesaleAgreementAndOpensAWholesaleShop() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Intent intent = tapMyShop();
        // Before any application, 我的店铺 opens the agreement.
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        TextView content = page.findViewById(R.id.tv_content);
        // The agreement text and the 同意并继续 action appear only after loading, so each is awaited
        // before it is read.
        ShopTestSupport.waitFor(() -> content.getText().length() > 0);
        assertTrue(content.getText().toString().startsWith("批发市场商家入驻协议"));
        TextView agree = page.findViewById(R.id.tv_action);
        ShopTestSupport.waitFor(() -> agree.getVisibility() == View.VISIBLE);
        assertEquals("同意并继续", agree.getText().toString());
        ShopTestSupport.tap(agree);
        assertEquals(InformationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The same token then applies, and the two reviews that follow pass and sign the
        // application.
        String phone = ShopTestSupport.shopInApplied(token);
        assertTrue(ShopTestSupport.server().review(phone, null));
        assertTrue(ShopTestSupport.server().review(phone, null)); // signed
        MyShopCenterActivity centre = Robolectric.buildActivity(MyShopCenterActivity.class, tapMyShop()).setup().get();
        // beans is filled by the shop centre's own request, so it is polled rather than read at
        // once.
        ShopTestSupport.waitFor(() -> centre.beans != null);
        // A sales model of 1 is the wholesale shop this path must open.
        assertEquals(1, centre.beans.getData().getSales_model());
    }

    /**
     * Every entry of the me tab and of the settings screen shows a word or an image; a tap on
     * what it shows opens its screen.
     */
    @Test
    public void everyEntryShowsAndOpensItsScreen() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        MainActivity main = ShopTestSupport.meTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        TextView focus = me.findViewById(R.id.tv_shop_focus_num);
        ShopTestSupport.waitFor(() -> focus.getText().length() > 0); // the account's state, which the shop-in entry reads
        // A LinkedHashMap keeps the entries in insertion order, so they are opened in a fixed
        // order. Keys are the visible texts and values are the expected screens. All four order
        // entries lead to AllOrderActivity, and both reward entries lead to RecommendedActivity.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("订单", AllOrderActivity.class);
        entries.put("待付款", AllOrderActivity.class);
        entries.put("待收货", AllOrderActivity.class);
        entries.put("待评价", AllOrderActivity.class);
        entries.put("退款/售后", AfterSalesActivity.class);
        entries.put("商家入驻", AgreementActivity.class);
        entries.put("我的地址", ManagementAddressActivity.class);
        entries.put("意见反馈", FeedbackActivity.class);
        entries.put("优惠券", CouponActivity.class);
        entries.put("店铺关注", ShopFocusActivity.class);
        entries.put("我的关注", MyFollowActivity.class);
        entries.put("我的评价", MyRemakeActivity.class);
        entries.put("推荐有奖", RecommendedActivity.class);
        entries.put("邀请有礼", RecommendedActivity.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            // The entry text is the assertion message, so a failure names the entry that opened
            // the wrong screen.
            assertEquals(entry.getKey(), entry.getValue().getName(), open(main, shown(me, entry.getKey())).getComponent().getClassName());
        }
        assertEquals(Intent.ACTION_DIAL, open(main, shown(me, "联系客服")).getAction());
        // Each tappable view showing the message icon must open the message centre.
        for (View message : pictured(me, R.mipmap.heixiaoxi)) {
            assertEquals(MessageCenterActivity.class.getName(), open(main, message).getComponent().getClassName());
        }
        List<View> set = pictured(me, R.drawable.icon_defult);
        // At least one settings icon must be found. The intent from the last one is kept to build
        // SettingActivity.
        assertFalse(set.isEmpty());
        Intent settings = null;
        for (View icon : set) {
            settings = open(main, icon);
            assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        }

        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        View content = page.findViewById(android.R.id.content);
        assertEquals(AboutActivity.class.getName(), open(page, shown(content, "关于我们")).getComponent().getClassName());
        // The cache entry has no fixed text. Its current text is read from tvcatch and then found
        // like any other word.
        ShopTestSupport.tap(shown(content, ((TextView) page.findViewById(R.id.tvcatch)).getText().toString())); // the cache size
        // word asserts that the dialog shows exactly one view with the question. The dialog is
        // dismissed without confirming, so neither the cache nor the login is cleared.
        word(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "确定要清除缓存吗？");
        ShadowDialog.getLatestDialog().dismiss();
        ShopTestSupport.tap(shown(content, "退出"));
        word(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "确定要退出登录吗？");
        ShadowDialog.getLatestDialog().dismiss();
        // The back arrow must finish the settings screen rather than start another one.
        ShopTestSupport.tap(pictured(content, R.mipmap.back_hei).get(0));
        assertTrue(page.isFinishing());
    }

    /**
     * Works for any activity, such as SettingActivity, and taps through ShopTestSupport.tap rather
     * than performClick.
     */
    private static Intent open(Activity activity, View view) {
        ShopTestSupport.tap(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Where a user taps to reach the word shown: the nearest view taking taps that holds it. */
    private static View shown(View root, String text) {
        return tappable(word(root, text));
    }

    /** The one shown view with this text. */
    private static View word(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()), found);
        // Both zero matches and several matches fail, with the text as the message, so an
        // ambiguous word cannot pick the wrong entry.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** The tappable views showing this drawable. */
    private static List<View> pictured(View root, int drawable) {
        // Drawables loaded from one resource share a ConstantState. That lets a fresh getDrawable
        // be compared with what each ImageView shows.
        Drawable.ConstantState art = ContextCompat.getDrawable(root.getContext(), drawable).getConstantState();
        List<View> found = new ArrayList<>();
        collect(root, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && art.equals(((ImageView) v).getDrawable().getConstantState()), found);
        // Each match is replaced by its tappable ancestor, so two images inside one clickable row
        // give that row twice.
        found.replaceAll(SixFragmentTest::tappable);
        return found;
    }

    /**
     * Returns the view itself when it has a listener, otherwise the first ancestor that does. For
     * example, a text inside a clickable row gives the row.
     */
    private static View tappable(View view) {
        View v = view;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown views matching, outside the lists' rows. */
    private static void collect(View v, Predicate<View> match, List<View> found) {
        // Hidden views and their subtrees are skipped, and RecyclerViews are not entered, so rows
        // of lists never match.
        if (!v.isShown() || v instanceof RecyclerView) {
            return;
        }
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, found);
            }
        }
    }
}
