package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

/**
 * Reply envelope {status, msg, data} of the legacy API, with data of type T.
 */
public class BaseObjectBean<T> implements Serializable {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
