/*
 * Holds a reply listing activity goods. Each item also serves as a row in a multi-type list by
 * implementing MultiItemEntity from the BaseRecyclerViewAdapterHelper library. getItemType returns
 * the same type field as getType, so setType decides which view type the adapter gives that row.
 * cart_num also has a setter, so code can change the quantity on a parsed item.
 */
package cn.dranovio.android.apps.shop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class FamilyBuyBeen implements Serializable {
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
        private List<FamilyShoppingActivityBean> family_shopping_activity;

        public List<FamilyShoppingActivityBean> getFamily_shopping_activity() {
            return family_shopping_activity;
        }

        public static class FamilyShoppingActivityBean implements Serializable, MultiItemEntity {
            private int cart_num;
            private String discountprice;
            private String goods_id;
            private String marketprice;
            private String role_id;
            private String thumb;
            private String title;
            /**
             * Is 0 if the reply omits it and setType is never called, so 0 is the view type in
             * that case.
             */
            private int type;

            /**
             * A public no-arg constructor for parsers and callers. If another constructor were
             * added, removing this one would also remove the default constructor Java otherwise
             * provides.
             */
            public FamilyShoppingActivityBean() {
            }

            public int getCart_num() {
                return cart_num;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getRole_id() {
                return role_id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setCart_num(int cart_num) {
                this.cart_num = cart_num;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public int getItemType() {
                return type;
            }
        }
    }
}
