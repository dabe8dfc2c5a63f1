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
import cn.dranovio.android.apps.shop.activity.remake.MyRemakeActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.AgreementActivity;
import cn.dranovio.android.apps.shop.apps.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 34, 41–44: the Me tab of MainActivity, its counts and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class SixFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_me).performClick();
        ShopTestSupport.waitFor(() -> main.findViewById(R.id.ll_shou_hou) != null);
        return main;
    }

    private static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Job 34: a paid order of a new account shows as one order waiting for delivery. */
    @Test
    public void orderBadgesShowTheAccountsOrders() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.paidDemoStoreOrder(token);
        MainActivity main = openMeTab();
        TextView waiting = main.findViewById(R.id.tv_dai_fa);
        ShopTestSupport.waitFor(() -> waiting.getText().length() > 0);
        assertEquals("1", waiting.getText().toString());
        assertEquals(View.VISIBLE, waiting.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_dai_zhi).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_shou_hou).getVisibility());
    }

    /** A guest is sent to the login screen instead of the after-sales list. */
    @Test
    public void guestIsAskedToLogIn() {
        Constants.APP_TOKEN = "";
        MainActivity main = openMeTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        assertEquals("登录/注册", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(OneLoginMainActivity.class.getName(), tap(main, R.id.ll_shou_hou).getComponent().getClassName());
    }

    /** Job 41: customer service opens the dialer with the service number. */
    @Test
    public void customerServiceOpensTheDialer() {
        Intent dial = tap(openMeTab(), R.id.ll_contact_kefu);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678901", dial.getDataString());
    }

    /** Job 42: the coupons entry opens the coupon page, which has none to offer. */
    @Test
    public void couponsPageSaysThereAreNone() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Intent intent = tap(openMeTab(), R.id.ll_coupon);
        assertEquals(CouponActivity.class.getName(), intent.getComponent().getClassName());
        CouponActivity page = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        assertEquals("暂无可用优惠券", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
    }

    /** Job 43: the message icon opens the message centre, filled from the server's list. */
    @Test
    public void messageCentreShowsTheServersList() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Intent intent = tap(openMeTab(), R.id.iv_message);
        MessageCenterActivity page = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        TextView content = page.findViewById(R.id.tv_content);
        ShopTestSupport.waitFor(() -> page.findViewById(R.id.lv_content).getVisibility() == View.VISIBLE);
        assertEquals("暂无消息", content.getText().toString());
    }

    /** Job 44: both reward entries open the referral page under their own title. */
    @Test
    public void referralPageTakesItsTitle() {
        Intent intent = tap(openMeTab(), R.id.ll_yaoqing);
        RecommendedActivity page = Robolectric.buildActivity(RecommendedActivity.class, intent).setup().get();
        assertEquals("邀请有礼", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Issue 18: every entry of the me tab and of the settings screen shows a word or an image; a
     * tap on what it shows opens its screen.
     */
    @Test
    public void everyEntryShowsAndOpensItsScreen() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        MainActivity main = openMeTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        TextView focus = me.findViewById(R.id.tv_shop_focus_num);
        ShopTestSupport.waitFor(() -> focus.getText().length() > 0); // the account's state, which the shop-in entry reads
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
            assertEquals(entry.getKey(), entry.getValue().getName(), open(main, shown(me, entry.getKey())).getComponent().getClassName());
        }
        assertEquals(Intent.ACTION_DIAL, open(main, shown(me, "联系客服")).getAction());
        for (View message : pictured(me, R.mipmap.heixiaoxi)) {
            assertEquals(MessageCenterActivity.class.getName(), open(main, message).getComponent().getClassName());
        }
        List<View> set = pictured(me, R.drawable.icon_defult);
        assertFalse(set.isEmpty());
        Intent settings = null;
        for (View icon : set) {
            settings = open(main, icon);
            assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        }

        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        View content = page.findViewById(android.R.id.content);
        assertEquals(AboutActivity.class.getName(), open(page, shown(content, "关于我们")).getComponent().getClassName());
        ShopTestSupport.tap(shown(content, ((TextView) page.findViewById(R.id.tvcatch)).getText().toString())); // the cache size
        word(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "确定要清除缓存吗？");
        ShadowDialog.getLatestDialog().dismiss();
        ShopTestSupport.tap(shown(content, "退出"));
        word(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "确定要退出登录吗？");
        ShadowDialog.getLatestDialog().dismiss();
        ShopTestSupport.tap(pictured(content, R.mipmap.back_hei).get(0));
        assertTrue(page.isFinishing());
    }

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
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** The tappable views showing this drawable. */
    private static List<View> pictured(View root, int drawable) {
        Drawable.ConstantState art = ContextCompat.getDrawable(root.getContext(), drawable).getConstantState();
        List<View> found = new ArrayList<>();
        collect(root, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && art.equals(((ImageView) v).getDrawable().getConstantState()), found);
        found.replaceAll(SixFragmentTest::tappable);
        return found;
    }

    private static View tappable(View view) {
        View v = view;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown views matching, outside the lists' rows. */
    private static void collect(View v, Predicate<View> match, List<View> found) {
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
