/*
 * Fetches a list of procurement types and submits a purchase for one view. Each of the two methods
 * returns early when no view is attached and otherwise shows loading. It then runs the model
 * stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, and ends with
 * the matching success callback or onError, then hideLoading. Nothing ties the two together:
 * purchaseSubmit runs whether or not procurementTypeList was called first.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementTypeListContract;
import cn.dranovio.android.apps.shop.model.ProcurementTypeListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ProcurementTypeListPresenter extends BasePresenter<ProcurementTypeListContract.View> implements ProcurementTypeListContract.Presenter {

    /**
     * One model instance per presenter, used by both the list fetch and the submit.
     */
    private ProcurementTypeListContract.Model model = new ProcurementTypeListModel();

    @Override
    public void procurementTypeList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.procurementTypeList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ProcurementTypeListBeen>() {
                    @Override
                    public void accept(ProcurementTypeListBeen procurementTypeListBeen) throws Exception {
                        mView.onProcurementTypeListSuccess(procurementTypeListBeen);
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
    public void purchaseSubmit(ProcurementTypeSubmitBeen procurementTypeSubmitBeen) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.purchaseSubmit(procurementTypeSubmitBeen)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PurchaseSubmitBeen>() {
                    @Override
                    public void accept(PurchaseSubmitBeen purchaseSubmitBeen) throws Exception {
                        // PurchaseSubmitBeen is the same answer type the confirmation list's edit
                        // returns, but here it goes to onPurchaseSubmitSuccess.
                        mView.onPurchaseSubmitSuccess(purchaseSubmitBeen);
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
