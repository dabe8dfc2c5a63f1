/*
 * Walks a paid retail order from the me tab's order list into its detail screen. Before any screen
 * opens, the first order is marked paid on the server and one map app's launcher is registered
 * with the shadow package manager. With that registration, the map chooser lists exactly one
 * entry, and tapping it starts an intent with that app's URI scheme. Cancelling then opens a
 * reason popup; the first reason is picked and submitted, and once the success toast appears, the
 * screen's title and hint must show the cancelled state.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Generation A: the retail order detail, opened from the me tab's order list, offers the installed map app for the way
 * to the store and cancels a paid order with a chosen reason.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingPayRetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aPaidOrderIsCancelledWithTheChosenReason() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.server().markPaid(Buyer.order(0));
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName launcher = new ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.MainActivity");
        // A launcher activity with a MAIN/LAUNCHER filter is registered so the detail screen's
        // chooser finds one installed map app; without it the chooser list would be empty and the
        // count check below fails.
        apps.addActivityIfNotPresent(launcher);
        IntentFilter launch = new IntentFilter(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        apps.addIntentFilterForActivity(launcher, launch);
        MainActivity main = ShopTestSupport.meTab();
        AllOrderActivity orders = ShopTestSupport.follow(main, main.findViewById(R.id.ll_dai_shou), AllOrderActivity.class);
        WaitingPayRetailActivity detail = ShopTestSupport.follow(orders,
                AllOrderActivityTest.list(orders, "2").getChildAt(0).findViewById(R.id.rv_bg), WaitingPayRetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel_order).getVisibility());

        ShopTestSupport.tap(detail.findViewById(R.id.map_bg));
        PopupWindow mapPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null-safe, so a missing popup or list fails on the count assertion instead of a
        // NullPointerException.
        ListView maps = mapPopup == null ? null : mapPopup.getContentView().findViewById(R.id.lv_map);
        assertEquals(1, maps == null ? 0 : maps.getCount());
        maps.performItemClick(null, 0, 0);
        assertEquals("baidumap", shadowOf(detail).getNextStartedActivity().getData().getScheme());

        detail.findViewById(R.id.tv_cancel_order).performClick();
        // The reason popup is a new PopupWindow; waiting until the latest one differs from the map
        // popup keeps the test from reading the map list's content view.
        ShopTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != mapPopup);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView reasons = popup.findViewById(R.id.lv_cancel_order_why);
        // The reasons fill in asynchronously, so row 0 is only clicked once the RecyclerView has
        // children.
        ShopTestSupport.waitFor(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        popup.findViewById(R.id.tv_why_submit).performClick();
        // The toast marks the server's reply to the cancel request; the title and hint are only
        // checked after it.
        ShopTestSupport.waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单取消", ((TextView) detail.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals(true, ((TextView) detail.findViewById(R.id.tv_order_hint)).getText().toString().startsWith("取消订单处理中(取消原因:"));
    }
}
