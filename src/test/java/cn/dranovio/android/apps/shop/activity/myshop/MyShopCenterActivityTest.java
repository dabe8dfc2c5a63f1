/*
 * Tests the shop centre as a store owner sees it. The first test signs up a buyer, signs in the
 * demo owner and notes the store's count of orders waiting for delivery. After a paid order, the
 * me tab's 我的店铺 must open a centre showing one more, and its second tab must show the store's
 * name. The second test uses the business-state pop-up: it rests the shop, then sets hours through
 * a second pop-up, checks the label, toast and tick, and reads the hours back from a new centre.
 * popup returns the newest pop-up's content.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.fragment.ShopmMyFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.widget.WheelPickerTime;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Generation A: the shop centre's dashboard, reached from the me tab; business hours and rest. */
@RunWith(RobolectricTestRunner.class)
public class MyShopCenterActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static View popup() {
        // Each call returns the most recently shown pop-up, so it must follow the tap that opens
        // the wanted one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A store owner's 我的店铺 opens the dashboard, which counts a newly paid order as waiting for delivery. */
    @Test
    public void theMeTabOpensTheDashboardCountingANewPaidOrder() {
        // The buyer signs up before the owner signs in, so the store_details call below runs as
        // the demo owner.
        String buyer = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        int before = RetrofitClient.getInstance().getApi().store_details().blockingFirst().getData().getOrderStatusNum().getTo_be_delivered_count();
        ShopTestSupport.paidDemoStoreOrder(buyer);
        MainActivity main = ShopTestSupport.meTab();
        Intent next = ShopTestSupport.tapUntilStarted(main, main.findViewById(R.id.ll_shop)); // taps count once the account's shop state is in
        assertEquals(MyShopCenterActivity.class.getName(), next.getComponent().getClassName());

        MyShopCenterActivity centre = Robolectric.buildActivity(MyShopCenterActivity.class, next).setup().get();
        TextView waiting = centre.findViewById(R.id.tv_dai_fa);
        // One more order waits for delivery: if before was 3, the label must read "4".
        ShopTestSupport.waitFor(() -> waiting.getText().toString().equals("" + (before + 1)));
        assertEquals("店铺名称：社区果蔬店", ((TextView) centre.findViewById(R.id.tv_retail_name)).getText().toString());
        centre.findViewById(R.id.rb_shop_2).performClick();
        // The second tab's fragment is added after the click, so the test waits for it before
        // reading its view.
        ShopTestSupport.waitFor(() -> ShopTestSupport.fragment(centre.getSupportFragmentManager(), ShopmMyFragment.class) != null);
        View mine = ShopTestSupport.fragment(centre.getSupportFragmentManager(), ShopmMyFragment.class).getView();
        // The tab shows the name from the data the centre loaded into beans.
        assertEquals(centre.beans.getData().getName(), ((TextView) mine.findViewById(R.id.tv_shop_name)).getText().toString());
    }

    @Test
    public void hoursAreSavedAndTheShopRests() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity activity = ShopTestSupport.shopCentre();
        assertEquals("社区果蔬店", ((TextView) activity.findViewById(R.id.tv_shop_name_title)).getText().toString());

        activity.findViewById(R.id.rl_settime).performClick();
        View state = popup();
        ShopTestSupport.clearTapFilter();
        // Choosing rest ticks the rest row and leaves the working row unticked.
        state.findViewById(R.id.rl_freetime).performClick();
        ShopTestSupport.waitFor(() -> state.findViewById(R.id.img_freetime).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, state.findViewById(R.id.img_worktime).getVisibility());

        // Setting the hours opens the shop again.
        activity.findViewById(R.id.rl_settime).performClick();
        ShopTestSupport.clearTapFilter();
        // Choosing hours opens the time picker as a second pop-up, while state still holds the
        // first one's view for the checks after saving.
        state.findViewById(R.id.rl_worktime).performClick();
        View picker = popup();
        assertNotSame(state, picker);
        ((WheelPickerTime) picker.findViewById(R.id.up_unit_left)).setCurrentPosition(14); // 07:00
        ((WheelPickerTime) picker.findViewById(R.id.up_unit_right)).setCurrentPosition(42); // 21:00
        // Confirming saves the hours; success updates the first pop-up's label, shows the toast
        // and ticks the working row again.
        picker.findViewById(R.id.tv_queren).performClick();
        TextView hours = state.findViewById(R.id.tv_setworktime);
        ShopTestSupport.waitFor(() -> hours.getText().toString().equals("营业时间:07:00-21:00"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, state.findViewById(R.id.img_worktime).getVisibility());

        // Read back: a new shop centre shows the saved hours.
        MyShopCenterActivity again = ShopTestSupport.shopCentre();
        // A fresh shop centre reads the hours from the server, so the label shows that they were
        // saved.
        again.findViewById(R.id.rl_settime).performClick();
        assertEquals("营业时间:07:00-21:00", ((TextView) popup().findViewById(R.id.tv_setworktime)).getText().toString());
    }
}
