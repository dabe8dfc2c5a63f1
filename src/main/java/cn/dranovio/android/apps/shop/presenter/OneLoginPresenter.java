/*
 * Performs a login with a mobile number and a code for an attached OneLoginContract view through a
 * OneLoginModel. It yields the same BaseObjectBean<LoginBean> result type as the password login in
 * MainPresenter.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.contract.OneLoginContract;
import cn.dranovio.android.apps.shop.model.OneLoginModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class OneLoginPresenter extends BasePresenter<OneLoginContract.View> implements OneLoginContract.Presenter {
    private OneLoginContract.Model model= new OneLoginModel();
    @Override
    public void login(String mobile, String code) {
        // No request is made and no loading indicator is shown without an attached view.
        if (!isViewAttached())return;
        mView.showLoading();
        model.login(mobile,code)
                .compose(RxScheduler.<BaseObjectBean<LoginBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<LoginBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void accept(BaseObjectBean<LoginBean> bean) throws Exception {
                        // The view gets the login result first and the indicator is hidden after.
                        // On failure onError takes the place of the result call, and hideLoading
                        // still follows.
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
