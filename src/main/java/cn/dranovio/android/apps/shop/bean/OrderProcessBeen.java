/*
 * Models a server reply about one application record: an envelope of msg and status wrapping a
 * DataBean that holds the applied-for goods, an image list, a list of progress entries and a
 * reason. The nested types have getters and no setters, so their values arrive only through field
 * reflection during decoding. Every level is Serializable, so the whole tree can be placed in an
 * Android Intent or Bundle.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset fields keep Java defaults: null for data and msg, 0 for status.
 */
public class OrderProcessBeen implements Serializable {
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

    /**
     * This status is separate from the envelope's status one level up, so check which one a caller
     * reads. apply_price is a String, so any arithmetic needs parsing first.
     */
    public static class DataBean implements Serializable {
        private List<ApplyGoodsBean> applyGoods;
        private String apply_id;
        private String apply_price;
        private String desc;
        private List<String> imgs;
        /**
         * Each progress entry carries its own time as a String; this class keeps the entries in
         * the order they arrive and does not sort them.
         */
        private List<ProgressBean> progress;
        private String reason;
        private int status;

        public List<ApplyGoodsBean> getApplyGoods() {
            return applyGoods;
        }

        public String getApply_id() {
            return apply_id;
        }

        public String getApply_price() {
            return apply_price;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<ProgressBean> getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public static class ApplyGoodsBean implements Serializable {
            private String cart_goods_price;
            private String goods_apply_num;
            private String goods_img;
            private String goods_name;

            public String getCart_goods_price() {
                return cart_goods_price;
            }

            public String getGoods_apply_num() {
                return goods_apply_num;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }
        }

        public static class ProgressBean implements Serializable {
            private String estimateMsg;
            private String msg;
            private String time;

            public String getEstimateMsg() {
                return estimateMsg;
            }

            public String getMsg() {
                return msg;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
