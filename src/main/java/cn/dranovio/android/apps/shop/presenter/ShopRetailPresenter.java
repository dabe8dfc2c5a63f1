/*
 * Drives a retail shop screen. Each public method first checks that a view is attached. It then
 * asks the model for a reactive stream, applies the RxScheduler.Flo_io_main() transformer and the
 * view's auto-dispose binding, and routes the result to a view success callback or any Throwable
 * to mView.onError. The methods share only the model field and the attached view, and none of them
 * needs another to have run first. The goods details, confirm, store goods list, collect,
 * cancel-collect and focus calls show a loading indicator and hide it on both outcomes; the other
 * calls run without one. Cart update and removal results go back to the view along with the
 * positions and flags the caller passed in, none of which reach the model.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.ShopRetailContract;
import cn.dranovio.android.apps.shop.model.ShopRetailModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShopRetailPresenter extends BasePresenter<ShopRetailContract.View> implements ShopRetailContract.Presenter {
    /**
     * One model instance is created with the presenter, and every request in this class goes
     * through it, so swapping the model changes all calls at once.
     */
    private ShopRetailContract.Model model = new ShopRetailModel();

    @Override
    public void initData(String goodsId) {
        // Without an attached view there is nothing to report to, so the method returns before any
        // request is made or any loading indicator is shown.
        if (!isViewAttached()) {
            return;
        }
        // The indicator shown here is hidden in both the success consumer and the error consumer,
        // so either outcome of the request closes it.
        mView.showLoading();
        model.initData(goodsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<XFDGoodsDetailsBeen>() {
                    @Override
                    public void accept(XFDGoodsDetailsBeen been) throws Exception {
                        // The result reaches the view before the indicator is hidden, so the view
                        // can fill its content while the indicator is still up.
                        mView.onInitDataSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Every failure reaches the view through the same generic onError, with no
                        // distinction by cause, and hiding the indicator follows so it does not
                        // stay on screen.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void confirm(String cartId, String lng, String lat) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // cartId, lng and lat are passed to the model as given; the coordinates stay strings and
        // are not parsed or range-checked here.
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
    public void shopRetail(String shopId) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is used for this call, so neither consumer touches it, and results
        // and errors go straight to the view.
        model.shopRetail(shopId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopGoodListBeen>() {
                    @Override
                    public void accept(ShopGoodListBeen been) throws Exception {
                        mView.onShopRetailSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void shopStoreInfo(String shopId, String salesModel) {
        if (!isViewAttached()) {
            return;
        }
        // salesModel is forwarded unchanged alongside shopId, and the view receives the whole
        // StoreInfoBeen through onShopStoreInfoSuccess.
        model.shopStoreInfo(shopId, salesModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreInfoBeen>() {
                    @Override
                    public void accept(StoreInfoBeen been) throws Exception {
                        mView.onShopStoreInfoSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void addCar(String isNew, String skuId, String productId, String num) {
        if (!isViewAttached()) {
            return;
        }
        // All four arguments, num included, are passed through as strings. This variant gives the
        // view only the result bean, with no row position or running total.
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
        // shopId and indexStatus are forwarded unchanged, and the whole cart list bean goes to
        // onShopCarListSuccess with no loading indicator.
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
        // The new quantity is made a string before it is sent, so number 3 becomes "3".
        // one_position and position are never sent; the success consumer captures them along with
        // number.
        model.updateCarNum(cartId, number + "")
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // The view gets back the number that was sent and both positions exactly
                        // as passed, for example one_position 0 and position 2, so it can update
                        // the matching row once the server accepts the change.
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
        // Only cartId is sent. good_id, position and isAll are kept for the success consumer and
        // never reach the model.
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
                        // On failure none of good_id, position or isAll reach the view; it
                        // receives only the Throwable.
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getStoreGoodsList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The map goes to the model as is, so its keys and values alone define the query; this
        // method adds and checks nothing.
        model.getStoreGoodsList(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MoreGoodsBean>() {
                    @Override
                    public void accept(MoreGoodsBean bean) throws Exception {
                        mView.getStoreGoodsListSuccess(bean);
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
    public void getGoodsCollection(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Collecting goods returns a MoreGoodsBean, as the store goods list does, but it reaches
        // the view through getGoodsCollectionSuccess and keeps the same show-then-hide indicator
        // handling.
        model.getGoodsCollection(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MoreGoodsBean>() {
                    @Override
                    public void accept(MoreGoodsBean bean) throws Exception {
                        mView.getGoodsCollectionSuccess(bean);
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
    public void getGoodsCancleCollection(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Cancelling a collection mirrors collecting: the same map pass-through, result type and
        // indicator handling, with only the model call and the view callback differing.
        model.getGoodsCancleCollection(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MoreGoodsBean>() {
                    @Override
                    public void accept(MoreGoodsBean bean) throws Exception {
                        mView.getGoodsCancleCollectionSuccess(bean);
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
    public void getFocusShop(String shopId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The focus request returns a StoreInfoBeen, the same type as shopStoreInfo, but it shows
        // the loading indicator and reports through getFocusShopSuccess.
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

    @Override
    public void getShopRemakeRetail(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        // The map is passed through unchanged and no loading indicator is shown; the bean or error
        // goes straight to the view.
        model.getShopRemakeRetail(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopRemakeListRetailBean>() {
                    @Override
                    public void accept(ShopRemakeListRetailBean bean) throws Exception {
                        mView.onGetShopRemakeRetailSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
