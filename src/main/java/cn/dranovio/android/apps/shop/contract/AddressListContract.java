/*
 * Declares the address list's three roles: a Presenter taking request arguments, a Model whose
 * methods return RxJava Flowable streams of response beans, and a View with loading, error and
 * success callbacks. Each Model stream type matches a View success parameter, such as
 * AddressListBeen for onInitSuccess.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;

import io.reactivex.Flowable;

public interface AddressListContract {
    interface Presenter{
        /**
         * isRefresh and isLoadMore have no counterpart in the Model's initAddressData, which takes
         * only page and limit, both as Strings.
         */
        void initAddressData(boolean isRefresh, boolean isLoadMore, String page,String limit);
        /**
         * The Model's delectAddress takes only addressId, and position appears again as the second
         * argument of onDelectSuccess.
         */
        void delectAddress(String addressId,int position);
        /**
         * position and currentDefault never reach the Model. Both come back unchanged through
         * onAddAddressSuccess.
         */
        void addAddres(int position, int currentDefault, String realname, String mobile, String lng, String lat, String isDefault, String addressInfo, String houseNumber, String addressId, String label, String province, String city, String district);
    }

    interface Model{
        Flowable<AddressListBeen> initAddressData(String page, String limit);
        Flowable<DeleteAddressBeen> delectAddress(String addressId);
        /**
         * The Model method is addAddress while the Presenter's is addAddres, and the twelve
         * Strings keep the same order on both sides.
         */
        Flowable<AddAddressBeen> addAddress(String realname, String mobile,String lng,String lat, String isDefault, String addressInfo, String houseNumber, String addressId, String label, String province, String city, String district);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onInitSuccess(AddressListBeen addressListBeen);

        void onDelectSuccess(DeleteAddressBeen deleteAddressBeen, int position);

        void finishRefresh();

        void finishLoadMore();

        void onAddAddressSuccess(AddAddressBeen addAddressBeen, int position, int currentDefault);
    }
}
