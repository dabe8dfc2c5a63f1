/*
 * Binds the goods of one order inside an order-list row, in one of two modes fixed at
 * construction. The horizontal mode is a strip showing only each goods image, while the vertical
 * mode adds name, spec, quantity and the order's total. The total comes from the parent order, not
 * from the goods item.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreOrderAllChildAdapter extends BaseQuickAdapter<OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean, BaseViewHolder> {
    RoundedCorners roundedCorners;
    RequestOptions options;
    /**
     * True shows images only; the parent sets it to true only when an order has two or more goods.
     */
    boolean isHorizontal;
    /**
     * The total of the whole order, shown beside each goods row in vertical mode.
     */
    String totalAmountStr;

    public StoreOrderAllChildAdapter(List<OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean> data, boolean isHorizontal, String totalAmountSt) {

        super(R.layout.item_order_confirm_chind_goods, data);
        this.isHorizontal = isHorizontal;
        this.totalAmountStr = totalAmountSt;
        //设置图片圆角角度
        roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override表示，如果需要，将调整图像的大小到(200,200)像素
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200)
                .placeholder(R.mipmap.icon_defult)        //加载成功之前占位图
                .fallback(R.mipmap.icon_defult)//url为空的时候,显示的图片
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean item) {

        // The image loads in both modes, with center crop applied before the rounded corners.
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.order_confirm_child_good_img));
        // These two views stay hidden in both modes; the vertical branch only changes their text
        // color.
        helper.getView(R.id.fuhao).setVisibility(View.GONE);
        helper.getView(R.id.order_confirm_child_price).setVisibility(View.GONE);
        // Horizontal rows hide every text view, so only the image remains.
        if (isHorizontal) {
            helper.getView(R.id.order_confirm_child_num).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_aboutweight).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_price).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_goods_name).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.order_confirm_child_goods_name, item.getGoodsName())
                    .setText(R.id.order_confirm_child_aboutweight, item.getGoodsSpec())
                    .setVisible(R.id.store_order_text_show, true)
                    .setVisible(R.id.store_order_confirm_child_price, true)
                    .setText(R.id.store_order_confirm_child_price,"￥"+totalAmountStr)
                    .setTextColor(R.id.fuhao, mContext.getResources().getColor(R.color.color_333333))
                    .setTextColor(R.id.order_confirm_child_price, mContext.getResources().getColor(R.color.color_333333))
                    .setText(R.id.order_confirm_child_num, "x" + item.getGoodsNum());
        }
    }
}
