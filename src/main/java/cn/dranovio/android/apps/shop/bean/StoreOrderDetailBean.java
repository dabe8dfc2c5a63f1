/*
 * Describes a request for one store order's detail. The order id is appended to the endpoint path,
 * and a JSON body is used. The nested Bean reply holds a DataBean with order number, int order
 * status, creation and payment times, delivery company, and freight and total amounts as Strings.
 * It also holds the receiver's name, phone and a split address, remarks, and a list of
 * GoodsListBean lines. Each line has a goods id, name, quantity, price, spec and main image. Apart
 * from the constructor, nothing here has a setter, so the reply's fields are filled only by direct
 * field writes.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class StoreOrderDetailBean implements IRequestApi, IRequestType {
    /**
     * Transient so field-scanning serializers such as Gson skip it; the id reaches the server only
     * through the path built in getApi.
     */
    private transient String id;

    public StoreOrderDetailBean(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        // For id "88" the path becomes STORE_ORDER_DETAIL + "/88"; a null id appears as the text
        // "null".
        return NetConfig.STORE_ORDER_DETAIL + "/" + id;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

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

        public static class DataBean implements Serializable {
            private String createTime;
            private String deliveryCompany;
            /**
             * Amounts arrive as ready Strings, so showing them needs no formatting, but doing
             * arithmetic on them needs parsing.
             */
            private String freightAmountStr;
            private List<GoodsListBean> goodsList;
            private String orderNo;
            /**
             * The only numeric field in the detail; the other values are Strings.
             */
            private int orderStatus;
            private String paymentTime;
            private String receiverCity;
            private String receiverDetailAddress;
            private String receiverName;
            private String receiverPhone;
            /**
             * The address is split into province, city, region and detail fields; a full address
             * is built by joining them in that order.
             */
            private String receiverProvince;
            private String receiverRegion;
            private String remarks;
            private String totalAmountStr;

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryCompany() {
                return deliveryCompany;
            }

            public String getFreightAmountStr() {
                return freightAmountStr;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getOrderStatus() {
                return orderStatus;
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

            public String getRemarks() {
                return remarks;
            }

            public String getTotalAmountStr() {
                return totalAmountStr;
            }

            public static class GoodsListBean implements Serializable {
                private String goodsId;
                private String goodsName;
                /**
                 * Quantity and price per line are Strings, so a line total such as 2 x 9.90
                 * requires parsing both.
                 */
                private String goodsNum;
                private String goodsPrice;
                private String goodsSpec;
                private String mainImageUrl;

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

                public String getMainImageUrl() {
                    return mainImageUrl;
                }
            }
        }
    }
}
