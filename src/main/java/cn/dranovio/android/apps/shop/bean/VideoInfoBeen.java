/*
 * Reply for a video room, with a message, a status and a data block holding a play address and
 * store details. PlayUrlBean holds only the flv string. StoreInfoBean carries the store's
 * identity, its counters and a list of viewers, each wrapping a UserBean of avatar, id and
 * nickname. Any level may be null when absent, so a reader steps through data, storeInfo, viewers
 * and user in that order, checking each one.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class VideoInfoBeen implements Serializable {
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
        private PlayUrlBean play_url;
        private StoreInfoBean storeInfo;

        public PlayUrlBean getPlay_url() {
            return play_url;
        }

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public static class PlayUrlBean implements Serializable {
            private String flv;

            public String getFlv() {
                return flv;
            }
        }

        public static class StoreInfoBean implements Serializable {
            /**
             * The counters are mixed types: fabulous_num is a string while follow_num and
             * is_follow are ints, so one side must be converted before they can be compared or
             * added.
             */
            private String chat_id;
            private String fabulous_num;
            private int follow_num;
            private String id;
            private int is_follow;
            private String logo;
            private String name;
            private String offline_shop_name;
            /**
             * getViewers returns this field itself, which is null, not empty, until it is filled.
             */
            private List<ViewersBean> viewers;

            public String getChat_id() {
                return chat_id;
            }

            public String getFabulous_num() {
                return fabulous_num;
            }

            public int getFollow_num() {
                return follow_num;
            }

            public String getId() {
                return id;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getOffline_shop_name() {
                return offline_shop_name;
            }

            public List<ViewersBean> getViewers() {
                return viewers;
            }

            /**
             * Each viewer wraps its user one level deeper, so an avatar is reached through
             * getUser().getAvatar().
             */
            public static class ViewersBean implements Serializable {
                private UserBean user;

                public UserBean getUser() {
                    return user;
                }

                public static class UserBean implements Serializable {
                    private String avatar;
                    private String id;
                    private String nickname;

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getNickname() {
                        return nickname;
                    }
                }
            }
        }
    }
}
