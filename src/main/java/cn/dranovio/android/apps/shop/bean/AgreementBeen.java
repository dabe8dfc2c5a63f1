/*
 * Maps the agreement reply: an int status, a message, and the agreement content as a single string
 * in data.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class AgreementBeen implements Serializable {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
