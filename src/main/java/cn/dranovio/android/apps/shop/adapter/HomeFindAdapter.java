/*
 * Binds each discovery-feed goods item to the item_found_goods row: a product photo, a store
 * photo, name, spec with approximate unit price, price per unit, store name and optional title.
 * The image options and the corner transform are built once in the constructor and shared by every
 * bind, so convert only loads images and sets values. Clicks on the photo, the store area and the
 * add-to-cart view are registered as child clicks, and whoever sets the adapter's child-click
 * listener handles them. Self-operated goods get a "自营" label before the name, and the title view
 * is shown or hidden for each item.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeFindBean;
import cn.dranovio.android.apps.shop.util.DisplayUtils;
import cn.dranovio.android.apps.shop.util.TextLableUtil;
import cn.dranovio.android.apps.shop.view.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @描述 首页发现适配器
 **/

public class HomeFindAdapter extends BaseQuickAdapter<HomeFindBean.Bean.DataBean.ContentBean, BaseViewHolder> {
    /**
     * A 20 px radius handed to Glide, used by the shared options and again in each store-image
     * request.
     */
    RoundedCorners roundedCorners;
    RequestOptions options;
    CornerTransform transformation;

    public HomeFindAdapter(Context mContext) {
        super(R.layout.item_found_goods);
        roundedCorners = new RoundedCorners(20);
        // Store-image options: rounded corners and a 200×200 decode size, with user_img shown
        // while loading, for a null URL and on failure.
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200).placeholder(R.mipmap.user_img)
                .fallback(R.mipmap.user_img)
                .error(R.mipmap.user_img);
        // Corner transform for the product photo, with a radius of 5 dp converted to pixels so the
        // corner size follows screen density.
        transformation = new CornerTransform(mContext, DisplayUtils.dip2px(mContext, 5.0F));
        //设置指定多个圆角
        transformation.setExceptCorner(false, false, true, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFindBean.Bean.DataBean.ContentBean item) {

        // The product photo skips both the memory and disk caches, so each bind fetches it again.
        // It uses the corner transform instead of the shared options, so it has no placeholder or
        // error image.
        Glide.with(mContext).load(item.getMainImageUrl()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).transform(transformation)
                .into((ImageView) helper.getView(R.id.iv_found_good));
        // The store photo is centre-cropped before rounding. The text set below joins spec and
        // unit price, so spec "500g" with unit price "12" reads "500g(约￥12)", and unit "斤" puts
        // "/斤" after the price.
        Glide.with(mContext).load(item.getStoreFrontImg()).apply(options.transform(new CenterCrop(), roundedCorners))
                .into((ImageView) helper.getView(R.id.iv_shop_img));
        // 商品名称
        helper.setText(R.id.tv_content, item.getGoodsName())
                // 商品毛重
                .setText(R.id.goods_gross_load, item.getGoodsSpec() + "(约￥" + item.getGoodsUnitPrice() + ")")
                // 店铺名称
                .setText(R.id.tv_shop_name, item.getStoreName())
                .setText(R.id.tv_goods_title, item.getTitle())
                .addOnClickListener(R.id.iv_found_good)
                .addOnClickListener(R.id.found_shop_rl)
                .addOnClickListener(R.id.home_find_add_cart)
                .setText(R.id.tv_price, item.getGoodsPrice())
                .setText(R.id.tv_price_unit, "/" + item.getGoodsUnit());
        // 判断是不是自营
        if (item.getSelf()) {
            // Runs after tv_content was reset to the plain name above, so a recycled row showing a
            // non-self item keeps no earlier label. The utility receives the name, the target
            // view, the label text and its colour.
            TextLableUtil.setTextStyleStart(mContext, item.getGoodsName(),
                    (TextView) helper.getView(R.id.tv_content), "自营", "#02C557");
        }
        //判断是不是有标题
        if (!TextUtils.isEmpty(item.getTitle())){
            // Shows the title when there is one; otherwise it is hidden so a recycled view
            // leaves no gap.
            helper.getView(R.id.tv_goods_title).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_goods_title).setVisibility(View.GONE);
        }
    }
}
