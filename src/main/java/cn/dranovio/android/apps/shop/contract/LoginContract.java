/*
 * Declares account-and-password login. The Model returns a Flowable of BaseObjectBean wrapping a
 * LoginBean, and the View receives that same wrapped bean in onLoginSuccess or an error in
 * onError.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.LoginBean;

import io.reactivex.Flowable;

public interface LoginContract {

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
