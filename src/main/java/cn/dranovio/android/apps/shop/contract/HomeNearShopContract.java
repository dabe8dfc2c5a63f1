/*
 * Declares a paged nearby-shop query by location, distance and sort, typed NearShopBeen to match
 * onInitNearDataSuccess.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.NearShopBeen;

import io.reactivex.Flowable;

public interface HomeNearShopContract {

    interface Model{
        Flowable<NearShopBeen> initNearData(String lng, String lat, String distance, String sort, String page, String limit);
    }

    interface Presenter{
        /**
         * The Model takes every argument except isRefresh and isLoadMore, in the same order, with
         * coordinates and distance as Strings.
         */
        void initNearData(boolean isRefresh,boolean isLoadMore,String lng,String lat,String distance,String sort,String page,String limit);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onInitNearDataSuccess(NearShopBeen nearShopBeen);

        void finishRefresh();

        void finishLoadMore();
    }
}
