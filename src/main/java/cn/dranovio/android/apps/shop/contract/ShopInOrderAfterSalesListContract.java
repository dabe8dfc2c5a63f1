/*
 * Declares two paged list requests. Each takes refresh and load-more flags in the Presenter and
 * only Strings in the Model. Each delivers its own bean type to its own View callback, with one
 * finishRefresh and one finishLoadMore for both.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ShopInOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.bean.ShopInPiFaOrderAfterSalesListBeen;

import io.reactivex.Flowable;

public interface ShopInOrderAfterSalesListContract {
    interface View extends BaseView{
        void onShopInOrderAfterSalesListSuccess(ShopInOrderAfterSalesListBeen shopInOrderAfterSalesListBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void finishRefresh();
        void finishLoadMore();

        /**
         * The PiFa list arrives as ShopInPiFaOrderAfterSalesListBeen here, apart from
         * onShopInOrderAfterSalesListSuccess, though its parameter name repeats the other bean's.
         */
        void onPifaShopInOrderAfterSalesListSuccess(ShopInPiFaOrderAfterSalesListBeen shopInOrderAfterSalesListBeen);

    }
    interface Presenter{
        /**
         * The flags stay with the Presenter. The six Strings match the Model's initData in the
         * same order.
         */
        void initData(boolean isRefresh,boolean isLoadMore,String storeId,String salesMode,String status,String keyWord,String page,String limit);
        /**
         * This call has no sales mode or status argument. The four Strings follow the same order as
         * the Model's initPifaData.
         */
        void initPifaData(boolean isRefresh,boolean isLoadMore,String storeId,String keyWord,String page,String limit);
    }
    interface  Model{
        Flowable<ShopInOrderAfterSalesListBeen> initData(String storeId,String salesMode,String status,String keyWord,String page,String limit);
        Flowable<ShopInPiFaOrderAfterSalesListBeen> initPifaData(String storeId,String keyWord,String page,String limit);
    }
}
