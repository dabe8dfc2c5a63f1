/*
 * Models a review-list response in which data splits into two parts: a CountBean of summary
 * figures and a list of ReplyBean reviews. Each review carries its text, a creation time, the
 * goods name, quantity and unit, a picture list, a service score and a UserBean with avatar and
 * nickname. The summary and the reviews are separate objects, so the counts are not derived from
 * the list held here. Every class is Serializable and read-only, so unset fields read as null or
 * 0.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopRemakeListMarketBean implements Serializable {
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
         * Totals for the whole review set, held apart from the reply list and not computed from
         * it.
         */
        private CountBean count;
        private List<ReplyBean> reply;

        public CountBean getCount() {
            return count;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public static class CountBean implements Serializable {
            private int allCount;
            private int isContentCount;
            /**
             * The praise rate and the start value are Strings, so any numeric comparison requires
             * parsing first.
             */
            private String praiseRate;
            private String start;

            public int getAllCount() {
                return allCount;
            }

            public int getIsContentCount() {
                return isContentCount;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public String getStart() {
                return start;
            }
        }

        public static class ReplyBean implements Serializable {
            private String comment;
            private String created_at;
            private String goods_name;
            /**
             * Quantity and unit are separate Strings; showing "3" with unit "box" means joining
             * the two.
             */
            private String goods_num;
            private String goods_unit;
            /**
             * Each review may hold several picture entries as Strings; the list can be null when
             * the field is absent.
             */
            private List<String> pics;
            private String service_score;
            /**
             * Reviewer details are nested in their own object rather than flattened onto the
             * review.
             */
            private UserBean user;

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

            public List<String> getPics() {
                return pics;
            }

            public String getService_score() {
                return service_score;
            }

            public UserBean getUser() {
                return user;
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
