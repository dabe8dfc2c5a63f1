/*
 * Wraps the single xfdConfirmOrder API call, passes the token and code through unchanged, and
 * returns the lazy Flowable for the caller to subscribe to.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.XFDConfirmOrderBeen;
import cn.dranovio.android.apps.shop.contract.XFDConfirmOrderContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class XFDConfirmOrderModel implements XFDConfirmOrderContract.Model {
    @Override
    public Flowable<XFDConfirmOrderBeen> xfdConfirmOrder(String token, String code) {
        return RetrofitClient.getInstance().getApi().xfdConfirmOrder(token,code);
    }
}
