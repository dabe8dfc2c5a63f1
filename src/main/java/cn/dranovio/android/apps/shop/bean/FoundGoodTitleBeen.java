/*
 * Wraps a status, a message and a list of entries that each hold an id, a name and a subtitle, all
 * strings. Nothing here assigns the fields, so each one stays null or 0 until deserialization
 * fills it.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class FoundGoodTitleBeen implements Serializable {
    private List<DataBean> data;
    private String msg;
    private int status;

    /**
     * Null, not empty, when nothing has filled it.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String subtitle;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}
