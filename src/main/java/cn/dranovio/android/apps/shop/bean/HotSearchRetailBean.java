/*
 * Holds a reply whose data is a list of named entries, each with is_activity and is_hot values,
 * next to status and msg.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class HotSearchRetailBean implements Serializable {
    private List<DataBean> data;
    private String msg;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * These flags are strings, not booleans, so callers compare text values, and a missing key
         * gives null.
         */
        private String is_activity;
        private String is_hot;
        private String name;

        public String getIs_activity() {
            return is_activity;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public String getName() {
            return name;
        }
    }
}
