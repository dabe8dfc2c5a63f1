/*
 * Logs in with a phone number and a code by passing them, in that order, to the same login API
 * call that MainModel uses for username and password.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.contract.OneLoginContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class OneLoginModel implements OneLoginContract.Model {

    @Override
    public Flowable<BaseObjectBean<LoginBean>> login(String phone, String code) {
        return RetrofitClient.getInstance().getApi().login(phone, code);
    }
}
