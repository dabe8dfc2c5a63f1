/*
 * Models a response listing a store's goods: data holds the list and a separate int goods_num.
 * Each GoodsBean has an id, title, thumbnail, discount and market prices, and a stock value. It
 * also has an is_select flag, the only field with a setter. goods_num is carried apart from the
 * list, so it is not computed from the list's size here.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsListBeen implements Serializable {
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
        private List<GoodsBean> goods;
        /**
         * A count reported by the response itself; it is not checked against goods.size().
         */
        private int goods_num;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public static class GoodsBean implements Serializable {
            private String discountprice;
            private String id;
            private String marketprice;
            /**
             * Stock is a String, so comparing it to a quantity requires parsing.
             */
            private String stock;
            private String thumb;
            private String title;
            /**
             * Starts false, and is the only field the app can change after the response is built.
             */
            private boolean is_select;

            public String getDiscountprice() {
                return discountprice;
            }

            public String getId() {
                return id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getStock() {
                return stock;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIs_select() {
                return is_select;
            }

            /**
             * Mutates the item in place, so any list or adapter holding the same GoodsBean sees
             * the new value.
             */
            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }
        }
    }
}
