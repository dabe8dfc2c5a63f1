/*
 * Loads the procurement type list and submits a purchase. The list call takes no arguments. The
 * submit sends the caller's ProcurementTypeSubmitBeen as it is and returns the same
 * PurchaseSubmitBeen type that the purchaseEdit methods in other models return.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementTypeListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ProcurementTypeListModel implements ProcurementTypeListContract.Model {

    @Override
    public Flowable<ProcurementTypeListBeen> procurementTypeList() {
        return RetrofitClient.getInstance().getApi().procurementTypeList();
    }

    @Override
    public Flowable<PurchaseSubmitBeen> purchaseSubmit(ProcurementTypeSubmitBeen been) {
        return RetrofitClient.getInstance().getApi().purchaseSubmit(been);
    }
}
