/*
 * Declares the password login contract. The Presenter's passWordLogin takes the same mobile and
 * password Strings as the Model's, which returns a Flowable of the LogininfoBean that
 * onPassWordLoginSuccess accepts.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;

import io.reactivex.Flowable;

public interface PassWordLoginContract {
    interface View extends BaseView{
        void onPassWordLoginSuccess(LogininfoBean logininfoBean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void passWordLogin(String mobile,String passWord);
    }
    interface  Model{
        Flowable<LogininfoBean> passWordLogin(String mobile,String passWord);
    }
}
