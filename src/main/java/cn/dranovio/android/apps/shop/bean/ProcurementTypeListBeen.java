/*
 * Holds a list of categories, each with a name, an id, an open flag and a list of goods rows,
 * wrapped with msg and status. Unlike the reply-only beans, its category and row levels have
 * setters, so the same objects can be changed in place. Rows can take new names, prices, counts
 * and flags, and categories can toggle is_open. Being Serializable, the whole list can be placed
 * in an Intent or Bundle.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ProcurementTypeListBeen implements Serializable {
    /**
     * At the top level, data is a list and not a single object; when the key is missing, it stays
     * null rather than becoming an empty list.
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
        private String category_name;
        private List<GoodsListBean> goods_list;
        private boolean is_open;
        /**
         * category_id has a setter but no getter, so its value can leave the object only through
         * reflection, such as a JSON serializer.
         */
        private String category_id;

        public String getCategory_name() {
            return category_name;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * The getter is named isIs_open to mirror the is_open field; bean-property tools derive
         * the property name from this method, not from the field.
         */
        public boolean isIs_open() {
            return is_open;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setIs_open(boolean is_open) {
            this.is_open = is_open;
        }

        public static class GoodsListBean implements Serializable {
            // Rows the user adds start with no name and no price; the screens read them as "".
            private String goods_max_price = "";
            private String goods_min_price = "";
            private String goods_name = "";
            /**
             * goods_num starts at 0 and has no bounds check, so a negative count passed to
             * setGoods_num is stored as given.
             */
            private int goods_num;
            /**
             * goods_producer and goods_spec have no initializer, so unlike the three strings above
             * they start as null on a row created with new.
             */
            private String goods_producer;
            private String goods_spec;
            /**
             * jiaodian_type and purchase_type are plain ints that start at 0; nothing here limits
             * their range.
             */
            private int jiaodian_type;
            private int purchase_type;
            private boolean is_jiaodian;
            /**
             * is_select starts false on a new row, like is_jiaodian, and changes only through
             * setIs_select.
             */
            private boolean is_select;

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

            public int getJiaodian_type() {
                return jiaodian_type;
            }

            public int getPurchase_type() {
                return purchase_type;
            }

            public boolean isIs_jiaodian() {
                return is_jiaodian;
            }

            public boolean isIs_select() {
                return is_select;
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

            public void setGoods_producer(String goods_producer) {
                this.goods_producer = goods_producer;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public void setIs_jiaodian(boolean is_jiaodian) {
                this.is_jiaodian = is_jiaodian;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public void setJiaodian_type(int jiaodian_type) {
                this.jiaodian_type = jiaodian_type;
            }

            public void setPurchase_type(int purchase_type) {
                this.purchase_type = purchase_type;
            }
        }
    }
}
