/*
 * Models a response envelope whose data is a list of goods records with store details, prices,
 * stock and sales. Prices, weight, postage and sale count arrive as strings, while stock, the cart
 * count and the is_ flags are ints. Only add_cart_num has a setter, so it is the one value callers
 * change after parsing.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class FoundGoodContentBeen implements Serializable {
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
         * Starts at 0 and is the only field callers can rewrite, through setAdd_cart_num.
         */
        private int add_cart_num;
        private String discountprice;
        private String goods_ensures;
        private String goods_weight;
        private String id;
        /**
         * The is_ fields are plain ints, not booleans, and this class gives no meaning to their
         * values, so callers must compare them against the codes the server uses.
         */
        private int is_close;
        private int is_self_store;
        private int is_support;
        /**
         * Both prices are strings, so any arithmetic or comparison needs parsing first, and a null
         * or malformed value fails there rather than here.
         */
        private String marketprice;
        private String retail_postage;
        private String sale_num;
        /**
         * Stock is an int while sale_num above is a string, so the two cannot be compared without
         * converting sale_num.
         */
        private int stock;
        private String store_id;
        private String store_logo;
        private String store_name;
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

        public String getGoods_weight() {
            return goods_weight;
        }

        public String getId() {
            return id;
        }

        public int getIs_close() {
            return is_close;
        }

        public int getIs_self_store() {
            return is_self_store;
        }

        public int getIs_support() {
            return is_support;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getRetail_postage() {
            return retail_postage;
        }

        public String getSale_num() {
            return sale_num;
        }

        public int getStock() {
            return stock;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_name() {
            return store_name;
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

        public void setAdd_cart_num(int add_cart_num) {
            this.add_cart_num = add_cart_num;
        }
    }
}
