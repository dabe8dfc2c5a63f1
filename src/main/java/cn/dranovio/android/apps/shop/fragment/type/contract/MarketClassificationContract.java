/*
 * Declares the model, view and presenter roles for a market classification screen. The presenter
 * accepts a category code, a goods-list request or an add-to-cart request; the model sends each as
 * a network call and passes the typed response to a callback; the view receives the result or a
 * failure message. The list position given to addCart is handed back in addCarSuccess so the view
 * can tell which row the result belongs to.
 */
package cn.dranovio.android.apps.shop.fragment.type.contract;

import cn.dranovio.android.apps.shop.base.BaseModel;
import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.base.NetCallBack;
import cn.dranovio.android.apps.shop.base.NetCallBackImpl;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.fragment.type.request.AddCart;
import cn.dranovio.android.apps.shop.fragment.type.request.CateAll;

public interface MarketClassificationContract {

    interface Model extends BaseModel {
        void getClassoficationData(String code, NetCallBackImpl<CategoryAllBeen> callback);

        void getListAll(CateAll bean, NetCallBackImpl<HomeSearchXFDGoodBeen> callback);

        /**
         * Unlike the other two methods, this takes the NetCallBack type rather than
         * NetCallBackImpl.
         */
        void addCart(AddCart bean, NetCallBack<ConfirmGoodBeen> callback);
    }

    interface View extends BaseView {
        void getSuccessData(CategoryAllBeen bean);

        void getListGoodsSuccess(HomeSearchXFDGoodBeen bean);

        void addCarSuccess(ConfirmGoodBeen bean, int position);

        /**
         * Receives the failure text from the network callback.
         */
        void getOnFail(String msg);
    }

    interface Presenter {
        void getClassoficationData(String code);

        void getListAll(CateAll bean);

        void addCart(AddCart bean, int position);
    }
}
