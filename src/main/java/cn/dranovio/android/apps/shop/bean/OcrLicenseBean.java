/*
 * Sends a business licence image for recognition. The chained setters store licenseImg and the
 * watermark flag, getApi names NetConfig.OCR_LICENSE and getType asks for a JSON body. The reply
 * Bean holds a license string and a LicenseInfoBean with address, certNo, legalRepName, name and
 * validTerm.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;
import java.io.Serializable;

public class OcrLicenseBean implements IRequestApi, IRequestType {
    private File licenseImg;
    /**
     * watermark is a primitive boolean, so it stays false unless setWatermark(true) is called.
     */
    private boolean watermark;

    @Override
    public String getApi() {
        return NetConfig.OCR_LICENSE;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this, so new OcrLicenseBean().setLicenseImg(f).setWatermark(true) builds the request
     * in one expression.
     */
    public OcrLicenseBean setLicenseImg(File licenseImg) {
        this.licenseImg = licenseImg;
        return this;
    }

    public OcrLicenseBean setWatermark(boolean watermark) {
        this.watermark = watermark;
        return this;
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
            private String license;
            private LicenseInfoBean licenseInfo;

            public String getLicense() {
                return license;
            }

            public LicenseInfoBean getLicenseInfo() {
                return licenseInfo;
            }

            public static class LicenseInfoBean implements Serializable {
                private String address;
                private String certNo;
                private String legalRepName;
                private String name;
                /**
                 * validTerm is a single String, while MerchantGetBusinessLicenseBean keeps
                 * validTermStart and validTermEnd apart, so code moving recognized values into
                 * that shape has to split the string itself.
                 */
                private String validTerm;

                public String getAddress() {
                    return address;
                }

                public String getCertNo() {
                    return certNo;
                }

                public String getLegalRepName() {
                    return legalRepName;
                }

                public String getName() {
                    return name;
                }

                public String getValidTerm() {
                    return validTerm;
                }
            }
        }
    }
}
