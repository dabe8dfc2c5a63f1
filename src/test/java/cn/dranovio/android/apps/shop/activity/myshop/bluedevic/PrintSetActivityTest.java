package cn.dranovio.android.apps.shop.activity.myshop.bluedevic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 52 (A): the printer settings ask to switch Bluetooth on, then search; this machine has no
 * printer, so no paired device is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintSetActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void bluetoothIsAskedForThenNoPrinterIsListed() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.disable();
        PrintSetActivity off = Robolectric.buildActivity(PrintSetActivity.class).setup().get();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(off).getNextStartedActivityForResult().intent.getAction());

        bluetooth.enable();
        ActivityController<PrintSetActivity> on = Robolectric.buildActivity(PrintSetActivity.class).setup();
        assertEquals(View.GONE, on.get().findViewById(R.id.title_paired_devices).getVisibility());
        assertEquals(0, ((RecyclerView) on.get().findViewById(R.id.paired_devices)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) on.get().findViewById(R.id.new_devices)).getAdapter().getItemCount());
        on.pause().stop().destroy();
    }
}
