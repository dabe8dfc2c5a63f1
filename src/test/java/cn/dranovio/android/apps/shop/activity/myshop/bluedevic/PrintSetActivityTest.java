/*
 * A Robolectric test for the printer settings screen opened from the shop centre. With the default
 * Bluetooth adapter disabled, opening the screen must start an ACTION_REQUEST_ENABLE request. With
 * the adapter enabled, a second opening must hide the paired-devices title and show both device
 * lists empty. The second screen is kept as an ActivityController, so the test can run its
 * teardown lifecycle.
 */
package cn.dranovio.android.apps.shop.activity.myshop.bluedevic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Generation A: the printer settings, opened from the shop centre's 打印设置, ask to switch Bluetooth
 * on, then search; this machine has no printer, so no paired device is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintSetActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void bluetoothIsAskedForThenNoPrinterIsListed() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Disabled before the screen opens, so the screen sees Bluetooth off when it starts.
        bluetooth.disable();
        PrintSetActivity off = ShopTestSupport.follow(centre, centre.findViewById(R.id.rl_setbluedevic), PrintSetActivity.class);
        // The screen's first started-for-result intent must be the system request to enable
        // Bluetooth.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(off).getNextStartedActivityForResult().intent.getAction());

        bluetooth.enable();
        ShopTestSupport.tap(centre.findViewById(R.id.rl_setbluedevic));
        // Built by hand from the centre's next started intent, and kept as a controller so its
        // lifecycle can be driven below.
        ActivityController<PrintSetActivity> on = Robolectric.buildActivity(PrintSetActivity.class, shadowOf(centre).getNextStartedActivity()).setup();
        // With no paired device, the paired-devices title stays GONE.
        assertEquals(View.GONE, on.get().findViewById(R.id.title_paired_devices).getVisibility());
        assertEquals(0, ((RecyclerView) on.get().findViewById(R.id.paired_devices)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) on.get().findViewById(R.id.new_devices)).getAdapter().getItemCount());
        // Runs pause, stop and destroy in that order, so the screen's teardown code runs before
        // the test ends.
        on.pause().stop().destroy();
    }
}
