/*
 * Runs the login-related requests for a view: code login, sending an SMS, checking a phone
 * binding, and a login taking hash, mobile and smsCode. Each method returns early if no view is
 * attached, shows loading, and subscribes to the matching call on the shared model. The call goes
 * through RxScheduler.Flo_io_main() and the view's bindAutoDispose(). Every method gets a
 * LogininfoBean back and passes it, or the error, to its own view callback, hiding loading on both
 * paths. The class keeps no state between calls beyond the model, so it imposes no order on them.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.OtherLoginContract;
import cn.dranovio.android.apps.shop.model.OtherLoginModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class OtherLoginPresenter extends BasePresenter<OtherLoginContract.View> implements OtherLoginContract.Presenter{

    /**
     * One model instance per presenter, shared by all four requests.
     */
    private OtherLoginContract.Model model = new OtherLoginModel();

    @Override
    public void loginCode(String phone, String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // phone and code are forwarded unchanged; no format or emptiness check is made here.
        model.loginCode(phone, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LogininfoBean>() {
                    @Override
                    public void accept(LogininfoBean loginCodeBean) throws Exception {
                        // The view receives the bean before hideLoading runs, so it can act on the
                        // login result while the indicator is still up.
                        mView.onLoginCodeSuccess(loginCodeBean);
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
    public void sendSms(String phone, String codeType) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // codeType goes to the model along with phone. The response is still a LogininfoBean,
        // delivered through onSendSmsSuccess.
        model.sendSms(phone, codeType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LogininfoBean>() {
                    @Override
                    public void accept(LogininfoBean sendSmsBean) throws Exception {
                        mView.onSendSmsSuccess(sendSmsBean);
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
    public void checkBindPhone(String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Only the code is sent. The bind state is whatever the returned LogininfoBean carries.
        model.checkBindPhone(code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LogininfoBean>() {
                    @Override
                    public void accept(LogininfoBean checkBindPhoneBean) throws Exception {
                        mView.onCheckBindPhoneSuccess(checkBindPhoneBean);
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
    public void wechatLogin(String hash, String mobile, String smsCode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All three arguments are forwarded as given; success is reported through
        // wechatLoginSuccess and failure through onError, each followed by hideLoading.
        model.wechatLogin(hash, mobile, smsCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LogininfoBean>() {
                    @Override
                    public void accept(LogininfoBean wechatLoginBean) throws Exception {
                        mView.wechatLoginSuccess(wechatLoginBean);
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
