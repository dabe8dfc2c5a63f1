/*
 * Models a response whose data carries a single money value, held as a String, beside the usual
 * status and msg.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class StoreAmountBean implements Serializable {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
