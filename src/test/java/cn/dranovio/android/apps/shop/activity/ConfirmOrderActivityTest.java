/*
 * Drives the retail checkout under Robolectric against the shared test server. A fresh buyer's
 * cart is filled through the helper API, the main screen's cart tab is turned to the matching
 * page, and its settle button starts the checkout. One test saves a default address and expects
 * submitting to start the payment desk with the order key, address id and price the checkout was
 * given. The other has no address and expects a toast and no started screen.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.fragment.car.CarCommunityRetailFragment;
import cn.dranovio.android.apps.shop.fragment.car.CarMarketPurchaseFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Generation A, retail: the checkout prices the default address and hands the order key on to the payment desk. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    /**
     * Runs once before the tests of this class, so the server the helpers call exists before any
     * sign-up, address or cart request.
     */
    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /**
     * A fresh buyer's cart of a shopping mode (0 retail, 1 wholesale: the cart tab's pages) holding
     * two of a goods, settled from the cart tab: the checkout the cart opens.
     */
    static <T extends Activity> T checkout(int salesModel, Class<T> type) {
        // The cart is filled before the main screen is built, so the cart tab's first load already
        // holds the two items.
        Buyer.addToCart(Buyer.goods(salesModel), 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_car));
        ((ViewPager) main.findViewById(R.id.vp_fragment_four)).setCurrentItem(salesModel);
        View settle;
        // The two carts place settle differently. Retail has a settle button on each store row, so
        // the first store's row is used. Wholesale has one settle button in the fragment.
        if (salesModel == 0) {
            RecyclerView stores = ShopTestSupport.fragment(main.getSupportFragmentManager(), CarCommunityRetailFragment.class).getView().findViewById(R.id.rv_retail);
            settle = ShopTestSupport.row(stores, 0).findViewById(R.id.tv_settlement);
        } else {
            settle = ShopTestSupport.fragment(main.getSupportFragmentManager(), CarMarketPurchaseFragment.class).getView().findViewById(R.id.tv_settlement);
            ShopTestSupport.waitFor(settle::hasOnClickListeners); // set with the cart's reply
        }
        // follow taps settle and returns the started screen as type, so this helper can also
        // return a checkout class other than ConfirmOrderActivity.
        return ShopTestSupport.follow(main, settle, type);
    }

    @Test
    public void submittingHandsTheOrderToThePaymentDesk() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String addressId = Buyer.addAddress();
        ConfirmOrderActivity activity = checkout(0, ConfirmOrderActivity.class);
        // The payload the cart handed to the checkout is what the payment desk's extras are
        // compared against below.
        ConfirmGoodBeen.DataBean confirm = (ConfirmGoodBeen.DataBean) activity.getIntent().getSerializableExtra("confirm");
        // Name and phone of the address added above, joined by eight spaces.
        assertEquals("张三        13912345678", ((TextView) activity.findViewById(R.id.tv_user_info)).getText().toString());

        // Submitting waits for the freight of the address; until then a tap only shows a message.
        Intent next = ShopTestSupport.tapUntilStarted(activity, activity.findViewById(R.id.tv_submit_order));
        assertEquals(PaymentDeskOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("submit", next.getStringExtra("from"));
        // Every extra must echo the checkout's own data: the key from the confirm payload, the id
        // returned when the address was added, and the payment price, which the total label also
        // shows after a ¥ sign.
        assertEquals(confirm.getOrderKey(), next.getStringExtra("orderKey"));
        assertEquals(addressId, next.getStringExtra("address_id"));
        assertEquals(confirm.getPriceGroup().getPaymentPrice(), next.getStringExtra("totalMoney"));
        assertEquals("¥" + confirm.getPriceGroup().getPaymentPrice(), ((TextView) activity.findViewById(R.id.tv_pay_total_money)).getText().toString());
    }

    @Test
    public void withoutAnAddressSubmittingAsksForOne() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ConfirmOrderActivity activity = checkout(0, ConfirmOrderActivity.class);
        // A plain click is enough: with no address, the refusal comes without waiting for the
        // server.
        activity.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the buyer stays on the checkout.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
