/*
 * Binds each goods entry of one store's order to a row with a rounded thumbnail, name, spec,
 * quantity and price. The parent order-detail adapter creates one of these per store row and
 * handles clicks on the goods area registered here.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailChildAdapter extends BaseQuickAdapter<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean, BaseViewHolder> {
    public OrderDetailChildAdapter(List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> data) {
        super(R.layout.item_order_detail_chind_goods, data);
        roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200).
                placeholder(R.mipmap.icon_defult).fallback(R.mipmap.icon_defult).error(R.mipmap.icon_defult);
    }

    RequestOptions options;
    RoundedCorners roundedCorners;

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean item) {
        // The image is decoded at 200x200 px, center-cropped and given 20 px rounded corners. The
        // default icon shows while loading, on a null URL and on failure.
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.order_detail_child_good_img));

        // The quantity gets a "数量:" prefix, so 2 shows as "数量:2". The child_goods click is
        // registered so the parent's listener receives it.
        helper.setText(R.id.order_detail_child_goods_name, item.getGoodsName())
                .setText(R.id.order_detail_child_aboutweight,item.getGoodsSpec())
                .setText(R.id.order_detail_child_num, "数量:" + item.getGoodsNum())
                .setText(R.id.order_detail_child_price,  item.getGoodsPrice()).addOnClickListener(R.id.child_goods);
    }
}
