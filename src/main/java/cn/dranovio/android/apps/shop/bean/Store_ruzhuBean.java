/*
 * Reply with a message, an int status and a data value typed only as Object, so readers must
 * inspect or cast it themselves.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class Store_ruzhuBean implements Serializable {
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
