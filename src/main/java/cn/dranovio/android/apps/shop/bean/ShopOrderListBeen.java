/*
 * Models one response that lists orders: msg and status at the top, then a DataBean per order.
 * Each order holds its cart lines, a delivery method code, order id, pay time, numeric status,
 * total price and a nested status object. Each cart line nests product info, which here holds only
 * the store name. All levels are Serializable and read-only through getters, so fields stay at
 * their Java defaults (null or 0) unless written directly.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderListBeen implements Serializable {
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
         * One CartInfoBean per cart line, each with a quantity and the product info it belongs to.
         */
        private List<CartInfoBean> cartInfo;
        private int delivery_method;
        private String order_id;
        /**
         * Held as a plain int; turning it into a displayable time is left to callers.
         */
        private int pay_time;
        private int status;
        private String total_price;
        /**
         * A separate object from the int status above: status gives the numeric code and _status
         * supplies a text title through get_title. The two can be read independently, and either
         * may be missing.
         */
        private StatusBean _status;

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        public int getDelivery_method() {
            return delivery_method;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getPay_time() {
            return pay_time;
        }

        public int getStatus() {
            return status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public StatusBean get_status() {
            return _status;
        }

        public static class StatusBean implements Serializable {
            private String _title;

            public String get_title() {
                return _title;
            }
        }

        public static class CartInfoBean implements Serializable {
            /**
             * The quantity arrives as a String, not a number.
             */
            private String cart_num;
            private ProductInfoBean productInfo;

            public String getCart_num() {
                return cart_num;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public static class ProductInfoBean implements Serializable {
                private String store_name;

                public String getStore_name() {
                    return store_name;
                }
            }
        }
    }
}
