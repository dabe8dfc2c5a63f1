package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.SearchGoodsBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Search result row for one goods item. The store entry opens ShopDetailActivity for that item's
 * store.
 */
public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    RoundedCorners roundedCorners;
    RequestOptions options;

    public SearchGoodsAdapter() {
        super(R.layout.item_search_goods);
        roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsBean.Bean.DataBean.ContentBean item) {
        // Rows are not recycled, so a type tag hidden for an item where getIsSelf is false stays
        // with that item only.
        helper.setIsRecyclable(false);
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.item_search_goods_img));
        if (!item.getIsSelf()) {
            helper.getView(R.id.item_search_goods_type).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_search_goods_name, item.getGoodsName())
                .setText(R.id.item_search_goods_price, item.getGoodsPrice() + "/" + item.getGoodsUnit())
                .setText(R.id.item_search_goods_store_name, item.getStoreName())
                .setText(R.id.item_search_goods_comment, item.getCommentCount() + "条评论 " + item.getRankRate() + "%好评")
                .setOnClickListener(R.id.item_search_goods_entry_store, new SearchGoodsAdapter$1(this, item));
    }
}
