/*
 * Shows a goods-detail review's image URLs as 200x200 thumbnails, center-cropped and then rounded
 * with a radius of 20.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsDetailCommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 圆角大小
     */
    RoundedCorners roundedCorners;
    /**
     * 整个请求配置
     */
    RequestOptions options ;

    public GoodsDetailCommentImgAdapter() {
        super(R.layout.item_goods_detail_comment_image);

        // 对图片进行圆角处理
        roundedCorners = new RoundedCorners(20);
        // Built once in the constructor and shared by all rows; the default icon stands in while
        // loading, for a null URL and on failure.
        options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200,200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.goods_detail_comment_img);
        // The item string is the only data used, and each row holds a single image view.
        Glide.with(mContext).load(item)
                .apply( options.transform(new CenterCrop(),roundedCorners) )
                .into(imageView);

    }
}
