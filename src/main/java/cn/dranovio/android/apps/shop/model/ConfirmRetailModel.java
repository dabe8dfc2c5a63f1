/*
 * Supports confirming a retail order. It lists, deletes and sets a default address, queries
 * logistics for an address and order key, and submits the order. Each method forwards its
 * arguments to the API object from RetrofitClient and returns the resulting Flowable.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.bean.LogisticsBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.contract.ConfirmRetailContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 确认零售品
 */
public class ConfirmRetailModel implements ConfirmRetailContract.Model {
    @Override
    public Flowable<DeleteAddressBeen> delectAddress(String address_id) {
        // Uses the same delAddress endpoint as AddressListModel.delectAddress, so both screens
        // share the API's deletion behaviour.
        return RetrofitClient.getInstance().getApi().delAddress(address_id);
    }

    @Override
    public Flowable<DeleteAddressBeen> defultAddress(String address_id) {
        // Setting the default address reuses the DeleteAddressBeen result type rather than a type
        // of its own.
        return RetrofitClient.getInstance().getApi().defultAddress(address_id);
    }

    @Override
    public Flowable<AddressListBeen> initAddressData(String page, String limit) {
        return RetrofitClient.getInstance().getApi().addressList(page, limit);
    }

    @Override
    public Flowable<NewOrderBeen> confirmRetail(String user_id,
                                                String request_id,
                                                String from_source,
                                                String profit,
                                                String order_total_integral,
                                                String merchant_id,
                                                String address_id,
                                                String message,
                                                String invoice,
                                                String pay_interface,
                                                String token,
                                                String use_integral) {
        // The twelve String arguments, including token and use_integral, are forwarded by position
        // to retailGoodsOrder. A swapped pair still compiles, so match the API's parameter order
        // exactly.
        return RetrofitClient.getInstance().getApi().retailGoodsOrder(user_id,
                request_id, from_source, profit, order_total_integral, merchant_id,
                address_id, message, invoice, pay_interface, token, use_integral);
    }

    @Override
    public Flowable<LogisticsBeen> logistics(String address_id, String orderKey) {
        // address_id comes before orderKey, and both are Strings, so the compiler cannot catch a
        // swap.
        return RetrofitClient.getInstance().getApi().logistics(address_id, orderKey);
    }
}
