/*
 * Describes the order-confirmation request and the shape of its reply. A caller sets the id
 * through the chained setter, the HTTP library posts it as JSON to the fixed confirm endpoint, and
 * the reply is parsed into Bean. Bean wraps status, msg and a DataBean that nests the delivery
 * address, the logistics options with their dated time slots, and the goods grouped by store.
 * Apart from the request setter, only StoreGoodsListBean.setRemarks lets a caller change parsed
 * data.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class OrderConfirmilsBean implements IRequestApi, IRequestType {
    /**
     * This is the sole request field; with no getter, it reaches the server only because the
     * library reads the object's fields into the JSON body.
     */
    private String id;

    @Override
    public String getApi() {
        // The path is a fixed constant, so the id travels in the body and not in the URL.
        return NetConfig.ORDER_CONFIRM;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so the request can be built and handed on in one chained expression.
     */
    public OrderConfirmilsBean setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Reply envelope: status and msg describe the outcome, and data is the payload; any of them
     * stays at its default (null or 0) when it is never filled.
     */
    public static class Bean implements Serializable {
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
         * Money and weight values are all strings, so they are shown as the server formats them,
         * and a caller must parse them before any arithmetic.
         */
        public static class DataBean implements Serializable {
            private AddressBean address;
            private List<String> categoryNameList;
            private String deliveryRule;
            private String freightAmount;
            private LogisticsInfoBean logisticsInfo;
            private String orderTotalWeight;
            private String payAmount;
            /**
             * Goods are grouped by store, with each group holding its own goods list and remarks
             * text.
             */
            private List<StoreGoodsListBean> storeGoodsList;
            private String totalAmount;

            public AddressBean getAddress() {
                return address;
            }

            public List<String> getCategoryNameList() {
                return categoryNameList;
            }

            public String getDeliveryRule() {
                return deliveryRule;
            }

            public String getFreightAmount() {
                return freightAmount;
            }

            public LogisticsInfoBean getLogisticsInfo() {
                return logisticsInfo;
            }

            public String getOrderTotalWeight() {
                return orderTotalWeight;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public List<StoreGoodsListBean> getStoreGoodsList() {
                return storeGoodsList;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            /**
             * Every field except tag is a string; tag is an int and stays 0 when it is never
             * filled.
             */
            public static class AddressBean implements Serializable {
                private String city;
                private String district;
                private String id;
                private String mobile;
                private String province;
                private String realname;
                private String specific;
                private int tag;

                public String getCity() {
                    return city;
                }

                public String getDistrict() {
                    return district;
                }

                public String getId() {
                    return id;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getProvince() {
                    return province;
                }

                public String getRealname() {
                    return realname;
                }

                public String getSpecific() {
                    return specific;
                }

                public int getTag() {
                    return tag;
                }
            }

            /**
             * Holds the carrier name together with the delivery dates on offer.
             */
            public static class LogisticsInfoBean implements Serializable {
                private String deliveryCompany;
                private List<DeliveryTimeListBean> deliveryTimeList;

                public String getDeliveryCompany() {
                    return deliveryCompany;
                }

                public List<DeliveryTimeListBean> getDeliveryTimeList() {
                    return deliveryTimeList;
                }

                /**
                 * Pairs one date with the time-slot strings offered on that date, so a slot is
                 * identified by its date entry plus a position in timeSlot.
                 */
                public static class DeliveryTimeListBean implements Serializable {
                    private String date;
                    private List<String> timeSlot;

                    public String getDate() {
                        return date;
                    }

                    public List<String> getTimeSlot() {
                        return timeSlot;
                    }
                }
            }

            /**
             * One store's share of the order; storeId and storeName label the group, and goodsList
             * holds the items bought from that store.
             */
            public static class StoreGoodsListBean implements Serializable {
                private List<GoodsListBean> goodsList;
                private String remarks;
                private String storeId;
                private String storeName;

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public String getRemarks() {
                    return remarks;
                }

                public String getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                /**
                 * Only setter in the reply tree, letting remarks be written onto the parsed store
                 * group in place.
                 */
                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public static class GoodsListBean implements Serializable {
                    /**
                     * The quantity is a string like the prices, so it needs parsing before it can
                     * be counted.
                     */
                    private String cartNum;
                    private String goodsName;
                    private String goodsPrice;
                    private String goodsSpec;
                    private String mainImageUrl;

                    public String getCartNum() {
                        return cartNum;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getGoodsSpec() {
                        return goodsSpec;
                    }

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }
                }
            }
        }
    }
}
