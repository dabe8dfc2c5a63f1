/*
 * Model with one method: initSearchData passes twelve strings unchanged to homeSearchGoodShop and
 * returns the Flowable. The request starts only when a caller subscribes.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.HomeRetailLevelContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Goods of a retail sub-category, through shop/goods/listAll.
 */
public class HomeRetailLevelModel implements HomeRetailLevelContract.Model {
    @Override
    public Flowable<HomeSearchXFDGoodBeen> initSearchData(String lng, String lat, String sid, String page, String limit, String indexStatus,
                                                          String isStore, String storeId, String keyword, String priceOrder, String salesOrder, String news) {
        // This is the same call and argument order as ClassProductModel.initData, so a change to
        // the API signature touches both.
        return RetrofitClient.getInstance().getApi().homeSearchGoodShop(lng, lat, sid, page, limit, indexStatus,
                isStore, storeId, keyword, priceOrder, salesOrder, news);
    }
}
