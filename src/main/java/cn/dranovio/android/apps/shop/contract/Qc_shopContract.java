/*
 * Declares a store list and store detail contract. The Presenter's getQcStoreList and
 * getQcStoreInfor pair with the Model's differently named getStoreList and getStoreInfo. Their
 * results reach the View through forQcStoreList and forQcStoreInfor.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.Qc_StoreBean;
import cn.dranovio.android.apps.shop.bean.Qc_StoreListBean;

import io.reactivex.Flowable;

import java.util.HashMap;

public interface Qc_shopContract {
    interface View extends BaseView{
        void forQcStoreList(Qc_StoreListBean qc_storeListBean);
        void forQcStoreInfor(Qc_StoreBean qc_storeBean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();

    }
    interface Presenter{
        void getQcStoreList(HashMap<String, Object> params);
        void getQcStoreInfor(String shop_id,int type);

    }
    interface  Model{
        Flowable<Qc_StoreListBean> getStoreList(HashMap<String, Object> params);
        /**
         * type is an int here, where most other flags in these contracts are Strings.
         */
        Flowable<Qc_StoreBean> getStoreInfo(String shop_id ,int type);
    }
}
