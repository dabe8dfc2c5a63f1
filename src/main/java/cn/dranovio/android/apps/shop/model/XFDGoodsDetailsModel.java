/*
 * Supplies the goods-details screen with seven API calls. Each one fetches the API from
 * RetrofitClient and returns an unsubscribed Flowable, so nothing runs until the presenter
 * subscribes. The model holds no state, so the calls may be made in any order.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.XFDGoodsDetailsContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class XFDGoodsDetailsModel implements XFDGoodsDetailsContract.Model {

    @Override
    public Flowable<XFDGoodsDetailsBeen> initData(String goodsId) {
        return RetrofitClient.getInstance().getApi().xfdGoodsDetailsData(goodsId);
    }

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum) {
        // addCar maps onto the API's confirmGood call and passes its four string arguments in the
        // same order.
        return RetrofitClient.getInstance().getApi().confirmGood(isNew,uniqueId,productId,cartNum);
    }

    @Override
    public Flowable<ShopCarListBeen> shopCarList(String storeId, String indexStatus) {
        return RetrofitClient.getInstance().getApi().shopCarList(storeId,indexStatus);
    }

    /**
     * The three map-based calls send whatever keys the caller put in the map, and nothing is added
     * or validated here. The store-list, collection and cancel-collection replies all share the
     * MoreGoodsBean type.
     */
    @Override
    public Flowable<MoreGoodsBean> getStoreGoodsList(Map<String, Object> map) {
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
    public Flowable<ShopRemakeListMarketBean> getShopRemakeMarket(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getShopRemakeMarket(map);
    }
}
