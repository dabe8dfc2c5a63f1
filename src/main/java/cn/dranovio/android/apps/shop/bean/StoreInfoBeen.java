/*
 * Models a store-info response: msg, status and one DataBean describing the store. It covers
 * address, base freight, business hours, intro, logo, mobile, monthly sales, name, an offline shop
 * name, star rating, banner images and a qualifications image. There are int flags and ids, and
 * one boolean. Every field is read-only, so unset values read as null, 0 or false.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class StoreInfoBeen implements Serializable {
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
        private String address;
        private String base_freight;
        private String business_hours;
        private String intro;
        /**
         * Yes/no states here are ints, while is_collect below is a true boolean; callers must read
         * each with its own type.
         */
        private int is_close;
        private int is_self_extracting;
        private int live_id;
        private String logo;
        private String mobile;
        private String monthly_sales;
        private String name;
        private String offline_shop_name;
        private String star;
        /**
         * Several banner entries as Strings; the list may be null when absent.
         */
        private List<String> store_banner;
        private String store_qualifications_img;
        /**
         * The only boolean in this bean; it reads false when the field is absent.
         */
        private boolean is_collect;

        public String getAddress() {
            return address;
        }

        public String getBase_freight() {
            return base_freight;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getIntro() {
            return intro;
        }

        public int getIs_close() {
            return is_close;
        }

        public int getIs_self_extracting() {
            return is_self_extracting;
        }

        public int getLive_id() {
            return live_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMonthly_sales() {
            return monthly_sales;
        }

        public String getName() {
            return name;
        }

        public String getOffline_shop_name() {
            return offline_shop_name;
        }

        public String getStar() {
            return star;
        }

        public List<String> getStore_banner() {
            return store_banner;
        }

        public String getStore_qualifications_img() {
            return store_qualifications_img;
        }

        public boolean isIs_collect() {
            return is_collect;
        }
    }
}
