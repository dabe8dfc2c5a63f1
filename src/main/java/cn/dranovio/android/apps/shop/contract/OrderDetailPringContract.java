/*
 * Declares the order detail screen: loading a detail, confirming an order and cancelling one, each
 * keyed by an order id string. Loading and cancelling both return DetailPringBean through separate
 * View callbacks. Confirm carries a list position through the Presenter into onConfirmSuccess,
 * which the Model method does not take.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.DetailPringBean;

import io.reactivex.Flowable;

/**
 * 功能:订单详情
 */

public interface OrderDetailPringContract {

    interface View extends BaseView {
        void getOrderDetailPringSuccess(DetailPringBean detailPringBean);

        void onConfirmSuccess(ConfirmBeen confirmBeen, int position);

        void getCancleOrderSuccess(DetailPringBean detailPringBean);


        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();

    }

    interface Presenter {
        void getOrderDetailPring(String order_id);

        void confirm(String order_id, int position);

        void getCancleOrder(String orderId);
    }

    interface Model {
        Flowable<DetailPringBean> getOrderDetailPring(String order_id);

        Flowable<ConfirmBeen> confirm(String order_id);

        Flowable<DetailPringBean> getCancleOrder(String orderId);
    }
}
