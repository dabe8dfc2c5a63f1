/*
 * Declares a contract for editing a purchase and deleting by cart ids. purchaseEdit sends a
 * PurchaseSubmitEditBeen and yields a PurchaseSubmitBeen. purchaseDelete sends one cartIds String
 * and yields a BaseObjectBean. Each Presenter method has a same-named Model method returning a
 * Flowable.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;

import io.reactivex.Flowable;

public interface ProcurementConfimListContract {
    interface View extends BaseView{
        void onPurchaseEditSuccess(PurchaseSubmitBeen purchaseSubmitBeen);
        void onPurchaseDeleteSuccess(BaseObjectBean been);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void purchaseEdit(PurchaseSubmitEditBeen editBeen);
        void purchaseDelete(String cartIds);
    }
    interface  Model{
        Flowable<PurchaseSubmitBeen> purchaseEdit(PurchaseSubmitEditBeen editBeen);
        Flowable<BaseObjectBean> purchaseDelete(String cartIds);
    }
}
