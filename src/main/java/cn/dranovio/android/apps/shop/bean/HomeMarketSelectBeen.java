/*
 * Holds only a nested entry type; the outer class has no fields of its own, so callers use
 * DataBean directly.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class HomeMarketSelectBeen implements Serializable {
    /**
     * Close to FoundGoodContentBeen.DataBean but without id, store, weight or postage fields, and
     * here is_self_store is a String rather than an int.
     */
    public static class DataBean implements Serializable {
        /**
         * With no setter, add_cart_num here, unlike the one in FoundGoodContentBeen, cannot be
         * changed after parsing.
         */
        private int add_cart_num;
        private String discountprice;
        private String goods_ensures;
        private int is_close;
        private String is_self_store;
        private int is_support;
        private String marketprice;
        private String sale_num;
        private int stock;
        private String thumb;
        private String title;
        private String unit;

        public int getAdd_cart_num() {
            return add_cart_num;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public String getGoods_ensures() {
            return goods_ensures;
        }

        public int getIs_close() {
            return is_close;
        }

        public String getIs_self_store() {
            return is_self_store;
        }

        public int getIs_support() {
            return is_support;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getSale_num() {
            return sale_num;
        }

        public int getStock() {
            return stock;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }
    }
}
