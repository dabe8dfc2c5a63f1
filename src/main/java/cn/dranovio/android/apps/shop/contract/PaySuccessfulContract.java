/*
 * Declares a paged list contract for BuyOftenGoodsBeen. The Presenter's initList puts isRefresh
 * and isLoadMore flags before the page and size Strings the Model takes. The View has
 * finishRefresh and finishLoadMore beside onListSuccess.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;

import io.reactivex.Flowable;

public interface PaySuccessfulContract {
    interface View extends BaseView{
        void onListSuccess(BuyOftenGoodsBeen buyOftenGoodsBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void finishRefresh();
        void finishLoadMore();
    }
    interface Presenter{
        void initList(boolean isRefresh,boolean isLoadMore,String page,String size);
    }
    interface  Model{
        Flowable<BuyOftenGoodsBeen> initList(String page,String size);
    }
}
