/*
 * Drives the me tab's address list with Robolectric, after ShopTestSupport.server has been called
 * once for the class. One test signs up a fresh buyer and takes the add form from a refused empty
 * save to a saved address. It then hands the form's result back to the list and deletes the new
 * row. The other test seeds two addresses through Buyer, deletes one and selects the one left. The
 * list reloads from the server after each change, so every check after a tap polls a condition
 * instead of asserting at once.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Generation A: the Me tab's address list adds an address through its form and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ManagementAddressActivityTest {

    /**
     * JUnit runs this once before any test of the class, so the server call comes before every
     * sign-up.
     */
    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /**
     * Each call builds a new main screen on the me tab and follows the address entry, so a second
     * call shows the server's current list, not the first screen's state.
     */
    private static ManagementAddressActivity openList() {
        MainActivity main = ShopTestSupport.meTab();
        return ShopTestSupport.follow(main, main.findViewById(R.id.ll_my_address), ManagementAddressActivity.class);
    }

    @Test
    public void addThenDeleteAnAddress() throws InterruptedException {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ManagementAddressActivity list = openList();
        // A freshly signed-up buyer has no address, so the empty-state hint appearing means the
        // first load has finished.
        ShopTestSupport.waitFor(() -> list.findViewById(R.id.ll_hint).getVisibility() == View.VISIBLE);
        ShopTestSupport.tap(list.findViewById(R.id.tv_bottom_add_address));
        // The add tap only starts the form by intent; the test builds the form from that intent
        // and keeps the intent to return a result for it later.
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, addIntent).setup().get();

        // Saving before a location is picked is refused with a toast, and nothing is saved.
        ShopTestSupport.tap(form.findViewById(R.id.address_save));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        ShopTestSupport.tap(form.findViewById(R.id.ll_add_address_location));
        // Confirming the picker dialog without changing its selection fills the form with the
        // picker's first entries, which the next assertion checks.
        ShopTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市北京市东城区", ((TextView) form.findViewById(R.id.tv_address_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_add_address_house_number)).setText("3号楼2单元");
        ((EditText) form.findViewById(R.id.et_add_address_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_add_address_phone_number)).setText("13912345678");
        Thread.sleep(500); // the form drops a save within 500 ms of the last accepted tap
        ShopTestSupport.tap(form.findViewById(R.id.address_save));
        // The form finishes only after the save succeeds, and it sets RESULT_OK as it does so.
        ShopTestSupport.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Robolectric does not pass a finished activity's result to its caller by itself, so the
        // list gets it here under the same intent it started the form with.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        // Both conditions are needed, because the adapter count can change before layout binds a
        // view holder for row 0.
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The address cell shows the picked region first, so only its ending is compared with the
        // house number typed.
        assertTrue(((TextView) row.findViewById(R.id.tv_address)).getText().toString().endsWith("3号楼2单元"));

        // The same 500 ms gap keeps the delete tap from being dropped after the save tap.
        Thread.sleep(500);
        ShopTestSupport.tap(row.findViewById(R.id.tv_delete));
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // A new list read from the server must be empty again, which shows the delete reached the
        // server and not only the adapter.
        ManagementAddressActivity again = openList();
        ShopTestSupport.waitFor(() -> again.findViewById(R.id.ll_hint).getVisibility() == View.VISIBLE);
    }

    /** After the default address is deleted, the one left can be made the default. */
    @Test
    public void theAddressLeftBecomesTheDefaultAfterTheDefaultIsDeleted() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        // Each call adds an address for the signed-up buyer straight away, without the form.
        Buyer.addAddress();
        Buyer.addAddress(); // the newer one is the default
        ManagementAddressActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        // Deletes the row at position 1, which leaves a single row at position 0.
        ShopTestSupport.tap(ShopTestSupport.row(rows, 1).findViewById(R.id.tv_delete));
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        ShopTestSupport.tap(ShopTestSupport.row(rows, 0).findViewById(R.id.iv_select));
        // The select icon is compared by the drawable resource it was set from, and the check
        // waits frames until the rebound row shows the green icon.
        ShopTestSupport.waitForFrames(() -> rows.findViewHolderForAdapterPosition(0) != null && shadowOf(((ImageView) rows
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId() == R.drawable.icon_select_green);
    }
}
