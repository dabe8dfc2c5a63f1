/*
 * Drives a store's page: store info for a store id and sales model, the store's goods through a
 * search call, getFocusShop, and adding goods to the cart. Each method returns the API's Flowable
 * unchanged, and the class keeps no state.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.contract.StoreInfoContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class StoreInfoModel implements StoreInfoContract.Model {
    @Override
    public Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum) {
        return RetrofitClient.getInstance().getApi().confirmGood(isNew,uniqueId,productId,cartNum);
    }

    @Override
    public Flowable<StoreInfoBeen> getFocusShop(String storeId) {
        return RetrofitClient.getInstance().getApi().getCollectShop(storeId);
    }

    /**
     * storeId is passed to storeInfo first and salesModel second.
     */
    @Override
    public Flowable<StoreInfoBeen> initData(String storeId, String salesModel) {
        return RetrofitClient.getInstance().getApi().storeInfo(storeId,salesModel);
    }

    @Override
    public Flowable<HomeSearchXFDGoodBeen> initList(String lng, String lat, String sid, String page,
                                                    String limit, String indexStatus, String isStore, String storeId,
                                                    String keyword, String priceOrder, String salesOrder, String news) {
        // initList sends the same twelve parameters in the same order as
        // ShopSearchModel.initSearchData. It calls homeSearchGoodShop instead, which yields
        // HomeSearchXFDGoodBeen rather than ShopSearchBeen.
        return RetrofitClient.getInstance().getApi().homeSearchGoodShop(lng,lat,sid,page,limit,
                indexStatus,isStore,storeId,keyword,priceOrder,salesOrder,news);
    }
}
