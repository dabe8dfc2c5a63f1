/*
 * Wraps a status, a message and a list of entries that each carry only a goods price string and a
 * main image URL.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class HomeFamliyBuyBean implements Serializable {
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
         * The price is a string, so parse it before any arithmetic.
         */
        private String goodsPrice;
        private String mainImageUrl;

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getMainImageUrl() {
            return mainImageUrl;
        }
    }
}
