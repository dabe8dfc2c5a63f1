/*
 * Reply listing the goods of a video room together with an is_follow string. Each GoodsBean keeps
 * its prices as strings and its stock as an int. It has setters for discountprice, marketprice and
 * stock, so an entry can be updated in place without fetching the list again.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class VideoRoomGoodListBeen implements Serializable {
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
        private String is_follow;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getIs_follow() {
            return is_follow;
        }

        /**
         * The setters change only this object; the list from getGoods holds these same instances,
         * so an edit is seen by everyone reading that list.
         */
        public static class GoodsBean implements Serializable {
            private String discountprice;
            private String id;
            private String marketprice;
            private int stock;
            private String thumb;
            private String title;

            public String getDiscountprice() {
                return discountprice;
            }

            public String getId() {
                return id;
            }

            public String getMarketprice() {
                return marketprice;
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

            public void setDiscountprice(String discountprice) {
                this.discountprice = discountprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
