/*
 * Holds a reply whose data pairs one live object with a live_list. The live object has an int id,
 * a cover and a title, and each list entry is described by cover, pay_price, real_num, start_at
 * and title. All classes have getters only, so their values come from deserialization.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class LiveInfoBeen implements Serializable {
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
        private LiveBean live;
        private List<LiveListBean> live_list;

        public LiveBean getLive() {
            return live;
        }

        public List<LiveListBean> getLive_list() {
            return live_list;
        }

        public static class LiveBean implements Serializable {
            private String cover;
            /**
             * An int, so an absent key gives 0 rather than null, unlike the string fields beside
             * it.
             */
            private int id;
            private String title;

            public String getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class LiveListBean implements Serializable {
            private String cover;
            /**
             * Price, count and start time are all strings exactly as received; nothing here parses
             * or formats them, and a missing key gives null.
             */
            private String pay_price;
            private String real_num;
            private String start_at;
            private String title;

            public String getCover() {
                return cover;
            }

            public String getPay_price() {
                return pay_price;
            }

            public String getReal_num() {
                return real_num;
            }

            public String getStart_at() {
                return start_at;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
