/*
 * Builds the order-submit request for the EasyHttp client and models its reply. getApi returns the
 * NetConfig submit path, getType asks for a JSON body, and chained setters fill the address, the
 * per-store remarks, the pay type and the delivery fields. The reply wraps a DataBean with two
 * payment sections: one holds a single parameter string and the other holds a set of signed
 * fields. This class does not choose between the two sections; it only holds whatever arrives.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class OrderSubmitBean implements IRequestApi, IRequestType {
    private String addressId;
    /**
     * Reuses the remark type from OrderSubmitIntentBean, so a list read from
     * OrderSubmitIntentBean.getRemarkList fits setRemarkList directly.
     */
    private List<OrderSubmitIntentBean.RemarkListBean> remarkList;
    /**
     * payType is an int and stays 0 if it is never set; this class gives no meaning to the
     * numbers.
     */
    private int payType;
    private String deliveryTimeDescribe;
    private String deliveryCompany;

    @Override
    public String getApi() {
        return NetConfig.ORDER_SUBMIT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public OrderSubmitBean setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    public OrderSubmitBean setRemarkList(List<OrderSubmitIntentBean.RemarkListBean> remarkList) {
        this.remarkList = remarkList;
        return this;
    }

    public OrderSubmitBean setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public OrderSubmitBean setDeliveryTimeDescribe(String deliveryTimeDescribe) {
        this.deliveryTimeDescribe = deliveryTimeDescribe;
        return this;
    }

    public OrderSubmitBean setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
        return this;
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

        /**
         * aliPay and wechatPay are separate objects and either can be null, so a caller must
         * null-check each one before reading its fields.
         */
        public static class DataBean implements Serializable {
            private AliPayBean aliPay;
            private WechatPayBean wechatPay;

            public AliPayBean getAliPay() {
                return aliPay;
            }

            public WechatPayBean getWechatPay() {
                return wechatPay;
            }

            public static class AliPayBean implements Serializable {
                private String alipayParam;

                public String getAlipayParam() {
                    return alipayParam;
                }
            }

            public static class WechatPayBean implements Serializable {
                private String appId;
                private String nonceStr;
                /**
                 * packageValue, like every field here, is a String kept verbatim. timeStamp is
                 * also a String, so this class does no numeric conversion.
                 */
                private String packageValue;
                private String partnerId;
                private String prepayId;
                private String sign;
                private String timeStamp;

                public String getAppId() {
                    return appId;
                }

                public String getNonceStr() {
                    return nonceStr;
                }

                public String getPackageValue() {
                    return packageValue;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public String getPrepayId() {
                    return prepayId;
                }

                public String getSign() {
                    return sign;
                }

                public String getTimeStamp() {
                    return timeStamp;
                }
            }
        }
    }
}
