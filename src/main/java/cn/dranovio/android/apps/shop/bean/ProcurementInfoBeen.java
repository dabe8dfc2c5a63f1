/*
 * Models a reply that wraps one record of image_path, name and phone with msg and status. All
 * three are Strings returned as-is; image_path is not resolved into anything here, and any missing
 * key leaves its field null.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class ProcurementInfoBeen implements Serializable {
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
        private String image_path;
        private String name;
        private String phone;

        public String getImage_path() {
            return image_path;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
