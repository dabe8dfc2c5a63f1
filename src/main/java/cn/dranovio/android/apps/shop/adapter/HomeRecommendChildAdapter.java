/*
 * Fills each cell of a store's goods grid with the goods' main image and price. The list comes
 * from the constructor, and HomeRecommendAdapter creates one of these adapters for each store row
 * it binds.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeRecommendBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 首页推荐子适配器
 **/

public class HomeRecommendChildAdapter extends BaseQuickAdapter<HomeRecommendBean.Bean.DataBean.ContentBean.GoodsListBean,
        BaseViewHolder> {
    RoundedCorners roundedCorners;
    RequestOptions options;


    public HomeRecommendChildAdapter(List<HomeRecommendBean.Bean.DataBean.ContentBean.GoodsListBean> data) {
        super(R.layout.item_home_recommend_child_layout, data);
        roundedCorners = new RoundedCorners(20);
        // Shared by every cell: 20 px rounded corners, a 200×200 decode size, and icon_defult as
        // placeholder, fallback and error image.
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200).placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.Bean.DataBean.ContentBean.GoodsListBean item) {
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners))
                .into((ImageView) helper.getView(R.id.iv_image));
        // The yuan sign is prefixed, so a price of "9.9" shows as "¥9.9".
        helper.setText(R.id.tv_price, "¥" + item.getGoodsPrice());
    }
}
