/*
 * Wraps a status, a message and one data object holding a goods list, three long timestamps
 * (start, end and service time) and a stock count. Each goods entry has the same field names as
 * GoodsLimitBean.DataBean but lacks its sel flag. Nothing in the file has a setter, so every value
 * comes only from deserialization.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsMiaoSBean implements Serializable {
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
        /**
         * The times are longs in a unit this class does not state, so compare them only with one
         * another: with start_time 100, end_time 200 and service_time 150, the window has opened
         * and 50 units remain.
         */
        private long end_time;
        private List<GoodsBean> goods;
        private long service_time;
        private long start_time;
        /**
         * A stock count at the data level, separate from the stock held by each goods entry.
         */
        private int stock;

        public long getEnd_time() {
            return end_time;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public long getService_time() {
            return service_time;
        }

        public long getStart_time() {
            return start_time;
        }

        public int getStock() {
            return stock;
        }

        /**
         * Same field names as GoodsLimitBean.DataBean minus sel, but a separate type, so a list of
         * one cannot be passed where the other is expected.
         */
        public static class GoodsBean implements Serializable {
            private String concessional_price;
            private String good_id;
            private String good_title;
            private String image;
            private String original_price;
            private int sales_volume;
            private int stock;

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
        }
    }
}
