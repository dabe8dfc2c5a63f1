/*
 * Maps a reply that lists categories, each with a string id, name, picture and child list. Child
 * entries use an int id while parents use a String id. Code that matches a child against a parent
 * id, or against CategoriesTopBean's string ids, must convert one side first.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryAllBeen implements Serializable {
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
        private List<ChildBean> child;
        private String id;
        private String name;
        private String pic;

        public List<ChildBean> getChild() {
            return child;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public static class ChildBean implements Serializable {
            /**
             * This id is an int, unlike DataBean.id above. A child id such as 12 must become "12"
             * before it is compared with string ids.
             */
            private int id;
            private String name;
            private String pic;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
