package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;

import io.reactivex.Flowable;

public interface RetailFoundGoodContract {
    interface View extends BaseView{
        void onInitContentSuccess(FoundGoodContentBeen foundGoodContentBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void finishRefresh();
        void finishLoadMore();
    }
    interface Presenter{
        /**
         * isRefresh and isLoadMore stay on the Presenter side. Only page, size and know go to the
         * Model.
         */
        void initContent(boolean isRefresh, boolean isLoadMore, String page, String size, String know);
    }
    interface  Model{
        Flowable<FoundGoodContentBeen> initContent(String page, String size, String know);
    }
}
