/*
 * Drives a phone-and-password login for an attached LoginContract view. It shows loading, asks its
 * MainModel for the login stream, and passes that stream through the RxScheduler transformer and
 * the view's bindAutoDispose converter. It then reports the result or the error to the view and
 * hides loading in both callbacks.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.contract.LoginContract;
import cn.dranovio.android.apps.shop.model.MainModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MainPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private LoginContract.Model model =new MainModel();
    @Override
    public void login(String phone, String password) {
        // Without an attached view nothing is requested and showLoading is never called, so no
        // indicator is shown that would have no callback to hide it.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.login(phone,password)
                .compose(RxScheduler.<BaseObjectBean<LoginBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<LoginBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void accept(BaseObjectBean<LoginBean> bean) throws Exception {
                        mView.onLoginSuccess(bean);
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
