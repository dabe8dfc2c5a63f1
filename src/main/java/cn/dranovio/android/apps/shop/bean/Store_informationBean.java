/*
 * Holds a status code, message and data block describing a store: the data carries a store_id plus
 * three parts named one, two and three, and each part holds only an is_perfect flag. Nothing here
 * assigns any field, so an unfilled bean reads null for objects, 0 for status and false for each
 * flag.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class Store_informationBean implements Serializable {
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

    /**
     * getOne, getTwo and getThree each return null when that part is absent, so callers must check
     * for null before calling isIs_perfect.
     */
    public static class DataBean implements Serializable {
        private OneBean one;
        private String store_id;
        private ThreeBean three;
        private TwoBean two;

        public OneBean getOne() {
            return one;
        }

        public String getStore_id() {
            return store_id;
        }

        public ThreeBean getThree() {
            return three;
        }

        public TwoBean getTwo() {
            return two;
        }

        public static class OneBean implements Serializable {
            private boolean is_perfect;

            public boolean isIs_perfect() {
                return is_perfect;
            }
        }

        public static class ThreeBean implements Serializable {
            private boolean is_perfect;

            public boolean isIs_perfect() {
                return is_perfect;
            }
        }

        public static class TwoBean implements Serializable {
            private boolean is_perfect;

            public boolean isIs_perfect() {
                return is_perfect;
            }
        }
    }
}
