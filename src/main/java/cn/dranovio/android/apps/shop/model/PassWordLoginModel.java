/*
 * Logs in with a phone number and password by passing both strings, in that order, to
 * passWordLogin. It returns the Flowable of LogininfoBean for the caller to subscribe to.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.PassWordLoginContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class PassWordLoginModel implements PassWordLoginContract.Model {

    @Override
    public Flowable<LogininfoBean> passWordLogin(String phone, String password) {
        return RetrofitClient.getInstance().getApi().passWordLogin(phone, password);
    }
}
