/*
 * Carries the order-submission choices between Android screens as one Serializable value. The
 * constructor takes all five fields at once, and the getters read them back. Its RemarkListBean
 * pairs a remark with a store id and is the element type that OrderSubmitBean sends.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitIntentBean implements Serializable {
    private String addressId;
    private String deliveryCompany;
    private String deliveryTimeDescribe;
    private List<RemarkListBean> remarkList;
    private int payType;

    /**
     * The parameter order differs from the field order: payType comes fourth and remarkList last,
     * so positional calls must follow this signature.
     */
    public OrderSubmitIntentBean(String addressId, String deliveryCompany, String deliveryTimeDescribe, int payType,
            List<RemarkListBean> remarkList) {
        this.addressId = addressId;
        this.deliveryCompany = deliveryCompany;
        this.deliveryTimeDescribe = deliveryTimeDescribe;
        this.payType = payType;
        this.remarkList = remarkList;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryTimeDescribe() {
        return deliveryTimeDescribe;
    }

    public List<RemarkListBean> getRemarkList() {
        return remarkList;
    }

    /**
     * It has setters and no getters, so Java code can write its values but cannot read them back.
     */
    public static class RemarkListBean implements Serializable {
        private String remark;
        private String storeId;

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
