/*
 * Declares the model, presenter and view roles for a goods details screen: the good's details, the
 * cart list, adding to the cart, store goods, collection requests and market remake goods. Three
 * Model calls take positional Strings and four take a Map<String, Object> of request fields. The
 * Presenter declares each of them with the same parameters and a void return. The View has one
 * success callback per Model call, plus the BaseView loading and error hooks.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;

import io.reactivex.Flowable;

import java.util.Map;

public interface XFDGoodsDetailsContract {
    interface Model {
        Flowable<XFDGoodsDetailsBeen> initData(String goodsId);

        /**
         * The store id and index status are Strings, passed in this order.
         */
        Flowable<ShopCarListBeen> shopCarList(String storeId, String indexStatus);

        Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String num);

        /**
         * getGoodsCollection, getStoreGoodsList and getGoodsCancleCollection all return
         * MoreGoodsBean, so three View callbacks receive the same bean type and differ only in
         * which one is called.
         */
        Flowable<MoreGoodsBean> getGoodsCollection(Map<String, Object> map);

        Flowable<MoreGoodsBean> getStoreGoodsList(Map<String, Object> map);

        Flowable<ShopRemakeListMarketBean> getShopRemakeMarket(Map<String, Object> map);

        Flowable<MoreGoodsBean> getGoodsCancleCollection(Map<String, Object> map);
    }

    interface Presenter {
        void initData(String goodsId);

        void addCar(String isNew, String uniqueId, String productId, String num);

        void shopCarList(String storeId, String indexStatus);

        void getStoreGoodsList(Map<String, Object> map);

        void getGoodsCollection(Map<String, Object> map);

        void getShopRemakeMarket(Map<String, Object> map);

        void getGoodsCancleCollection(Map<String, Object> map);
    }

    interface View extends BaseView {
        void onInitDataSuccess(XFDGoodsDetailsBeen bean);

        void onShopCarListSuccess(ShopCarListBeen been);

        void onAddCarSuccess(ConfirmGoodBeen been);

        void getStoreGoodsListSuccess(MoreGoodsBean been);

        void getGoodsCollectionSuccess(MoreGoodsBean been);

        void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean bean);

        void getGoodsCancleCollectionSuccess(MoreGoodsBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
