/*
 * Sends the front image of an identity card for text recognition. setFrontImg stores the File,
 * getApi names NetConfig.OCR_IDCARD_FRONT and getType asks for a JSON body. The reply maps into
 * Bean, whose DataBean holds a front string and a FrontInfoBean with the recognized idNo and name.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;
import java.io.Serializable;

public class OcrIdcardFrontBean implements IRequestApi, IRequestType {
    private File frontImg;

    @Override
    public String getApi() {
        return NetConfig.OCR_IDCARD_FRONT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so the call chains into the request, and frontImg stays null until this runs.
     */
    public OcrIdcardFrontBean setFrontImg(File frontImg) {
        this.frontImg = frontImg;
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
            private String front;
            /**
             * frontInfo is a separate object, so getData().getFrontInfo().getIdNo() needs both
             * steps to be non-null.
             */
            private FrontInfoBean frontInfo;

            public String getFront() {
                return front;
            }

            public FrontInfoBean getFrontInfo() {
                return frontInfo;
            }

            public static class FrontInfoBean implements Serializable {
                private String idNo;
                private String name;

                public String getIdNo() {
                    return idNo;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
