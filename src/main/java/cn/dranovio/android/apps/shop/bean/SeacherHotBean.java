/*
 * Read-only response with an int status, a message and data whose content list holds one phrase
 * String per entry; there are no setters, so values stay unset unless the fields are filled
 * directly, such as by deserialization.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class SeacherHotBean implements Serializable {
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
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String phrase;

            public String getPhrase() {
                return phrase;
            }
        }
    }
}
