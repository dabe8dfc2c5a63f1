/*
 * Models one response that lists after-sales requests: a top-level msg and status code plus a list
 * of DataBean entries. Each entry carries its id, a numeric status, the applicant's user_name, a
 * reason, the requested amount, the parent order id, a creation time and the images of the goods
 * involved. Every level implements Serializable so the whole tree can be passed as one object. No
 * field has a setter, so each keeps its Java default (null or 0) unless something writes the
 * fields directly.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopInPiFaOrderAfterSalesListBeen implements Serializable {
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
        private String id;
        private int status;
        private String user_name;
        private String reason;
        /**
         * The requested amount is a String, so callers must parse it before doing any arithmetic.
         */
        private String apply_price;
        private String order_id;
        private String created_at;
        private List<GoodsBean> goods;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getReason() {
            return reason;
        }

        public String getApply_price() {
            return apply_price;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Only the image of each item is modelled; an entry's goods list can hold several of
         * these.
         */
        public static class GoodsBean implements Serializable {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
