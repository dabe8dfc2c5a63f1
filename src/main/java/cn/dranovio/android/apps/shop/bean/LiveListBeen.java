/*
 * Holds a reply whose data is a list of entries, each grouping a goods list, a live object and a
 * user object. The nested names GoodsBean and LiveBean also appear in other reply classes, but
 * these are separate types inside ListsBean, so code must qualify them by their full nested path.
 * Unlike most sibling replies it has no msg field, only status and data.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class LiveListBeen implements Serializable {
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {
            /**
             * Each part of an entry can be null on its own if its key is absent, so callers check
             * goods, live and user separately.
             */
            private List<GoodsBean> goods;
            private LiveBean live;
            private UserBean user;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public LiveBean getLive() {
                return live;
            }

            public UserBean getUser() {
                return user;
            }

            public static class GoodsBean implements Serializable {
                /**
                 * Prices are strings; a null means the key was absent.
                 */
                private String discountprice;
                private String marketprice;
                private String thumb;

                public String getDiscountprice() {
                    return discountprice;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public String getThumb() {
                    return thumb;
                }
            }

            public static class LiveBean implements Serializable {
                private String chat_id;
                private String cover;
                private String id;
                /**
                 * The only int in LiveBean, so a missing key gives 0, while the string fields
                 * beside it give null.
                 */
                private int sales_model;
                private String title;

                public String getChat_id() {
                    return chat_id;
                }

                public String getCover() {
                    return cover;
                }

                public String getId() {
                    return id;
                }

                public int getSales_model() {
                    return sales_model;
                }

                public String getTitle() {
                    return title;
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
