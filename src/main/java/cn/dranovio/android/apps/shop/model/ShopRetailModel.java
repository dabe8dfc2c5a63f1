/*
 * Gathers the calls a retail store page makes: goods details, store info and goods, the cart (add,
 * list, change quantity, remove, confirm), goods collection and its cancel, getFocusShop and
 * getShopRemakeRetail. Each method maps its arguments onto one API method and returns its Flowable
 * without change. The class keeps no state, so the order of calls is left to the screen. The five
 * cart methods make the same API calls as ShopSearchModel's.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.ShopRetailContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class ShopRetailModel implements ShopRetailContract.Model {
    @Override
    public Flowable<XFDGoodsDetailsBeen> initData(String goods_id) {
        return RetrofitClient.getInstance().getApi().xfdGoodsDetailsData(goods_id);

    }

    /**
     * store_id is passed to storeInfo first and sales_model second. Both are strings, so a swapped
     * pair still compiles.
     */
    @Override
    public Flowable<StoreInfoBeen> shopStoreInfo(String store_id, String sales_model) {
        return RetrofitClient.getInstance().getApi().storeInfo(store_id, sales_model);
    }

    @Override
    public Flowable<ShopGoodListBeen> shopRetail(String store_id) {
        return RetrofitClient.getInstance().getApi().shopRetail(store_id);
    }

    /**
     * addCar goes to the four-argument confirmGood, while VideoInfoModel's variant adds two more
     * values.
     */
    @Override
    public Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum) {
        return RetrofitClient.getInstance().getApi().confirmGood(isNew, uniqueId, productId, cartNum);
    }

    @Override
    public Flowable<ShopCarListBeen> shopCarList(String store_id, String index_status) {
        // This list call takes a store id as well as index_status, whereas ShopCarListModel sends
        // index_status alone.
        return RetrofitClient.getInstance().getApi().shopCarList(store_id, index_status);
    }

    @Override
    public Flowable<BaseObjectBean> updateCarNum(String cartId, String quantity) {
        return RetrofitClient.getInstance().getApi().updateCartNum(cartId, quantity);
    }

    @Override
    public Flowable<BaseObjectBean> removeGood(String cartId) {
        return RetrofitClient.getInstance().getApi().removeGood(cartId);
    }

    @Override
    public Flowable<ConfirmGoodBeen> confirm(String cartId, String lng, String lat) {
        return RetrofitClient.getInstance().getApi().confirm(cartId, lng, lat);
    }

    @Override
    public Flowable<MoreGoodsBean> getStoreGoodsList(Map<String, Object> map) {
        // The store goods, collection, cancel and remake calls each take a Map that the caller
        // builds and that is sent as is.
        return RetrofitClient.getInstance().getApi().getStoreGoodsList(map);
    }

    @Override
    public Flowable<MoreGoodsBean> getGoodsCollection(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getGoodsCollection(map);
    }

    @Override
    public Flowable<MoreGoodsBean> getGoodsCancleCollection(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getGoodsCancleCollection(map);
    }

    @Override
    public Flowable<StoreInfoBeen> getFocusShop(String id) {
        // getFocusShop sends the shop id to getCollectShop and yields StoreInfoBeen, the same type
        // as shopStoreInfo.
        return RetrofitClient.getInstance().getApi().getCollectShop(id);
    }

    @Override
    public Flowable<ShopRemakeListRetailBean> getShopRemakeRetail(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getShopRemakeRetail(map);
    }
}
