package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 53 (A): a received order can be withdrawn; after the request nothing is left to withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalListActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void withdrawingAllReceivedOrdersEmptiesTheList() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        ShopTestSupport.call("/order/confirmReceipt/" + ShopTestSupport.paidDemoStoreOrder(token), token, null);
        // the shop centre keeps the store id where this screen reads it
        Object storeId = ((Map<?, ?>) ShopTestSupport.call("/member/getInfo", token, null)).get("storeId");
        UtilsData.getPreference(RuntimeEnvironment.getApplication(), "login").put("storeId", storeId);

        WithdrawalListActivity list = Robolectric.buildActivity(WithdrawalListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("可提现订单", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText().toString());

        ShopTestSupport.tap(list.findViewById(R.id.tv_all_select));
        ShopTestSupport.tap(list.findViewById(R.id.tv_submit));
        ShopTestSupport.waitFor(list::isFinishing);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WithdrawalDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("data").startsWith("提现金额："));

        WithdrawalListActivity again = Robolectric.buildActivity(WithdrawalListActivity.class).setup().get();
        ShopTestSupport.waitFor(() -> again.findViewById(R.id.ll_hint).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
