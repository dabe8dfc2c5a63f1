/*
 * Declares the store center screen with two independent requests. shop_in_details takes no
 * argument and delivers ShopInDetailsBeen to onSuccess, while getStoreAmount is keyed by userId
 * and delivers StoreAmountBean to getStoreAmountSuccess. Both share one onError.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.bean.StoreAmountBean;

import io.reactivex.Flowable;

public interface MyShopCenterContract {

    interface View extends BaseView {
        /**
         * 进入店铺接口
         *
         * @param shopInDetailsBeen
         */
        void onSuccess(ShopInDetailsBeen shopInDetailsBeen);

        /**
         * 查询收益/余额/积分
         * @param storeAmountBean
         */
        void  getStoreAmountSuccess(StoreAmountBean storeAmountBean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

    }

    interface Presenter {
        void shop_in_details();

        void getStoreAmount(String userId);
    }

    interface Model {
        Flowable<ShopInDetailsBeen> shop_in_details();

        Flowable<StoreAmountBean> getStoreAmount(String userId);
    }
}
