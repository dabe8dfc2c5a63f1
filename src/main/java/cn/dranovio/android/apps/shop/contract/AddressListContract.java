package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;

import io.reactivex.Flowable;

/**
 * Contract for the address list screen. The Model returns each server call as a Flowable, and the
 * View gets one success callback per call, plus onError.
 */
public interface AddressListContract {
    interface Presenter{
        void initAddressData(boolean isRefresh, boolean isLoadMore, String userId,String pageIndex);
        /**
         * position is not sent to the Model. It comes back in onDelectSuccess.
         */
        void delectAddress(String addressId,int position);
        /**
         * orderId and goodNum never reach the Model. Both come back unchanged through
         * onAddAddressSuccess.
         */
        void addAddres(int orderId, int goodNum, String userId, String userName, String phone, String provice, String city, String district, String status, String address, String addressX, String addressY, String goodData, String remarks);
    }

    interface Model{
        Flowable<AddressListBeen> initAddressData(String userId, String pageIndex);
        Flowable<DeleteAddressBeen> delectAddress(String addressId);
        Flowable<AddAddressBeen> addAddress(String userId, String name,String phone,String province, String city, String district, String status, String address, String addressX, String addressY, String goodData, String remarks);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onInitSuccess(AddressListBeen addressListBeen);

        void onDelectSuccess(DeleteAddressBeen deleteAddressBeen, int position);

        void finishRefresh();

        void finishLoadMore();

        void onAddAddressSuccess(AddAddressBeen addAddressBeen, int goodNum, int orderId);
    }
}
