/*
 * Model with one method: initData hands its twelve string arguments unchanged to
 * homeSearchGoodShop and returns that Flowable. The request starts only when a caller subscribes.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.ClassProductContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Goods of a wholesale category, through shop/goods/listAll.
 */
public class ClassProductModel implements ClassProductContract.Model {
    @Override
    public Flowable<HomeSearchXFDGoodBeen> initData(String lng, String lat, String sid, String page, String limit, String indexStatus,
                                                    String isStore, String storeId, String keyword, String priceOrder, String salesOrder, String news) {
        // HomeRetailLevelModel makes this same API call, so a change to that signature affects
        // both models.
        return RetrofitClient.getInstance().getApi().homeSearchGoodShop(lng, lat, sid, page, limit, indexStatus,
                isStore, storeId, keyword, priceOrder, salesOrder, news);
    }
}
