/*
 * Loads one page of content for a category, serving both a refresh and a load-more. Two flags
 * decide the side effects. isLoading controls whether the loading indicator is shown and hidden.
 * isRefresh picks which paging indicator is closed when the request ends, on success and failure
 * alike.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.RetailFoundGoodContract;
import cn.dranovio.android.apps.shop.model.RetailFoundGoodModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class RetailFoundGoodPresenter extends BasePresenter<RetailFoundGoodContract.View> implements RetailFoundGoodContract.Presenter {

    private RetailFoundGoodContract.Model model = new RetailFoundGoodModel();

    @Override
    public void initContent(boolean isRefresh, boolean isLoading, String category_id, String page, String limit) {
        if (!isViewAttached()) {
            return;
        }
        if (isLoading) {
            mView.showLoading();
        }
        model.initContent(category_id, page, limit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<FoundGoodContentBeen>() {
                    @Override
                    public void accept(FoundGoodContentBeen foundGoodContentBeen) throws Exception {
                        mView.onInitContentSuccess(foundGoodContentBeen);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // Closing the refresh or load-more state on both paths keeps the paging
                        // control from staying open when a request fails.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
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
