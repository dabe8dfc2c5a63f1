/*
 * Declares a login contract with the same member shapes as LoginContract. Account and password go
 * in, and a BaseObjectBean wrapping LoginBean comes back through onLoginSuccess, or an error
 * through onError.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.LoginBean;

import io.reactivex.Flowable;

/**
 * 功能:登录
 */

public interface OneLoginContract {

    interface View extends BaseView {
        void onLoginSuccess(BaseObjectBean<LoginBean> objectBean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

    }

    interface Presenter {
        void login(String account, String password);
    }

    interface Model {
        Flowable<BaseObjectBean<LoginBean>> login(String account, String password);
    }
}
