/*
 * Lists the store's goods by page, limit and keywords, and attaches chosen goods to a live_id.
 * Each is one API call whose Flowable is returned unchanged.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AddLiveGoodsBeen;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBeen;
import cn.dranovio.android.apps.shop.contract.VideoGoodContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class VideoGoodModel implements VideoGoodContract.Model {
    /**
     * page and limit are passed as strings, so any paging arithmetic is left to the caller.
     */
    @Override
    public Flowable<StoreGoodsListBeen> initStoreGoodsData(String page, String limit, String keywords) {
        return RetrofitClient.getInstance().getApi().getStoreGoodsList(page,limit,keywords);
    }

    @Override
    public Flowable<AddLiveGoodsBeen> initAddLiveGoodsData(String live_id, String goods_ids) {
        // goods_ids is sent as the single string the caller built.
        return RetrofitClient.getInstance().getApi().addLiveGoods(live_id,goods_ids);
    }
}
