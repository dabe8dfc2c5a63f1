/*
 * Maps a reply that lists goods records. Each record has ids, a title, a thumbnail, a unit and a
 * weight, plus two prices and a sales count. Every price, count and weight is a String, and
 * goods_status is the only int. Callers must parse the text values before comparing or summing
 * them.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class BuyOftenGoodsBeen implements Serializable {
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
         * Both discountprice and marketprice are kept, so a caller can show for example "8.00"
         * against "10.00" once each is parsed.
         */
        private String discountprice;
        private String goods_ensures;
        /**
         * This is the only int in the record, so it can be compared directly without parsing.
         */
        private int goods_status;
        private String goods_weight;
        private String id;
        private String marketprice;
        private String sale_num;
        private String store_id;
        private String thumb;
        private String title;
        private String unit;

        public String getDiscountprice() {
            return discountprice;
        }

        public String getGoods_ensures() {
            return goods_ensures;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public String getGoods_weight() {
            return goods_weight;
        }

        public String getId() {
            return id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getStore_id() {
            return store_id;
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
