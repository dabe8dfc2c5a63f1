/*
 * Declares address listing, deleting and defaulting, retail order confirmation and a logistics
 * query. Presenter methods mirror Model methods that return Flowables, but delete and default also
 * carry a list position that only the View callbacks take back.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.bean.LogisticsBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;

import io.reactivex.Flowable;

public interface ConfirmRetailContract {
    interface Presenter{
        void initAddressData(String page,String limit);
        /**
         * The Model takes only addressId, and positon matches the position argument of
         * onDelectSuccess.
         */
        void delectAddress(String addressId, int positon);
        /**
         * Its Model counterpart is named defultAddress and, like delete, emits DeleteAddressBeen,
         * so both View callbacks receive the same bean type plus a position.
         */
        void defaultAddress(String addressId, int position);
        /**
         * The twelve Strings match the Model's confirmRetail in order and type, and its result is
         * a NewOrderBeen.
         */
        void confirmRetail(String userId, String goodId, String goodNum, String userName, String phone, String city, String status, String address, String goodData, String nick, String userId2, String remakes);
        void logistics(String addressId, String orderKey);
    }

    interface Model{
        Flowable<AddressListBeen> initAddressData(String page, String limit);
        Flowable<DeleteAddressBeen> delectAddress(String addressId);
        Flowable<DeleteAddressBeen> defultAddress(String addressId);
        Flowable<NewOrderBeen> confirmRetail(String userId, String goodId, String goodNum, String userName, String phone, String city, String status, String address, String goodData, String nick, String userId2, String remakes);
        Flowable<LogisticsBeen> logistics(String addressId, String orderKey);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onInitAddressSuccess(AddressListBeen addressListBeen);

        void onDelectSuccess(DeleteAddressBeen deleteAddressBeen, int position);

        void onDefaultSuccess(DeleteAddressBeen deleteAddressBeen,int position);

        void onConfirmOrderSuccess(NewOrderBeen newOrderBeen);

        void onLogisticsSuccess(LogisticsBeen logisticsBeen);
    }
}
