/*
 * Describes a JSON request for a merchant's base info, with no fields of its own. The nested Bean
 * reply holds address, contact, front and inner images, an invokeCode, name, phone, an int period
 * and a subCount. Each is read-only, so absent values read as null or 0.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class StoreSettledDetailBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.MERCHANT_GETBASEINFO;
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
            private String address;
            private String contact;
            private String frontImg;
            private String innerImg;
            private String invokeCode;
            private String name;
            /**
             * The only int in the reply; the other values, including subCount, are Strings.
             */
            private int period;
            private String phone;
            /**
             * Although it reads as a count, it is held as a String, so comparisons require parsing
             * first.
             */
            private String subCount;

            public String getAddress() {
                return address;
            }

            public String getContact() {
                return contact;
            }

            public String getFrontImg() {
                return frontImg;
            }

            public String getInnerImg() {
                return innerImg;
            }

            public String getInvokeCode() {
                return invokeCode;
            }

            public String getName() {
                return name;
            }

            public int getPeriod() {
                return period;
            }

            public String getPhone() {
                return phone;
            }

            public String getSubCount() {
                return subCount;
            }
        }
    }
}
