/*
 * Declares a single-request detail contract. initData takes an order id String, the Model returns
 * a Flowable of SalePiFaAfterDetailsBeen, and onInitDataSuccess receives that bean.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.SalePiFaAfterDetailsBeen;

import io.reactivex.Flowable;

public interface SalePiFaAfterDetailsContract {
    interface View extends BaseView{
        void onInitDataSuccess(SalePiFaAfterDetailsBeen salePiFaAfterDetailsBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void initData(String orderId);
    }
    interface  Model{
        Flowable<SalePiFaAfterDetailsBeen> initData(String orderId);
    }
}
