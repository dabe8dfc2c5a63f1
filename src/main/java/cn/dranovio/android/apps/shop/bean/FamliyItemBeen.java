/*
 * Holds a response envelope with a status code, a message and a list of item records. Each record
 * carries prices as strings, a goods id, a role id, a title, a thumbnail and an int cart count.
 * Nothing in the class assigns the outer fields, so they stay null or 0 until a deserializer fills
 * them.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class FamliyItemBeen implements Serializable {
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
        private int cart_num;
        private String discountprice;
        private String goods_id;
        private String marketprice;
        private String role_id;
        private String thumb;
        private String title;

        public int getCart_num() {
            return cart_num;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The only setter in the file, so cart_num is the one value callers can change in place
         * after parsing without a new response.
         */
        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }
    }
}
