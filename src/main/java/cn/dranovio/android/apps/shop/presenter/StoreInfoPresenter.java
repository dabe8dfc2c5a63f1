/*
 * Loads a store page: store details, the store's goods list with refresh and load-more handling,
 * adding goods to the cart, and following the store. Every method returns early when no view is
 * attached. Otherwise it calls the shared model, applies the RxScheduler transformer and the
 * view's auto-dispose binding, and passes the result to a view callback or the error to
 * mView.onError. Only getFocusShop, and initList when isLoading is set, show the loading
 * indicator; initData and addCar run without one.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.contract.StoreInfoContract;
import cn.dranovio.android.apps.shop.model.StoreInfoModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.View> implements StoreInfoContract.Presenter {
    /**
     * One model instance is created with the presenter and serves all four requests.
     */
    private StoreInfoContract.Model model = new StoreInfoModel();

    @Override
    public void initData(String shopId, String salesModel) {
        if (!isViewAttached()) {
            return;
        }
        // shopId and salesModel go to the model unchanged, and no loading indicator is shown for
        // store details.
        model.initData(shopId, salesModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreInfoBeen>() {
                    @Override
                    public void accept(StoreInfoBeen been) throws Exception {
                        mView.onInitSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Only isNew, skuId, productId and num are sent. position and total_num never reach the model.
     * They are handed back to onAddCarSuccess so the view can update the matching row and total.
     */
    @Override
    public void addCar(String isNew, String skuId, String productId, final String num, final int position, final int total_num) {
        if (!isViewAttached()) {
            return;
        }
        model.addCar(isNew, skuId, productId, num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        // position and total_num are ints captured by value, so the view receives
                        // the values from the time of the call, whatever happens to the caller's
                        // state before the response.
                        mView.onAddCarSuccess(been, position, total_num);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure position and total_num are dropped, and the view receives
                        // only the Throwable.
                        mView.onError(e);
                    }
                });
    }

    /**
     * Same refresh and load-more handling as the search list, but scoped to storeId. page is sent
     * as a String.
     */
    @Override
    public void initList(boolean isRefresh, boolean isLoading, String lng, String lat, String sid, String page, String limit, String indexStatus, String isStore, String storeId, String keyword, String priceOrder, String salesOrder, String news) {
        if (!isViewAttached()) {
            return;
        }
        // The spinner appears only when isLoading is true, and each terminal branch below hides it
        // under the same test, so a call with isLoading false never touches it.
        if (isLoading) {
            mView.showLoading();
        }
        model.initList(lng, lat, sid, page, limit, indexStatus, isStore, storeId, keyword, priceOrder, salesOrder, news)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeSearchXFDGoodBeen>() {
                    @Override
                    public void accept(HomeSearchXFDGoodBeen been) throws Exception {
                        // The goods list reaches the view before the spinner is hidden and the
                        // list state is closed.
                        mView.onListSuccess(been);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // isRefresh true ends the refresh state and false ends load-more, so
                        // exactly one of them runs for each response.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors close the same states as success, so a failed request does not
                        // leave the list waiting for a refresh or load-more to finish.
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
    public void getFocusShop(String shopId) {
        if (!isViewAttached()) {
            return;
        }
        // Following the store always shows the indicator, which is hidden again in both the
        // success and error consumers.
        mView.showLoading();
        model.getFocusShop(shopId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreInfoBeen>() {
                    @Override
                    public void accept(StoreInfoBeen been) throws Exception {
                        mView.getFocusShopSuccess(been);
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
