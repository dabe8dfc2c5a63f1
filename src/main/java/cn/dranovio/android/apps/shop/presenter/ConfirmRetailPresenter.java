/*
 * Backs an order confirmation flow through ConfirmRetailModel: it submits the order, loads the
 * address list, queries logistics for an address and an order, and sets or deletes an address.
 * Each method returns at once when no view is attached, then subscribes through
 * RxScheduler.Flo_io_main and the view's bindAutoDispose. Every method except logistics shows the
 * loading indicator and hides it after the view callback on either outcome; logistics runs without
 * it. The two address edits return the caller's list position together with the result.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.bean.LogisticsBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.contract.ConfirmRetailContract;
import cn.dranovio.android.apps.shop.model.ConfirmRetailModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ConfirmRetailPresenter extends BasePresenter<ConfirmRetailContract.View> implements ConfirmRetailContract.Presenter {

    /**
     * One model shared by all five requests.
     */
    private ConfirmRetailContract.Model model = new ConfirmRetailModel();

    /**
     * The twelve strings, from payType to userBonusIds, are forwarded in the same order to
     * model.confirmRetail with no checks. The NewOrderBeen reply goes to onConfirmOrderSuccess.
     */
    @Override
    public void confirmRetail(String payType, String shopId, String userId, String userPhone, String orderId, String addressId, String isGenRedPacket, String isDeductionVip, String note, String bonusId, String createBy, String userBonusIds) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.confirmRetail(payType, shopId, userId, userPhone, orderId, addressId, isGenRedPacket, isDeductionVip, note, bonusId, createBy, userBonusIds).compose(RxScheduler.<NewOrderBeen>Flo_io_main())
                .as(mView.<NewOrderBeen>bindAutoDispose())
                .subscribe(new Consumer<NewOrderBeen>() {
                    @Override
                    public void accept(NewOrderBeen newOrderBeen) throws Exception {
                        mView.onConfirmOrderSuccess(newOrderBeen);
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

    @Override
    public void initAddressData(String page, String limit) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // page and limit are passed through unchanged.
        model.initAddressData(page, limit).compose(RxScheduler.<AddressListBeen>Flo_io_main())
                .as(mView.<AddressListBeen>bindAutoDispose())
                .subscribe(new Consumer<AddressListBeen>() {
                    @Override
                    public void accept(AddressListBeen addressListBeen) throws Exception {
                        // The address list reaches the view before the indicator is hidden.
                        mView.onInitAddressSuccess(addressListBeen);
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

    /**
     * There is no loading indicator here, so neither branch hides one. The LogisticsBeen reply
     * goes to onLogisticsSuccess.
     */
    @Override
    public void logistics(String addressId, String orderKey) {
        if (!isViewAttached()) {
            return;
        }
        model.logistics(addressId, orderKey).compose(RxScheduler.<LogisticsBeen>Flo_io_main())
                .as(mView.<LogisticsBeen>bindAutoDispose())
                .subscribe(new Consumer<LogisticsBeen>() {
                    @Override
                    public void accept(LogisticsBeen logisticsBeen) throws Exception {
                        mView.onLogisticsSuccess(logisticsBeen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * position is final so the anonymous consumer can read it. It is never sent to the model, only
     * passed back with the result: for example, setting the address at row 2 ends in
     * onDefaultSuccess(result, 2).
     */
    @Override
    public void defaultAddress(String addressId, final int position) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The model method is named defultAddress. Its reply is a DeleteAddressBeen, the same type
        // the delete request returns.
        model.defultAddress(addressId).compose(RxScheduler.<DeleteAddressBeen>Flo_io_main())
                .as(mView.<DeleteAddressBeen>bindAutoDispose())
                .subscribe(new Consumer<DeleteAddressBeen>() {
                    @Override
                    public void accept(DeleteAddressBeen deleteAddressBeen) throws Exception {
                        mView.onDefaultSuccess(deleteAddressBeen, position);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the position is dropped; only onError is called, so the view
                        // gets no row index for a failed change.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same shape as defaultAddress: addressId goes to model.delectAddress, and position comes back
     * with the result through onDelectSuccess.
     */
    @Override
    public void delectAddress(String addressId,final int position) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.delectAddress(addressId).compose(RxScheduler.<DeleteAddressBeen>Flo_io_main())
                .as(mView.<DeleteAddressBeen>bindAutoDispose())
                .subscribe(new Consumer<DeleteAddressBeen>() {
                    @Override
                    public void accept(DeleteAddressBeen deleteAddressBeen) throws Exception {
                     mView.onDelectSuccess(deleteAddressBeen,position);
                     mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with defaultAddress, a failure reports only the error and hides the
                        // indicator.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
