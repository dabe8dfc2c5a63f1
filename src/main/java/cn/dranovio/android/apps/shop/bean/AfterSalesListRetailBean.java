/*
 * Maps a reply whose data object holds a list of after-sales applications. Each application has
 * its own store info and a list of cart items that carry only an image. All fields are filled by
 * parsing and exposed through getters only. Unlike the market variant, data here is a single
 * object wrapping the list. Numbers such as buy_num and pay_price arrive as strings.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSalesListRetailBean implements Serializable {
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
     * apply is the only field, so entries are reached through getData().getApply(). Either level
     * can be null if the reply leaves it out.
     */
    public static class DataBean implements Serializable {
        private List<ApplyBean> apply;

        public List<ApplyBean> getApply() {
            return apply;
        }

        public static class ApplyBean implements Serializable {
            /**
             * applyCart items carry only goods_img. They can supply thumbnails but no names or
             * prices.
             */
            private List<ApplyCartBean> applyCart;
            private String buy_num;
            private String created_at;
            private String id;
            private String order_id;
            private String pay_price;
            private String sales_model;
            private String status;
            /**
             * store_id sits directly on the entry, while the store's name and logo come from the
             * nested StoreInfoBean.
             */
            private StoreInfoBean storeInfo;
            private String store_id;

            public List<ApplyCartBean> getApplyCart() {
                return applyCart;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getId() {
                return id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPay_price() {
                return pay_price;
            }

            public String getSales_model() {
                return sales_model;
            }

            public String getStatus() {
                return status;
            }

            public StoreInfoBean getStoreInfo() {
                return storeInfo;
            }

            public String getStore_id() {
                return store_id;
            }

            public static class StoreInfoBean implements Serializable {
                private String offline_shop_name;
                private String store_logo;

                public String getOffline_shop_name() {
                    return offline_shop_name;
                }

                public String getStore_logo() {
                    return store_logo;
                }
            }

            public static class ApplyCartBean implements Serializable {
                private String goods_img;

                public String getGoods_img() {
                    return goods_img;
                }
            }
        }
    }
}
