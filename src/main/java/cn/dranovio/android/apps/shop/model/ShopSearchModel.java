/*
 * Runs the shop search and the cart actions taken from its results. initSearchData passes twelve
 * strings in one fixed order to shopSearch. The five cart methods make the same API calls as
 * ShopRetailModel's. No method converts, checks or caches anything, and each returns the API's
 * Flowable.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;
import cn.dranovio.android.apps.shop.contract.ShopSearchContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopSearchModel implements ShopSearchContract.Model {
    @Override
    public Flowable<ShopSearchBeen> initSearchData(String lng, String lat, String sid, String page, String limit, String index_status, String is_store, String store_id, String keyword, String price_order, String sales_order, String news) {
        // Location, paging, filters and sort flags all travel as strings, so position alone ties
        // each value to its API slot. The order is lng, lat, sid, page, limit, index_status,
        // is_store, store_id, keyword, price_order, sales_order, news.
        return RetrofitClient.getInstance().getApi().shopSearch(lng, lat, sid, page, limit,index_status,is_store,store_id,keyword,price_order,sales_order,news);
    }

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum) {
        return RetrofitClient.getInstance().getApi().confirmGood(isNew,uniqueId,productId,cartNum);
    }

    @Override
    public Flowable<ShopCarListBeen> shopCarList(String store_id, String index_status) {
        return RetrofitClient.getInstance().getApi().shopCarList(store_id,index_status);
    }

    @Override
    public Flowable<BaseObjectBean> updateCarNum(String cartId, String quantity) {
        return RetrofitClient.getInstance().getApi().updateCartNum(cartId,quantity);
    }

    @Override
    public Flowable<BaseObjectBean> removeGood(String cartId) {
        return RetrofitClient.getInstance().getApi().removeGood(cartId);
    }

    @Override
    public Flowable<ConfirmGoodBeen> confirm(String cartId, String lng, String lat) {
        return RetrofitClient.getInstance().getApi().confirm(cartId,lng,lat);
    }
}
