/*
 * Confirms an order. The order IDs and address IDs are sent through XFDConfirmOrderModel, and the
 * XFDConfirmOrderBeen or the error is handed to the attached view, with loading shown until one of
 * the two arrives.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.XFDConfirmOrderBeen;
import cn.dranovio.android.apps.shop.contract.XFDConfirmOrderContract;
import cn.dranovio.android.apps.shop.model.XFDConfirmOrderModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class XFDConfirmOrderPresenter extends BasePresenter<XFDConfirmOrderContract.View> implements XFDConfirmOrderContract.Presenter{

    private XFDConfirmOrderContract.Model model = new XFDConfirmOrderModel();

    @Override
    public void xfdConfirmOrder(String orderIds,String addressIds) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // orderIds and addressIds are single strings passed in that order; any list joined into
        // them is built by the caller, and this presenter does not check that the two match.
        model.xfdConfirmOrder(orderIds,addressIds)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<XFDConfirmOrderBeen>() {
                    @Override
                    public void accept(XFDConfirmOrderBeen been) throws Exception {
                        mView.onXfdConfirmOrderSuccess(been);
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
