/*
 * Shows the goods of one order inside an order row. In vertical mode each entry shows its name,
 * spec and price; in horizontal mode entries are image-only thumbnails. Glide options built once
 * in the constructor give every image a center crop with 20-pixel rounded corners and a 200 by 200
 * pixel size. The same options use icon_defult as placeholder, fallback and error image.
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

public class OrderAllChildAdapter extends BaseQuickAdapter<OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean ,BaseViewHolder> {
    RequestOptions options;
    RoundedCorners roundedCorners;
    /**
     * Fixed at construction; when true, every text view is hidden so only the image is drawn.
     */
    boolean isHorizontal;

    public OrderAllChildAdapter(List<OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean> data, boolean isHorizontal) {
        super(R.layout.item_order_confirm_chind_goods ,data);
        this.isHorizontal = isHorizontal;
        roundedCorners = new RoundedCorners(20);
        // One options object is shared by all rows of this adapter, so these settings are made
        // once rather than at every bind.
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.mipmap.icon_defult);
        options.fallback(R.mipmap.icon_defult);
        options.error(R.mipmap.icon_defult);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean item) {
        // CenterCrop is applied before the rounded corners, so the image is first cut to fill its
        // view and then rounded.
        Glide.with(mContext)
                .load(item.getMainImageUrl())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into((ImageView) helper.getView(R.id.order_confirm_child_good_img));

        // Horizontal mode hides the count, fuhao, spec, price and name views. The vertical branch
        // fills name, spec and price and hides only the count view, so no quantity is shown in
        // either mode.
        if (isHorizontal) {
            helper.getView(R.id.order_confirm_child_num).setVisibility(View.GONE);
            helper.getView(R.id.fuhao).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_aboutweight).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_price).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_goods_name).setVisibility(View.GONE);

        } else {
            helper.setText(R.id.order_confirm_child_goods_name, item.getGoodsName())
                    .setText(R.id.order_confirm_child_aboutweight, item.getGoodsSpec())
                    .setText(R.id.order_confirm_child_price, item.getGoodsPrice())
            .getView(R.id.order_confirm_child_num).setVisibility(View.GONE);
        }
    }
}
