/*
 * Shows the goods of one store on the order confirmation page, at most four entries. In compact
 * (horizontal) mode every text view is hidden so only the image remains. Otherwise it fills the
 * name, spec, price and quantity, the quantity written as "x" plus the cart count. A Glide options
 * object made in the constructor is shared by all rows. It gives each image a center crop,
 * 20-pixel rounded corners and a 200 by 200 pixel size, with icon_defult as placeholder, fallback
 * and error image.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderConfirmilsBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderConfirmChildAdapter extends BaseQuickAdapter<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean, BaseViewHolder> {

    RoundedCorners roundedCorners;
    RequestOptions options;
    boolean isHorizontal;


    public OrderConfirmChildAdapter(List<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> data, boolean isHorizontal) {
        super(R.layout.item_order_confirm_chind_goods, data);
        this.isHorizontal = isHorizontal;

        roundedCorners = new RoundedCorners(20);
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.mipmap.icon_defult);
        options.fallback(R.mipmap.icon_defult);
        options.error(R.mipmap.icon_defult);
    }

    /**
     * Caps the rows at four: seven goods report 4, three report 3 and zero report 0.
     */
    @Override
    public int getItemCount() {

        return super.getItemCount()<=4 ? super.getItemCount() : 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean item) {
        Glide.with(mContext)
                .load(item.getMainImageUrl())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into((ImageView) helper.getView(R.id.order_confirm_child_good_img));

        // isHorizontal comes from OrderConfirmAdapter, which sets it when a store has more than
        // one goods entry.
        if (isHorizontal) {
            helper.getView(R.id.order_confirm_child_num).setVisibility(View.GONE);
            helper.getView(R.id.fuhao).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_aboutweight).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_price).setVisibility(View.GONE);
            helper.getView(R.id.order_confirm_child_goods_name).setVisibility(View.GONE);

        } else {
            // The quantity is prefixed with "x", so a cart count of 2 shows "x2".
            helper.setText(R.id.order_confirm_child_goods_name, item.getGoodsName())
                    .setText(R.id.order_confirm_child_aboutweight, item.getGoodsSpec())
                    .setText(R.id.order_confirm_child_num, "x" + item.getCartNum())
                    .setText(R.id.order_confirm_child_price, item.getGoodsPrice());
        }
    }
}
