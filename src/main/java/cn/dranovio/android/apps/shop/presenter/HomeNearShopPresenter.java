/*
 * Loads one page of nearby shops for a home screen view: after checking that the view is attached,
 * initNearData passes the location, distance, sort and paging strings to a HomeNearShopModel and
 * routes the result or error back to the view. Both consumers release the optional loading
 * indicator and then either the refresh or the load-more control.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.NearShopBeen;
import cn.dranovio.android.apps.shop.contract.HomeNearShopContract;
import cn.dranovio.android.apps.shop.model.HomeNearShopModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class HomeNearShopPresenter extends BasePresenter<HomeNearShopContract.View> implements
        HomeNearShopContract.Presenter {

    /**
     * Built in the constructor and used only by initNearData.
     */
    private HomeNearShopContract.Model model;

    public HomeNearShopPresenter() {
        model = new HomeNearShopModel();
    }

    @Override
    public void initNearData(final boolean isRefresh,final boolean showLoading, String lng, String lat, String distance, String sort, String page,
                             String limit) {
        if (!isViewAttached())
            return;
        // showLoading is captured by both consumers, so the indicator is hidden exactly when it
        // was shown; with showLoading true and isRefresh true, success calls
        // onInitNearDataSuccess, hideLoading, then finishRefresh.
        if (showLoading)
            mView.showLoading();
        model.initNearData(lng, lat, distance, sort, page, limit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NearShopBeen>() {
                    @Override
                    public void accept(NearShopBeen been) throws Exception {
                        mView.onInitNearDataSuccess(been);
                        if (showLoading)
                            mView.hideLoading();
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.finishLoadMore();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        if (showLoading)
                            mView.hideLoading();
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.finishLoadMore();
                    }
                });
    }

}
