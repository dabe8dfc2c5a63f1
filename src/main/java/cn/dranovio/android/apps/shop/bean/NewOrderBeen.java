/*
 * Holds the reply to creating an order, with payment parameters nested under data.result.
 * ResultBean keeps three forms side by side: abcApp and alipay_param as Strings, and a jsConfig
 * object of appid, partnerid, prepayid, noncestr, timestamp, packageX and sign. Nothing here
 * decides which one is filled, so the caller picks the one it needs and checks it for null.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class NewOrderBeen implements Serializable {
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
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean implements Serializable {
            private String abcApp;
            private String alipay_param;
            private JsConfigBean jsConfig;

            public String getAbcApp() {
                return abcApp;
            }

            public String getAlipay_param() {
                return alipay_param;
            }

            public JsConfigBean getJsConfig() {
                return jsConfig;
            }

            /**
             * All seven JsConfigBean values are Strings, timestamp included, so no conversion
             * happens here, and a numeric timestamp needs parsing by the caller.
             */
            public static class JsConfigBean implements Serializable {
                private String appid;
                private String noncestr;
                private String packageX;
                private String partnerid;
                private String prepayid;
                private String sign;
                private String timestamp;

                public String getAppid() {
                    return appid;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public String getPackageX() {
                    return packageX;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public String getSign() {
                    return sign;
                }

                public String getTimestamp() {
                    return timestamp;
                }
            }
        }
    }
}
