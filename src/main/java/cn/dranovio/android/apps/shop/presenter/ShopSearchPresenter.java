/*
 * Backs a product search screen that also handles the cart. The search call pages through results
 * and, when the request ends, closes either the refresh state or the load-more state. The other
 * calls confirm, add to the cart, list the cart, change a cart quantity and remove a cart entry.
 * Each method returns early when no view is attached; otherwise it sends its arguments through the
 * model, applies the RxScheduler transformer and the view's auto-dispose binding, and passes the
 * result to a view callback or the error to mView.onError. Only search with isLoading set and
 * confirm touch the loading indicator, and the cart calls run without it.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;
import cn.dranovio.android.apps.shop.contract.ShopSearchContract;
import cn.dranovio.android.apps.shop.model.ShopSearchModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ShopSearchPresenter extends BasePresenter<ShopSearchContract.View> implements ShopSearchContract.Presenter {
    /**
     * One model instance per presenter; every request in this class goes through it.
     */
    private ShopSearchContract.Model model = new ShopSearchModel();

    @Override
    public void initSearchData(boolean isRefresh, boolean isLoading, String lng, String lat, String sid, String page, String limit, String indexStatus, String isStore, String storeId, String keyword, String priceOrder, String salesOrder, String news) {
        if (!isViewAttached()) {
            return;
        }
        // isLoading only decides whether the spinner is used, and isRefresh only picks which list
        // state to close. Neither flag is sent to the model.
        if (isLoading) {
            mView.showLoading();
        }
        // The remaining twelve arguments, page and limit among them, are passed through as strings
        // in the same order, so page counting is left to the caller.
        model.initSearchData(lng, lat, sid, page, limit, indexStatus, isStore, storeId, keyword, priceOrder, salesOrder, news)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopSearchBeen>() {
                    @Override
                    public void accept(ShopSearchBeen been) throws Exception {
                        // Results go to the view before the spinner is hidden and the list state
                        // is closed.
                        mView.onInitSearchSuccess(been);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // Exactly one of finishRefresh or finishLoadMore runs for each response.
                        // For example, isRefresh false with isLoading false shows no spinner and
                        // ends with finishLoadMore only.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The error path repeats the same closing steps, so a failed page does not
                        // leave the refresh or load-more state open.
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
    public void confirm(String cartId, String lng, String lat) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the cart calls below, confirm always shows the indicator and hides it on both
        // outcomes.
        mView.showLoading();
        model.confirm(cartId, lng, lat)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        mView.onConfirmSuccess(been);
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
    public void addCar(String isNew, String skuId, String productId, String num) {
        if (!isViewAttached()) {
            return;
        }
        // All four arguments are sent as strings; the view gets only the result bean, with no
        // spinner.
        model.addCar(isNew, skuId, productId, num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        mView.onAddCarSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void shopCarList(String shopId, String indexStatus) {
        if (!isViewAttached()) {
            return;
        }
        // shopId and indexStatus are forwarded unchanged, and the cart list goes to the view
        // without a loading indicator.
        model.shopCarList(shopId, indexStatus)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopCarListBeen>() {
                    @Override
                    public void accept(ShopCarListBeen been) throws Exception {
                        mView.onShopCarListSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void updateCarNum(String cartId, int number, int one_position, int position) {
        if (!isViewAttached()) {
            return;
        }
        // number is made a string for the model, so 5 becomes "5". number and both positions go
        // back to onUpdateCarNumSuccess untouched.
        model.updateCarNum(cartId, number + "")
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onUpdateCarNumSuccess(bean, number, one_position, position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void removeGood(String cartId, String good_id, int position, boolean isAll) {
        if (!isViewAttached()) {
            return;
        }
        // Only cartId is sent. good_id, position and isAll are returned to onRemoveGoodSuccess as
        // passed and are dropped on failure.
        model.removeGood(cartId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onRemoveGoodSuccess(bean, good_id, position, isAll);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
