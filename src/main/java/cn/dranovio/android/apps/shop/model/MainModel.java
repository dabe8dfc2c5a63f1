/*
 * Performs username and password login by forwarding both strings, in that order, to the API's
 * login call. It returns that call's Flowable of a wrapped LoginBean, with no checks or state of
 * its own.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.contract.LoginContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class MainModel implements LoginContract.Model {

    @Override
    public Flowable<BaseObjectBean<LoginBean>> login(String username, String password) {
        return RetrofitClient.getInstance().getApi().login(username, password);
    }
}
