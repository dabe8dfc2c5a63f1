/*
 * Declares a contract to update business info from a parameter map and to send an anchorApply
 * request that takes no arguments. Each Presenter method matches a Model method returning a
 * Flowable.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;

import io.reactivex.Flowable;

import java.util.Map;

public interface ShopManagerContract {
    interface View extends BaseView{
        void onupdateBusinessInfoSuccess(ShopInDetailsBeen shopInDetailsBeen,String shop_name);
        void onAnchorApplySuccess(BaseObjectBean baseObjectBean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void updateBusinessInfo(Map<String,Object>params,String shop_name);
        void anchorApply();
    }
    interface  Model{
        /**
         * Unlike the extra arguments in other contracts, shop_name reaches the Model as well as
         * the View's onupdateBusinessInfoSuccess.
         */
        Flowable<ShopInDetailsBeen> updateBusinessInfo(Map<String,Object>params,String shop_name);
        Flowable<BaseObjectBean> anchorApply();
    }
}
