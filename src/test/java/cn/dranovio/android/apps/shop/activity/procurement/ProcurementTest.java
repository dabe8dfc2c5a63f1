/*
 * Robolectric tests of ordering procurement goods, each signed in before it runs. home opens the
 * procurement screen from the me tab's second poster. In the ordering tests, the first type's
 * first goods line is ticked, given a quantity of 5, and sent with 去订购. The confirm screen must
 * then repeat the total 共1种，5件。 and show a date. The confirmed list's edit mode must show each
 * line's name in its field, and a saved quantity of 7 must update the total. Submitting with
 * nothing ticked shows a toast and starts no screen. goods reaches the goods list inside the first
 * type's row.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Procurement, opened from the me tab's poster — pick goods by type, submit, and see the confirmed purchase list. */
@RunWith(RobolectricTestRunner.class)
public class ProcurementTest {

    @BeforeClass
    public static void startServer() {
        // Called once before the class's tests, ahead of the per-test sign-in.
        ShopTestSupport.server();
    }

    /**
     * Runs before each test, so every test starts signed in.
     */
    @Before
    public void signIn() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickedGoodsAreSubmittedAndShownForConfirmation() {
        ProcurementHomeActivity home = home();
        TextView manager = home.findViewById(R.id.tv_name);
        // Waits for the manager label, so the home screen has loaded before it is used.
        ShopTestSupport.waitFor(() -> manager.getText().toString().startsWith("采购经理："));
        home.findViewById(R.id.tv_dinggou).performClick();
        // The click is checked by reading the home screen's next started intent directly.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProcurementTypeListActivity.class.getName(), next.getComponent().getClassName());

        ProcurementTypeListActivity list = Robolectric.buildActivity(ProcurementTypeListActivity.class, next).setup().get();
        RecyclerView types = list.findViewById(R.id.rv_procurement_type_list);
        ShopTestSupport.waitFor(() -> types.getChildCount() > 0);
        // Clicking the first type opens its goods list inside that row, which goods reads.
        types.getChildAt(0).performClick();
        ShopTestSupport.waitFor(() -> goods(types).getChildCount() > 0);
        goods(types).getChildAt(0).findViewById(R.id.iv_select).performClick();
        // Waits on the goods list again after ticking, before reading the quantity field.
        ShopTestSupport.waitFor(() -> goods(types).getChildCount() > 0);
        EditText quantity = goods(types).getChildAt(0).findViewById(R.id.et_xuqiu);
        // The field is focused before the text is set, as it would be when a user types.
        quantity.requestFocus();
        quantity.setText("5");
        TextView total = list.findViewById(R.id.tv_total);
        // One ticked goods with quantity 5 gives 1 kind and 5 pieces.
        assertEquals("共1种，5件。", total.getText().toString());

        list.findViewById(R.id.tv_go_dinggou).performClick();
        // The list screen finishes when the order goes on, then the confirm screen is built from
        // its next started intent.
        ShopTestSupport.waitFor(list::isFinishing);
        Intent confirm = shadowOf(list).getNextStartedActivity();
        ProcurementConfimPayActivity pay = Robolectric.buildActivity(ProcurementConfimPayActivity.class, confirm).setup().get();
        assertEquals("共1种，5件。", ((TextView) pay.findViewById(R.id.tv_total)).getText().toString());
        // Checks only the date label's prefix, up to the first two digits of the year.
        assertTrue(((TextView) pay.findViewById(R.id.tv_date)).getText().toString().startsWith("日期：20"));
    }

    /** The confirm page once 5 of the first type's first goods are ordered (订购 → tick → 5 → 去订购). */
    private static ProcurementConfimPayActivity confirmedFiveOfTheFirstGoods() {
        ProcurementHomeActivity home = home();
        ProcurementTypeListActivity list = ShopTestSupport.follow(home, home.findViewById(R.id.tv_dinggou), ProcurementTypeListActivity.class);
        RecyclerView types = list.findViewById(R.id.rv_procurement_type_list);
        ShopTestSupport.waitFor(() -> types.getChildCount() > 0);
        types.getChildAt(0).performClick();
        ShopTestSupport.waitFor(() -> goods(types).getChildCount() > 0);
        goods(types).getChildAt(0).findViewById(R.id.iv_select).performClick();
        ShopTestSupport.waitFor(() -> goods(types).getChildCount() > 0);
        EditText quantity = goods(types).getChildAt(0).findViewById(R.id.et_xuqiu);
        quantity.requestFocus();
        quantity.setText("5");
        // follow taps 去订购 and returns the confirm screen with the five pieces.
        return ShopTestSupport.follow(list, list.findViewById(R.id.tv_go_dinggou), ProcurementConfimPayActivity.class);
    }

    /** Editing the confirmed list shows each line's name in its field. */
    @Test
    public void editingTheConfirmedListShowsTheLinesInTheirFields() {
        ProcurementConfimPayActivity pay = confirmedFiveOfTheFirstGoods();
        RecyclerView lines = pay.findViewById(R.id.rv_procurement_list);
        View line = ShopTestSupport.row(lines, 0);
        String name = ((TextView) line.findViewById(R.id.tv_pinzhong)).getText().toString();
        assertTrue(name.length() > 0);
        ShopTestSupport.tap(pay.findViewById(R.id.tv_update));
        // Polls until row 0 exists and its edit field is visible, which shows edit mode has been
        // drawn.
        ShopTestSupport.waitForFrames(() -> lines.findViewHolderForAdapterPosition(0) != null
                && lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_pinzhong).getVisibility() == View.VISIBLE);
        View edited = lines.findViewHolderForAdapterPosition(0).itemView;
        // The edit field must hold the same name the row showed before editing.
        assertEquals(name, ((EditText) edited.findViewById(R.id.et_pinzhong)).getText().toString());
    }

    @Test
    public void submittingNothingAsksForGoodsAndStays() {
        ProcurementHomeActivity home = home();
        ProcurementTypeListActivity list = ShopTestSupport.follow(home, home.findViewById(R.id.tv_dinggou), ProcurementTypeListActivity.class);
        RecyclerView types = list.findViewById(R.id.rv_procurement_type_list);
        // Waits for the types to load, but no goods is ticked before submitting.
        ShopTestSupport.waitFor(() -> types.getChildCount() > 0);
        list.findViewById(R.id.tv_go_dinggou).performClick();
        // The condition holds at once, so the call only gives waitFor its own pass before the
        // toast is read.
        ShopTestSupport.waitFor(() -> true);
        assertEquals("请选择品种数量", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the list screen stays.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** Saving an edited quantity on the confirmed list counts the new number of pieces. */
    @Test
    public void anEditedQuantityIsSavedAndCounted() {
        ProcurementConfimPayActivity pay = confirmedFiveOfTheFirstGoods();

        ShopTestSupport.tap(pay.findViewById(R.id.tv_update));
        EditText edited = ShopTestSupport.row(pay.findViewById(R.id.rv_procurement_list), 0).findViewById(R.id.et_xuqiu);
        edited.requestFocus();
        // The field is focused before 7 is set, then tv_save saves it.
        edited.setText("7");
        ShopTestSupport.tap(pay.findViewById(R.id.tv_save));
        TextView total = pay.findViewById(R.id.tv_total);
        // Waits until the total counts 7 pieces, then checks the row's count too.
        ShopTestSupport.waitFor(() -> total.getText().toString().equals("共1种，7件。"));
        assertEquals("7", ((TextView) pay.findViewById(R.id.tv_select_jian_num)).getText().toString());
    }

    /** The me tab's second poster opens procurement. */
    static ProcurementHomeActivity home() {
        MainActivity main = ShopTestSupport.meTab();
        // Waits until the poster has a click listener, because follow taps it next.
        ShopTestSupport.waitFor(() -> main.findViewById(R.id.iv_activity_2).hasOnClickListeners());
        return ShopTestSupport.follow(main, main.findViewById(R.id.iv_activity_2), ProcurementHomeActivity.class);
    }

    private static RecyclerView goods(RecyclerView types) {
        // Reads the goods list inside row 0 of the type list only.
        return types.getChildAt(0).findViewById(R.id.rv_details_list);
    }
}
