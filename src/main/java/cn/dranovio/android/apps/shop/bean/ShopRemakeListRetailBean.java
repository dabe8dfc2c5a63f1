/*
 * Models a second review-list response whose data holds summary figures directly beside the list
 * of reviews: an overall comprehensive value, a total count, favourable and negative counts, a
 * count of reviews with content and an isImg value. Each ReplyBean splits into three parts: a list
 * of GoodsBean items, a ReplayBean with the comment, time, pictures and service score, and a
 * UserBean with avatar and nickname. All classes are Serializable with getters only, so unset
 * fields read as null, 0 or false.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopRemakeListRetailBean implements Serializable {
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
        /**
         * Unlike the int counts beside it, this value is a String.
         */
        private String comprehensive;
        private int count;
        private int favorableCount;
        private int isHaveContentCount;
        /**
         * Held as an int, not a boolean; callers decide which values count as set.
         */
        private int isImg;
        private int negative;
        private List<ReplyBean> reply;

        public String getComprehensive() {
            return comprehensive;
        }

        public int getCount() {
            return count;
        }

        public int getFavorableCount() {
            return favorableCount;
        }

        public int getIsHaveContentCount() {
            return isHaveContentCount;
        }

        public int getIsImg() {
            return isImg;
        }

        public int getNegative() {
            return negative;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public static class ReplyBean implements Serializable {
            /**
             * A review can cover several goods, each with its own name and flag.
             */
            private List<GoodsBean> goods;
            /**
             * The review text, time, pictures and score live in this nested object rather than on
             * ReplyBean itself.
             */
            private ReplayBean replay;
            private UserBean user;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public ReplayBean getReplay() {
                return replay;
            }

            public UserBean getUser() {
                return user;
            }

            public static class GoodsBean implements Serializable {
                private String goods_name;
                /**
                 * An int flag per item; this class does not define what its values mean.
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
                private List<String> pics;
                private String service_score;

                public String getComment() {
                    return comment;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public List<String> getPics() {
                    return pics;
                }

                public String getService_score() {
                    return service_score;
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
}
