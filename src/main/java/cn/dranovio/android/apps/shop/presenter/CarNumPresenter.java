/*
 * Drives five requests for one screen through CarNumModel: a count by status and store, an IM
 * login, version info, an equipment number lookup and print content for an order. carNum,
 * getLiveImLogin and getVersionInfo show the loading indicator and hide it after either outcome.
 * getEquipmentNumber and getPrintingContent run without touching the indicator. Each request skips
 * the call when no view is attached, subscribes through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose, and sends every failure to the shared onError.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BluePrintContentBean;
import cn.dranovio.android.apps.shop.bean.CarCountBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.contract.CarNumContract;
import cn.dranovio.android.apps.shop.model.CarNumModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CarNumPresenter extends BasePresenter<CarNumContract.View> implements CarNumContract.Presenter {

    /**
     * One model instance serves all five requests.
     */
    private CarNumContract.Model model = new CarNumModel();

    @Override
    public void carNum(String indexStatus,String storeId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // indexStatus and storeId go to the model as given; the count reaches onCarNumSuccess
        // before the indicator is hidden.
        model.carNum(indexStatus,storeId).compose(RxScheduler.<CarCountBeen>Flo_io_main())
                .as(mView.<CarCountBeen>bindAutoDispose())
                .subscribe(new Consumer<CarCountBeen>() {
                    @Override
                    public void accept(CarCountBeen carCountBeen) throws Exception {
                        mView.onCarNumSuccess(carCountBeen);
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
    public void getLiveImLogin(String imId,String type) {
        // Same guard as the other requests: a detached view means no loading indicator and no
        // request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // imId and type are passed unchanged. The reply goes to getLiveImLoginSuccess.
        model.getLiveImLogin(imId, type).compose(RxScheduler.<LogininfoBean>Flo_io_main())
                .as(mView.<LogininfoBean>bindAutoDispose())
                .subscribe(new Consumer<LogininfoBean>() {
                    @Override
                    public void accept(LogininfoBean bean) throws Exception {
                        // Called before hideLoading, as in carNum, so the view handles the login
                        // data while still in its loading state.
                        mView.getLiveImLoginSuccess(bean);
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
    public void getVersionInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // Takes no input; the VersionInfoBean reply goes to onVersionInfoSuccess.
        model.getVersionInfo().compose(RxScheduler.<VersionInfoBean>Flo_io_main())
                .as(mView.<VersionInfoBean>bindAutoDispose())
                .subscribe(new Consumer<VersionInfoBean>() {
                    @Override
                    public void accept(VersionInfoBean bean) throws Exception {
                        mView.onVersionInfoSuccess(bean);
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

    /**
     * The map is forwarded untouched to the model. The reply is read as a VersionInfoBean, the
     * same type getVersionInfo uses, but it goes to onEquipmentNumberSuccess.
     */
    @Override
    public void getEquipmentNumber(Map<String, Object> map) {
        if (!isViewAttached()){
            return;
        }
        // There is no showLoading here, so neither branch calls hideLoading. Adding one without
        // the other would leave the indicator out of step.
        model.getEquipmentNumber(map).compose(RxScheduler.<VersionInfoBean>Flo_io_main())
                .as(mView.<VersionInfoBean>bindAutoDispose())
                .subscribe(new Consumer<VersionInfoBean>() {
                    @Override
                    public void accept(VersionInfoBean versionInfoBean) throws Exception {
                        mView.onEquipmentNumberSuccess(versionInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * orderNum is passed as given. Like getEquipmentNumber, this request runs without the loading
     * indicator and reports only through getPrintingContentSuccess or onError.
     */
    @Override
    public void getPrintingContent(String orderNum) {
        if (!isViewAttached()){
            return;
        }
        model.getPrintingContent(orderNum).compose(RxScheduler.<BluePrintContentBean>Flo_io_main())
                .as(mView.<BluePrintContentBean>bindAutoDispose())
                .subscribe(new Consumer<BluePrintContentBean>() {
                    @Override
                    public void accept(BluePrintContentBean bluePrintContentBean) throws Exception {
                        mView.getPrintingContentSuccess(bluePrintContentBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
