/*
 * Loads procurement information for its view in one request that takes no arguments.
 * procurementInfo returns at once when no view is attached. Otherwise it shows loading, subscribes
 * to the model stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter,
 * and on either outcome calls the view's result or onError callback before hiding loading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ProcurementInfoBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementInfoContract;
import cn.dranovio.android.apps.shop.model.ProcurementInfoModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ProcurementInfoPresenter extends BasePresenter<ProcurementInfoContract.View> implements ProcurementInfoContract.Presenter {

    private ProcurementInfoContract.Model model = new ProcurementInfoModel();

    @Override
    public void procurementInfo() {
        // Returning here means no loading indicator was shown, so there is no hideLoading to
        // balance.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.procurementInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ProcurementInfoBeen>() {
                    @Override
                    public void accept(ProcurementInfoBeen procurementInfoBeen) throws Exception {
                        mView.onProcurementInfoSuccess(procurementInfoBeen);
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
}
