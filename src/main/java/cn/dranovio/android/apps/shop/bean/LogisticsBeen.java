/*
 * Models a price breakdown as nested plain data. The outer object carries an int status, a message
 * and a DataBean. DataBean holds one PriceBean, and PriceBean holds the price strings, a submit
 * flag with an error message, and a LogisticsDescBean of two texts. Reading the description goes
 * getData().getPrice().getLogistics_desc(), and each link returns null until set. Only
 * LogisticsDescBean implements Serializable.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class LogisticsBeen {

    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Wraps just the price object; getPrice returns null until setPrice is called.
     */
    public static class DataBean {

        private PriceBean price;

        public PriceBean getPrice() {
            return price;
        }

        public void setPrice(PriceBean price) {
            this.price = price;
        }

        public static class PriceBean {

            /**
             * Defaults to false when never set, so a fresh object reports that the order cannot be
             * submitted. submit_order_error_message is a separate field and is neither filled nor
             * cleared when this flag changes.
             */
            private boolean is_can_submit_order;
            private String goods_weight;
            /**
             * Prices are held as strings and must be parsed before any arithmetic. Nothing here
             * checks that totalPrice equals the sum of the other parts.
             */
            private String basicFreight;
            private String storePostage;
            private String costPrice;
            private String paymentPrice;
            private String vipPrice;
            /**
             * The only numeric charge. As an int it reads 0 when unset, while the string prices
             * read null.
             */
            private int sortingFee;
            /**
             * Typed with the outer class's LogisticsDescBean, which is reachable by its simple
             * name because both classes are nested in LogisticsBeen.
             */
            private LogisticsDescBean logistics_desc;

            private String kilometre_price;

            private String weight_price;
            private String totalPrice;
            private String submit_order_error_message;

            public String getKilometre_price() {
                return kilometre_price;
            }

            public void setKilometre_price(String kilometre_price) {
                this.kilometre_price = kilometre_price;
            }

            public String getWeight_price() {
                return weight_price;
            }

            public void setWeight_price(String weight_price) {
                this.weight_price = weight_price;
            }

            public LogisticsDescBean getLogistics_desc() {
                return logistics_desc;
            }

            public void setLogistics_desc(LogisticsDescBean logistics_desc) {
                this.logistics_desc = logistics_desc;
            }

            public String getBasicFreight() {
                return basicFreight;
            }

            public void setBasicFreight(String basicFreight) {
                this.basicFreight = basicFreight;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            public void setGoods_weight(String goods_weight) {
                this.goods_weight = goods_weight;
            }

            public boolean isIs_can_submit_order() {
                return is_can_submit_order;
            }

            public void setIs_can_submit_order(boolean is_can_submit_order) {
                this.is_can_submit_order = is_can_submit_order;
            }

            public String getPaymentPrice() {
                return paymentPrice;
            }

            public void setPaymentPrice(String paymentPrice) {
                this.paymentPrice = paymentPrice;
            }

            public int getSortingFee() {
                return sortingFee;
            }

            public void setSortingFee(int sortingFee) {
                this.sortingFee = sortingFee;
            }

            public String getStorePostage() {
                return storePostage;
            }

            public void setStorePostage(String storePostage) {
                this.storePostage = storePostage;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getSubmit_order_error_message() {
                return submit_order_error_message;
            }

            public void setSubmit_order_error_message(String submit_order_error_message) {
                this.submit_order_error_message = submit_order_error_message;
            }
        }
    }

    /**
     * Declared at the outer level rather than inside PriceBean. It implements Serializable and
     * both of its fields are Strings, so an instance can be written with Java serialization on its
     * own.
     */
    public static class LogisticsDescBean implements Serializable {
        private String kilometre_text;
        private String weight_text;

        public String getKilometre_text() {
            return kilometre_text;
        }

        public void setKilometre_text(String kilometre_text) {
            this.kilometre_text = kilometre_text;
        }

        public String getWeight_text() {
            return weight_text;
        }

        public void setWeight_text(String weight_text) {
            this.weight_text = weight_text;
        }
    }

}
