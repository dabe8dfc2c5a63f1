/*
 * Places an order and pays for an order, each through a PayModel stream passed through
 * RxScheduler's transformer and the view's bindAutoDispose. Both methods return early when
 * isViewAttached is false and call showLoading before the request. In either callback, they call
 * the view's result method or onError before hideLoading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.contract.PayContract;
import cn.dranovio.android.apps.shop.model.PayModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

//订单付款
public class OrderPayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    /**
     * Created in the constructor and shared by both request methods.
     */
    private PayContract.Model model;

    public OrderPayPresenter() {
        model = new PayModel();
    }



    @Override
    public void confirmOrder(String data, String addressId, String shoppingCarIds, String is_field, String use_integral, String payment_type, String invoiceType, String invoiceTitleType, String invoiceTitle, String companyNum, String depositBankName, String bankNum, String companyAddress) {

        if (!isViewAttached()) return;
        mView.showLoading();
        // All thirteen strings go to the model in the order they arrive, with no check or
        // conversion here, so callers must keep that order; the reply comes back as NewOrderBeen
        // through onConfirmOrderSuccess.
        model.confirmOrder(data,addressId,shoppingCarIds,is_field,use_integral,payment_type,invoiceType,invoiceTitleType,invoiceTitle,companyNum,depositBankName,bankNum,companyAddress)
                .compose(RxScheduler.<NewOrderBeen>Flo_io_main())
                .as(((PayContract.View) mView).<NewOrderBeen>bindAutoDispose())
                .subscribe(new Consumer<NewOrderBeen>() {
                    @Override
                    public void accept(NewOrderBeen newOrderBeen) throws Exception {
                        mView.onConfirmOrderSuccess(newOrderBeen);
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

    @Override
    public void toPay(String orderId, String paymentType, String couponIds) {
        // Takes the same three values as OrderListPresenter.toPay but no list position, and
        // reports through onPaySuccess with only the NewOrderBeen.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.toPay(orderId,paymentType,couponIds)
                .compose(RxScheduler.<NewOrderBeen>Flo_io_main())
                .as(((PayContract.View) mView).<NewOrderBeen>bindAutoDispose())
                .subscribe(new Consumer<NewOrderBeen>() {
                    @Override
                    public void accept(NewOrderBeen newOrderBeen) throws Exception {
                        mView.onPaySuccess(newOrderBeen);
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

}
