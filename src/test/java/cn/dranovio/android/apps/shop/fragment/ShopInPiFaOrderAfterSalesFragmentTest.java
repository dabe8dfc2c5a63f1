/*
 * Drives one after-sales flow from start to finish against the shared test server. A new merchant
 * account reads agreement "1", applies, passes review twice and lists one goods. A second new
 * account orders that goods, pays and files an after-sale request. The merchant's token is then
 * restored, and the shop centre leads to order management, where the first row of the after-sales
 * tab is tapped. The reason read from the row, with its prefix removed, must show up on the detail
 * screen under a different prefix.
 */
package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.activity.myshop.SalePiFaAfterDetailsActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.OrderManagementActivity;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A, wholesale: a row of the shop centre's after-sales tab, for a wholesale store, opens that request's detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopInPiFaOrderAfterSalesFragmentTest {

    /**
     * Reaches the shared test server once for the class, before any test makes an API call.
     */
    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aRowOpensItsRequest() {
        Application app = RuntimeEnvironment.getApplication();
        // One client serves both accounts. Which account it acts as follows the latest signUp or
        // useToken call below.
        APIService api = RetrofitClient.getInstance().getApi();
        // A new account opens a wholesale store (it read the wholesale agreement) and lists one goods.
        String merchant = ShopTestSupport.signUp(app);
        api.agreement("1").blockingFirst();
        String phone = ShopTestSupport.shopInApplied(merchant);
        // The first review passes the application and the second signs it. These are the same two
        // steps SixFragmentTest checks through the me tab.
        assertTrue(ShopTestSupport.server().review(phone, null));
        assertTrue(ShopTestSupport.server().review(phone, null)); // signed
        api.store_add_good("1", "整箱砂糖橘", "", "60", "50", "100", "", "", "", "箱").blockingFirst();
        // The store id is read back from the merchant's member info, because the result of
        // store_add_good is not used.
        Object storeId = ((Map<?, ?>) ShopTestSupport.call("/member/getInfo", merchant, null)).get("storeId");

        // A buyer's paid order of it, and a wholesale after-sale request.
        ShopTestSupport.signUp(app);
        String goodsId = Buyer.goodsOf(storeId);
        // Orders one unit. The returned order number is the key for both markPaid and the
        // after-sale request.
        String no = Buyer.order(goodsId, 1);
        assertTrue(ShopTestSupport.server().markPaid(no));
        Map<String, Object> apply = new HashMap<>();
        apply.put("orderId", no);
        apply.put("reason", "包装破损");
        // goods is a JSON array string naming the goods with num 1, which matches the single unit
        // ordered.
        apply.put("goods", "[{\"goods_id\":\"" + goodsId + "\",\"num\":1}]");
        api.getMarketAfterServiceRequest(apply).blockingFirst();

        ShopTestSupport.useToken(app, merchant);
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        // The centre's first fragment holds the order-state entries. ll_order_state_4 leads to
        // OrderManagementActivity, whose after-sales tab is then looked up by class.
        View page = centre.getSupportFragmentManager().getFragments().get(0).getView();
        OrderManagementActivity orders = ShopTestSupport.follow(centre, page.findViewById(R.id.ll_order_state_4), OrderManagementActivity.class);
        ShopInPiFaOrderAfterSalesFragment tab = ShopTestSupport.fragment(orders.getSupportFragmentManager(), ShopInPiFaOrderAfterSalesFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.rv_all_order);
        View row = ShopTestSupport.row(list, 0);
        // The row shows the reason after the prefix 退款原因：. Stripping it leaves the bare reason,
        // for example 包装破损, so the detail check can put 售后原因： in front of it.
        String reason = ((TextView) row.findViewById(R.id.tv_why)).getText().toString().replace("退款原因：", "");
        row.performClick();
        // getNextStartedActivity takes the recorded intent, which then builds the detail screen by
        // hand.
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(SalePiFaAfterDetailsActivity.class.getName(), next.getComponent().getClassName());

        SalePiFaAfterDetailsActivity detail = Robolectric.buildActivity(SalePiFaAfterDetailsActivity.class, next).setup().get();
        TextView why = detail.findViewById(R.id.tv_sale_after_why);
        // The detail text fills in after its request returns, so waitFor polls until it matches
        // instead of reading it once.
        ShopTestSupport.waitFor(() -> why.getText().toString().equals("售后原因：" + reason));
    }
}
