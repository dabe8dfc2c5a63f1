/*
 * Loads two pieces of shop-center data for an attached view from a ShopInDetailsModel, reached
 * through the MyShopCenterContract.Model type. Both calls show loading and pass the model's stream
 * through RxScheduler and the view's bindAutoDispose converter. Each then calls the matching view
 * method or onError before hiding loading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.bean.StoreAmountBean;
import cn.dranovio.android.apps.shop.contract.MyShopCenterContract;
import cn.dranovio.android.apps.shop.model.ShopInDetailsModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyShopCenterPresenter extends BasePresenter<MyShopCenterContract.View> implements MyShopCenterContract.Presenter {
    private MyShopCenterContract.Model model = new ShopInDetailsModel();
    @Override
    public void shop_in_details() {
        // No shop identifier passes through this call, unlike getStoreAmount, which forwards
        // shopId to the model.
        if (!isViewAttached())return;
        mView.showLoading();
        model.shop_in_details()
                .compose(RxScheduler.<ShopInDetailsBeen>Flo_io_main())
                .as(mView.<ShopInDetailsBeen>bindAutoDispose())
                .subscribe(new Consumer<ShopInDetailsBeen>() {
                    @Override
                    public void accept(ShopInDetailsBeen been) throws Exception {
                        // The success callback is the generic onSuccess, while the store amount
                        // reply goes to getStoreAmountSuccess.
                        mView.onSuccess(been);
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
    public void getStoreAmount(String shopId) {
        if (!isViewAttached())return;
        mView.showLoading();
        model.getStoreAmount(shopId)
                .compose(RxScheduler.<StoreAmountBean>Flo_io_main())
                .as(mView.<StoreAmountBean>bindAutoDispose())
                .subscribe(new Consumer<StoreAmountBean>() {
                    @Override
                    public void accept(StoreAmountBean bean) throws Exception {
                        // The view receives the amount before the indicator is hidden.
                        mView.getStoreAmountSuccess(bean);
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
