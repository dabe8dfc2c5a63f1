/*
 * Declares a paged order list with a per-order confirm action. The list result reaches
 * onOrderListSuccess, and paging ends through finishRefresh and finishLoadMore. confirm yields a
 * ConfirmBeen.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.ShopOrderListBeen;

import io.reactivex.Flowable;

public interface ShopInOrderListContract {
    interface View extends BaseView{
        void onOrderListSuccess(ShopOrderListBeen shopOrderListBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void finishRefresh();
        void finishLoadMore();
        /**
         * position matches the position parameter of confirm, which the Model's confirm does not
         * take.
         */
        void onConfirmSuccess(ConfirmBeen confirmBeen,int position);
    }
    interface Presenter{
        /**
         * isRefresh and isLoadMore stay with the Presenter. Only status, keyWord, page and limit go
         * to the Model.
         */
        void initData(boolean isRefresh,boolean isLoadMore,String status,String keyWord,String page,String limit);
        void confirm(String orderId,int position);
    }
    interface  Model{
        Flowable<ShopOrderListBeen> initData(String status,String keyWord,String page,String limit);
        Flowable<ConfirmBeen> confirm(String orderId);
    }
}
