/*
 * Models the reply after a purchase list is submitted: a DataBean with a purchase_sn, a date,
 * category and goods counts as Strings, and the list of goods rows, all wrapped with msg and
 * status. Several fields have setters, so a decoded reply can be changed in place. Its
 * GoodsListBean repeats the row fields of ProcurementTypeListBeen's rows and adds an id. The two
 * are still separate types, and nothing here converts between them.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseSubmitBeen implements Serializable {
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
         * category_num and goods_num are Strings here, while each row's goods_num is an int, so
         * comparing a total with the rows needs parsing on one side.
         */
        private String category_num;
        private String date;
        private List<GoodsListBean> goods_list;
        private String goods_num;
        private String purchase_sn;

        public String getCategory_num() {
            return category_num;
        }

        public String getDate() {
            return date;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getPurchase_sn() {
            return purchase_sn;
        }

        /**
         * category_num is the only DataBean field with a setter; the others are filled only when
         * the reply is decoded.
         */
        public void setCategory_num(String category_num) {
            this.category_num = category_num;
        }

        public static class GoodsListBean implements Serializable {
            /**
             * Unlike ProcurementTypeListBeen's rows, these strings have no initializer and start
             * as null.
             */
            private String goods_max_price;
            private String goods_min_price;
            private String goods_name;
            private int goods_num;
            private String goods_producer;
            private String goods_spec;
            /**
             * id, goods_producer, goods_spec and purchase_type have getters but no setters, so
             * only decoding fills them.
             */
            private String id;
            private int jiaodian_type;
            private int purchase_type;
            private boolean is_jiaodian;

            public String getGoods_max_price() {
                return goods_max_price;
            }

            public String getGoods_min_price() {
                return goods_min_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public String getGoods_producer() {
                return goods_producer;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public String getId() {
                return id;
            }

            public int getJiaodian_type() {
                return jiaodian_type;
            }

            public int getPurchase_type() {
                return purchase_type;
            }

            public boolean isIs_jiaodian() {
                return is_jiaodian;
            }

            public void setGoods_max_price(String goods_max_price) {
                this.goods_max_price = goods_max_price;
            }

            public void setGoods_min_price(String goods_min_price) {
                this.goods_min_price = goods_min_price;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public void setIs_jiaodian(boolean is_jiaodian) {
                this.is_jiaodian = is_jiaodian;
            }

            public void setJiaodian_type(int jiaodian_type) {
                this.jiaodian_type = jiaodian_type;
            }
        }
    }
}
