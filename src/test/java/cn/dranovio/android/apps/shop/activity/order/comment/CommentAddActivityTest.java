/*
 * A Robolectric test of reviewing a received order. After sign-up, Buyer.shippedOrder prepares a
 * shipped order. The order list is reached through the WeChat pay-return helpers, and the first
 * order's detail is opened. Receipt is confirmed, and the first store row's 立即评价 opens
 * CommentAddActivity. A two-star goods review is refused with a toast until a photo is uploaded
 * for that row. After the upload, the review goes through. CommentCompleteActivity then leads
 * through MainActivity to CommentMyActivity, whose first review must carry the text and one image.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.PickedPhoto;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.order.OrderAllActivity;
import cn.dranovio.android.apps.shop.activity.order.OrderDetailActivity;
import cn.dranovio.android.apps.shop.activity.order.OrderPayCompleteActivity;
import cn.dranovio.android.apps.shop.adapter.OrderRemakeGoodsMarketAdapter;
import cn.dranovio.android.apps.shop.wxapi.WXPayEntryActivityTest;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Generation B: a shipped order, from the order list of the WeChat pay return, is received and reviewed (under 3 stars with a photo), then shown under my reviews. */
@RunWith(RobolectricTestRunner.class)
public class CommentAddActivityTest {

    @BeforeClass
    public static void startServer() {
        // Called once before the test, ahead of sign-up and order setup.
        ShopTestSupport.server();
    }

    @Test
    public void aLowReviewNeedsAPhotoAndThenShowsUnderMyReviews() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Buyer.shippedOrder(RuntimeEnvironment.getApplication());
        OrderAllActivity orders = WXPayEntryActivityTest.orderList(
                WXPayEntryActivityTest.weChatAnswers(BaseResp.ErrCode.ERR_OK, "", OrderPayCompleteActivity.class));
        OrderDetailActivity detail = ShopTestSupport.follow(orders, WXPayEntryActivityTest.firstOrder(orders), OrderDetailActivity.class);
        TextView receive = detail.findViewById(R.id.order_detail_confirm_pay);
        // Waits until the button reads 确认收货, because the detail fills it in after loading.
        ShopTestSupport.waitFor(() -> receive.getText().toString().equals("确认收货"));
        ShopTestSupport.tap(receive);
        RecyclerView stores = detail.findViewById(R.id.rv_order_detail);
        // 立即评价 appears on the first store row only after receipt is confirmed, so the test waits
        // for that text before following it.
        ShopTestSupport.waitFor(() -> ((TextView) ShopTestSupport.row(stores, 0).findViewById(R.id.order_detail_itme_comment)).getText().toString().equals("立即评价"));
        CommentAddActivity add = ShopTestSupport.follow(detail, ShopTestSupport.row(stores, 0).findViewById(R.id.order_detail_itme_comment), CommentAddActivity.class);

        RecyclerView goods = add.findViewById(R.id.recycler_goods);
        View row = ShopTestSupport.row(goods, 0);
        // Two stars for the goods, which is below the 3-star line the toast below names.
        ShopTestSupport.tap(row.findViewById(R.id.star02));
        ((EditText) row.findViewById(R.id.ed_des)).setText("菜叶发黄");
        // Service and packaging stars are set high; only the goods rating is low.
        ShopTestSupport.tap(add.findViewById(R.id.star04_service));
        ShopTestSupport.tap(add.findViewById(R.id.star05_bz));
        ShopTestSupport.tap(add.findViewById(R.id.tv_comment_submit));
        // The first submit, without a photo, is refused with this toast.
        assertEquals("商品评价<3星的请上传图片和说明原因", ShadowToast.getTextOfLatestToast());

        // The photo is added to this goods row's own image list.
        PickedPhoto.viaAlbum(row.findViewById(R.id.recycler_img));
        // Waits until the adapter's first data item has its image field set by the upload reply;
        // submitting earlier could be refused again.
        ShopTestSupport.waitFor(() -> ((OrderRemakeGoodsMarketAdapter) goods.getAdapter()).getData().get(0).getImgS() != null); // the upload's reply
        ShopTestSupport.tap(add.findViewById(R.id.tv_comment_submit));
        CommentCompleteActivity complete = ShopTestSupport.started(add, CommentCompleteActivity.class);
        // my_comment_btn starts MainActivity, which then starts CommentMyActivity.
        CommentMyActivity mine = ShopTestSupport.started(ShopTestSupport.follow(complete, complete.findViewById(R.id.my_comment_btn), MainActivity.class), CommentMyActivity.class);
        View review = ShopTestSupport.row(mine.findViewById(R.id.comment_my_recyer), 0);
        assertEquals("菜叶发黄", ((TextView) review.findViewById(R.id.comment_my_content)).getText().toString());
        // One image on the review, the photo uploaded above.
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.comment_my_goods_img_rv)).getAdapter().getItemCount());
    }
}
