package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class AddAddressBeen implements Serializable {
    private String data;
    private String msg;
    private int status;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
