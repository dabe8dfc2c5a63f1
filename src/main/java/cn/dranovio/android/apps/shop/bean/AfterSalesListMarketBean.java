/*
 * Maps a reply made of status, msg and a list of after-sales entries. Each entry groups one
 * application record, the goods it covers and the store it belongs to. Every value is filled by
 * parsing and exposed through getters only. Quantities, prices and status arrive as strings, so a
 * caller must parse them before doing arithmetic or comparing them as numbers.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSalesListMarketBean implements Serializable {
    /**
     * data has no initializer and stays null unless the reply fills it, so check it before
     * iterating.
     */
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
        private ApplyBean apply;
        private List<GoodsBean> goods;
        private StoreBean store;

        public ApplyBean getApply() {
            return apply;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public StoreBean getStore() {
            return store;
        }

        /**
         * ApplyBean keeps status as a String, not an int. Comparisons against numeric codes must
         * therefore compare text or parse the value first.
         */
        public static class ApplyBean implements Serializable {
            private String apply_num;
            private String apply_price;
            private String id;
            private String order_id;
            private String status;

            public String getApply_num() {
                return apply_num;
            }

            public String getApply_price() {
                return apply_price;
            }

            public String getId() {
                return id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getStatus() {
                return status;
            }
        }

        public static class StoreBean implements Serializable {
            private String store_name;

            public String getStore_name() {
                return store_name;
            }
        }

        /**
         * apply_goods_num and goods_price are strings. For example, a line holding "2" and "9.90"
         * must be parsed before a total of 19.80 can be computed.
         */
        public static class GoodsBean implements Serializable {
            private String apply_goods_num;
            private String goods_img;
            private String goods_name;
            private String goods_price;
            private String goods_unit;

            public String getApply_goods_num() {
                return apply_goods_num;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_unit() {
                return goods_unit;
            }
        }
    }
}
