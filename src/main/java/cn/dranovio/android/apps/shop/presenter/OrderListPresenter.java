/*
 * Drives the order list and after-sales screens: paging order and after-sales lists, paying for
 * and confirming an order, fetching refund and return reasons, submitting an after-sales request
 * and checking whether the after-sales period has passed. Each method returns at once if
 * isViewAttached is false; otherwise it subscribes to the matching OrderListModel stream through
 * RxScheduler's transformer and the view's bindAutoDispose. The three list methods share one
 * pattern: isLoading decides whether showLoading and hideLoading are called, and isRefresh picks
 * finishRefresh or finishLoadMore, both before the data or error is delivered. The other methods
 * call the view's result method or onError and then hideLoading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.OrderListContract;
import cn.dranovio.android.apps.shop.model.OrderListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

//订单列表
public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    /**
     * Built once in the constructor; every request in this presenter goes through it.
     */
    private OrderListContract.Model model;

    public OrderListPresenter() {
        model = new OrderListModel();
    }

    /**
     * status, salesModel, page and limit go to the model unchanged as strings, while isRefresh and
     * isLoading only shape the view calls and are final so the callbacks can read them. For
     * example, initData(false, true, s, m, "2", "10") shows loading now, and on reply hides it,
     * calls finishLoadMore and then onOrderListSuccess.
     */
    @Override
    public void initData(final boolean isRefresh, final boolean isLoading, String status,String salesModel,String page,String limit) {

        if (!isViewAttached()) return;
        if (isLoading) {
            mView.showLoading();
        }
        model.initData(status,salesModel,page,limit)
                .compose(RxScheduler.<OrderListBeen>Flo_io_main())
                .as(((OrderListContract.View) mView).<OrderListBeen>bindAutoDispose())
                .subscribe(new Consumer<OrderListBeen>() {
                    @Override
                    public void accept(OrderListBeen orderListBeen) throws Exception {
                        // Any exception from a view call is caught here and passed to onError, and
                        // the calls after the one that threw are skipped.
                        try {
                            // isLoading is the same flag that decided whether showLoading ran, so
                            // hideLoading only runs when loading was actually shown.
                            if (isLoading) {
                                mView.hideLoading();
                            }
                            // Each call counts as either a refresh or a load-more; this flag picks
                            // the one finish method that ends it, so exactly one of them runs per
                            // reply.
                            if (isRefresh) {
                                mView.finishRefresh();
                            } else {
                                mView.finishLoadMore();
                            }
                            mView.onOrderListSuccess(orderListBeen);
                        } catch (Exception e) {
                            mView.onError(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Same order as the success path, with the error reaching onError last;
                        // any exception the view throws in this block is dropped, so onError is
                        // skipped if an earlier call throws.
                        try {
                            if (isLoading) {
                                mView.hideLoading();
                            }
                            if (isRefresh) {
                                mView.finishRefresh();
                            } else {
                                mView.finishLoadMore();
                            }
                            mView.onError(e);
                        } catch (Exception e1) {

                        }

                    }
                });
    }

    /**
     * order_id, paymentType and couponIds go to the model as given, while position stays local and
     * comes back in onPaySuccess with the reply.
     */
    @Override
    public void toPay(String order_id, String paymentType, String couponIds, final int position) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.toPay(order_id, paymentType, couponIds)
                .compose(RxScheduler.<NewOrderBeen>Flo_io_main())
                .as(((OrderListContract.View) mView).<NewOrderBeen>bindAutoDispose())
                .subscribe(new Consumer<NewOrderBeen>() {
                    @Override
                    public void accept(NewOrderBeen newOrderBeen) throws Exception {
                        mView.onPaySuccess(newOrderBeen,position);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();

                    }
                });
    }

    //确认收货，交易完成
    @Override
    public void confirm(String order_id,final int position) {

        // Unlike the list methods, this always shows loading before the request and hides it in
        // either callback after the view method; position is returned unchanged in
        // onConfirmSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.confirm(order_id)
                .compose(RxScheduler.<ConfirmBeen>Flo_io_main())
                .as(((OrderListContract.View) mView).<ConfirmBeen>bindAutoDispose())
                .subscribe(new Consumer<ConfirmBeen>() {
                    @Override
                    public void accept(ConfirmBeen confirmBeen) throws Exception {
                        mView.onConfirmSuccess(confirmBeen,position);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();

                    }
                });
    }

    //获取退款申请原因
    @Override
    public void getRefundRreason() {

        // Takes no input; the whole reply is handed to getRefundRreasonSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getRefundRreason()
                .compose(RxScheduler.<ReturnReasonBean>Flo_io_main())
                .as(((OrderListContract.View) mView).<ReturnReasonBean>bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean reasonBean) throws Exception {
                        mView.getRefundRreasonSuccess(reasonBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });

    }

    //提交售后申请
    @Override
    public void getAfterServiceRequest(Map<String,Object> map) {
        // The map is passed to the model as is, with no key checks here; the reply is read as
        // ReturnReasonBean, the same type the two reason requests use.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getAfterServiceRequest(map)
                .compose(RxScheduler.<ReturnReasonBean>Flo_io_main())
                .as(((OrderListContract.View) mView).<ReturnReasonBean>bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean afterServiceBean) throws Exception {
                        mView.getAfterServiceRequestSuccess(afterServiceBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }



    //获取退货申请原因
    @Override
    public void getReturnReason() {

        // Follows the same flow as getRefundRreason, but asks the model's getReturnReason and
        // reports through getReturnReasonSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getReturnReason()
                .compose(RxScheduler.<ReturnReasonBean>Flo_io_main())
                .as(((OrderListContract.View) mView).<ReturnReasonBean>bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean reasonBean) throws Exception {
                        mView.getReturnReasonSuccess(reasonBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });

    }

    //获取售后列表--零售
    @Override
    public void getAfterSalesRetailList(final boolean isRefresh, final boolean isLoading, Map<String,Object> map) {

        // Same flow as initData, but the query arrives in a map instead of separate strings and
        // the reply goes to onGetAfterSalesRetailListSuccess.
        if (!isViewAttached()) return;
        if (isLoading) {
            mView.showLoading();
        }
        model.getAfterSalesRetailList(map)
                .compose(RxScheduler.<AfterSalesListRetailBean>Flo_io_main())
                .as(((OrderListContract.View) mView).<AfterSalesListRetailBean>bindAutoDispose())
                .subscribe(new Consumer<AfterSalesListRetailBean>() {
                    @Override
                    public void accept(AfterSalesListRetailBean afterSalesListRetailBean) throws Exception {
                        // Exceptions from these view calls are passed to onError, and later calls
                        // in the block are skipped.
                        try {
                            if (isLoading) {
                                mView.hideLoading();
                            }
                            if (isRefresh) {
                                mView.finishRefresh();
                            } else {
                                mView.finishLoadMore();
                            }
                            mView.onGetAfterSalesRetailListSuccess(afterSalesListRetailBean);
                        } catch (Exception e) {
                            mView.onError(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                            // The error path closes the same state before onError, and it
                            // swallows exceptions from the view.
                            try {
                                if (isLoading) {
                                    mView.hideLoading();
                                }
                                if (isRefresh) {
                                    mView.finishRefresh();
                                } else {
                                    mView.finishLoadMore();
                                }
                                mView.onError(e);
                            } catch (Exception e1) {

                            }

                    }
                });
    }

    //判断申请售后是否超时
    @Override
    public void getIsExceedTime(String orderId) {

        // No showLoading here, yet both callbacks call hideLoading after the view method; the
        // reply is read as AfterSalesListRetailBean, the type the retail list also uses.
        if (!isViewAttached()) return;
        model.getIsExceedTime(orderId)
                .compose(RxScheduler.<AfterSalesListRetailBean>Flo_io_main())
                .as(((OrderListContract.View) mView).<AfterSalesListRetailBean>bindAutoDispose())
                .subscribe(new Consumer<AfterSalesListRetailBean>() {
                    @Override
                    public void accept(AfterSalesListRetailBean afterSalesListRetailBean) throws Exception {
                        mView.onGetIsExceedTimeSuccess(afterSalesListRetailBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();

                    }
                });
    }

    //获取售后列表--商城
    @Override
    public void getAfterSalesMarketList(final boolean isRefresh, final boolean isLoading,  Map<String,Object> map) {
        // The market counterpart of getAfterSalesRetailList: it applies the same isLoading and
        // isRefresh handling, with the model's getAfterSalesMarketList and the view's
        // onGetAfterSalesMarketListSuccess.
        if (!isViewAttached()) return;
        if (isLoading) {
            mView.showLoading();
        }
        model.getAfterSalesMarketList(map)
                .compose(RxScheduler.<AfterSalesListMarketBean>Flo_io_main())
                .as(((OrderListContract.View) mView).<AfterSalesListMarketBean>bindAutoDispose())
                .subscribe(new Consumer<AfterSalesListMarketBean>() {
                    @Override
                    public void accept(AfterSalesListMarketBean afterSalesListMarketBean) throws Exception {
                        // If hideLoading, a finish method or the success callback throws, the rest
                        // of this block is skipped and the exception goes to onError instead.
                        try {
                            if (isLoading) {
                                mView.hideLoading();
                            }
                            if (isRefresh) {
                                mView.finishRefresh();
                            } else {
                                mView.finishLoadMore();
                            }
                            mView.onGetAfterSalesMarketListSuccess(afterSalesListMarketBean);
                        } catch (Exception e) {
                            mView.onError(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Exceptions from these view calls are swallowed, so onError is not
                        // reached if an earlier call in the block throws.
                        try {
                            if (isLoading) {
                                mView.hideLoading();
                            }
                            if (isRefresh) {
                                mView.finishRefresh();
                            } else {
                                mView.finishLoadMore();
                            }
                            mView.onError(e);
                        } catch (Exception e1) {

                        }

                    }
                });
    }
}
