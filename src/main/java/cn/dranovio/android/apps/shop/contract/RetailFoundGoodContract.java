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
         * isRefresh and isLoadMore stay on the Presenter side. Only categoryId, page and limit go to the
         * Model.
         */
        void initContent(boolean isRefresh, boolean isLoadMore, String categoryId, String page, String limit);
    }
    interface  Model{
        Flowable<FoundGoodContentBeen> initContent(String categoryId, String page, String limit);
    }
}
