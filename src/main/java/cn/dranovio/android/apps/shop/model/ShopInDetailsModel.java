/*
 * Implements MyShopCenterContract.Model rather than a contract of its own name. It returns the
 * store_details Flowable and, for a given store id, the getStoreAmount Flowable, both straight
 * from the API.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.bean.StoreAmountBean;
import cn.dranovio.android.apps.shop.contract.MyShopCenterContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopInDetailsModel implements MyShopCenterContract.Model {
    @Override
    public Flowable<ShopInDetailsBeen> shop_in_details() {
        return RetrofitClient.getInstance().getApi().store_details();
    }

    @Override
    public Flowable<StoreAmountBean> getStoreAmount(String storeId) {
        return RetrofitClient.getInstance().getApi().getStoreAmount(storeId);
    }
}
