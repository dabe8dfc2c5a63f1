/*
 * Declares a contract that loads a type list and submits a ProcurementTypeSubmitBeen.
 * procurementTypeList takes no arguments and yields ProcurementTypeListBeen. purchaseSubmit yields
 * a PurchaseSubmitBeen, the same result type that purchaseEdit in ProcurementConfimListContract
 * returns.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;

import io.reactivex.Flowable;

public interface ProcurementTypeListContract {
    interface View extends BaseView{
        void onProcurementTypeListSuccess(ProcurementTypeListBeen procurementTypeListBeen);
        void onPurchaseSubmitSuccess(PurchaseSubmitBeen purchaseSubmitBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void procurementTypeList();
        void purchaseSubmit(ProcurementTypeSubmitBeen submitBeen);
    }
    interface  Model{
        Flowable<ProcurementTypeListBeen> procurementTypeList();
        Flowable<PurchaseSubmitBeen> purchaseSubmit(ProcurementTypeSubmitBeen submitBeen);
    }
}
