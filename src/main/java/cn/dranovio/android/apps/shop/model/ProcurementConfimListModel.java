/*
 * Sends edits to a purchase list and deletes entries from it. Both methods make the same hand-offs
 * as purchaseEdit and purchaseDelete in ListingToPayModel, without the listing fetch. No state is
 * kept, so the two can be used in any order.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementConfimListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ProcurementConfimListModel implements ProcurementConfimListContract.Model {

    @Override
    public Flowable<PurchaseSubmitBeen> purchaseEdit(PurchaseSubmitEditBeen been) {
        return RetrofitClient.getInstance().getApi().purchaseEdit(been);
    }

    @Override
    public Flowable<BaseObjectBean> purchaseDelete(String id) {
        return RetrofitClient.getInstance().getApi().purchaseEdit(id);
    }
}
