/*
 * A Robolectric test of a refund asked for and then cancelled. A new user signs up, and the
 * buyer's first order is marked paid on the test server. The order list is reached through the
 * WeChat pay-return helpers of WXPayEntryActivityTest. The test opens the first order's detail and
 * starts after-sale on its first goods line. It then asks for a refund with the first reason and
 * one photo. From the result dialog it goes through MainActivity to AfterDetailActivity. There it
 * waits for the pending state, cancels, and checks the cancelled state.
 */
package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.PickedPhoto;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterDetailActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterGoodsCheckActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterTypeActivity;
import cn.dranovio.android.apps.shop.wxapi.WXPayEntryActivityTest;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Generation B: a paid order's detail, from the order list of the WeChat pay return, asks for a refund; its after-sale detail cancels it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        // Called once before the test, so the server that markPaid is called on below exists.
        ShopTestSupport.server();
    }

    @Test
    public void aRefundAskedFromTheDetailIsCancelledOnItsAfterSaleDetail() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        // markPaid must return true, so the test stops here if the order could not be marked paid.
        assertTrue(ShopTestSupport.server().markPaid(Buyer.order(0)));
        // Replays a successful WeChat pay reply that lands on OrderPayCompleteActivity, and takes
        // the order list reached from it.
        OrderAllActivity orders = WXPayEntryActivityTest.orderList(
                WXPayEntryActivityTest.weChatAnswers(BaseResp.ErrCode.ERR_OK, "", OrderPayCompleteActivity.class));
        OrderDetailActivity detail = ShopTestSupport.follow(orders, WXPayEntryActivityTest.firstOrder(orders), OrderDetailActivity.class);
        ShopTestSupport.tap(ShopTestSupport.row(detail.findViewById(R.id.rv_order_detail), 0).findViewById(R.id.order_detail_item_after_sale));
        // The after-sale tap on the first goods line starts AfterGoodsCheckActivity, which is
        // taken from the detail screen.
        AfterGoodsCheckActivity check = ShopTestSupport.started(detail, AfterGoodsCheckActivity.class);
        ShopTestSupport.tap(ShopTestSupport.row(check.findViewById(R.id.after_recyclerView), 0).findViewById(R.id.item_after_select));
        AfterTypeActivity request = ShopTestSupport.follow(check, check.findViewById(R.id.refund_btn), AfterTypeActivity.class);

        TextView reason = request.findViewById(R.id.checked_reason_btn);
        ShopTestSupport.tap(reason);
        // Waits until a popup exists, since the reason list opens after the tap.
        ShopTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picks the first reason and submits it; the label then reads 未收到货.
        ShopTestSupport.tap(ShopTestSupport.row(reasons.findViewById(R.id.lv_cancel_order_why), 0));
        ShopTestSupport.tap(reasons.findViewById(R.id.order_cancle_submit));
        assertEquals("未收到货", reason.getText().toString());
        RecyclerView photos = request.findViewById(R.id.after_type_add_img);
        PickedPhoto.viaAlbum(photos);
        ShopTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2); // the uploaded photo and the add tile
        ShopTestSupport.tap(request.findViewById(R.id.after_type_commit_bt));

        // Waits until the commit's result dialog is showing before tapping its button.
        ShopTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShopTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_cancel)); // 查看详情
        // The dialog's 查看详情 starts MainActivity, which in turn starts AfterDetailActivity, so
        // started is chained twice.
        AfterDetailActivity after = ShopTestSupport.started(ShopTestSupport.started(request, MainActivity.class), AfterDetailActivity.class);
        TextView state = after.findViewById(R.id.after_detail_msg);
        // Waits for the pending text, which appears once the detail has loaded.
        ShopTestSupport.waitFor(() -> state.getText().toString().equals("请等待平台处理"));
        assertEquals("未收到货", ((TextView) after.findViewById(R.id.after_detail_reason_text)).getText().toString());
        ShopTestSupport.tap(after.findViewById(R.id.after_detail_cancel_text));
        // Cancelling changes the state text to 退款已取消.
        ShopTestSupport.waitFor(() -> state.getText().toString().equals("退款已取消"));
        // After cancelling, the cancel control is hidden.
        assertEquals(View.GONE, after.findViewById(R.id.after_detail_cancel_text).getVisibility());
    }
}
