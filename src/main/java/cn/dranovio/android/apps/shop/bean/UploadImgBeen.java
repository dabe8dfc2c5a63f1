/*
 * Reply for a single image upload whose errno and message are strings, unlike the int status of
 * the other replies; data holds only src, so getData must be checked for null before getSrc is
 * called.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class UploadImgBeen implements Serializable {
    private DataBean data;
    private String errno;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getErrno() {
        return errno;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
