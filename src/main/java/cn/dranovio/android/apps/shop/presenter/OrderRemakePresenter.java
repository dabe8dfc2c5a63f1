/*
 * Runs the order-remake requests for a view, covering image uploads, reason lookups, delivery
 * info, remake submits, paged remake lists and deletion. Each public method returns at once if no
 * view is attached. Otherwise it may show a loading indicator, then gets a Flowable from the
 * shared model and passes it through RxScheduler.Flo_io_main() and the view's bindAutoDispose().
 * It then sends the one result or error back to a matching view callback. The paged list methods
 * take isRefresh and isLoading flags, which decide which indicators are closed on both the success
 * and the error path.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.contract.OrderRemakeContract;
import cn.dranovio.android.apps.shop.model.OrderRemakeModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class OrderRemakePresenter extends BasePresenter<OrderRemakeContract.View> implements OrderRemakeContract.Presenter {
    /**
     * Created once with the presenter and reused by every request below; it is the only source of
     * the Flowables this class subscribes to.
     */
    private OrderRemakeContract.Model model = new OrderRemakeModel();

    @Override
    public void uploadMoreImg(List<MultipartBody.Part> parts) {
        // With no view attached nothing is requested, so none of the later mView calls,
        // bindAutoDispose included, can run against a missing view.
        if (!isViewAttached()) {
            return;
        }
        // The indicator goes up before the request is built, so it covers the whole upload; each
        // callback below takes it down again.
        mView.showLoading();
        // The order is model call, then the scheduler transformer, then the view's auto-dispose
        // binding, then subscribe, so the subscription lives within the scope that binding
        // supplies.
        model.uploadMoreImg(parts)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AfterServiceUpLoadMoreImgBean>() {
                    @Override
                    public void accept(AfterServiceUpLoadMoreImgBean afterServiceUpLoadMoreImgBean) throws Exception {
                        // The bean reaches the view before hideLoading runs, so the view handles
                        // the result while the indicator is still shown; the error path keeps the
                        // same order with onError.
                        mView.onUploadMoreImgSuccess(afterServiceUpLoadMoreImgBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void uploadSingImg(List<MultipartBody.Part> parts) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as uploadMoreImg, with the single-image model call and the single-image
        // success callback.
        model.uploadSingImg(parts)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AfterServiceUpLoadSingImgBean>() {
                    @Override
                    public void accept(AfterServiceUpLoadSingImgBean afterServiceUpLoadSingImgBean) throws Exception {
                        mView.onUploadSingImgSuccess(afterServiceUpLoadSingImgBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getDissatisfied() {
        if (!isViewAttached()) {
            return;
        }
        // Neither path here calls showLoading or hideLoading; only the reason bean or the
        // throwable reaches the view.
        model.getDissatisfied()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DissatisfiedReasonBean>() {
                    @Override
                    public void accept(DissatisfiedReasonBean dissatisfiedReasonBean) throws Exception {
                        mView.onGetDissatisfiedSuccess(dissatisfiedReasonBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getRemakeRetail(Map<String, Object> maps) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // maps is passed to the model as given; its keys are whatever the caller puts in it.
        model.getRemakeRetail(maps)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DissatisfiedReasonBean>() {
                    @Override
                    public void accept(DissatisfiedReasonBean dissatisfiedReasonBean) throws Exception {
                        mView.onGetRemakeRetailSuccess(dissatisfiedReasonBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getPeisongInfo(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        // The request is keyed only by orderId, and no showLoading call is made before it.
        model.getPeisongInfo(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PeiSongBeen>() {
                    @Override
                    public void accept(PeiSongBeen peiSongBeen) throws Exception {
                        mView.getPeisongInfoSuccess(peiSongBeen);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRemakeMarket(Map<String, Object> maps) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Market counterpart of getRemakeRetail: same map pass-through and loading handling, with
        // the market model call and callback.
        model.getRemakeMarket(maps)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DissatisfiedReasonBean>() {
                    @Override
                    public void accept(DissatisfiedReasonBean dissatisfiedReasonBean) throws Exception {
                        mView.onGetRemakeMarketSuccess(dissatisfiedReasonBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getMyRemakeListRetail(boolean isRefresh, boolean isLoading, String limit, int page) {
        if (!isViewAttached()) {
            return;
        }
        // isLoading gates both showing and hiding the indicator, so a call with isLoading false
        // leaves the indicator alone on both the success and the error path.
        if(isLoading) {
            mView.showLoading();
        }
        // limit arrives as a String and page as an int, and both go to the model unchanged.
        // Example: isRefresh true, isLoading false, limit "10", page 1 shows no indicator, and on
        // either outcome calls only finishRefresh after the view callback.
        model.getMyRemakeListRetail(limit, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyRemakeListRetailBean>() {
                    @Override
                    public void accept(MyRemakeListRetailBean myRemakeListRetailBean) throws Exception {
                        mView.onGetMyRemakeListRetailSuccess(myRemakeListRetailBean);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        // Exactly one of finishRefresh or finishLoadMore runs per outcome, and
                        // isRefresh alone picks it. A load-more call must therefore pass isRefresh
                        // false, or the load-more state is never closed.
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path mirrors the success path, so the indicator and the
                        // refresh or load-more state are closed even when the request fails.
                        mView.onError(throwable);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void getMyRemakeListMarket(boolean isRefresh, boolean isLoading, String limit, int page) {
        if (!isViewAttached()) {
            return;
        }
        if(isLoading) {
            mView.showLoading();
        }
        // Same flag handling as getMyRemakeListRetail, using the market model call and the market
        // success callback.
        model.getMyRemakeListMarket(limit, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyRemakeListMarketBean>() {
                    @Override
                    public void accept(MyRemakeListMarketBean myRemakeListMarketBean) throws Exception {
                        mView.onGetMyRemakeListMarketSuccess(myRemakeListMarketBean);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void getDeleteRemake(String id, int type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type is passed to the model along with id. The response is typed as
        // MyRemakeListMarketBean.
        model.getDeleteRemake(id, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyRemakeListMarketBean>() {
                    @Override
                    public void accept(MyRemakeListMarketBean myRemakeListMarketBean) throws Exception {
                        // The delete result goes to onGetDeleteRemakeSuccess before the indicator
                        // is hidden, in the same order as the other single-shot requests.
                        mView.onGetDeleteRemakeSuccess(myRemakeListMarketBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getShopRemakeRetail(boolean isRefresh, boolean isLoading, Map<String, Object> maps) {
        if (!isViewAttached()) {
            return;
        }
        if(isLoading) {
            mView.showLoading();
        }
        // Here any paging values travel inside maps, not as separate arguments. The two flags
        // behave as in getMyRemakeListRetail.
        model.getShopRemakeRetail(maps)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopRemakeListRetailBean>() {
                    @Override
                    public void accept(ShopRemakeListRetailBean shopRemakeListRetailBean) throws Exception {
                        mView.onGetShopRemakeRetailSuccess(shopRemakeListRetailBean);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void getShopRemakeMarket(boolean isRefresh, boolean isLoading, Map<String, Object> maps) {
        if (!isViewAttached()) {
            return;
        }
        if(isLoading) {
            mView.showLoading();
        }
        // Market version of getShopRemakeRetail, with identical flag handling on both paths and
        // the market model call and callback.
        model.getShopRemakeMarket(maps)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopRemakeListMarketBean>() {
                    @Override
                    public void accept(ShopRemakeListMarketBean shopRemakeListMarketBean) throws Exception {
                        mView.onGetShopRemakeMarketSuccess(shopRemakeListMarketBean);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        if(isLoading) {
                            mView.hideLoading();
                        }
                        if(isRefresh) {
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }
}
