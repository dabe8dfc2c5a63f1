/*
 * Sends a phone-and-password login through the model and reports the LogininfoBean or the error
 * back to an attached view. The loading indicator is shown for the length of the request.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.PassWordLoginContract;
import cn.dranovio.android.apps.shop.model.PassWordLoginModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class PassWordLoginPresenter extends BasePresenter<PassWordLoginContract.View> implements PassWordLoginContract.Presenter {
    private PassWordLoginContract.Model model = new PassWordLoginModel();

    @Override
    public void passWordLogin(String phone, String password) {
        // With no view attached the login is not sent at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // phone and password go to the model unchanged. The result reaches onPassWordLoginSuccess,
        // or the throwable reaches onError, and loading is hidden after either.
        model.passWordLogin(phone, password)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LogininfoBean>() {
                    @Override
                    public void accept(LogininfoBean PassWordLoginBean) throws Exception {
                        mView.onPassWordLoginSuccess(PassWordLoginBean);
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
