/*
 * Holds a reply that carries only a status code and a message. A status missing from the reply
 * reads as 0.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class ConfirmBeen implements Serializable {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
