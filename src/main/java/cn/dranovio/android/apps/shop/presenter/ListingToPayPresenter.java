/*
 * Loads data for a cart_id and lets the view edit or delete single entries, each through one model
 * request. Every call shows the loading indicator and hides it after the result or error callback.
 * Edit and delete take a row position that the presenter never uses itself; it hands the position
 * back with the result so the callback knows which row the request was for.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ListingToPayBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;
import cn.dranovio.android.apps.shop.contract.ListingToPayContract;
import cn.dranovio.android.apps.shop.model.ListingToPayModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ListingToPayPresenter extends BasePresenter<ListingToPayContract.View> implements ListingToPayContract.Presenter{
    /**
     * One model per presenter, shared by the three methods.
     */
    private ListingToPayContract.Model model = new ListingToPayModel();

    @Override
    public void initData(String cart_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.initData(cart_id).compose(RxScheduler.<ListingToPayBeen>Flo_io_main()).as(mView.<ListingToPayBeen>bindAutoDispose())
                .subscribe(new Consumer<ListingToPayBeen>() {
                    @Override
                    public void accept(ListingToPayBeen listingToPayBeen) throws Exception {
                        mView.onInitSuccess(listingToPayBeen);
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
    public void purchaseEdit(PurchaseSubmitEditBeen purchaseSubmitEditBeen, final int position) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.purchaseEdit(purchaseSubmitEditBeen).compose(RxScheduler.<PurchaseSubmitBeen>Flo_io_main()).as(mView.<PurchaseSubmitBeen>bindAutoDispose())
                .subscribe(new Consumer<PurchaseSubmitBeen>() {
                    @Override
                    public void accept(PurchaseSubmitBeen purchaseSubmitBeen) throws Exception {
                        // The edited entry's response and its position go to the view together,
                        // before the indicator is hidden.
                        mView.onPurchaseEditSuccess(purchaseSubmitBeen,position);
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
    public void purchaseDelete(String cart_id, final int position) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.purchaseDelete(cart_id).compose(RxScheduler.<BaseObjectBean>Flo_io_main()).as(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseObjectBean) throws Exception {
                        mView.onPurchaseDeleteSuccess(baseObjectBean,position);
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
