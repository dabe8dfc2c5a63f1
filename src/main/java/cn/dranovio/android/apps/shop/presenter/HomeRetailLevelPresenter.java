/*
 * Runs a filtered product search for the retail-level view: initSearchData forwards the keyword,
 * paging and filter strings in the same order to a HomeRetailLevelModel, and the view receives
 * either the result or the error. As in the other list presenters, the showLoading flag governs
 * the indicator, and isRefresh chooses between finishRefresh and finishLoadMore on both outcomes.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.HomeRetailLevelContract;
import cn.dranovio.android.apps.shop.model.HomeRetailLevelModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class HomeRetailLevelPresenter extends BasePresenter<HomeRetailLevelContract.View> implements
        HomeRetailLevelContract.Presenter {

    /**
     * Set once in the constructor; initSearchData is its only user.
     */
    private HomeRetailLevelContract.Model model;

    public HomeRetailLevelPresenter() {
        model = new HomeRetailLevelModel();
    }

    @Override
    public void initSearchData(final boolean isRefresh,final boolean showLoading, String keyword, String page, String per_pag, String is_retail, String cid, String order,
                               String brand_id, String ram, String rom, String main_volume, String shopping_price, String gps_price) {
        if (!isViewAttached())
            return;
        // With showLoading false no indicator is shown here and neither consumer calls
        // hideLoading; with it true, both consumers do.
        if (showLoading)
            mView.showLoading();
        model.initSearchData(keyword, page, per_pag, is_retail, cid, order, brand_id, ram, rom, main_volume, shopping_price, gps_price)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeSearchXFDGoodBeen>() {
                    @Override
                    public void accept(HomeSearchXFDGoodBeen been) throws Exception {
                        // Exceptions from these view calls are caught here and passed on. A
                        // throw from one call skips the calls after it in this block, and the
                        // error consumer then handles it.
                        try {

                            mView.onInitSearchDataSuccess(been);
                            if (showLoading)
                                mView.hideLoading();
                            if (isRefresh)
                                mView.finishRefresh();
                            else
                                mView.finishLoadMore();
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An exception from any view call in this block is caught and not
                        // rethrown, and the calls after the one that threw do not run.
                        try {
                            mView.onError(e);
                            if (showLoading)
                                mView.hideLoading();
                            if (isRefresh)
                                mView.finishRefresh();
                            else
                                mView.finishLoadMore();
                        }catch (Exception e2){

                        }
                    }
                });
    }

}
