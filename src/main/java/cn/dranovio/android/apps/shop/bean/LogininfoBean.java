/*
 * Holds a reply whose data object carries chat_id, hash, token, uid, usersig and is_login. It also
 * holds two nested objects: liveUsersigBean, with its own uid and usersig, and userInfo, with
 * avatar, nickname and an int is_store. All values are read-only after deserialization.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class LogininfoBean implements Serializable {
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
        private String chat_id;
        private String hash;
        /**
         * uid and usersig appear both at the top level and inside this nested object; the two
         * pairs are separate fields, and nothing here keeps them equal.
         */
        private LiveUsersigBeanBean liveUsersigBean;
        private String token;
        private String uid;
        private UserInfoBean userInfo;
        private String usersig;
        /**
         * Defaults to false when the key is absent.
         */
        private boolean is_login;

        public String getChat_id() {
            return chat_id;
        }

        public String getHash() {
            return hash;
        }

        public LiveUsersigBeanBean getLiveUsersigBean() {
            return liveUsersigBean;
        }

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getUsersig() {
            return usersig;
        }

        public boolean isIs_login() {
            return is_login;
        }

        public static class LiveUsersigBeanBean implements Serializable {
            private String uid;
            private String usersig;

            public String getUid() {
                return uid;
            }

            public String getUsersig() {
                return usersig;
            }
        }

        public static class UserInfoBean implements Serializable {
            private String avatar;
            /**
             * An int, not a boolean, so callers compare it against the numbers the reply uses, and
             * an absent key gives 0.
             */
            private int is_store;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public int getIs_store() {
                return is_store;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
