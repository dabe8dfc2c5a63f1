/*
 * Drives a store's onboarding screen through a view contract. Each public method checks that a
 * view is attached, shows loading, makes one Store_InfoModel request, then hands the result or the
 * error to the view before hiding loading. The methods share no state beyond the model and the
 * attached view, and none of them needs another to have run first. Both ID-card methods send the
 * same model request and differ only in which view callback receives the result.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.Ruzhu_StepBean;
import cn.dranovio.android.apps.shop.bean.Store_ruzhuBean;
import cn.dranovio.android.apps.shop.contract.Store_InfoContract;
import cn.dranovio.android.apps.shop.model.Store_InfoModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class Store_InfoPresenter extends BasePresenter<Store_InfoContract.View> implements Store_InfoContract.Presenter {
    /**
     * One model per presenter, created with it; every request in this class goes through this
     * instance.
     */
    private Store_InfoContract.Model model = new Store_InfoModel();
    //获取入驻状态
    @Override
    public void getState_Ruzhu(HashMap<String, Object> map) {
        // With no attached view there is nothing to report to, so the method returns before
        // showing loading or making a request; the same guard opens every method here.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The map is passed to the model as given; this presenter adds or checks no keys. The
        // stream is composed with RxScheduler.Flo_io_main and converted through the view's
        // bindAutoDispose before subscribing; the first consumer gets each emitted item, the
        // second any error.
        model.getRuzhuState(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<Store_ruzhuBean>() {
                    @Override
                    public void accept(Store_ruzhuBean bean) throws Exception {
                        // The state bean reaches the view before loading is hidden; in RxJava an
                        // exception thrown by this consumer is passed on to the error consumer,
                        // which then runs onError and hideLoading.
                        mView.getStateType(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading also runs on the error path, so a failed request does not
                        // leave loading shown; only an item or an error hides it, and a stream
                        // that ends with neither leaves it up.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
//获取入驻进度步骤
    @Override
    public void getStep_Ruzhu(String step) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // step is forwarded unchanged; this call and getState_Ruzhu are independent and may be
        // issued in either order.
        model.getStepRuzhu(step)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<Ruzhu_StepBean>() {
                    @Override
                    public void accept(Ruzhu_StepBean bean) throws Exception {
                        mView.getRuzhuStep(bean);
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

    @Override
    public void licenseImg(String url) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // url is handed to the model as is, and the LicenseImgBeen result goes to
        // oneLicenseImgSuccess.
        model.licenseImg(url)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LicenseImgBeen>() {
                    @Override
                    public void accept(LicenseImgBeen been) throws Exception {
                        mView.oneLicenseImgSuccess(been);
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

    @Override
    public void idCardSubmit(String idFrontImg, String idNegativeImg) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The front image comes first and the negative-side image second, matching the model's
        // parameter order; swapping them would send each image as the other.
        model.idCardSubmit(idFrontImg, idNegativeImg)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IdCardBeen>() {
                    @Override
                    public void accept(IdCardBeen been) throws Exception {
                        mView.onIdCardSuccess(been);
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

    @Override
    public void onIdCardSuccessguanli(String idFrontImg, String idNegativeImg) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same model request as idCardSubmit; only the success callback differs,
        // onIdCardSuccessguanli instead of onIdCardSuccess, so one view can handle the two results
        // separately.
        model.idCardSubmit(idFrontImg, idNegativeImg)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IdCardBeen>() {
                    @Override
                    public void accept(IdCardBeen been) throws Exception {
                        mView.onIdCardSuccessguanli(been);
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
}
