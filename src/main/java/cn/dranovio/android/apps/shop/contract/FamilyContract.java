package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamliyItemBeen;

import io.reactivex.Flowable;

public interface FamilyContract {
    interface Presenter{
        /**
         * isRefresh and isLoadMore are not passed to the Model.
         */
        void initData(boolean isRefresh, boolean isLoadMore,String userId,String pageIndex);
        /**
         * position and type stay with the Presenter and come back in onAddCarSuccess.
         */
        void addCar(String goodId, String num, String userId, String retailId,int position, int type);
    }

    interface Model{
        Flowable<FamliyItemBeen> initData(String userId, String pageIndex);
        Flowable<ConfirmGoodBeen> addCar(String goodId, String num, String userId, String retailId);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void finishRefresh();

        void finishLoadMore();

        void onInitSuccess(FamliyItemBeen famliyItemBeen);

        void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen,int position, int type);
    }
}
