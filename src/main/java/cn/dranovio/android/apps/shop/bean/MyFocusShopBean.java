/*
 * Models the reply for followed shops, split into two lists: data.retail and data.wholesale.
 * Retail shops carry freight, send fees, monthly sales, star and express name besides name and
 * logo. Wholesale shops carry only logo, the two names, salecate and sid. status and msg report
 * the outcome.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class MyFocusShopBean implements Serializable {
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
         * The two lists are independent, and either may be null or empty, so code showing both has
         * to check each one before iterating.
         */
        private List<RetailBean> retail;
        private List<WholesaleBean> wholesale;

        public List<RetailBean> getRetail() {
            return retail;
        }

        public List<WholesaleBean> getWholesale() {
            return wholesale;
        }

        public static class RetailBean implements Serializable {
            /**
             * base_freight, send_fees, monthly_sales and star are numeric-looking values kept as
             * Strings, so sums or sorting need parsing first. Compared as text, "4.5" sorts after
             * "10".
             */
            private String base_freight;
            private String express_name;
            private String logo;
            private String monthly_sales;
            private String name;
            private String offline_shop_name;
            private String send_fees;
            private String sid;
            private String star;

            public String getBase_freight() {
                return base_freight;
            }

            public String getExpress_name() {
                return express_name;
            }

            public String getLogo() {
                return logo;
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

            public String getSend_fees() {
                return send_fees;
            }

            public String getSid() {
                return sid;
            }

            public String getStar() {
                return star;
            }
        }

        /**
         * WholesaleBean shares sid, logo, name and offline_shop_name with RetailBean but is a
         * separate type, so code that handles both needs two paths.
         */
        public static class WholesaleBean implements Serializable {
            private String logo;
            private String name;
            private String offline_shop_name;
            private String salecate;
            private String sid;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getOffline_shop_name() {
                return offline_shop_name;
            }

            public String getSalecate() {
                return salecate;
            }

            public String getSid() {
                return sid;
            }
        }
    }
}
