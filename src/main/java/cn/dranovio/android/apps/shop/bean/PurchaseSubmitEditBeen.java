/*
 * Carries a purchase_sn string and a list of UpdateDataBeen edits. Each edit has an id, an int
 * purchase_type, a goods name, min and max price strings and an int quantity. The list starts
 * empty rather than null, and setUpdate_data replaces it with the caller's list without copying.
 */
package cn.dranovio.android.apps.shop.bean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseSubmitEditBeen {

    private String purchase_sn;
    /**
     * Created empty at construction, so getUpdate_data().add(...) works on a new object without
     * calling the setter first.
     */
    private List<UpdateDataBeen> update_data=new ArrayList<>();

    public String getPurchase_sn() {
        return purchase_sn;
    }

    public void setPurchase_sn(String purchase_sn) {
        this.purchase_sn = purchase_sn;
    }

    public List<UpdateDataBeen> getUpdate_data() {
        return update_data;
    }

    public void setUpdate_data(List<UpdateDataBeen> update_data) {
        this.update_data = update_data;
    }

    /**
     * A plain edit record. Nothing checks that goods_min_price is at or below goods_max_price, and
     * the int fields read 0 when never set.
     */
    public static class UpdateDataBeen {

        private String id;
        private int purchase_type;
        private String goods_name;
        private String goods_min_price;
        private String goods_max_price;
        private int goods_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPurchase_type() {
            return purchase_type;
        }

        public void setPurchase_type(int purchase_type) {
            this.purchase_type = purchase_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_min_price() {
            return goods_min_price;
        }

        public void setGoods_min_price(String goods_min_price) {
            this.goods_min_price = goods_min_price;
        }

        public String getGoods_max_price() {
            return goods_max_price;
        }

        public void setGoods_max_price(String goods_max_price) {
            this.goods_max_price = goods_max_price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }
    }
}
