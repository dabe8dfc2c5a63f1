/*
 * Wraps a status, a message and a list of banner entries, each with an image URL, a jump URL, a
 * relation id, a title and an int source code.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean implements Serializable {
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
        private String imgUrl;
        private String jumpUrl;
        private String relationId;
        /**
         * An int code that this class gives no meaning to; it is the entry's only non-string field
         * and reads 0 when absent.
         */
        private int source;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }
    }
}
