/*
 * Model for saving an address. addAddress passes its twelve strings unchanged to the shared API
 * client and returns the Flowable it receives, doing no work itself and leaving threading and
 * subscription to the caller.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.contract.AddAddressContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Saves one address through address/store; the values go out in the caller's order.
 */
public class AddAddressModel implements AddAddressContract.Model {
    @Override
    public Flowable<AddAddressBeen> addAddress(String realname, String mobile, String lng, String lat, String isDefault, String addressInfo,
                                               String houseNumber, String id, String label, String province, String city, String district) {
        // The argument order must match the API method's parameters exactly. Because every
        // argument is a string, a swapped pair still compiles.
        return RetrofitClient.getInstance().getApi().addAddress(realname, mobile, lng, lat, isDefault, addressInfo,
                houseNumber, id, label, province, city, district);
    }
}
