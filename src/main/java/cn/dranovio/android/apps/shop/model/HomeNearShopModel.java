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
     * Longitude precedes latitude here, while HomeSearchModel.initSearchData passes latitude
     * first. Check the order when copying arguments between them.
     */
    @Override
    public Flowable<NearShopBeen> initNearData(String category_id, String longitude,
                                               String latitude, String sort, String right,
                                               String store_id) {
        return RetrofitClient.getInstance().getApi().nearShop(category_id, longitude, latitude, sort, right, store_id);
    }
}
