/*
 * Reads a list of review records. Each DataBean ties together the goods it covers, one review
 * (replay), the store and the reviewing user. The goods list holds names with an is_fabulous int,
 * and the review adds packing, quality, service and rider scores with pics. The store and user
 * parts carry ids, logos, names and an avatar, while status and msg report the outcome.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class MyRemakeListRetailBean implements Serializable {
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
        /**
         * Unlike MyRemakeListMarketBean, data here is a flat list and each item holds one replay
         * object rather than a list. So data.get(0).getReplay().getComment() reaches the first
         * item's review text, provided neither step is null.
         */
        private List<GoodsBean> goods;
        private ReplayBean replay;
        private StoreBean store;
        private UserBean user;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public ReplayBean getReplay() {
            return replay;
        }

        public StoreBean getStore() {
            return store;
        }

        public UserBean getUser() {
            return user;
        }

        public static class GoodsBean implements Serializable {
            private String goods_name;
            /**
             * is_fabulous is an int with no named values here, and it is 0 until filled.
             */
            private int is_fabulous;

            public String getGoods_name() {
                return goods_name;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }
        }

        public static class ReplayBean implements Serializable {
            private String comment;
            private String created_at;
            private String id;
            private String packing;
            private List<String> pics;
            private String quality;
            /**
             * rider_evaluate is a String like the other score fields, so any numeric display needs
             * parsing.
             */
            private String rider_evaluate;
            private String service_score;

            public String getComment() {
                return comment;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getId() {
                return id;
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

            public String getRider_evaluate() {
                return rider_evaluate;
            }

            public String getService_score() {
                return service_score;
            }
        }

        public static class StoreBean implements Serializable {
            private String store_id;
            private String store_logo;
            private String store_name;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public String getStore_name() {
                return store_name;
            }
        }

        public static class UserBean implements Serializable {
            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
