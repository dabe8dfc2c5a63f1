/*
 * Makes two thin calls through the shared API client. confirmOrder forwards thirteen strings to
 * xfdGoodsOrder and toPay forwards three to orderPay, and each returns its Flowable untouched,
 * with nothing checked or scheduled here.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.contract.PayContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Payment desk: creates the wholesale order from its order key (shop/order/create), or pays an
 * order that exists (shop/order/pay).
 */
public class PayModel implements PayContract.Model {
    @Override
    public Flowable<NewOrderBeen> confirmOrder(String orderKey, String couponId, String marks, String payType, String pinkId, String seckillId,
                                               String addressId, String useIntegral, String leftName, String rightName, String deliveryMethod,
                                               String logisticsType, String orderExpressType) {
        // All thirteen arguments are strings, so their order must track the API method exactly,
        // because a swap still compiles.
        return RetrofitClient.getInstance().getApi().xfdGoodsOrder(orderKey, couponId, marks, payType, pinkId, seckillId,
                addressId, useIntegral, leftName, rightName, deliveryMethod, logisticsType, orderExpressType);
    }

    @Override
    public Flowable<NewOrderBeen> toPay(String from, String payType, String uni) {
        // Returns the same NewOrderBeen type as confirmOrder.
        return RetrofitClient.getInstance().getApi().orderPay(from, payType, uni);
    }
}
