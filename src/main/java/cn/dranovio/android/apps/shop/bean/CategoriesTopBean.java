/*
 * Maps a reply that lists top-level categories, each with an id, name, icon image and a list of
 * child categories. Child entries carry only an id and a name. Ids are strings at both levels, and
 * childList can be null or empty for a category with no children.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class CategoriesTopBean implements Serializable {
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
        private List<ChildListBean> childList;
        private String iconImage;
        private String id;
        private String name;

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public String getIconImage() {
            return iconImage;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class ChildListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
