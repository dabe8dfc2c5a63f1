/*
 * Serves as both the tracking request and its reply. getApi returns a literal path, getType asks
 * for a JSON body, setCombineOrderId fills the request field, and data, msg and status hold the
 * decoded reply. The reply's DataBean holds the express name and number plus a list of entries,
 * each with context text and an ftime string.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class OrderTrackingBean implements IRequestApi, IRequestType {
    private DataBean data;
    private String msg;
    private int status;
    /**
     * This field can only be set; nothing here reads it back.
     */
    private String combineOrderId;

    @Override
    public String getApi() {
        // The path is hard-coded, so edits to NetConfig's path constants do not affect this
        // endpoint.
        return "/order/tracking";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public OrderTrackingBean setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
        return this;
    }

    public static class DataBean implements Serializable {
        private String expressName;
        private String expressNo;
        private List<TrackInfoBean> trackInfo;

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public List<TrackInfoBean> getTrackInfo() {
            return trackInfo;
        }

        public static class TrackInfoBean implements Serializable {
            private String context;
            private String ftime;

            public String getContext() {
                return context;
            }

            public String getFtime() {
                return ftime;
            }
        }
    }
}
