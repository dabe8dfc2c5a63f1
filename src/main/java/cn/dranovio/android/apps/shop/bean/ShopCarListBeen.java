/*
 * Read-only cart response split into two lists of the same group type, valid and invalid. Each
 * group holds a store, its goods lines and three boolean flags. Each goods line holds a quantity,
 * a product info object and its own store object. Unlike the other fields, the group flags, the
 * per-line selection and the quantity have setters, so callers can change them in place on the
 * parsed objects.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarListBeen implements Serializable {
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
         * Both lists use ValidBean, so entries in invalid have the same shape and flags as those
         * in valid.
         */
        private List<ValidBean> invalid;
        private List<ValidBean> valid;

        public List<ValidBean> getInvalid() {
            return invalid;
        }

        public List<ValidBean> getValid() {
            return valid;
        }

        public static class ValidBean implements Serializable {
            private List<GoodsBeanX> goods;
            private StoreBean store;
            /**
             * These three flags start false and change only through the setters below.
             */
            private boolean is_all_select;
            private boolean is_select;
            private boolean is_shixiao;

            public List<GoodsBeanX> getGoods() {
                return goods;
            }

            public StoreBean getStore() {
                return store;
            }

            public boolean isIs_all_select() {
                return is_all_select;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public boolean isIs_shixiao() {
                return is_shixiao;
            }

            /**
             * Setting a group flag does not touch the is_select flags of its goods lines; keeping
             * a group and its lines in step is left to the caller.
             */
            public void setIs_all_select(boolean is_all_select) {
                this.is_all_select = is_all_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public void setIs_shixiao(boolean is_shixiao) {
                this.is_shixiao = is_shixiao;
            }

            /**
             * This StoreBean is a different class from GoodsBeanX.StoreBean below, despite having
             * the same simple name.
             */
            public static class StoreBean implements Serializable {
                private String id;
                private String name;
                private String offline_shop_name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getOffline_shop_name() {
                    return offline_shop_name;
                }
            }

            public static class GoodsBeanX implements Serializable {
                private int cart_num;
                private String goods_weight;
                private int id;
                private int is_support;
                private ProductInfoBean productInfo;
                private int product_id;
                /**
                 * Inside GoodsBeanX the simple name StoreBean resolves to GoodsBeanX's own nested
                 * class, so this field has only is_self_store, not the id and names of the group
                 * store.
                 */
                private StoreBean store;
                private boolean is_select;

                public int getCart_num() {
                    return cart_num;
                }

                public String getGoods_weight() {
                    return goods_weight;
                }

                public int getId() {
                    return id;
                }

                public int getIs_support() {
                    return is_support;
                }

                public ProductInfoBean getProductInfo() {
                    return productInfo;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public StoreBean getStore() {
                    return store;
                }

                public boolean isIs_select() {
                    return is_select;
                }

                /**
                 * setCart_num stores any int as given; it does not compare it with
                 * ProductInfoBean.stock or reject zero or negative counts.
                 */
                public void setCart_num(int cart_num) {
                    this.cart_num = cart_num;
                }

                public void setIs_select(boolean is_select) {
                    this.is_select = is_select;
                }

                public static class ProductInfoBean implements Serializable {
                    private int id;
                    private String image;
                    /**
                     * Prices are Strings while stock is an int; a line total such as cart_num 2 at
                     * price 3.50 gives 7.00 only after the price is parsed.
                     */
                    private String ot_price;
                    private String price;
                    private int stock;
                    private String store_name;
                    private String unit_name;

                    public int getId() {
                        return id;
                    }

                    public String getImage() {
                        return image;
                    }

                    public String getOt_price() {
                        return ot_price;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public String getStore_name() {
                        return store_name;
                    }

                    public String getUnit_name() {
                        return unit_name;
                    }
                }

                public static class StoreBean implements Serializable {
                    /**
                     * is_self_store is a String, not a boolean, so it must be compared as text.
                     */
                    private String is_self_store;

                    public String getIs_self_store() {
                        return is_self_store;
                    }
                }
            }
        }
    }
}
