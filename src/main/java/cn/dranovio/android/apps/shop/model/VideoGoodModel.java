package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AddLiveGoodsBeen;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBeen;
import cn.dranovio.android.apps.shop.contract.VideoGoodContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class VideoGoodModel implements VideoGoodContract.Model {
    /**
     * offset and limit are passed as strings, so any paging arithmetic is left to the caller.
     */
    @Override
    public Flowable<StoreGoodsListBeen> initStoreGoodsData(String store_id, String offset, String limit) {
        return RetrofitClient.getInstance().getApi().getStoreGoodsList(store_id,offset,limit);
    }

    /**
     * goods_ids is sent as one string, exactly as given.
     */
    @Override
    public Flowable<AddLiveGoodsBeen> initAddLiveGoodsData(String goods_ids, String videoId) {
        return RetrofitClient.getInstance().getApi().addLiveGoods(goods_ids,videoId);
    }
}
