/*
 * Read-only response listing groups, each a category name with its list of goods. Goods entries
 * carry price, sales and image Strings plus an int id and count. good_sum and is_title have
 * setters, so they can be changed on the parsed entries.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodListBeen implements Serializable {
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
        /**
         * The group's field is categorey_name, while each goods entry has its own category_name;
         * the two are different fields.
         */
        private String categorey_name;
        private List<GoodsInfoBean> goods_info;

        public String getCategorey_name() {
            return categorey_name;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public static class GoodsInfoBean implements Serializable {
            private String category_name;
            /**
             * Prices and sale_num are Strings and need parsing before arithmetic or numeric
             * sorting; compared as text, 100 sorts before 20.
             */
            private String discountprice;
            private String favorable_comments;
            /**
             * good_sum is an int with a setter, so callers can overwrite the parsed value in
             * place; it is 0 if never filled.
             */
            private int good_sum;
            private int id;
            private String marketprice;
            private String sale_num;
            private String thumb;
            private String title;
            private boolean is_title;

            public String getCategory_name() {
                return category_name;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public String getFavorable_comments() {
                return favorable_comments;
            }

            public int getGood_sum() {
                return good_sum;
            }

            public int getId() {
                return id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setGood_sum(int good_sum) {
                this.good_sum = good_sum;
            }

            public void setIs_title(boolean is_title) {
                this.is_title = is_title;
            }
        }
    }
}
