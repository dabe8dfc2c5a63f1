/*
 * Describes the order-detail request and its reply. The order id is passed to the constructor and
 * becomes the last segment of the request path rather than a body field. The reply is parsed into
 * Bean, whose DataBean carries the combined order's number, status, times, amounts and receiver,
 * plus goods grouped by store, each group with its own order and after-sales data. Apart from the
 * constructor, only the three setters on GoodsListBean change state, and they act on parsed goods
 * entries.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements IRequestApi, IRequestType {
    /**
     * Marked transient, so Java serialization skips it and, assuming the library leaves transient
     * fields out as it normally does, it is not sent in the body; the path in getApi is where it
     * is used.
     */
    private transient String id;

    /**
     * The id is fixed at construction and has no setter, so a new request object is needed for
     * each order.
     */
    public OrderDetailBean(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        // Joins the base path, a slash and the id; with id "42" the result is ORDER_DETAIL
        // followed by "/42", and a null id produces the text "null" in the path.
        return NetConfig.ORDER_DETAIL + "/" + id;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Reply envelope: status and msg report the outcome and data holds the order; each keeps its
     * default value when never filled.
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
         * Amounts arrive as preformatted strings in the *Str fields, while combineOrderStatus and
         * payType are ints that stay 0 when missing.
         */
        public static class DataBean implements Serializable {
            private String cancelReason;
            private String combineOrderNo;
            private int combineOrderStatus;
            private String createTime;
            private String deliveryCompany;
            private String deliveryTimeDescribe;
            private String expressNo;
            private String freightAmountStr;
            /**
             * Boxed Integer, unlike the other numeric fields, so it can be null when absent;
             * unboxing it into an int without a null check throws NullPointerException.
             */
            private Integer orderSurplusAfterTime;
            private String orderSurplusTime;
            private String payAmountStr;
            private int payType;
            private String paymentTime;
            private String receiverCity;
            private String receiverDetailAddress;
            private String receiverName;
            private String receiverPhone;
            private String receiverProvince;
            private String receiverRegion;
            /**
             * Goods are grouped per store, and each group carries its own orderId and orderStatus
             * alongside the combined order fields above.
             */
            private List<StoreGoodsListBean> storeGoodsList;
            private String totalAmountStr;

            public String getCancelReason() {
                return cancelReason;
            }

            public String getCombineOrderNo() {
                return combineOrderNo;
            }

            public int getCombineOrderStatus() {
                return combineOrderStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryCompany() {
                return deliveryCompany;
            }

            public String getDeliveryTimeDescribe() {
                return deliveryTimeDescribe;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public String getFreightAmountStr() {
                return freightAmountStr;
            }

            public Integer getOrderSurplusAfterTime() {
                return orderSurplusAfterTime;
            }

            public String getOrderSurplusTime() {
                return orderSurplusTime;
            }

            public String getPayAmountStr() {
                return payAmountStr;
            }

            public int getPayType() {
                return payType;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public String getReceiverCity() {
                return receiverCity;
            }

            public String getReceiverDetailAddress() {
                return receiverDetailAddress;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getReceiverProvince() {
                return receiverProvince;
            }

            public String getReceiverRegion() {
                return receiverRegion;
            }

            public List<StoreGoodsListBean> getStoreGoodsList() {
                return storeGoodsList;
            }

            public String getTotalAmountStr() {
                return totalAmountStr;
            }

            /**
             * Each store group has its own after-sales id and status as well as its own order id,
             * status and remarks.
             */
            public static class StoreGoodsListBean implements Serializable {
                private String afterId;
                private int afterStatus;
                private List<GoodsListBean> goodsList;
                private String orderId;
                private int orderStatus;
                private String remarks;
                private String storeId;
                private String storeName;

                public String getAfterId() {
                    return afterId;
                }

                public int getAfterStatus() {
                    return afterStatus;
                }

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public String getOrderId() {
                    return orderId;
                }

                public int getOrderStatus() {
                    return orderStatus;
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
                 * One purchased item; the quantity and price are strings, while starNum is an int
                 * that defaults to 0.
                 */
                public static class GoodsListBean implements Serializable {
                    private String goodsId;
                    private String goodsName;
                    private String goodsNum;
                    private String goodsPrice;
                    private String goodsSpec;
                    /**
                     * List of image strings, which a caller can replace through setImgS.
                     */
                    private List<String> imgS;
                    private String mainImageUrl;
                    private String remakeContent;
                    private int starNum;
                    private String storeId;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsNum() {
                        return goodsNum;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getGoodsSpec() {
                        return goodsSpec;
                    }

                    public List<String> getImgS() {
                        return imgS;
                    }

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }

                    public String getRemakeContent() {
                        return remakeContent;
                    }

                    public int getStarNum() {
                        return starNum;
                    }

                    public String getStoreId() {
                        return storeId;
                    }

                    /**
                     * This and the next two setters are the only mutators in the reply tree, so
                     * imgS, remakeContent and starNum can be filled in on parsed items.
                     */
                    public void setImgS(List<String> imgS) {
                        this.imgS = imgS;
                    }

                    public void setRemakeContent(String remakeContent) {
                        this.remakeContent = remakeContent;
                    }

                    public void setStarNum(int starNum) {
                        this.starNum = starNum;
                    }
                }
            }
        }
    }
}
