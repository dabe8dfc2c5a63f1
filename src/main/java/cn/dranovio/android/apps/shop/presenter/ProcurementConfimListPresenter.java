/*
 * Sends edits and deletions of purchase entries and reports each outcome to one view. Both methods
 * follow the same steps: return early when no view is attached, show loading, and run the model's
 * stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter. Then they pass
 * the result or the error to the view and hide loading. The one model instance is shared by both
 * methods.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementConfimListContract;
import cn.dranovio.android.apps.shop.model.ProcurementConfimListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ProcurementConfimListPresenter extends BasePresenter<ProcurementConfimListContract.View> implements ProcurementConfimListContract.Presenter {

    /**
     * Shared by purchaseEdit and purchaseDelete; the presenter declares no other field of its own.
     */
    private ProcurementConfimListContract.Model model = new ProcurementConfimListModel();

    @Override
    public void purchaseEdit(PurchaseSubmitEditBeen purchaseSubmitEditBeen) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.purchaseEdit(purchaseSubmitEditBeen)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PurchaseSubmitBeen>() {
                    @Override
                    public void accept(PurchaseSubmitBeen purchaseSubmitBeen) throws Exception {
                        mView.onPurchaseEditSuccess(purchaseSubmitBeen);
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
    public void purchaseDelete(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.purchaseDelete(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseObjectBean) throws Exception {
                        // A delete answers with the generic BaseObjectBean, while an edit answers
                        // with PurchaseSubmitBeen; each goes to its own view callback.
                        mView.onPurchaseDeleteSuccess(baseObjectBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Success and error paths both end with hideLoading, which pairs with the
                        // showLoading above whichever way the request ends.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
