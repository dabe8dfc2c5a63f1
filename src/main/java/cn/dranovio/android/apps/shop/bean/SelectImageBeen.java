/*
 * Read-only response whose data is a list of entries, each a name with a list of picture Strings;
 * with no setters, values stay unset unless the fields are filled directly.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class SelectImageBeen implements Serializable {
    private List<DataBean> data;
    private String msg;
    private int status;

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
        private String name;
        private List<String> pic;

        public String getName() {
            return name;
        }

        public List<String> getPic() {
            return pic;
        }
    }
}
