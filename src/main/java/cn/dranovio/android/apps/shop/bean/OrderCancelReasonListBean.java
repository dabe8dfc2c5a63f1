/*
 * Describes the request for the order cancel-reason list: the HTTP library takes the endpoint from
 * getApi, sends the request fields as a JSON body, and the nested DataBean holds one reason string
 * from the reply.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class OrderCancelReasonListBean implements IRequestApi, IRequestType {
    private int type;

    @Override
    public String getApi() {
        return NetConfig.ORDER_CANCEL_LIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so the call can be chained straight after construction; type is the only
     * request field and has no getter, so it is read only by the library.
     */
    public OrderCancelReasonListBean setType(int type) {
        this.type = type;
        return this;
    }

    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
            private String reason;

            public String getReason() {
                return reason;
            }
        }
    }
}
