/*
 * Models a reply whose data is a plain list of reason strings, wrapped with msg and status; a
 * missing list is null, not empty.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnReasonBean implements Serializable {
    private List<String> data;
    private String msg;
    private int status;

    public List<String> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
