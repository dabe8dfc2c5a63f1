/*
 * Reply holding a list of addresses plus msg and status; the field names of each DataBean are in
 * snake_case.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBeen implements Serializable {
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
         * address_info and house_number are separate strings; nothing here joins them into one
         * line.
         */
        private String address_info;
        private String city;
        private String district;
        private String house_number;
        private String id;
        /**
         * is_default and label are ints, not booleans; setIs_default is the only setter, so code
         * can change which entry shows as default on a loaded list without another request.
         */
        private int is_default;
        private int label;
        /**
         * Coordinates are kept as strings and must be parsed before any arithmetic.
         */
        private String lat;
        private String lng;
        private String mobile;
        private String province;
        private String realname;

        public String getAddress_info() {
            return address_info;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getHouse_number() {
            return house_number;
        }

        public String getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public int getLabel() {
            return label;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getRealname() {
            return realname;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
