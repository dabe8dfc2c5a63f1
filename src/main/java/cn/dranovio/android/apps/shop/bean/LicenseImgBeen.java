/*
 * Holds a reply made only of a data object with five text fields, such as certNo and validTerm;
 * unlike its siblings it has no status or msg field.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class LicenseImgBeen implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String certNo;
        private String legalRepName;
        private String name;
        /**
         * validTerm stays the raw string from the reply, and nothing here parses or checks it.
         */
        private String validTerm;

        public String getAddress() {
            return address;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getLegalRepName() {
            return legalRepName;
        }

        public String getName() {
            return name;
        }

        public String getValidTerm() {
            return validTerm;
        }
    }
}
