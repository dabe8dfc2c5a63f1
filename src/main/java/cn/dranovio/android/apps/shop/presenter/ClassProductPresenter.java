/*
 * Loads a page of products for a list that supports pull-to-refresh and load-more, fetching
 * through ClassProductModel and reporting to the view. The two flags affect only the view:
 * isLoading toggles the loading indicator around the request, and isRefresh picks which
 * list-finish call ends it. The same finish logic runs on success and on error, so a failed page
 * still ends the refresh or load-more.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.ClassProductContract;
import cn.dranovio.android.apps.shop.model.ClassProductModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ClassProductPresenter extends BasePresenter<ClassProductContract.View> implements ClassProductContract.Presenter {

    private ClassProductContract.Model model = new ClassProductModel();

    /**
     * Example: a pull-to-refresh with isRefresh true and isLoading false shows no indicator and
     * ends with finishRefresh. A next-page load with both flags false ends with finishLoadMore.
     * pageSize, pageNo and the filter strings go to the model unchanged.
     */
    @Override
    public void initData(final boolean isRefresh, final boolean isLoading,String userId, String postion, String brandId, String cateId, String orders, String locationLat, String locationLon, String latCur, String lonCur, String pageSize, String pageNo, String content) {
        if (!isViewAttached()) {
            return;
        }

        if (isLoading){
            mView.showLoading();
        }
        model.initData(userId, postion, brandId, cateId, orders, locationLat, locationLon, latCur, lonCur, pageSize, pageNo, content)
                .compose(RxScheduler.<HomeSearchXFDGoodBeen>Flo_io_main())
                .as(mView.<HomeSearchXFDGoodBeen>bindAutoDispose())
                .subscribe(new Consumer<HomeSearchXFDGoodBeen>() {
                    @Override
                    public void accept(HomeSearchXFDGoodBeen homeSearchXFDGoodBeen) throws Exception {
                        mView.onInitSuccess(homeSearchXFDGoodBeen);
                        if (isLoading){
                            mView.hideLoading();
                        }


                        // isRefresh false is always treated as load-more; there is no third case.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // onError runs first, then the same indicator and finish steps as on
                        // success.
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
