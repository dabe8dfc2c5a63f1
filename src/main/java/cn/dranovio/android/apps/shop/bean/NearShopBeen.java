/*
 * Parses a nearby-shop list. data wraps a dataList of shops, each with an id, offline_shop_name,
 * monthly_sales, distance and logo.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class NearShopBeen implements Serializable {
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
        /**
         * The list sits one level down inside DataBean. Callers reach it as
         * getData().getDataList() and must check both steps for null.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean implements Serializable {
            private String id;
            private String offline_shop_name;
            private String monthly_sales;
            /**
             * distance is a String with no unit fixed here, so sorting by it needs parsing.
             * Compared as text, "9" sorts after "12".
             */
            private String distance;
            private String logo;

            public String getId() {
                return id;
            }

            public String getOffline_shop_name() {
                return offline_shop_name;
            }

            public String getMonthly_sales() {
                return monthly_sales;
            }

            public String getDistance() {
                return distance;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
