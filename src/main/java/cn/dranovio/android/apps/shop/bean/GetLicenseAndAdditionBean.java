/*
 * Wraps a status, a message and one data object that holds a single licenseImg string and a list
 * of licenseAddition strings.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class GetLicenseAndAdditionBean implements Serializable {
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
        private List<String> licenseAddition;
        private String licenseImg;

        /**
         * May be null when the reply leaves the list out, so check it before iterating.
         */
        public List<String> getLicenseAddition() {
            return licenseAddition;
        }

        public String getLicenseImg() {
            return licenseImg;
        }
    }
}
