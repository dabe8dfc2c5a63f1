/*
 * Lists a nearby shop's goods as rounded thumbnails with a price. One RequestOptions instance,
 * built in the field initialisers and the constructor, is shared by every row that convert loads.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 用于“附近”Fragment展示店铺的商品信息
 */
public class NearGoodChildAdapter extends BaseQuickAdapter<HomeNearShop.DataBean.GoodsBean, BaseViewHolder> {

    /**
     * Corner radius of 5 pixels, reused in each row's transform.
     */
    RoundedCorners roundedCorners = new RoundedCorners(5);
    /**
     * Every image is requested at 200×200.
     */
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200 , 200);


    public NearGoodChildAdapter(@Nullable List<HomeNearShop.DataBean.GoodsBean> data) {
        super(R.layout.item_near_shop_child_goods_layout, data);
        options.placeholder(R.drawable.icon_defult) //加载成功之前占位图
                .fallback(R.drawable.icon_defult) //加载地址为空时的占位图
                .error(R.drawable.icon_defult);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeNearShop.DataBean.GoodsBean item) {
        // Each image is center-cropped and then given rounded corners before it is shown in
        // iv_image.
        Glide.with(mContext).load(item.getThumb()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.iv_image));

        // Only null or the exact string "0.00" selects the market price; "0" or "0.0" would still
        // show the discount price.
        if (item.getDiscountprice() == null || item.getDiscountprice().equals("0.00"))
            helper.setText(R.id.tv_price, "¥"+item.getMarketprice());

        else
            helper.setText(R.id.tv_price, "¥"+item.getDiscountprice());

    }
}
