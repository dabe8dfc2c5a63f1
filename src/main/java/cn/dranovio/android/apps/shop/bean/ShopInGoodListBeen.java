/*
 * Read-only response listing goods entries directly under data, each with prices, sales, state,
 * stock, image and title. Four fields have setters, so an entry's prices, state and stock can be
 * changed in place after parsing without building a new entry.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopInGoodListBeen implements Serializable {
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
        private String discountprice;
        private String id;
        private String marketprice;
        private String sale_num;
        /**
         * state and stock are ints, 0 when never filled, while prices and sale_num are Strings.
         */
        private int state;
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

        public String getSale_num() {
            return sale_num;
        }

        public int getState() {
            return state;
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

        /**
         * The setters store values as given with no checks; a price String is not validated as a
         * number.
         */
        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
