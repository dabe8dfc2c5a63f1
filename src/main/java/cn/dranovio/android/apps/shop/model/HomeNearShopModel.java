package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.NearShopBeen;
import cn.dranovio.android.apps.shop.contract.HomeNearShopContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 附近的店
 */
public class HomeNearShopModel implements HomeNearShopContract.Model {
    /**
     * Longitude precedes latitude here, as in HomeSearchModel.initSearchData. Check the order
     * when copying arguments between them.
     */
    @Override
    public Flowable<NearShopBeen> initNearData(String lng, String lat,
                                               String distance, String sort, String page,
                                               String limit) {
        return RetrofitClient.getInstance().getApi().nearShop(lng, lat, distance, sort, page, limit);
    }
}
