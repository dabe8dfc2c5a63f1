/*
 * Models a message with a behavior_type and a DataBean carrying scan_type and store_id, all as
 * Strings. Unlike the reply beans, it has no msg or status envelope, and any missing key leaves
 * its field null.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class Qc_MessageBeen implements Serializable {
    private String behavior_type;
    private DataBean data;

    public String getBehavior_type() {
        return behavior_type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String scan_type;
        private String store_id;

        public String getScan_type() {
            return scan_type;
        }

        public String getStore_id() {
            return store_id;
        }
    }
}
