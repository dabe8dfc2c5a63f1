/*
 * Holds a checkout-style reply. It carries the delivery address, the cart grouped by store, totals
 * for the whole order, two counts, three lists of delivery times, a free-postage activity block
 * and an order key. Two flags, is_can_submit_order and is_self_raising, come with message strings.
 * Nearly every type is read-only. The one setter, on the per-store PriceGroupBean, lets code write
 * a note into the parsed object. Prices, weight and counts arrive as strings and need parsing
 * before any arithmetic.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmGoodBeen implements Serializable {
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
     * Fields keep the reply's snake_case and camelCase keys as they are, and nothing here renames
     * them. A parser that matches by field name needs them spelled exactly as written, and
     * renaming one leaves it unfilled.
     */
    public static class DataBean implements Serializable {
        private ActiveBean active;
        private AddressInfoBean addressInfo;
        private List<CartInfoBean> cartInfo;
        private CountBean count;
        private DeliveryTimeListBean deliveryTimeList;
        /**
         * A string, unlike the boolean flags below, so compare its text instead of treating it as
         * true or false.
         */
        private String is_delivery;
        private String is_self_raising_message;
        private String orderKey;
        private PriceGroupBean priceGroup;
        /**
         * A string that pairs with is_can_submit_order. It is null when the reply omits it.
         */
        private String submit_order_error_message;
        /**
         * A primitive, so a reply that omits it reads as false. The getter isIs_can_submit_order
         * puts the JavaBeans "is" prefix in front of a field name that already starts with "is".
         */
        private boolean is_can_submit_order;
        private boolean is_self_raising;

        public ActiveBean getActive() {
            return active;
        }

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        public CountBean getCount() {
            return count;
        }

        public DeliveryTimeListBean getDeliveryTimeList() {
            return deliveryTimeList;
        }

        public String getIs_delivery() {
            return is_delivery;
        }

        public String getIs_self_raising_message() {
            return is_self_raising_message;
        }

        public String getOrderKey() {
            return orderKey;
        }

        public PriceGroupBean getPriceGroup() {
            return priceGroup;
        }

        public String getSubmit_order_error_message() {
            return submit_order_error_message;
        }

        public boolean isIs_can_submit_order() {
            return is_can_submit_order;
        }

        public boolean isIs_self_raising() {
            return is_self_raising;
        }

        public static class ActiveBean implements Serializable {
            private FreeMailActiveBean free_mail_active;

            public FreeMailActiveBean getFree_mail_active() {
                return free_mail_active;
            }

            /**
             * Wraps one activity block. If the reply omits free_mail_active, getFree_mail_active
             * returns null, so a chained call such as
             * getActive().getFree_mail_active().getContent() needs a null check at each level.
             */
            public static class FreeMailActiveBean implements Serializable {
                private ContentBean content;
                private boolean is_free_mail_activity;

                public ContentBean getContent() {
                    return content;
                }

                public boolean isIs_free_mail_activity() {
                    return is_free_mail_activity;
                }

                public static class ContentBean implements Serializable {
                    /**
                     * A string, so parse it before comparing: Integer.parseInt("3") gives 3.
                     */
                    private String remnant_number;
                    private boolean is_retail_store;

                    public String getRemnant_number() {
                        return remnant_number;
                    }

                    public boolean isIs_retail_store() {
                        return is_retail_store;
                    }
                }
            }
        }

        public static class AddressInfoBean implements Serializable {
            private String address_info;
            private String house_number;
            private String id;
            /**
             * An int, so a label missing from the reply reads as 0.
             */
            private int label;
            private String mobile;
            private String realname;

            public String getAddress_info() {
                return address_info;
            }

            public String getHouse_number() {
                return house_number;
            }

            public String getId() {
                return id;
            }

            public int getLabel() {
                return label;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealname() {
                return realname;
            }
        }

        /**
         * Both counts are strings and need parsing before they are summed. "2" + "3" concatenates
         * to "23", while parsing each and adding gives 5.
         */
        public static class CountBean implements Serializable {
            private String lscount;
            private String pfcount;

            public String getLscount() {
                return lscount;
            }

            public String getPfcount() {
                return pfcount;
            }
        }

        /**
         * Holds three lists of the same SameDayBean type, one per day key. Any of them stays null
         * if the reply omits it.
         */
        public static class DeliveryTimeListBean implements Serializable {
            private List<SameDayBean> nextDay;
            private List<SameDayBean> sameDay;
            private List<SameDayBean> thirdDay;

            public List<SameDayBean> getNextDay() {
                return nextDay;
            }

            public List<SameDayBean> getSameDay() {
                return sameDay;
            }

            public List<SameDayBean> getThirdDay() {
                return thirdDay;
            }

            public static class SameDayBean implements Serializable {
                private String deliveryTime;

                public String getDeliveryTime() {
                    return deliveryTime;
                }
            }
        }

        /**
         * Holds totals for the whole order. It is distinct from CartInfoBean.PriceGroupBean, which
         * has the same simple name but holds only a note, so references must name the right
         * nesting.
         */
        public static class PriceGroupBean implements Serializable {
            /**
             * All four values are strings. new BigDecimal("12.50").add(new BigDecimal("6.00"))
             * gives 18.50 exactly, where doubles can drift in the cents.
             */
            private String goods_weight;
            private String paymentPrice;
            private String storePostage;
            private String totalPrice;

            public String getGoods_weight() {
                return goods_weight;
            }

            public String getPaymentPrice() {
                return paymentPrice;
            }

            public String getStorePostage() {
                return storePostage;
            }

            public String getTotalPrice() {
                return totalPrice;
            }
        }

        /**
         * Holds one store's share of the cart: its goods, its own PriceGroupBean and its
         * StoreBean.
         */
        public static class CartInfoBean implements Serializable {
            private List<GoodsBean> goods;
            private PriceGroupBean priceGroup;
            private StoreBean store;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public PriceGroupBean getPriceGroup() {
                return priceGroup;
            }

            public StoreBean getStore() {
                return store;
            }

            /**
             * Unlike every other type in this file it has a setter, so code can write a note into
             * the parsed object. Nothing in this class sends the note anywhere.
             */
            public static class PriceGroupBean implements Serializable {
                private String note;

                public String getNote() {
                    return note;
                }

                public void setNote(String note) {
                    this.note = note;
                }
            }

            /**
             * Shares its simple name with GoodsBean.StoreBean, which holds only is_self_store.
             * Each is parsed from its own nesting level.
             */
            public static class StoreBean implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class GoodsBean implements Serializable {
                /**
                 * cart_num and give_goods are ints, so values missing from the reply read as 0.
                 * The money fields beside them are strings.
                 */
                private int cart_num;
                private String discountPrice;
                private int give_goods;
                private String goodsTotalPrice;
                private String marketPrice;
                private ProductInfoBean productInfo;
                private StoreBean store;

                public int getCart_num() {
                    return cart_num;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public int getGive_goods() {
                    return give_goods;
                }

                public String getGoodsTotalPrice() {
                    return goodsTotalPrice;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public ProductInfoBean getProductInfo() {
                    return productInfo;
                }

                public StoreBean getStore() {
                    return store;
                }

                /**
                 * A product snapshot. Its price is separate from the discountPrice and marketPrice
                 * on the enclosing GoodsBean.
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

                public static class StoreBean implements Serializable {
                    /**
                     * A string, not a boolean, so compare its text.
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
