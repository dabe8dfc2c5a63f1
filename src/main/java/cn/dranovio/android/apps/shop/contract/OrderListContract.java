/*
 * Declares the order list screen together with payment, confirmation, reason lists and the
 * after-sales requests. Each Presenter method returns void. Its result reaches the View through a
 * callback that takes the Flowable type of the matching Model method, with onError as the single
 * failure path. The order list pages with string page and limit values, while the two after-sales
 * lists take a map instead.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 功能:订单列表
 */

public interface OrderListContract {

    interface View extends BaseView {
        void onOrderListSuccess(OrderListBeen orderListBeen);

        void onPaySuccess(NewOrderBeen newOrderBeen, int positon);

        void onConfirmSuccess(ConfirmBeen confirmBeen, int positon);

        /**
         * getReturnReasonSuccess, getRefundRreasonSuccess and getAfterServiceRequestSuccess all
         * receive ReturnReasonBean, so the callback, not the type, tells the three results apart.
         */
        void getReturnReasonSuccess(ReturnReasonBean returnReasonBean);

        void getRefundRreasonSuccess(ReturnReasonBean returnRRReasonBean);


        /************************************* 申请售后 *******************************************/
        void getAfterServiceRequestSuccess(ReturnReasonBean afterServiceRequestBean);

        /**
         * The exceed-time check answers with AfterSalesListRetailBean, the same type as the retail
         * after-sales list, so both reach the View as that bean through different callbacks.
         */
        void onGetIsExceedTimeSuccess(AfterSalesListRetailBean afterServiceRequestBean);

        /************************************* 我的售后*******************************************/
        void onGetAfterSalesMarketListSuccess(AfterSalesListMarketBean afterSalesListMarketBean);

        void onGetAfterSalesRetailListSuccess(AfterSalesListRetailBean afterSalesListRetailBean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();

    }

    interface Presenter {
        void initData(boolean isRefresh, boolean isLoadMore, String type, String salesModel, String page, String limit);

        void toPay(String cart_id, String order_type, String order_sn, int positon);

        void confirm(String order_id, int position);

        void getReturnReason();

        void getRefundRreason();


        /************************************* 申请售后 *******************************************/
        void getAfterServiceRequest(Map<String, Object> s);

        void getIsExceedTime(String order_id);


        /************************************* 我的售后 *******************************************/
        /**
         * 获取商圈售后
         */
        void getAfterSalesMarketList(boolean isRefresh, boolean isLoadMore, Map<String, Object> map);

        /**
         * 获取零售店售后
         */
        void getAfterSalesRetailList(boolean isRefresh, boolean isLoadMore, Map<String, Object> map);

    }

    /**
     * The Model keeps the Presenter's method names but drops every position and refresh or
     * load-more flag, so its methods take only the values that describe the request.
     */
    interface Model {
        Flowable<OrderListBeen> initData(String type, String salesModel, String page, String limit);

        Flowable<NewOrderBeen> toPay(String cart_id, String order_type, String order_sn);

        Flowable<ConfirmBeen> confirm(String order_id);

        Flowable<ReturnReasonBean> getReturnReason();

        Flowable<ReturnReasonBean> getRefundRreason();


        /************************************* 申请售后 *******************************************/
        Flowable<ReturnReasonBean> getAfterServiceRequest(Map<String, Object> s);

        Flowable<AfterSalesListRetailBean> getIsExceedTime(String order_id);

        /************************************* 我的售后 *******************************************/

        Flowable<AfterSalesListMarketBean> getAfterSalesMarketList(Map<String, Object> s);

        Flowable<AfterSalesListRetailBean> getAfterSalesRetailList(Map<String, Object> s);

    }
}
