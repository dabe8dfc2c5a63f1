/*
 * Models a search response: msg, status and a list of DataBean results. Each result holds an int
 * id, a title, a thumbnail, discount and market prices as Strings, a sale count and an int num.
 * Only num has a setter, so it is the one value the app can change after the response is built.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopSearchBeen implements Serializable {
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
        private int id;
        private String marketprice;
        /**
         * The one mutable field: setNum overwrites it in place, so every holder of this DataBean
         * sees the change.
         */
        private int num;
        /**
         * The sale count is a String, unlike num, which is an int.
         */
        private String sale_num;
        private String thumb;
        private String title;

        public String getDiscountprice() {
            return discountprice;
        }

        public int getId() {
            return id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public int getNum() {
            return num;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
