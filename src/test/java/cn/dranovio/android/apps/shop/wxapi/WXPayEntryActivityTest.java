/*
 * Feeds WXPayEntryActivity a crafted PayResp and follows the screens it starts, which go through
 * MainActivity to either the order list or the pay-complete page. The static helpers are public so
 * that other tests can reuse them. The test places an order from the payment desk and answers with
 * a cancel, then checks that the order still waits for payment. It then marks that order paid on
 * the server, answers OK, and checks the amount shown and the order's new status.
 */
package cn.dranovio.android.apps.shop.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.WeChatApp;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.PaymentDeskOrderActivity;
import cn.dranovio.android.apps.shop.activity.PaymentDeskOrderActivityTest;
import cn.dranovio.android.apps.shop.activity.order.OrderAllActivity;
import cn.dranovio.android.apps.shop.activity.order.OrderPayCompleteActivity;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The WeChat app's answer to the payment desk's pay request: paid opens B's pay-complete page, cancelled B's order list. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** The WeChat app answers a pay request with errCode and extData; the page that MainActivity then opens. */
    public static <T extends Activity> T weChatAnswers(int errCode, String extData, Class<T> page) {
        PayResp response = new PayResp();
        // errCode selects the branch. extData is handed back unchanged from the request, and the
        // paid page shows it as the amount.
        response.errCode = errCode;
        response.extData = extData;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                WeChatApp.answer(WXPayEntryActivity.class, response)).setup().get();
        // The entry page must finish right after handling the answer.
        assertTrue(entry.isFinishing());
        // Both hops are required: the entry page must have started MainActivity, and MainActivity
        // must have started page; otherwise started fails the test.
        return ShopTestSupport.started(ShopTestSupport.started(entry, MainActivity.class), page);
    }

    /** B's order list as the pay-complete page's 查看订单 opens it. */
    public static OrderAllActivity orderList(OrderPayCompleteActivity done) {
        // Taps 查看订单, which goes through MainActivity before the order list opens.
        return ShopTestSupport.started(ShopTestSupport.follow(done, done.findViewById(R.id.order_pay_list), MainActivity.class), OrderAllActivity.class);
    }

    /** The first row of B's order list, once the list's reply shows it. */
    public static View firstOrder(OrderAllActivity orders) {
        return ShopTestSupport.row(orders.findViewById(R.id.rv_order_all_recyclerView), 0);
    }

    @Test
    public void aCancelledAnswerOpensTheOrderListAPaidOneThePayCompletePage() {
        PaymentDeskOrderActivity desk = PaymentDeskOrderActivityTest.desk();
        // Installed before the pay tap, so the desk's request reaches the WeChat app and can be
        // read back on the next line.
        WeChatApp.install();
        ShopTestSupport.tap(desk.findViewById(R.id.bt_pay));
        PayReq request = WeChatApp.payRequest(desk);
        // The first order the list API returns is taken to be the one the desk just placed.
        String no = RetrofitClient.getInstance().getApi().orderList("all", "0", "1", "1").blockingFirst().getData().get(0).getOrder_id();

        OrderAllActivity orders = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, request.extData, OrderAllActivity.class);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        TextView pay = firstOrder(orders).findViewById(R.id.order_all_confirm_pay);
        // A 去支付 button on the first row shows that the cancelled order is still unpaid.
        ShopTestSupport.waitFor(() -> pay.getText().toString().startsWith("去支付"));

        // Paid on a second try.
        assertTrue(ShopTestSupport.server().markPaid(no));
        OrderPayCompleteActivity done = weChatAnswers(BaseResp.ErrCode.ERR_OK, request.extData, OrderPayCompleteActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // With an extData of "99.00", the price label must read "￥99.00".
        assertEquals("￥" + request.extData, ((TextView) done.findViewById(R.id.order_pay_price)).getText().toString());
        assertEquals("待发货", ((TextView) firstOrder(orderList(done)).findViewById(R.id.order_all_status)).getText().toString());
    }
}
