package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.widget.WheelPickerTime;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 47 (A): the shop centre rests the shop, and setting business hours opens it again. */
@RunWith(RobolectricTestRunner.class)
public class MyShopCenterActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static MyShopCenterActivity open() {
        MyShopCenterActivity activity = Robolectric.buildActivity(MyShopCenterActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_shop_name_title);
        ShopTestSupport.waitFor(() -> title.getText().length() > 0);
        return activity;
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void hoursAreSavedAndTheShopRests() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity activity = open();
        assertEquals("社区果蔬店", ((TextView) activity.findViewById(R.id.tv_shop_name_title)).getText().toString());

        activity.findViewById(R.id.rl_settime).performClick();
        View state = popup();
        ShopTestSupport.clearTapFilter();
        state.findViewById(R.id.rl_freetime).performClick();
        ShopTestSupport.waitFor(() -> state.findViewById(R.id.img_freetime).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, state.findViewById(R.id.img_worktime).getVisibility());

        // Setting the hours opens the shop again.
        activity.findViewById(R.id.rl_settime).performClick();
        ShopTestSupport.clearTapFilter();
        state.findViewById(R.id.rl_worktime).performClick();
        View picker = popup();
        assertNotSame(state, picker);
        ((WheelPickerTime) picker.findViewById(R.id.up_unit_left)).setCurrentPosition(14); // 07:00
        ((WheelPickerTime) picker.findViewById(R.id.up_unit_right)).setCurrentPosition(42); // 21:00
        picker.findViewById(R.id.tv_queren).performClick();
        TextView hours = state.findViewById(R.id.tv_setworktime);
        ShopTestSupport.waitFor(() -> hours.getText().toString().equals("营业时间:07:00-21:00"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, state.findViewById(R.id.img_worktime).getVisibility());

        // Read back: a new shop centre shows the saved hours.
        MyShopCenterActivity again = open();
        again.findViewById(R.id.rl_settime).performClick();
        assertEquals("营业时间:07:00-21:00", ((TextView) popup().findViewById(R.id.tv_setworktime)).getText().toString());
    }
}
