/*
 * Fetches one store's details by store_id and an int category, and fetches a store list from a
 * HashMap of parameters built by the caller. Each is a single API call.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.Qc_StoreBean;
import cn.dranovio.android.apps.shop.bean.Qc_StoreListBean;
import cn.dranovio.android.apps.shop.contract.Qc_shopContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.HashMap;

public class Qc_shopModel implements Qc_shopContract.Model {


    @Override
    public Flowable<Qc_StoreBean> getStoreInfo(String store_id, int category) {
        return RetrofitClient.getInstance().getApi().getStoreInfor(store_id, category);
    }

    @Override
    public Flowable<Qc_StoreListBean> getStoreList(HashMap<String, Object> params) {
        // The map carries every filter and paging key for the list request, and this method adds
        // none.
        return RetrofitClient.getInstance().getApi().getStoreList(params);
    }
}
