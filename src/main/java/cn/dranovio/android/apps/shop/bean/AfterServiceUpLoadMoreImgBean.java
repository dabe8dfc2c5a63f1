/*
 * Maps the reply to a multi-image upload. errno and message describe the outcome, and data.src
 * lists the returned image paths. errno is a String, so checks against it must compare text.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class AfterServiceUpLoadMoreImgBean implements Serializable {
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
        private List<String> src;

        public List<String> getSrc() {
            return src;
        }
    }
}
