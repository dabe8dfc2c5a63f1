/*
 * Loads a paged list of goods for a user into an attached view. The view may ask for a refresh or
 * a next page, with or without a loading indicator. The two flags decide which indicators are
 * closed, and the result or error is handed to the view only after those indicators are closed.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.contract.PaySuccessfulContract;
import cn.dranovio.android.apps.shop.model.PaySuccessfulLikeModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class PaySuccessfulLikePresenter extends BasePresenter<PaySuccessfulContract.View> implements PaySuccessfulContract.Presenter {
    private PaySuccessfulContract.Model model = new PaySuccessfulLikeModel();

    @Override
    public void initList(boolean isRefresh, boolean isLoading, String userId, String page) {
        if (!isViewAttached()) {
            return;
        }
        // isLoading controls both showing and hiding, so a pull-to-refresh call with isLoading
        // false never touches the indicator.
        if(isLoading) {
            mView.showLoading();
        }
        // userId and page are both Strings here and go to the model unchanged. Example: isRefresh
        // false, isLoading false shows nothing, and on either outcome calls finishLoadMore and
        // then the view callback.
        model.initList(userId, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BuyOftenGoodsBeen>() {
                    @Override
                    public void accept(BuyOftenGoodsBeen buyOftenGoodsBeen) throws Exception {
                        // Unlike the list methods in the other presenters here, indicators are
                        // closed before onListSuccess runs, so the view gets the data after the
                        // refresh or load-more state has already ended.
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        if (isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                        mView.onListSuccess(buyOftenGoodsBeen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path keeps the same order: hide, finish refresh or load more,
                        // and only then onError.
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        if (isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                        mView.onError(throwable);
                    }
                });
    }
}
