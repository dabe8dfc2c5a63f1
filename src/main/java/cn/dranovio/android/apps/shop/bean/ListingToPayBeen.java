/*
 * Holds a reply whose data lists purchase entries, each with counts, a date, a purchase_sn and a
 * goods list whose element type comes from PurchaseSubmitBeen. Three setters let code rewrite
 * category_num, goods_num and is_update on an entry after parsing, while the other fields keep
 * their received values.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ListingToPayBeen implements Serializable {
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
        private List<PurchaseListBean> purchase_list;

        public List<PurchaseListBean> getPurchase_list() {
            return purchase_list;
        }

        public static class PurchaseListBean implements Serializable {
            private String category_num;
            private String date;
            /**
             * Reuses PurchaseSubmitBeen.DataBean.GoodsListBean, so any change to that class also
             * changes what this list holds.
             */
            private List<PurchaseSubmitBeen.DataBean.GoodsListBean> goods_list;
            private String goods_num;
            private String purchase_sn;
            private boolean is_update;

            public String getCategory_num() {
                return category_num;
            }

            public String getDate() {
                return date;
            }

            public List<PurchaseSubmitBeen.DataBean.GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getPurchase_sn() {
                return purchase_sn;
            }

            public boolean isIs_update() {
                return is_update;
            }

            /**
             * Setting the counts does not touch goods_list, so keeping the numbers and the list in
             * step is up to the caller.
             */
            public void setCategory_num(String category_num) {
                this.category_num = category_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            /**
             * Defaults to false until set here or filled from the reply.
             */
            public void setIs_update(boolean is_update) {
                this.is_update = is_update;
            }
        }
    }
}
