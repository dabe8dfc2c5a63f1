/*
 * Declares a contract with one request that takes no arguments. The Presenter's procurementInfo
 * pairs with a Model method returning a Flowable of ProcurementInfoBeen, the type
 * onProcurementInfoSuccess receives.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ProcurementInfoBeen;

import io.reactivex.Flowable;

public interface ProcurementInfoContract {
    interface View extends BaseView{
        void onProcurementInfoSuccess(ProcurementInfoBeen procurementInfoBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void procurementInfo();
    }
    interface  Model{
        Flowable<ProcurementInfoBeen> procurementInfo();
    }
}
