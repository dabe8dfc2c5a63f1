/*
 * Holds a reply listing stores. Each store has an id, a name, an address, an intro and a list of
 * its goods, and each goods entry has an id, a thumbnail and two prices. The prices are kept as
 * strings, so any arithmetic or formatting needs parsing first.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ClassShopBeen implements Serializable {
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
        private String address;
        /**
         * Stays null when the reply omits goods, so check it before iterating.
         */
        private List<GoodsBean> goods;
        private String id;
        private String intro;
        private String name;

        public String getAddress() {
            return address;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public static class GoodsBean implements Serializable {
            /**
             * Both prices are strings as sent. Parsing them with BigDecimal, for example new
             * BigDecimal("9.90"), keeps the cents exact where a double might not.
             */
            private String discountprice;
            private String id;
            private String marketprice;
            private String thumb;

            public String getDiscountprice() {
                return discountprice;
            }

            public String getId() {
                return id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
