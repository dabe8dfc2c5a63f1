/*
 * Reply carrying an int status and a data block with a downloadUrl and a version, both strings;
 * getData returns null when the block is absent, and there is no msg field.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class VersionInfoBean implements Serializable {
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String downloadUrl;
        private String version;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getVersion() {
            return version;
        }
    }
}
