/*
 * Loads the store's order list page by page and confirms single orders, both through one model
 * created in the instance initializer. Each method returns without a request when no view is
 * attached, runs the model stream through RxScheduler.Flo_io_main and the view's bindAutoDispose,
 * then reports the result or the error to the view.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.ShopOrderListBeen;
import cn.dranovio.android.apps.shop.contract.ShopInOrderListContract;
import cn.dranovio.android.apps.shop.model.ShopInOrderListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ShopInOrderListPresenter extends BasePresenter<ShopInOrderListContract.View> implements ShopInOrderListContract.Presenter {
    private ShopInOrderListContract.Model model;

    {
        model = new ShopInOrderListModel();
    }

    @Override
    public void initData(boolean isRefresh, boolean isLoading, String status, String keyWord, String page, String limit) {
        if (!isViewAttached()) {
            return;
        }
        // isLoading both shows the loading dialog here and gates hideLoading in the callbacks, so
        // the two stay paired, while isRefresh chooses finishRefresh over finishLoadMore on
        // success and on error alike.
        if (isLoading) {
            mView.showLoading();
        }
        model.initData(status, keyWord, page, limit).compose(RxScheduler.<ShopOrderListBeen>Flo_io_main()).as(mView.<ShopOrderListBeen>bindAutoDispose()).subscribe(new Consumer<ShopOrderListBeen>() {
            @Override
            public void accept(ShopOrderListBeen been) throws Exception {
                mView.onOrderListSuccess(been);
                if (isLoading) {
                    mView.hideLoading();
                }
                if (isRefresh) {
                    mView.finishRefresh();
                } else {
                    mView.finishLoadMore();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                // On failure the view gets the error, and the same flag-driven cleanup runs, so a
                // failed page still closes whichever list indicator was open.
                mView.onError(e);
                if (isLoading) {
                    mView.hideLoading();
                }
                if (isRefresh) {
                    mView.finishRefresh();
                } else {
                    mView.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void confirm(String storeOrderId, final int position) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike initData, confirm always shows the loading dialog, and both callbacks always hide
        // it.
        mView.showLoading();
        model.confirm(storeOrderId).compose(RxScheduler.<ConfirmBeen>Flo_io_main()).as(mView.<ConfirmBeen>bindAutoDispose()).subscribe(new Consumer<ConfirmBeen>() {
            @Override
            public void accept(ConfirmBeen been) throws Exception {
                mView.onConfirmSuccess(been, position);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

}
