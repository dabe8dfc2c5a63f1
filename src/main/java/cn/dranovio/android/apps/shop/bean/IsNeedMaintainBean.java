/*
 * The outer class has no members of its own; the nested Bean holds a reply with status, msg and a
 * data object that carries a single boolean.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class IsNeedMaintainBean implements Serializable {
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
            private boolean isNeedMaintain;

            /**
             * Returns false when the key is absent, which looks the same as a real false.
             */
            public boolean isIsNeedMaintain() {
                return isNeedMaintain;
            }
        }
    }
}
