/*
 * Forwards the shipping-address screen's list, delete and add requests to the API object from
 * RetrofitClient.getInstance().getApi(), one call per method. Each method only builds and returns
 * the Flowable. It keeps no state and leaves threading, subscription and error handling to whoever
 * consumes the result.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.contract.AddressListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 收货地址
 */
public class AddressListModel implements AddressListContract.Model {
    @Override
    public Flowable<AddressListBeen> initAddressData(String page, String limit) {
        // page and limit stay Strings all the way to the API call, so any numeric checking has to
        // happen before this method is called.
        return RetrofitClient.getInstance().getApi().addressList(page,limit);
    }

    @Override
    public Flowable<DeleteAddressBeen> delectAddress(String address_id) {
        return RetrofitClient.getInstance().getApi().delAddress(address_id);
    }

    @Override
    public Flowable<AddAddressBeen> addAddress(String realname,
                                               String mobile,
                                               String lng,
                                               String lat,
                                               String is_default,
                                               String address_info,
                                               String house_number,
                                               String address_id,
                                               String label,
                                               String province,
                                               String city,
                                               String district) {
        // All twelve parameters are Strings forwarded by position, so swapping two, such as lng
        // and lat, still compiles; the order here must match addAddress in the API.
        return RetrofitClient.getInstance().getApi().addAddress(realname,
                mobile, lng, lat, is_default, address_info,
                house_number, address_id, label, province, city, district);
    }
}
