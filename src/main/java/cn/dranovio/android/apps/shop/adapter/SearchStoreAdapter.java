/*
 * Binds each store found by a search to a row showing its name, follower count and a grid of its
 * goods, and opens the store page when the entry control is tapped. Each row builds its own nested
 * RecyclerView with a new SearchStoreGoodsImgAdapter, which then draws that store's goods as
 * priced thumbnails.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.bean.SearchStoreBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//搜索界面商戶Adapter
public class SearchStoreAdapter extends BaseQuickAdapter<SearchStoreBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    public SearchStoreAdapter() {
        super(R.layout.item_search_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchStoreBean.Bean.DataBean.ContentBean item) {
        // Row holders stay out of the recycle pool, so the nested list and adapter built below
        // belong to one store and are never reused for another.
        helper.setIsRecyclable(false);
        helper.setText(R.id.search_store_name, item.getName())
                .setText(R.id.search_store_follow, item.getFollowCount() + "人关注")
                .setOnClickListener(R.id.search_store_entry_shop, new View.OnClickListener() {
                    // 点击防抖由 AopClickAspect 织入
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ShopDetailActivity.class);
                        // The store id travels under the "shop_id" extra, and ShopDetailActivity
                        // has to read it by the same key.
                        intent.putExtra("shop_id", item.getId());
                        mContext.startActivity(intent);
                    }
                });
        // The self-run badge is only ever switched on here; for other stores it keeps the
        // visibility set in the layout.
        if (item.isIsSelf()) helper.setVisible(R.id.item_search_goods_type, true);
        RecyclerView recyclerView = helper.getView(R.id.search_store_goods_img);
        List<SearchStoreBean.Bean.DataBean.ContentBean.GoodsListBean> goodsList = item.getGoodsList();
        // Three columns, so six goods fill two rows of three.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        SearchStoreGoodsImgAdapter searchStoreGoodsImgAdapter = new SearchStoreGoodsImgAdapter();
        recyclerView.setAdapter(searchStoreGoodsImgAdapter);
        // setNewData replaces the goods adapter's list with this store's goods and redraws it.
        searchStoreGoodsImgAdapter.setNewData(goodsList);
    }
}
