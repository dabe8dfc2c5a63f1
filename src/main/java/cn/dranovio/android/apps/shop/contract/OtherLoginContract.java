/*
 * Declares the login contract as three nested interfaces. The Presenter's four void methods take
 * the same arguments as the four Model methods. Each Model method returns a Flowable of
 * LogininfoBean. The View has one callback per request, plus onError and the loading toggles.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;

import io.reactivex.Flowable;

public interface OtherLoginContract {
    interface View extends BaseView{
        void onSendSmsSuccess(LogininfoBean logininfoBean);
        void onLoginCodeSuccess(LogininfoBean logininfoBean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void wechatLoginSuccess(LogininfoBean logininfoBean);
        /**
         * All four success callbacks take LogininfoBean, so the bean type alone does not show
         * which request produced it.
         */
        void onCheckBindPhoneSuccess(LogininfoBean logininfoBean);
    }
    interface Presenter{
        void sendSms(String mobile,String codeType);
        void loginCode(String mobile,String code);
        void wechatLogin(String hash,String mobile,String smsCode);
        void checkBindPhone(String code);
    }
    interface  Model{
        Flowable<LogininfoBean> sendSms(String mobile,String codeType);
        Flowable<LogininfoBean> loginCode(String mobile,String code);
        Flowable<LogininfoBean> wechatLogin(String hash,String mobile,String smsCode);
        Flowable<LogininfoBean> checkBindPhone(String code);
    }
}
