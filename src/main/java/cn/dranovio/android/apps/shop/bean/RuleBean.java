/*
 * Models a reply whose data holds one content string, wrapped with msg and status. The content is
 * returned as stored; this class neither formats it nor checks it.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class RuleBean implements Serializable {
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
        private String content;

        public String getContent() {
            return content;
        }
    }
}
