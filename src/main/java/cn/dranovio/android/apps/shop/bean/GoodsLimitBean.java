/*
 * Wraps a status, a message and a list of goods entries with original and concessional prices as
 * strings, sales volume and stock as ints, and a local sel flag.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsLimitBean implements Serializable {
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
        private String concessional_price;
        private String good_id;
        private String good_title;
        private String image;
        private String original_price;
        /**
         * Sales volume and stock read 0 when absent, the same as a real zero.
         */
        private int sales_volume;
        private int stock;
        /**
         * sel is the only field with a setter and starts false, so callers can mark entries after
         * parsing without touching the values from the reply.
         */
        private boolean sel;

        /**
         * Prices are strings; parse both before comparing the concessional price with the
         * original.
         */
        public String getConcessional_price() {
            return concessional_price;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getGood_title() {
            return good_title;
        }

        public String getImage() {
            return image;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public int getStock() {
            return stock;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
