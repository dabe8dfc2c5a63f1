/*
 * Models a reply with msg, status and a DataBean holding an express number and a list of routers,
 * each with a remark and an accept_time string. The field names use underscores as written, and
 * the getters match them.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class OrderWuliuDaMaBeen implements Serializable {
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
        private String express_number;
        private List<RoutersBean> routers;

        public String getExpress_number() {
            return express_number;
        }

        public List<RoutersBean> getRouters() {
            return routers;
        }

        /**
         * Routers keep the order they arrive in; this class neither sorts them nor parses
         * accept_time.
         */
        public static class RoutersBean implements Serializable {
            private String remark;
            private String accept_time;

            public String getRemark() {
                return remark;
            }

            public String getAccept_time() {
                return accept_time;
            }
        }
    }
}
