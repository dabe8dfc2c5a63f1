/*
 * Declares a paged item list and an addCar request. Presenter calls carry values the Model lacks:
 * refresh and load-more flags for the list, and position and num for addCar.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamliyItemBeen;

import io.reactivex.Flowable;

public interface FamilyContract {
    interface Presenter{
        /**
         * page and limit are Strings and the only arguments the Model's initData accepts, and
         * FamliyItemBeen is the type onInitSuccess takes.
         */
        void initData(boolean isRefresh, boolean isLoadMore,String page,String limit);
        /**
         * position and num stay with the Presenter and come back in onAddCarSuccess.
         */
        void addCar(String isNew, String uniqueId, String productId, String cartNum,int position, int num);
    }

    interface Model{
        Flowable<FamliyItemBeen> initData(String page, String limit);
        Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void finishRefresh();

        void finishLoadMore();

        void onInitSuccess(FamliyItemBeen famliyItemBeen);

        void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen,int position, int num);
    }
}
