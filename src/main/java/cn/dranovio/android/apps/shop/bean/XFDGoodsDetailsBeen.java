/*
 * Reply for a goods detail view, with a message, a status and a data block describing one product.
 * The data block combines shop identity (ShopInfoBean), the product with its images, prices and
 * two title/content notes (StoreInfoBean), and an optional wholesale activity of two kinds. It
 * also holds a list of variants (ProductValueBean) and plain flags and counts. Only
 * ProductValueBean has setters, so its entries can be edited in place. Nested members are null
 * when absent, so callers check each level before going deeper.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class XFDGoodsDetailsBeen implements Serializable {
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
     * The flags are typed unevenly: is_support is an int while is_coll is a boolean, so each is
     * tested in its own way; add_cart_num and live_id read 0 when absent.
     */
    public static class DataBean implements Serializable {
        private int add_cart_num;
        private int is_support;
        private int live_id;
        private List<ProductValueBean> productValue;
        private ShopInfoBean shopInfo;
        /**
         * Despite its name, this StoreInfoBean carries product fields, while shop details sit in
         * ShopInfoBean; it is also a different class from the StoreInfoBean in VideoInfoBeen.
         */
        private StoreInfoBean storeInfo;
        private WholesaleActivitiesBean wholesale_activities;
        private boolean is_coll;

        public int getAdd_cart_num() {
            return add_cart_num;
        }

        public int getIs_support() {
            return is_support;
        }

        public int getLive_id() {
            return live_id;
        }

        public List<ProductValueBean> getProductValue() {
            return productValue;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public WholesaleActivitiesBean getWholesale_activities() {
            return wholesale_activities;
        }

        public boolean isIs_coll() {
            return is_coll;
        }

        /**
         * is_close and is_self_store are ints rather than booleans, and star is a string, so a
         * rating must be parsed before any numeric use.
         */
        public static class ShopInfoBean implements Serializable {
            private String id;
            private int is_close;
            private int is_self_store;
            private String logo;
            private String mobile;
            private String name;
            private String star;

            public String getId() {
                return id;
            }

            public int getIs_close() {
                return is_close;
            }

            public int getIs_self_store() {
                return is_self_store;
            }

            public String getLogo() {
                return logo;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getStar() {
                return star;
            }
        }

        /**
         * Prices, sales and goods_weight are strings while id, stock and is_postage are ints; this
         * id is an int although ShopInfoBean.id is a string, so the two cannot be compared
         * directly.
         */
        public static class StoreInfoBean implements Serializable {
            private String discount_price;
            private GoodsEnsuresBean goods_ensures;
            private String goods_weight;
            private int id;
            private String image;
            private int is_postage;
            private PreferentialActivitiesBean preferential_activities;
            private String price;
            private String sales;
            /**
             * getSlider_image returns this list field itself, which is null when absent.
             */
            private List<String> slider_image;
            private int stock;
            private String title;
            private String unit_name;

            public String getDiscount_price() {
                return discount_price;
            }

            public GoodsEnsuresBean getGoods_ensures() {
                return goods_ensures;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public int getIs_postage() {
                return is_postage;
            }

            public PreferentialActivitiesBean getPreferential_activities() {
                return preferential_activities;
            }

            public String getPrice() {
                return price;
            }

            public String getSales() {
                return sales;
            }

            public List<String> getSlider_image() {
                return slider_image;
            }

            public int getStock() {
                return stock;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit_name() {
                return unit_name;
            }

            /**
             * GoodsEnsuresBean and PreferentialActivitiesBean have the same title/content pair but
             * are separate classes, so one cannot be passed where the other is expected.
             */
            public static class GoodsEnsuresBean implements Serializable {
                private String content;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class PreferentialActivitiesBean implements Serializable {
                private String content;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * Both activity blocks sit beside an int type, and nothing in this class links a type
         * value to a block, so each block still needs its own null check.
         */
        public static class WholesaleActivitiesBean implements Serializable {
            private LimitPurchaseBean limit_purchase;
            private LimitTimeGoodBean limit_time_good;
            private int type;

            public LimitPurchaseBean getLimit_purchase() {
                return limit_purchase;
            }

            public LimitTimeGoodBean getLimit_time_good() {
                return limit_time_good;
            }

            public int getType() {
                return type;
            }

            /**
             * Prices and specifications are strings and stock is an int, so price arithmetic needs
             * parsing but stock does not.
             */
            public static class LimitPurchaseBean implements Serializable {
                private String concessional_price;
                private String original_price;
                private String specifications;
                private int stock;

                public String getConcessional_price() {
                    return concessional_price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public int getStock() {
                    return stock;
                }
            }

            public static class LimitTimeGoodBean implements Serializable {
                private String concessional_price;
                /**
                 * Each price comes in two string forms, a plain one and an _every_catty one.
                 */
                private String concessional_price_every_catty;
                /**
                 * The three times are longs, unlike the int stock, so values above 2,147,483,647,
                 * such as millisecond timestamps, fit without overflow; differences such as
                 * end_time - service_time can be formed from reply values alone.
                 */
                private long end_time;
                private String original_price;
                private String original_price_every_catty;
                private long service_time;
                private String specifications;
                private long start_time;
                private int stock;

                public String getConcessional_price() {
                    return concessional_price;
                }

                public String getConcessional_price_every_catty() {
                    return concessional_price_every_catty;
                }

                public long getEnd_time() {
                    return end_time;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public String getOriginal_price_every_catty() {
                    return original_price_every_catty;
                }

                public long getService_time() {
                    return service_time;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public long getStart_time() {
                    return start_time;
                }

                public int getStock() {
                    return stock;
                }
            }
        }

        /**
         * Setters cover num, price, product_id and suk but not unique, so unique keeps whatever
         * value the bean was filled with; product_id has no getter in this class.
         */
        public static class ProductValueBean implements Serializable {
            private int num;
            private String unique;
            private String suk;
            private String price;
            private String product_id;

            public int getNum() {
                return num;
            }

            public String getUnique() {
                return unique;
            }

            public String getSuk() {
                return suk;
            }

            public String getPrice() {
                return price;
            }

            /**
             * setNum stores its argument without checks, so zero or negative counts are kept as
             * given.
             */
            public void setNum(int num) {
                this.num = num;
            }

            /**
             * price is a string, and setPrice stores it unparsed, so a malformed value shows up
             * only where it is later parsed.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setSuk(String suk) {
                this.suk = suk;
            }
        }
    }
}
