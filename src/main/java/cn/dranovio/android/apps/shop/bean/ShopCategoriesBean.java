/*
 * Describes a request for one shop's category data and the shape of its reply. The outer class
 * names the endpoint through NetConfig, asks for a JSON body and carries a single id set through a
 * chained setter. The nested Bean is the read-only response with the shop's name, image, score,
 * type, follow state and a list of category id and name pairs.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class ShopCategoriesBean implements IRequestApi, IRequestType {
    private String id;

    @Override
    public String getApi() {
        return NetConfig.SHOP_CATEGORIES;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this for chaining; if it is never called, id stays null in the request.
     */
    public ShopCategoriesBean setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Only this nested response implements Serializable; the request object does not.
     */
    public static class Bean implements Serializable {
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
            private List<CategoriesBean> categories;
            private String frontImg;
            private String name;
            /**
             * storeScore is a String while storeType is an int, so a score needs parsing before
             * any numeric comparison.
             */
            private String storeScore;
            private int storeType;
            private boolean followed;

            public List<CategoriesBean> getCategories() {
                return categories;
            }

            public String getFrontImg() {
                return frontImg;
            }

            public String getName() {
                return name;
            }

            public String getStoreScore() {
                return storeScore;
            }

            public int getStoreType() {
                return storeType;
            }

            public boolean isFollowed() {
                return followed;
            }

            public static class CategoriesBean implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
