/*
 * Serves the order list screen. It covers paged orders, paying an order, confirming receipt, two
 * reason lists, filing an after-sales request, the retail and market after-sales lists, and a
 * time-limit check on one after-sales record. Every method forwards to a single call on the shared
 * API client and none keeps state, so the order of calls is left to the presenter.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.OrderListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class OrderListModel implements OrderListContract.Model {
    @Override
    public Flowable<OrderListBeen> initData(String type, String salesModel, String page
            , String limit) {
        // Type, salesModel, page and limit arrive as strings and are forwarded without parsing, so
        // callers must format the page themselves.
        return RetrofitClient.getInstance().getApi().orderList(type, salesModel,
                page, limit);
    }

    @Override
    public Flowable<NewOrderBeen> toPay(String orderId, String type, String priceAll) {
        // orderId, type and priceAll are sent as strings in that order. priceAll is not parsed
        // here, so its format is whatever the caller built.
        return RetrofitClient.getInstance().getApi().orderPay(orderId, type, priceAll);
    }

    @Override
    public Flowable<ConfirmBeen> confirm(String orderId) {
        return RetrofitClient.getInstance().getApi().confirmShou(orderId);
    }

    @Override
    public Flowable<ReturnReasonBean> getRefundRreason() {
        // getRefundRreason and getReturnReason both return ReturnReasonBean but call different
        // endpoints, so choose by which reason list is wanted.
        return RetrofitClient.getInstance().getApi().getRefundRreason();
    }

    @Override
    public Flowable<ReturnReasonBean> getAfterServiceRequest(Map<String, Object> params) {
        // params is the whole request map, and the caller sets its keys. PeiSongModel sends to
        // this same endpoint.
        return RetrofitClient.getInstance().getApi().getAfterServiceRequest(params);
    }

    @Override
    public Flowable<ReturnReasonBean> getReturnReason() {
        return RetrofitClient.getInstance().getApi().getReturnReason();
    }

    @Override
    public Flowable<AfterSalesListRetailBean> getAfterSalesRetailList(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getAfterSalesRetailList(params);
    }

    @Override
    public Flowable<AfterSalesListRetailBean> getIsExceedTime(String afterAppId) {
        // The time check is keyed by afterAppId alone and returns the retail after-sales list
        // bean.
        return RetrofitClient.getInstance().getApi().getIsExceedTime(afterAppId);
    }

    @Override
    public Flowable<AfterSalesListMarketBean> getAfterSalesMarketList(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getAfterSalesMarketList(params);
    }

}
