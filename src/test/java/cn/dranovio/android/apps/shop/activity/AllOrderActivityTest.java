package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.fragment.AllOrderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A: my orders by status, opened from the me tab; an order paid on the server moves from "to pay" to "to receive". */
@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** The list of the tab whose status key is type, once it shows rows. */
    public static RecyclerView list(AllOrderActivity orders, String type) {
        RecyclerView[] found = new RecyclerView[1];
        ShopTestSupport.waitFor(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllOrderFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.rv_all_order);
                }
            }
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    /** The state label of the first row of a tab. */
    static TextView firstState(AllOrderActivity orders, String type) {
        return list(orders, type).getChildAt(0).findViewById(R.id.tv_state);
    }

    /** The order list that an order row of the me tab opens. */
    static AllOrderActivity open(int entry) {
        MainActivity main = ShopTestSupport.meTab();
        return ShopTestSupport.follow(main, main.findViewById(entry), AllOrderActivity.class);
    }

    @Test
    public void aPaidOrderMovesFromToPayToToReceive() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String no = Buyer.order(0);
        View row = list(open(R.id.ll_dai_zhi), "0").getChildAt(0);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_to_pay)).getText().toString().startsWith("去支付"));

        assertTrue(ShopTestSupport.server().markPaid(no));
        AllOrderActivity orders = open(R.id.ll_dai_shou);
        assertEquals("待配送", firstState(orders, "2").getText().toString());
        assertEquals(View.GONE, list(orders, "2").getChildAt(0).findViewById(R.id.tv_to_pay).getVisibility());
    }
}
