/*
 * Handles the after-service screens: image uploads, return reasons, submitting, cancelling and
 * tracking after-service requests, order details, and the market variants of request, cancel and
 * info. Every method follows the same sequence. It skips everything if no view is attached, shows
 * loading, and runs the model call through RxScheduler.Flo_io_main and the view's bindAutoDispose.
 * It then reports either the matching success callback or onError, and hides loading after either
 * one. The presenter keeps no state beyond its model, so each call is independent of the others.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.AfterServiceContract;
import cn.dranovio.android.apps.shop.model.AfterServiceModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class AfterServicePresenter extends BasePresenter<AfterServiceContract.View> implements AfterServiceContract.Presenter {

    /**
     * The model is created once in the constructor and never reassigned, so every request here
     * goes through the same AfterServiceModel instance.
     */
    private AfterServiceContract.Model model;

    public AfterServicePresenter() {
        model = new AfterServiceModel();
    }

    @Override
    public void uploadMoreImg(List<MultipartBody.Part> file) {
        // Returning here also skips showLoading, so an early call leaves no loading indicator to
        // clear.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.uploadMoreImg(file).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AfterServiceUpLoadMoreImgBean>() {
                    @Override
                    public void accept(AfterServiceUpLoadMoreImgBean bean) throws Exception {
                        // In every method here the success callback runs before hideLoading, so
                        // the view receives the result while its loading indicator is still
                        // showing.
                        mView.onUploadMoreImgSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // All failures go to the single onError, so the callback alone does not
                        // tell the view which of these requests failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void uploadSingImg(List<MultipartBody.Part> file) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.uploadSingImg(file).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AfterServiceUpLoadSingImgBean>() {
                    @Override
                    public void accept(AfterServiceUpLoadSingImgBean bean) throws Exception {
                        mView.onUploadSingImgSuccess(bean);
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
    public void getReturnReason() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getReturnReason().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean returnReasonBean) throws Exception {
                        mView.getReturnReasonSuccess(returnReasonBean);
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
    public void getAfterServiceRequest(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAfterServiceRequest(map).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderProcessBeen>() {
                    @Override
                    public void accept(OrderProcessBeen processBeen) throws Exception {
                        mView.getAfterServiceRequestSuccess(processBeen);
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
    public void getAfterServiceCancle(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAfterServiceCancle(map).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean returnReasonBean) throws Exception {
                        mView.getAfterServiceCancleSuccess(returnReasonBean);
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
    public void getAfterServiceProgress(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAfterServiceProgress(map).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderProcessBeen>() {
                    @Override
                    public void accept(OrderProcessBeen processBeen) throws Exception {
                        mView.getAfterServiceProgressSuccess(processBeen);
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
    public void getOrderDetail(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getOrderDetail(orderId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderDetailInfoBeen>() {
                    @Override
                    public void accept(OrderDetailInfoBeen infoBeen) throws Exception {
                        mView.getOrderDetailSuccess(infoBeen);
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
    public void getMarketAfterServiceRequest(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMarketAfterServiceRequest(map).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderProcessBeen>() {
                    @Override
                    public void accept(OrderProcessBeen processBeen) throws Exception {
                        mView.getMarketAfterServiceRequestSucces(processBeen);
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
    public void getMarketAfterServiceCancle(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMarketAfterServiceCancle(map).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean returnReasonBean) throws Exception {
                        mView.getMarketAfterServiceCancleSucces(returnReasonBean);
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
    public void getMarketAfterServiceInfo(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMarketAfterServiceInfo(map).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AfterMarketInfoBean>() {
                    @Override
                    public void accept(AfterMarketInfoBean afterMarketInfoBean) throws Exception {
                        mView.getMarketAfterServiceInfoSucces(afterMarketInfoBean);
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
}
