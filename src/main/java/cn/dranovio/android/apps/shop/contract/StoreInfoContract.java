/*
 * Declares the model, presenter and view roles for a store page: store details, a paged goods
 * list, following the store and adding goods to the cart. Each Model method returns a Flowable of
 * a bean. The View has a success callback for that bean type, besides the loading and error
 * methods from BaseView. The Presenter's list call puts the isRefresh and isLoadMore flags ahead
 * of the Model's twelve Strings, and the View's finishRefresh and finishLoadMore end those two
 * kinds of load. addCar is the only call whose View callback carries more than the bean.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;

import io.reactivex.Flowable;

public interface StoreInfoContract {
    interface Model {
        Flowable<StoreInfoBeen> initData(String storeId, String salesModel);

        /**
         * Twelve positional Strings, in the order homeSearchGoodShop takes them.
         * Presenter.initList passes them in the same order.
         */
        Flowable<HomeSearchXFDGoodBeen> initList(String lng,
                                                 String lat,
                                                 String sid,
                                                 String page,
                                                 String limit,
                                                 String indexStatus,
                                                 String isStore,
                                                 String storeId,
                                                 String keyword,
                                                 String priceOrder,
                                                 String salesOrder,
                                                 String news);

        /**
         * Returns a StoreInfoBeen, the same type as initData, and its View callback is
         * getFocusShopSuccess rather than a name starting with "on".
         */
        Flowable<StoreInfoBeen> getFocusShop(String shopId);
        Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String num);
    }

    interface Presenter {
        void initData(String storeId, String salesModel);

        /**
         * The two leading booleans have no place in Model.initList, which takes only the twelve
         * Strings.
         */
        void initList(boolean isRefresh, boolean isLoadMore,
                                                 String lng,
                                                 String lat,
                                                 String sid,
                                                 String page,
                                                 String limit,
                                                 String indexStatus,
                                                 String isStore,
                                                 String storeId,
                                                 String keyword,
                                                 String priceOrder,
                                                 String salesOrder,
                                                 String news);

        void getFocusShop(String shopId);

        /**
         * postion and totalNum are not sent to the Model. They come back in onAddCarSuccess to
         * identify the row that was changed.
         */
        void addCar(String isNew, String uniqueId, String productId, String num,int postion, int totalNum);
    }

    interface View extends BaseView {
        void onInitSuccess(StoreInfoBeen been);

        void onListSuccess(HomeSearchXFDGoodBeen been);

        void getFocusShopSuccess(StoreInfoBeen been);

        void finishRefresh();

        void finishLoadMore();

        /**
         * postion and totalNum are ints here, matching the two ints at the end of
         * Presenter.addCar, which the Model's addCar does not take.
         */
        void onAddCarSuccess(ConfirmGoodBeen been,int postion,int totalNum);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
