/*
 * Loads pages of two live lists, fetched by getLiveList and getLiveFocusList, with identical
 * handling. The page number goes to the model, and the outcome goes to a list-specific success
 * callback or the shared onError. isRefresh decides whether the view's refresh or load-more
 * gesture is finished, and isLoading decides whether a loading indicator is shown and hidden
 * around the request.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.contract.LiveListContract;
import cn.dranovio.android.apps.shop.model.LiveListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LiveListPresenter extends BasePresenter<LiveListContract.View> implements LiveListContract.Presenter {
    /**
     * Created with the presenter and used by both list requests.
     */
    private LiveListContract.Model model = new LiveListModel();

    @Override
    public void getLiveList(final boolean isRefresh, final boolean isLoading, int page) {
        if (!isViewAttached()) return;
        if(isLoading) mView.showLoading();
        model.getLiveList(page).compose(RxScheduler.<LiveListBeen>Flo_io_main()).as(mView.<LiveListBeen>bindAutoDispose())
                .subscribe(new Consumer<LiveListBeen>() {
                    @Override
                    public void accept(LiveListBeen liveListBeen) throws Exception {
                        mView.onLiveListSuccess(liveListBeen);
                        // Hidden only when this call showed it, because the same flag drives both
                        // steps.
                        if(isLoading) mView.hideLoading();
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        // Failure ends the same gesture as success, so the list does not keep
                        // waiting on a request that has already failed.
                        if(isLoading) mView.hideLoading();
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void getLiveFocusList(final boolean isRefresh, final boolean isLoading, int page) {
        if (!isViewAttached()) return;
        if(isLoading) mView.showLoading();
        model.getLiveFocusList(page).compose(RxScheduler.<LiveListBeen>Flo_io_main()).as(mView.<LiveListBeen>bindAutoDispose())
                .subscribe(new Consumer<LiveListBeen>() {
                    @Override
                    public void accept(LiveListBeen liveListBeen) throws Exception {
                        mView.onLiveFocusListSuccess(liveListBeen);
                        if(isLoading) mView.hideLoading();
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        if(isLoading) mView.hideLoading();
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }
}
