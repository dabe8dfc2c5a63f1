/*
 * Read-only response with one goods record in data: category ids, prices, weight, stock, store
 * category, title, unit and a list of image Strings. With no setters, every value is read as
 * filled.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsInfoBeen implements Serializable {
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
         * category_id is a String while category_pid and store_category_id are ints, so comparing
         * them needs a conversion.
         */
        private String category_id;
        private int category_pid;
        private String discountprice;
        private String goods_weight;
        private String marketprice;
        /**
         * stock is a String here, unlike the int stock in ShopInGoodListBeen, so parse it before
         * counting.
         */
        private String stock;
        private int store_category_id;
        private String store_category_name;
        /**
         * thumbs stays null if never filled, so callers should check it before iterating.
         */
        private List<String> thumbs;
        private String title;
        private String unit;

        public String getCategory_id() {
            return category_id;
        }

        public int getCategory_pid() {
            return category_pid;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public String getGoods_weight() {
            return goods_weight;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getStock() {
            return stock;
        }

        public int getStore_category_id() {
            return store_category_id;
        }

        public String getStore_category_name() {
            return store_category_name;
        }

        public List<String> getThumbs() {
            return thumbs;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }
    }
}
