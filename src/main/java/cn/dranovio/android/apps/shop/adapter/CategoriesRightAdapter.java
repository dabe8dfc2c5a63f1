/*
 * Binds goods of a category listing: name, spec, store name, market price string and unit, plus a
 * rounded, center-cropped 200x200 thumbnail. Clicks on the add-to-cart button and the detail area
 * are forwarded as item-child clicks. For self-operated goods, the name and title view are passed
 * again to TextLableUtil with a label text and a colour.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CategoriesRightBean;
import cn.dranovio.android.apps.shop.util.TextLableUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CategoriesRightAdapter extends BaseQuickAdapter<CategoriesRightBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    /**
     * 圆角大小
     */
    RoundedCorners roundedCorners;
    /**
     * 整个请求配置
     */
    RequestOptions options ;

    public CategoriesRightAdapter() {
        super(R.layout.adapter_market_right);

        // 对图片进行圆角处理
        roundedCorners = new RoundedCorners(20);

        // Shared by all rows; the same default icon serves as placeholder, for a null URL and on
        // load failure.
        options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200,200)
                //设置占位图
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoriesRightBean.Bean.DataBean.ContentBean dataBean) {
        // Turns off recycling for this holder, so its views are not reused to show another
        // position.
        holder.setIsRecyclable(false);

        // The unit is shown with a slash prefix, so a unit "kg" appears as "/kg" beside the price.
        holder.setText(R.id.tv_title_name,dataBean.getName())
                .setText(R.id.tv_weight_preice,dataBean.getGoodsSpec())
                .setText(R.id.shop_name,dataBean.getStoreName())
                .setText(R.id.tv_all_price,dataBean.getMarketPriceStr())
                .setText(R.id.tv_all_price_unit,"/"+dataBean.getGoodsUnit())
                .addOnClickListener(R.id.iv_add_car) //添加购物车
                .addOnClickListener(R.id.shop_detail); //进详情

        // Runs after the plain name is set, so the label styling is applied to the title last.
        if (dataBean.getIsSelf()==true){
            TextLableUtil.setTextStyleStart(mContext,dataBean.getName(),
                    (TextView) holder.getView(R.id.tv_title_name),"自营","#02C557");
        }

        ImageView imageView= holder.getView(R.id.iv_image);
        Glide.with(mContext).load(dataBean.getMainImageUrl())
                .apply(options.transform(new CenterCrop(),roundedCorners))
                .into(imageView);

    }
}
