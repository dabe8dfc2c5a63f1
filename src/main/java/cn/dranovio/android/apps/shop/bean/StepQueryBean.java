/*
 * Describes one JSON request and its reply. The outer class supplies the endpoint path and asks
 * for a JSON body. The nested Bean is the expected response, whose data reports three boolean step
 * flags.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

/**
 * Declares no fields, so the request carries nothing beyond its endpoint.
 */
public class StepQueryBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.MERCHANT_STEPQUER;
    }

    @Override
    public BodyType getType() {
        // Selects a JSON request body rather than a form body.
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

        /**
         * The three flags are independent booleans; each reads false when its field is absent.
         */
        public static class DataBean implements Serializable {
            private boolean stepOne;
            private boolean stepThree;
            private boolean stepTwo;

            public boolean isStepOne() {
                return stepOne;
            }

            public boolean isStepThree() {
                return stepThree;
            }

            public boolean isStepTwo() {
                return stepTwo;
            }
        }
    }
}
