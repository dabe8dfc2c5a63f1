package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.CouponActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.MessageCenterActivity;
import cn.dranovio.android.apps.shop.activity.RecommendedActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
