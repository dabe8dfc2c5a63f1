/*
 * Exposes two API lookups, orderWuliuDama and orderWuliuFeng, that are keyed by the same order
 * number and return different response beans. The caller picks which one to use and subscribes to
 * the returned Flowable to send the request.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.OrderWuliuDaMaBeen;
import cn.dranovio.android.apps.shop.bean.OrderWuliuShunFengBeen;
import cn.dranovio.android.apps.shop.contract.XFdOrderWuliuContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class XFdOrderWuliuModel implements XFdOrderWuliuContract.Model {
    @Override
    public Flowable<OrderWuliuDaMaBeen> orderWuliuDama(String orderNo) {
        return RetrofitClient.getInstance().getApi().orderWuliuDama(orderNo);
    }

    @Override
    public Flowable<OrderWuliuShunFengBeen> orderWuliuFeng(String orderNo) {
        return RetrofitClient.getInstance().getApi().orderWuliuFeng(orderNo);
    }
}
