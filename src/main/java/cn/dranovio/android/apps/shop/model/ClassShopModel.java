/*
 * Model whose initData forwards ten strings to classShops and returns its Flowable unchanged. The
 * set is the same as ClassProductModel's without lng and lat, and no request runs until a caller
 * subscribes.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ClassShopBeen;
import cn.dranovio.android.apps.shop.contract.ClassShopContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Shops of a wholesale category, through the classShops form of shop/goods/listAll.
 */
public class ClassShopModel implements ClassShopContract.Model {
    @Override
    public Flowable<ClassShopBeen> initData(String sid, String page, String limit, String indexStatus, String isStore,
                                            String storeId, String keyword, String priceOrder, String salesOrder, String news) {
        // Arguments go in the same order the method declares them; all are strings, so a swap
        // still compiles.
        return RetrofitClient.getInstance().getApi().classShops(sid, page, limit, indexStatus, isStore,
                storeId, keyword, priceOrder, salesOrder, news);
    }
}
