package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;

import io.reactivex.Flowable;

/**
 * Contract for the payment desk: create the wholesale order (values in the order of
 * APIService.xfdGoodsOrder) or pay an order that already exists (APIService.orderPay).
 */
public interface PayContract {
    interface Model {
        Flowable<NewOrderBeen> confirmOrder(String orderKey, String couponId, String marks, String payType, String pinkId, String seckillId,
                                            String addressId, String useIntegral, String leftName, String rightName, String deliveryMethod,
                                            String logisticsType, String orderExpressType);

        Flowable<NewOrderBeen> toPay(String from, String payType, String uni);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onConfirmOrderSuccess(NewOrderBeen been);

        void onPaySuccess(NewOrderBeen been);
    }

    interface Presenter {
        void confirmOrder(String orderKey, String couponId, String marks, String payType, String pinkId, String seckillId,
                          String addressId, String useIntegral, String leftName, String rightName, String deliveryMethod,
                          String logisticsType, String orderExpressType);

        void toPay(String from, String payType, String uni);
    }
}
