/*
 * Fetches a purchase listing by id, and sends edits and deletions for it. Each method hands its
 * arguments straight to the shared Retrofit API and returns the resulting Flowable; nothing here
 * subscribes to it. No state is kept between calls, so the three methods can be called in any
 * order.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ListingToPayBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;
import cn.dranovio.android.apps.shop.contract.ListingToPayContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ListingToPayModel implements ListingToPayContract.Model {

    @Override
    public Flowable<ListingToPayBeen> initData(String id) {
        return RetrofitClient.getInstance().getApi().purchaseList(id);
    }

    @Override
    public Flowable<PurchaseSubmitBeen> purchaseEdit(PurchaseSubmitEditBeen been) {
        return RetrofitClient.getInstance().getApi().purchaseEdit(been);
    }

    @Override
    public Flowable<BaseObjectBean> purchaseDelete(String id) {
        return RetrofitClient.getInstance().getApi().purchaseEdit(id);
    }
}
