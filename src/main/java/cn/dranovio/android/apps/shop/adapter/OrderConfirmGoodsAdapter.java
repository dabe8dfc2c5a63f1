/*
 * Binds each cart goods entry on an order-confirmation screen to a row with a rounded thumbnail,
 * name, spec, quantity and price. The constructor builds one set of Glide image options that every
 * bind reuses. It also keeps the same list it hands to the base adapter, so convert can tell which
 * row is last and hide that row's divider.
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

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmGoodsAdapter extends BaseQuickAdapter<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean, BaseViewHolder> {
    public OrderConfirmGoodsAdapter(List<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> data) {
        super(R.layout.item_order_confirm_chind_goods, data);
        // Field initializers run before this line, so the empty list from the field declaration is
        // replaced by the caller's list, which is the same list the base adapter displays.
        bean = data;
        roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200).
                placeholder(R.mipmap.icon_defult).fallback(R.mipmap.icon_defult).error(R.mipmap.icon_defult);
    }

    List<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> bean = new ArrayList<>();
    RequestOptions options;
    RoundedCorners roundedCorners;

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean item) {
        // The image is decoded at 200x200 px, center-cropped and given 20 px rounded corners. The
        // default icon shows while loading, when the URL is null and when loading fails.
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.order_confirm_child_good_img));
        helper.setText(R.id.order_confirm_child_goods_name, item.getGoodsName())
                .setText(R.id.order_confirm_child_aboutweight,item.getGoodsSpec())
                .setText(R.id.order_confirm_child_num, "x" + item.getCartNum())
 .setText(R.id.order_confirm_child_price, item.getGoodsPrice());
        // The divider appears only between rows: with 3 goods, positions 0 and 1 show it and
        // position 2 hides it.
        if (helper.getPosition() != bean.size()-1) {
            helper.getView(R.id.goods_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.goods_line).setVisibility(View.GONE);
        }
    }
}
