/*
 * Describes a request for one store's centre data: the store id is appended to the endpoint path,
 * and a JSON body is used. The nested Bean is the reply, giving estimated income, name, order
 * count, period end time and an int status.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class StoreCentreBean implements IRequestApi, IRequestType {
    /**
     * Marked transient so field-scanning serializers such as Gson skip it; the id reaches the
     * server through the path built in getApi instead.
     */
    private transient String storeId;

    public StoreCentreBean(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getApi() {
        // For storeId "12" this yields STORE_CENTER + "/12"; a null id is concatenated as the text
        // "null".
        return NetConfig.STORE_CENTER + "/" + storeId;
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
            private String estimatedIncome;
            private String name;
            /**
             * The order count arrives as a String, not an int.
             */
            private String orderNum;
            private String periodEndtime;
            private int status;

            public String getEstimatedIncome() {
                return estimatedIncome;
            }

            public String getName() {
                return name;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getPeriodEndtime() {
                return periodEndtime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
