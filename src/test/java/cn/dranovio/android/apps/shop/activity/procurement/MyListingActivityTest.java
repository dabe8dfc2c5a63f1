/*
 * A Robolectric test of the unpaid procurement listing. Over the API, each listing already in the
 * unpaid list is passed to purchaseEdit, and a new listing of 2 土豆 is submitted. The test then
 * opens MyListingActivity from the procurement home. It waits for exactly one row in the first
 * fragment's list, edits its quantity to 7 and saves. The saved quantity is checked in the row and
 * on the server. Finally the listing is deleted through its dialog, and both the row list and the
 * server list must be empty.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.ListingToPayBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeSubmitBeen;
import cn.dranovio.android.apps.shop.fragment.listing.ListingToPayFragment;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My procurement listings, opened from the procurement home — an unpaid list is edited, saved and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyListingActivityTest {

    @BeforeClass
    public static void startServer() {
        // Called once before the test, ahead of sign-in and the API calls.
        ShopTestSupport.server();
    }

    @Test
    public void anUnpaidListIsEditedThenDeleted() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        APIService api = RetrofitClient.getInstance().getApi();
        // Each listing already in the unpaid list is passed to purchaseEdit before the new one is
        // submitted; the checks below expect exactly one row.
        for (ListingToPayBeen.DataBean.PurchaseListBean old : api.purchaseList("1").blockingFirst().getData().getPurchase_list()) {
            api.purchaseEdit(old.getPurchase_sn()).blockingFirst();
        }
        // One goods line: 2 of 土豆, purchase type 2, marked selected.
        ProcurementTypeSubmitBeen order = new ProcurementTypeSubmitBeen();
        ProcurementTypeListBeen.DataBean.GoodsListBean line = new ProcurementTypeListBeen.DataBean.GoodsListBean();
        line.setGoods_name("土豆");
        line.setGoods_num(2);
        line.setPurchase_type(2);
        line.setIs_select(true);
        order.getGoods_list().add(line);
        api.purchaseSubmit(order).blockingFirst();

        ProcurementHomeActivity home = ProcurementTest.home();
        MyListingActivity activity = ShopTestSupport.follow(home, home.findViewById(R.id.tv_qingdan), MyListingActivity.class);
        // Assumes the first fragment is the to-pay list; the cast fails otherwise.
        ListingToPayFragment toPay = (ListingToPayFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = toPay.getView().findViewById(R.id.rv_listing_topay);
        // Exactly one row, the listing submitted above.
        ShopTestSupport.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_select_jian_num)).getText().toString());

        // tv_update puts the row into edit mode, and its inner goods list appears.
        rows.getChildAt(0).findViewById(R.id.tv_update).performClick();
        ShopTestSupport.waitFor(() -> goods(rows).getChildCount() == 1);
        EditText quantity = goods(rows).getChildAt(0).findViewById(R.id.et_xuqiu);
        // The field is focused before the text is set, as it would be when a user types.
        quantity.requestFocus();
        quantity.setText("7");
        // Waits on the inner list again after the text change, before saving.
        ShopTestSupport.waitFor(() -> goods(rows).getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.tv_save).performClick();
        // Waits for the row to show 7, then checks that the server's first line of the first
        // listing also holds 7.
        ShopTestSupport.waitFor(() -> "7".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_select_jian_num)).getText().toString()));
        assertEquals(7, api.purchaseList("1").blockingFirst().getData().getPurchase_list().get(0).getGoods_list().get(0).getGoods_num());

        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // The dialog is taken before clearTapFilter and clicked directly with performClick.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShopTestSupport.clearTapFilter();
        dialog.findViewById(R.id.tvw_dialog_determine).performClick();
        // The row list empties, and the server's unpaid list must be empty too.
        ShopTestSupport.waitFor(() -> rows.getChildCount() == 0);
        assertTrue(api.purchaseList("1").blockingFirst().getData().getPurchase_list().isEmpty());
    }

    /**
     * Reads the inner goods list of row 0 only; it throws NullPointerException if the outer list
     * has no rows.
     */
    private static RecyclerView goods(RecyclerView rows) {
        return rows.getChildAt(0).findViewById(R.id.rv_procurement_list);
    }
}
