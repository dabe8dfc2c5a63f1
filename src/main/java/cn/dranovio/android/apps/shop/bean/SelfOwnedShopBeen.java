/*
 * Read-only response whose data is a list of groups, each a store name with its goods list; goods
 * carry an id, title, unit, thumbnail and two price Strings. There are no setters, so every value
 * is read as filled.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class SelfOwnedShopBeen implements Serializable {
    private List<DataBean> data;
    /**
     * Unlike most responses here, there is no msg field, only the status code and the data list.
     */
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<GoodsBean> goods;
        private String store_name;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getStore_name() {
            return store_name;
        }

        public static class GoodsBean implements Serializable {
            /**
             * Both price fields are Strings; a difference such as market 10.00 against discount
             * 8.00 gives 2.00 only after both are parsed.
             */
            private String discountprice;
            private String id;
            private String marketprice;
            private String thumb;
            private String title;
            private String unit;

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

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
