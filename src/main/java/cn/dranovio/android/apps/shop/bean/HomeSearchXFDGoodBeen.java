/*
 * Models a search reply whose data is a list of goods entries rather than a single object. Each
 * DataBean carries prices, freight and delivery text, store details, flags stored as ints, a float
 * star and its own nested goods list of GoodsBeenSan entries. All values arrive through
 * deserialization. add_cart_num is the only field with a setter, so it is the one number code can
 * change after parsing.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSearchXFDGoodBeen implements Serializable {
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
         * add_cart_num and cart_num are separate fields; setAdd_cart_num changes only the first,
         * so cart_num keeps the value from the reply.
         */
        private int add_cart_num;
        private String base_freight;
        private int cart_num;
        private String discountprice;
        private String distance;
        private String express_name;
        private List<GoodsBeenSan> goods;
        private String goods_ensures;
        private String goods_weight;
        private String id;
        /**
         * These three flags are ints, not booleans, so an absent key reads as 0 and callers
         * compare them against the numbers the reply uses.
         */
        private int is_close;
        private int is_self_store;
        private int is_support;
        private String logo;
        private String marketprice;
        private String monthly_sales;
        private String offline_shop_name;
        private String role_id;
        private String sale_num;
        private String send_fees;
        /**
         * The only float field here; an absent key gives 0.0, which cannot be told apart from a
         * real zero.
         */
        private float star;
        private String store_name;
        private String thumb;
        private String title;
        private String unit;
        /**
         * Like the other prices and weights here, this is text that the caller must parse.
         */
        private String unit_price_per_jin;

        public int getAdd_cart_num() {
            return add_cart_num;
        }

        public String getBase_freight() {
            return base_freight;
        }

        public int getCart_num() {
            return cart_num;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public String getDistance() {
            return distance;
        }

        public String getExpress_name() {
            return express_name;
        }

        /**
         * Returns the list held by this entry, so changes the caller makes to it show up in this
         * entry too.
         */
        public List<GoodsBeenSan> getGoods() {
            return goods;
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

        public String getLogo() {
            return logo;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getMonthly_sales() {
            return monthly_sales;
        }

        public String getOffline_shop_name() {
            return offline_shop_name;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getSend_fees() {
            return send_fees;
        }

        public float getStar() {
            return star;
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

        public String getUnit_price_per_jin() {
            return unit_price_per_jin;
        }

        /**
         * The only setter in the class; it does no check, so a negative value is stored as given.
         */
        public void setAdd_cart_num(int add_cart_num) {
            this.add_cart_num = add_cart_num;
        }
    }

    /**
     * Nested directly in the outer class rather than in DataBean, so code refers to it as
     * HomeSearchXFDGoodBeen.GoodsBeenSan.
     */
    public static class GoodsBeenSan implements Serializable {
        private String discountprice;
        private String marketprice;
        private String thumb;
        private String id;

        public String getDiscountprice() {
            return discountprice;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getThumb() {
            return thumb;
        }

        public String getId() {
            return id;
        }
    }
}
