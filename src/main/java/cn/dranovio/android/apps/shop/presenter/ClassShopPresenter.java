/*
 * Loads a page of shops for a refreshable list through ClassShopModel, with the same flag handling
 * as the product list: isLoading controls the loading indicator and isRefresh chooses between
 * finishRefresh and finishLoadMore. Both flags are final so the anonymous consumers can read them.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ClassShopBeen;
import cn.dranovio.android.apps.shop.contract.ClassShopContract;
import cn.dranovio.android.apps.shop.model.ClassShopModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ClassShopPresenter extends BasePresenter<ClassShopContract.View> implements ClassShopContract.Presenter {

    private ClassShopContract.Model model = new ClassShopModel();

    /**
     * The ten filter and paging strings, from userId to brandId, are forwarded in order to the
     * model. Example: isRefresh false with isLoading true shows the indicator, and after either
     * reply hides it and calls finishLoadMore.
     */
    @Override
    public void initData( final boolean isRefresh, final boolean isLoading,String userId, String latCur, String lonCur, String orders, String declaration, String pageSize, String pageNo, String distance, String activityCode, String brandId) {
        if (!isViewAttached()) {
            return;
        }

        if (isLoading){
            mView.showLoading();
        }
        model.initData(userId,  latCur,  lonCur,  orders,  declaration,  pageSize,  pageNo,  distance, activityCode, brandId)
                .compose(RxScheduler.<ClassShopBeen>Flo_io_main())
                .as(mView.<ClassShopBeen>bindAutoDispose())
                .subscribe(new Consumer<ClassShopBeen>() {
                    @Override
                    public void accept(ClassShopBeen classShopBeen) throws Exception {
                        mView.onInitSuccess(classShopBeen);
                        if (isLoading){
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
                    public void accept(Throwable throwable) throws Exception {
                        // Failures still end the refresh or load-more, so the list does not stay
                        // in that state after a failed page.
                        mView.onError(throwable);
                        if (isLoading){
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
