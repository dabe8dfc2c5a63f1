/*
 * Wraps a status, a message and a list of goods entries with an id, a price string, a thumbnail
 * and a title, plus two selection values: is_check from the reply and a local checked flag.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsLiblaryListBean implements Serializable {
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
        private String id;
        /**
         * An int from the reply, separate from the boolean checked below; setting checked leaves
         * it unchanged.
         */
        private int is_check;
        private String marketprice;
        private String thumb;
        private String title;
        private boolean checked;

        public String getId() {
            return id;
        }

        public int getIs_check() {
            return is_check;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        /**
         * checked is the only writable field and starts false unless the reply carries it.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
