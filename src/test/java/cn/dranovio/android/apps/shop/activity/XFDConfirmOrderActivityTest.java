package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Generation A, wholesale: a buyer without an address adds one, then submits to the payment desk; the
 * freight rule page shows the server's rule; an address outside the delivery range is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class XFDConfirmOrderActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        ShopTestSupport.resetAppStatics();
    }

    private XFDConfirmOrderActivity activity;

    /**
     * A new buyer's checkout of a wholesale cart: its address row opens the address form, which
     * hands back this address after saving it (the server's reply to address/store), as returned.
     */
    private AddAddressBeen addAtCheckout(String name, String mobile, String lng, String lat, String street, String house,
                                         String province, String city, String district) {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        activity = ConfirmOrderActivityTest.checkout(1, XFDConfirmOrderActivity.class);
        activity.findViewById(R.id.ll_select_address).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        AddAddressBeen saved = RetrofitClient.getInstance().getApi().addAddress(name, mobile, lng, lat, "1",
                street, house, "", "2", province, city, district).blockingFirst();
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("data", saved.getData()));
        return saved;
    }

    @Test
    public void anAddressAddedAtCheckoutIsTheOneTheOrderGoesTo() {
        AddAddressBeen saved = addAtCheckout("李四", "13911112222", "116.4", "39.9", "新发地路9号", "3号楼", "北京市", "北京市", "丰台区");
        assertEquals("李四        13911112222", ((TextView) activity.findViewById(R.id.tv_user_info)).getText().toString());
        Intent pay = ShopTestSupport.tapUntilStarted(activity, activity.findViewById(R.id.tv_submit_order));
        assertEquals(PaymentDeskOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(saved.getData().getId(), pay.getStringExtra("address_id"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap per looper turn
        activity.findViewById(R.id.tv_freightdes).performClick();
        OrderFeightDesActivity rule = Robolectric.buildActivity(OrderFeightDesActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView text = rule.findViewById(R.id.tv_agreement);
        ShopTestSupport.waitFor(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().contains("配送费"));
    }

    /** Delivery reaches Beijing only: an order to an address elsewhere is not submitted. */
    @Test
    public void anAddressOutsideBeijingIsRefused() {
        addAtCheckout("王五", "13933334444", "114.5", "38.0", "中山路1号", "", "河北省", "石家庄市", "长安区");
        ShopTestSupport.waitFor(() -> !ProgressDialog.getInstance().materialDialog.isShowing()); // the range check's reply
        activity.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("超出配送范围，请选择北京范围内", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
