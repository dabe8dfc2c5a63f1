/*
 * Reads a reply whose data is a list of lists of store entries. Each DataBean names a store by id,
 * logo and name and holds that store's reply entries. Each ReplyBean is one review of a goods
 * item, with comment text, goods name, count and unit, packing, quality and service score strings,
 * a pics list and a creation time.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class MyRemakeListMarketBean implements Serializable {
    /**
     * data is nested two deep. Reaching the first review of the first store in the first group
     * takes data.get(0).get(0).getReply().get(0), and each level can be null or empty, so it must
     * be checked before get or the call throws.
     */
    private List<List<DataBean>> data;
    private String msg;
    private int status;

    public List<List<DataBean>> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<ReplyBean> reply;
        private String store_id;
        private String store_logo;
        private String store_name;

        public List<ReplyBean> getReply() {
            return reply;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public static class ReplyBean implements Serializable {
            private String comment;
            private String created_at;
            private String goods_name;
            private String goods_num;
            private String goods_unit;
            private String packing;
            /**
             * pics is a List of Strings that can be empty, or null if never filled.
             */
            private List<String> pics;
            private String quality;
            private String reply_id;
            private String service_score;

            public String getComment() {
                return comment;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public String getPacking() {
                return packing;
            }

            public List<String> getPics() {
                return pics;
            }

            public String getQuality() {
                return quality;
            }

            public String getReply_id() {
                return reply_id;
            }

            public String getService_score() {
                return service_score;
            }
        }
    }
}
