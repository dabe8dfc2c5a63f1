/*
 * Holds a reply with a status, a message and a data object of three flags. Nothing here sets the
 * flags, so each one stays false until a parser fills it.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class CheckQualificationBean implements Serializable {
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
     * Primitive booleans cannot be null, so a flag missing from the reply reads the same as false.
     */
    public static class DataBean implements Serializable {
        private boolean settled;
        private boolean validTermEnd;
        private boolean validityEnd;

        public boolean isSettled() {
            return settled;
        }

        public boolean isValidTermEnd() {
            return validTermEnd;
        }

        public boolean isValidityEnd() {
            return validityEnd;
        }
    }
}
