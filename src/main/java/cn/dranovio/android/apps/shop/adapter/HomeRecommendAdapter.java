/*
 * Shows each recommended store as a row with its front image, name, score, monthly sales, star
 * rating and a nested three-column grid of its goods. Each bind gives the inner RecyclerView a new
 * grid layout manager and a new HomeRecommendChildAdapter over that store's goods list, so a
 * recycled row never keeps the previous store's goods. Tapping a goods cell opens
 * GoodsDetailActivity with that goods' id under "goods_detail_id".
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.bean.HomeRecommendBean;
import cn.dranovio.android.apps.shop.view.MyGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaelli.niceratingbar.NiceRatingBar;

import java.util.List;

/**
 * @描述 首页推荐适配器
 **/

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeRecommendBean.Bean.DataBean.ContentBean, BaseViewHolder> {
    RoundedCorners roundedCorners;
    RequestOptions options;

    public HomeRecommendAdapter() {
        super(R.layout.item_adapter_home_recommend_layout);
        roundedCorners = new RoundedCorners(20);
        // Shared by every bind: 20 px rounded corners, a 200×200 decode size, and icon_defult
        // while loading, for a null URL and on failure.
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200).placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.Bean.DataBean.ContentBean item) {
        Glide.with(mContext).load(item.getStoreFrontImg())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into((ImageView) helper.getView(R.id.iv_shop_image));
        helper.setText(R.id.tv_shop_name, item.getStoreName());
        // The score is shown as text here and parsed again below for the stars.
        helper.setText(R.id.tv_scroe, item.getStoreScore());
        /*月销量*/
        helper.setText(R.id.tv_number_x, "月销量 " + item.getStoreSales());
        NiceRatingBar ratingBar = (NiceRatingBar) helper.getView(R.id.rb_start_level);
        // The store score must be numeric text: "4.5" sets the bar to 4.5, while text that
        // Float.parseFloat cannot read throws and stops the bind.
        ratingBar.setRating(Float.parseFloat(item.getStoreScore()));
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyer_goods);
        // Three columns, so a store with seven goods fills three rows, the last holding one cell.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        List<HomeRecommendBean.Bean.DataBean.ContentBean.GoodsListBean> goods = item.getGoodsList();
        HomeRecommendChildAdapter childAdapter = new HomeRecommendChildAdapter(goods);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(mContext, GoodsDetailActivity.class);
                // The position comes from the child adapter, and it matches goods because that
                // adapter was built on this same list.
                intent.putExtra("goods_detail_id",goods.get(position).getGoodsId());
                mContext.startActivity(intent);
            }
        });
    }
}
