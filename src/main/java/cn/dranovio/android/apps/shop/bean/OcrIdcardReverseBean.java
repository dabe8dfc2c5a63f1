/*
 * Sends the back image of an identity card for recognition, in the same shape as the front
 * request. setReverseImg stores the File, getApi gives NetConfig.OCR_IDCARD_REVERSE and getType a
 * JSON body. Bean returns a reverse string plus a ReverseInfoBean whose only value is
 * validityPeriod.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;
import java.io.Serializable;

public class OcrIdcardReverseBean implements IRequestApi, IRequestType {
    private File reverseImg;

    @Override
    public String getApi() {
        return NetConfig.OCR_IDCARD_REVERSE;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public OcrIdcardReverseBean setReverseImg(File reverseImg) {
        this.reverseImg = reverseImg;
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
            private String reverse;
            private ReverseInfoBean reverseInfo;

            public String getReverse() {
                return reverse;
            }

            public ReverseInfoBean getReverseInfo() {
                return reverseInfo;
            }

            public static class ReverseInfoBean implements Serializable {
                /**
                 * validityPeriod is one String, unlike the separate validityStart and validityEnd
                 * in MerchantGetAccountBean, so splitting it into two dates is left to the caller.
                 */
                private String validityPeriod;

                public String getValidityPeriod() {
                    return validityPeriod;
                }
            }
        }
    }
}
