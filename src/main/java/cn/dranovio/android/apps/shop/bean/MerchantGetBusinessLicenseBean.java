/*
 * Fetches the merchant's stored business licence. getApi returns
 * NetConfig.MERCHANT_GET_BUSINESSLICENSE, getType asks for a JSON body, and the request sends no
 * fields. The answer maps into Bean, whose DataBean holds the licence name, number, legal
 * representative, address, images and the start and end of its valid term.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class MerchantGetBusinessLicenseBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.MERCHANT_GET_BUSINESSLICENSE;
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
            private String certNo;
            private String legalRepName;
            /**
             * licenseAddition is a list of strings kept beside the single licenseImg. It can have
             * any length, and it can be empty, or null when never filled.
             */
            private List<String> licenseAddition;
            private String licenseImg;
            private String name;
            /**
             * type is an int with no named values here, and it reads 0 if never filled.
             */
            private int type;
            private String validTermEnd;
            private String validTermStart;

            public String getAddress() {
                return address;
            }

            public String getCertNo() {
                return certNo;
            }

            public String getLegalRepName() {
                return legalRepName;
            }

            public List<String> getLicenseAddition() {
                return licenseAddition;
            }

            public String getLicenseImg() {
                return licenseImg;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getValidTermEnd() {
                return validTermEnd;
            }

            public String getValidTermStart() {
                return validTermStart;
            }
        }
    }
}
