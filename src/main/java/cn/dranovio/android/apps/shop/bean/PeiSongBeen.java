/*
 * Models a reply whose data is a single name and phone pair, wrapped with msg and status. data
 * stays null when the reply omits it, so callers must check it before reading.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class PeiSongBeen implements Serializable {
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
