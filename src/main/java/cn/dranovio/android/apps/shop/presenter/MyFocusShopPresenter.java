/*
 * Backs a followed-shops view with a MyFocusShopModel: one call cancels the focus on a shop and
 * another loads a page of the followed list. Each call returns early without an attached view and
 * passes the model's stream through RxScheduler and the view's bindAutoDispose converter before
 * reporting the outcome to the view. The cancel call shows loading and hides it in both callbacks.
 * The list call leaves the indicator to its isLoading flag and also finishes a refresh or
 * load-more gesture.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.MyFocusShopBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.contract.MyFocusShopContract;
import cn.dranovio.android.apps.shop.model.MyFocusShopModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyFocusShopPresenter extends BasePresenter<MyFocusShopContract.View> implements MyFocusShopContract.Presenter {
    private MyFocusShopContract.Model model = new MyFocusShopModel();
    @Override
    public void getCancleFocus(String shop_id) {
        // Without an attached view the cancel request is never sent and loading is not shown.
        if (!isViewAttached())return;
        mView.showLoading();
        model.getCancleFocus(shop_id)
                .compose(RxScheduler.<StoreInfoBeen>Flo_io_main())
                .as(mView.<StoreInfoBeen>bindAutoDispose())
                .subscribe(new Consumer<StoreInfoBeen>() {
                    @Override
                    public void accept(StoreInfoBeen been) throws Exception {
                        // The view gets the reply before loading is hidden; on failure onError
                        // runs first instead.
                        mView.getCancleFocusSuccess(been);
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

    /**
     * Loads one page of limit items. When isLoading is false, no indicator is shown and none is
     * hidden. The flags are final because the anonymous consumers read them.
     */
    @Override
    public void getFocusList(final boolean isRefresh, final boolean isLoading, String limit, int page) {
        if (!isViewAttached())return;
        if (isLoading){
            mView.showLoading();
        }
        model.getFocusList(limit,page)
                .compose(RxScheduler.<MyFocusShopBean>Flo_io_main())
                .as(mView.<MyFocusShopBean>bindAutoDispose())
                .subscribe(new Consumer<MyFocusShopBean>() {
                    @Override
                    public void accept(MyFocusShopBean bean) throws Exception {
                        mView.getFocusListSuccess(bean);
                        if (isLoading){
                            mView.hideLoading();
                        }
                        // isRefresh true ends the refresh gesture and false ends load-more, so
                        // each response ends exactly one of the two.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        if (isLoading){
                            mView.hideLoading();
                        }
                        // Failure finishes the same gesture success would, so the list does not
                        // stay in a refreshing or loading-more state after an error.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }
}
