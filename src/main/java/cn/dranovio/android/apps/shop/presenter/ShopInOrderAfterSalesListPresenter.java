/*
 * Loads after-sales order lists for a store view in two variants, a standard list and a pifa list,
 * both through the model created in the instance initializer. Each call returns at once if no view
 * is attached. Otherwise it passes its filters to the model, composes the stream with
 * RxScheduler.Flo_io_main, binds it through the view's bindAutoDispose, and reports either the
 * bean or the error back to the view. The two boolean flags decide which view indicators are
 * touched, and the success and error paths apply them the same way, so the indicators end in the
 * same state either way.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ShopInOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.bean.ShopInPiFaOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.contract.ShopInOrderAfterSalesListContract;
import cn.dranovio.android.apps.shop.model.ShopInOrderAfterSalesListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ShopInOrderAfterSalesListPresenter extends BasePresenter<ShopInOrderAfterSalesListContract.View> implements ShopInOrderAfterSalesListContract.Presenter {
    private ShopInOrderAfterSalesListContract.Model model;

    {
        // The model is built for each presenter instance before any constructor body runs, so it
        // is set before either load method can be called.
        model = new ShopInOrderAfterSalesListModel();
    }

    @Override
    public void initData(boolean isRefresh, boolean isLoading, String storeId, String salesMode, String status, String keyWord, String page, String limit) {
        // With no attached view the method makes no request and touches no indicator, so no
        // callback follows and any refresh or load-more the caller started is left open.
        if (!isViewAttached()) {
            return;
        }
        // showLoading runs only when isLoading is true, and both callbacks call hideLoading under
        // the same test, so the two calls stay paired; for example, initData(true, false, ...)
        // never shows the loading dialog and only ends the refresh.
        if (isLoading) {
            mView.showLoading();
        }
        model.initData(storeId, salesMode, status, keyWord, page, limit).compose(RxScheduler.<ShopInOrderAfterSalesListBeen>Flo_io_main()).as(mView.<ShopInOrderAfterSalesListBeen>bindAutoDispose()).subscribe(new Consumer<ShopInOrderAfterSalesListBeen>() {
            @Override
            public void accept(ShopInOrderAfterSalesListBeen been) throws Exception {
                mView.onShopInOrderAfterSalesListSuccess(been);
                if (isLoading) {
                    mView.hideLoading();
                }
                // isRefresh picks which list indicator to close: true finishes a pull-to-refresh,
                // and false finishes a load-more, such as a call for page "2".
                if (isRefresh) {
                    mView.finishRefresh();
                } else {
                    mView.finishLoadMore();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                // The error goes to the view first, and the same hideLoading and finish steps
                // follow, so a failed page still stops the spinner.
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
    public void initPifaData(boolean isRefresh, boolean isLoading, String storeId, String keyWord, String page, String limit) {
        if (!isViewAttached()) {
            return;
        }
        if (isLoading) {
            mView.showLoading();
        }
        // page and limit go to the model unchanged as strings. The flag rules are the same as
        // in initData.
        model.initPifaData(storeId, keyWord, page, limit).compose(RxScheduler.<ShopInPiFaOrderAfterSalesListBeen>Flo_io_main()).as(mView.<ShopInPiFaOrderAfterSalesListBeen>bindAutoDispose()).subscribe(new Consumer<ShopInPiFaOrderAfterSalesListBeen>() {
            @Override
            public void accept(ShopInPiFaOrderAfterSalesListBeen been) throws Exception {
                mView.onPifaShopInOrderAfterSalesListSuccess(been);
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
}
