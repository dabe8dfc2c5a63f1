/*
 * Draws one goods thumbnail with its price inside a store's row of search results. The Glide
 * options are built once per adapter in the constructor and reused for every item. Each image is
 * requested at a fixed size with rounded corners, and a default icon shows while it loads, when
 * the URL is null and when loading fails.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.SearchStoreBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//搜索界面商品的Adapter
public class SearchStoreGoodsImgAdapter extends BaseQuickAdapter<SearchStoreBean.Bean.DataBean.ContentBean.GoodsListBean, BaseViewHolder> {
    RoundedCorners roundedCorners;
    RequestOptions options;

    public SearchStoreGoodsImgAdapter() {
        super(R.layout.item_search_store_goods_image);
        // Corner radius of 20 pixels.
        roundedCorners = new RoundedCorners(20);
        options = RequestOptions.bitmapTransform(roundedCorners);
        // Decodes the image at 200 by 200 pixels whatever the view size is.
        options = options.override(200, 200);
        options = options
                .placeholder(R.mipmap.icon_defult)  //设置占位图
                .fallback(R.mipmap.icon_defult)  //设置url为null的占位图
                .error(R.mipmap.icon_defult);    //设置出错时的占位图
    }

    /**
     * The price is shown as "¥" followed by the raw value, so 9.9 gives "¥9.9".
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchStoreBean.Bean.DataBean.ContentBean.GoodsListBean item) {
        //设置商品价格
        helper.setText(R.id.goods_price, "¥" + item.getGoodsPrice());
        // The center crop runs before the rounding, so the picture first fills the square and then
        // has its corners cut.
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into(((ImageView) helper.getView(R.id.goods_img)));
    }
}
