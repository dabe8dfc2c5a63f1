/*
 * Queries merchant application state through the EasyHttp client. getApi names the NetConfig path
 * and getType asks for a JSON body. The class has no fields, so the request carries no parameters
 * of its own. Bean models the reply: a state code and description as Strings, plus a list of audit
 * detail entries that each hold a reject reason.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class QueryMerchantBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.MERCHANT_QUERYMERCHANT;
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
            private String applymentState;
            private String applymentStateDesc;
            /**
             * auditDetail is null when absent and may also be empty; each entry holds its own
             * rejectReason, so a caller must read them one by one.
             */
            private List<AuditDetailBean> auditDetail;

            public String getApplymentState() {
                return applymentState;
            }

            public String getApplymentStateDesc() {
                return applymentStateDesc;
            }

            public List<AuditDetailBean> getAuditDetail() {
                return auditDetail;
            }

            public static class AuditDetailBean implements Serializable {
                private String rejectReason;

                public String getRejectReason() {
                    return rejectReason;
                }
            }
        }
    }
}
