/*
 * Covers the login paths other than password login: code login, sending an SMS for a given
 * sms_type, checking a code for phone binding, and the WeChat hash login that adds a mobile number
 * and SMS code. Each method forwards its strings unchanged, and all four results come back as
 * LogininfoBean.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.OtherLoginContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class OtherLoginModel implements OtherLoginContract.Model {

    @Override
    public Flowable<LogininfoBean> loginCode(String phone, String code) {
        return RetrofitClient.getInstance().getApi().loginCode(phone, code);
    }

    @Override
    public Flowable<LogininfoBean> sendSms(String phone, String sms_type) {
        return RetrofitClient.getInstance().getApi().sendSms(phone, sms_type);
    }

    @Override
    public Flowable<LogininfoBean> checkBindPhone(String code) {
        // checkBindPhone sends only the code, and no phone number is part of this request.
        return RetrofitClient.getInstance().getApi().checkBindPhone(code);
    }

    @Override
    public Flowable<LogininfoBean> wechatLogin(String hash, String mobile, String smsCode) {
        // Sends hash together with mobile and smsCode in one request.
        return RetrofitClient.getInstance().getApi().wechatLogin(hash, mobile, smsCode);
    }
}
