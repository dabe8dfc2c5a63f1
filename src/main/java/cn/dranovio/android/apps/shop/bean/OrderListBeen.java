/*
 * Models a reply whose data is a list of orders, each with snake_case fields for price, postage,
 * address, status codes and times. Each order nests a logistics description, a store, and cart
 * entries with product info and their own store record. Cart entries also carry client-side state
 * that has setters: a review star count and text, a selected-media list from the picture picker,
 * an upload path and a check flag. The whole tree implements Serializable so it can be passed as
 * one object, but the transient media list is dropped whenever it is serialized.
 */
package cn.dranovio.android.apps.shop.bean;

import com.luck.picture.lib.entity.LocalMedia;
import java.io.Serializable;
import java.util.List;

/**
 * Reply envelope whose data is a list, unlike the single-object data of the other replies here;
 * status and msg report the outcome.
 */
public class OrderListBeen implements Serializable {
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

    /**
     * One order; the counts and prices are strings, while delivery_method, miao, paid,
     * refund_status, sales_mode and status are ints that stay 0 when missing.
     */
    public static class DataBean implements Serializable {
        private String arrive_time;
        private String cancel_res;
        private List<CartInfoBean> cartInfo;
        private String created_at;
        private int delivery_method;
        private String finish_time;
        private String kilometre_price;
        private LogisticsDescBean logistics_desc;
        private String logistics_type;
        private String mark;
        private int miao;
        private String order_id;
        private int paid;
        private String pay_price;
        private String pay_type;
        private String real_name;
        private int refund_status;
        private String refund_type;
        private int sales_mode;
        private int status;
        /**
         * Typed as DataBean.StoreBean, which has address and mobile, not the
         * CartInfoBean.StoreBean that carries lat and lng.
         */
        private StoreBean store;
        private String total_num;
        private String total_postage;
        private String total_price;
        private String user_address;
        private String user_phone;
        private String weight_price;
        private String _pay_time;

        public String getArrive_time() {
            return arrive_time;
        }

        public String getCancel_res() {
            return cancel_res;
        }

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getDelivery_method() {
            return delivery_method;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public String getKilometre_price() {
            return kilometre_price;
        }

        public LogisticsDescBean getLogistics_desc() {
            return logistics_desc;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public String getMark() {
            return mark;
        }

        public int getMiao() {
            return miao;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getPaid() {
            return paid;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public int getSales_mode() {
            return sales_mode;
        }

        public int getStatus() {
            return status;
        }

        public StoreBean getStore() {
            return store;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_postage() {
            return total_postage;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getWeight_price() {
            return weight_price;
        }

        public String get_pay_time() {
            return _pay_time;
        }

        /**
         * Only setter on DataBean, so miao is the one order field a caller can change after
         * parsing.
         */
        public void setMiao(int miao) {
            this.miao = miao;
        }

        /**
         * Holds only strings describing distance, weight and postage charges; nothing here
         * computes a price from them.
         */
        public static class LogisticsDescBean implements Serializable {
            private String kilometre_text;
            private String over_weight_price;
            private String retail_postage;
            private String weight_text;

            public String getKilometre_text() {
                return kilometre_text;
            }

            public String getOver_weight_price() {
                return over_weight_price;
            }

            public String getRetail_postage() {
                return retail_postage;
            }

            public String getWeight_text() {
                return weight_text;
            }
        }

        public static class StoreBean implements Serializable {
            private String address;
            private String id;
            private String logo;
            private String mobile;
            private String name;
            private String offline_shop_name;

            public String getAddress() {
                return address;
            }

            public String getId() {
                return id;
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

            public String getOffline_shop_name() {
                return offline_shop_name;
            }
        }

        /**
         * One cart line inside an order: the server fields come first, followed by client-side
         * state that the setters below fill in.
         */
        public static class CartInfoBean implements Serializable {
            private int cart_num;
            private String discountPrice;
            private int give_goods;
            private int is_fabulous;
            private String marketPrice;
            private ProductInfoBean productInfo;
            private String product_id;
            private String remakeContent;
            /**
             * transient, so Java serialization skips it, as does Gson by default; after the bean
             * is passed through serialization this list reads back as null.
             */
            private transient List<LocalMedia> selectList;
            private int starNum;
            /**
             * Inside CartInfoBean the simple name StoreBean resolves to the nested
             * CartInfoBean.StoreBean, which shadows the order-level class of the same name.
             */
            private StoreBean store;
            /**
             * Not transient, so unlike selectList this path survives serialization along with the
             * rest of the entry.
             */
            private String upLoadImagPath;
            /**
             * Defaults to false and is changed only through setAfterCheck.
             */
            private boolean afterCheck;

            public int getCart_num() {
                return cart_num;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public int getGive_goods() {
                return give_goods;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getRemakeContent() {
                return remakeContent;
            }

            /**
             * Returns null until setSelectList is called, and again after the bean has been
             * deserialized.
             */
            public List<LocalMedia> getSelectList() {
                return selectList;
            }

            public int getStarNum() {
                return starNum;
            }

            public StoreBean getStore() {
                return store;
            }

            public String getUpLoadImagPath() {
                return upLoadImagPath;
            }

            public boolean isAfterCheck() {
                return afterCheck;
            }

            public void setAfterCheck(boolean afterCheck) {
                this.afterCheck = afterCheck;
            }

            /**
             * is_fabulous comes from the server as an int and can be overwritten here, for example
             * to 1 or 0, without a new fetch.
             */
            public void setIs_fabulous(int is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            public void setRemakeContent(String remakeContent) {
                this.remakeContent = remakeContent;
            }

            /**
             * Stores the caller's list reference as given, so later changes to that list are seen
             * here.
             */
            public void setSelectList(List<LocalMedia> selectList) {
                this.selectList = selectList;
            }

            public void setStarNum(int starNum) {
                this.starNum = starNum;
            }

            public void setUpLoadImagPath(String upLoadImagPath) {
                this.upLoadImagPath = upLoadImagPath;
            }

            /**
             * Product display fields; price is a string and must be parsed before any arithmetic.
             */
            public static class ProductInfoBean implements Serializable {
                private String image;
                private String price;
                private String store_name;
                private String unit_name;

                public String getImage() {
                    return image;
                }

                public String getPrice() {
                    return price;
                }

                public String getStore_name() {
                    return store_name;
                }

                public String getUnit_name() {
                    return unit_name;
                }
            }

            /**
             * Different from the order-level StoreBean: it adds is_self_store, lat and lng but has
             * no address or mobile.
             */
            public static class StoreBean implements Serializable {
                private String id;
                private String is_self_store;
                /**
                 * Coordinates are kept as strings, so map code must parse them to numbers first.
                 */
                private String lat;
                private String lng;
                private String logo;
                private String name;
                private String offline_shop_name;

                public String getId() {
                    return id;
                }

                public String getIs_self_store() {
                    return is_self_store;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getLogo() {
                    return logo;
                }

                public String getName() {
                    return name;
                }

                public String getOffline_shop_name() {
                    return offline_shop_name;
                }
            }
        }
    }
}
