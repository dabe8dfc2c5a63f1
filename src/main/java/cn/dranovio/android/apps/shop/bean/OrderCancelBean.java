/*
 * Cancels an order. setCancelReason and setCombineOrderNo fill the two request fields, getApi
 * returns NetConfig.ORDER_CANCEL and getType asks for a JSON body.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class OrderCancelBean implements IRequestApi, IRequestType {
    private String cancelReason;
    private String combineOrderNo;

    @Override
    public String getApi() {
        return NetConfig.ORDER_CANCEL;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Both setters return this, so new
     * OrderCancelBean().setCombineOrderNo(no).setCancelReason(text) builds the request in one
     * expression, and any field left unset stays null.
     */
    public OrderCancelBean setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
        return this;
    }

    public OrderCancelBean setCombineOrderNo(String combineOrderNo) {
        this.combineOrderNo = combineOrderNo;
        return this;
    }

    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
        }
    }
}
