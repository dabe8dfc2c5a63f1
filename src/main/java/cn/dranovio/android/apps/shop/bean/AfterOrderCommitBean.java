/*
 * Builds the request that submits an after-sales application and names the reply type that returns
 * the new record's afterId. The setters return this so calls can be chained. The HTTP library
 * takes the path from getApi and sends the fields as a JSON body. The address and goods list reuse
 * AfterBean's nested types, so this request shares their shape with AfterBean's reply.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class AfterOrderCommitBean implements IRequestApi, IRequestType {
    /**
     * Fields that are never set keep Java defaults: null for objects and 0 for afterType.
     */
    private AfterBean.Bean.DataBean.AddressBean address;
    private String afterExplain;
    private List<AfterBean.Bean.DataBean.AfterGoodsListBean> afterGoodsList;
    private List<String> afterImageList;
    private String afterReason;
    private int afterType;
    private String storeId;
    private String orderId;

    @Override
    public String getApi() {
        return NetConfig.ORDER_AFTER_COMMUIT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AfterOrderCommitBean setAddress(AfterBean.Bean.DataBean.AddressBean address) {
        this.address = address;
        return this;
    }

    public AfterOrderCommitBean setAfterExplain(String afterExplain) {
        this.afterExplain = afterExplain;
        return this;
    }

    /**
     * The list reference is stored as given, not copied. Changes made to the caller's list after
     * this call show up in the request.
     */
    public AfterOrderCommitBean setAfterGoodsList(List<AfterBean.Bean.DataBean.AfterGoodsListBean> afterGoodsList) {
        this.afterGoodsList = afterGoodsList;
        return this;
    }

    public AfterOrderCommitBean setAfterImageList(List<String> afterImageList) {
        this.afterImageList = afterImageList;
        return this;
    }

    public AfterOrderCommitBean setAfterReason(String afterReason) {
        this.afterReason = afterReason;
        return this;
    }

    public AfterOrderCommitBean setAfterType(int afterType) {
        this.afterType = afterType;
        return this;
    }

    public AfterOrderCommitBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public AfterOrderCommitBean setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Bean has no fields of its own. DataBean's afterId is the only value read from the reply.
     */
    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
            private String afterId;

            public String getAfterId() {
                return afterId;
            }
        }
    }
}
