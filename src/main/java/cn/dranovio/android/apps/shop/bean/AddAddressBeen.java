/*
 * Reply carrying one address, typed as an AddressListBeen entry, plus msg and status.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class AddAddressBeen implements Serializable {
    private AddressListBeen.DataBean data;
    private String msg;
    private int status;

    public AddressListBeen.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
