/*
 * Holds a reply whose data is typed Object. Its runtime type depends on the parser, so callers
 * must check it before casting.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class ConmitData_Bean implements Serializable {
    private Object data;
    private String msg;
    private int status;

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
