/*
 * Binds related goods on a goods detail page: a rounded, center-cropped thumbnail, name, spec,
 * unit price, price and unit. Clicks on the image and on the add-to-cart button are forwarded as
 * item-child clicks for the host to handle.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.GoodsDetailRelationBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsDetailRelationAdapter extends BaseQuickAdapter<GoodsDetailRelationBean.Bean.DataBean, BaseViewHolder> {

    /**
     * 圆角大小
     */
    RoundedCorners roundedCorners;
    /**
     * 整个请求配置
     */
    RequestOptions options ;

    public GoodsDetailRelationAdapter() {
        super(R.layout.item_goods_detail_relation);

        // 对图片进行圆角处理
        roundedCorners = new RoundedCorners(20);
        // Shared by all rows: images are decoded at 200x200, and one default icon is used for
        // placeholder, a null URL and failure.
        options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200,200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailRelationBean.Bean.DataBean dataBean) {
        // Turns off recycling for this holder, so its views are not reused for other positions.
        holder.setIsRecyclable(false);

        ImageView imageView = holder.getView(R.id.goods_detail_relation_img);
        Glide.with(mContext).load(dataBean.getMainImageUrl())
                .apply( options.transform(new CenterCrop(),roundedCorners) )
                .into(imageView);

        // The unit price is wrapped in parentheses and the unit gets a slash prefix, so "X" shows
        // as "(X)" and "kg" as "/kg".
        holder.setText(R.id.goods_detail_relation_name, dataBean.getGoodsName())
                .addOnClickListener(R.id.goods_detail_relation_img)
                .addOnClickListener(R.id.goods_detail_relation_add_cart)
                .setText(R.id.goodsSpec, dataBean.getGoodsSpec())
                .setText(R.id.goodsUnitPrice, "(" + dataBean.getGoodsUnitPrice() + ")")
                .setText(R.id.goods_detail_relation_price, dataBean.getGoodsPrice())
                .setText(R.id.goods_detail_relation_price_unit, "/" + dataBean.getGoodsUnit());
    }
}
