/*
 * Declares the roles for two tracking lookups: orderWuliuDama takes a clientId and yields
 * OrderWuliuDaMaBeen, and orderWuliuFeng takes an id and yields OrderWuliuShunFengBeen. Each
 * result has its own View callback, besides the loading and error hooks.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.OrderWuliuDaMaBeen;
import cn.dranovio.android.apps.shop.bean.OrderWuliuShunFengBeen;

import io.reactivex.Flowable;

public interface XFdOrderWuliuContract {
    interface Model {
        Flowable<OrderWuliuDaMaBeen> orderWuliuDama(String clientId);

        Flowable<OrderWuliuShunFengBeen> orderWuliuFeng(String id);
    }

    interface Presenter {
        void orderWuliuDama(String clientId);

        void orderWuliuFeng(String id);
    }

    interface View extends BaseView {
        void onOrderWuliuDamaSuccess(OrderWuliuDaMaBeen been);

        void onOrderWuliuFengSuccess(OrderWuliuShunFengBeen been);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
