/*
 * Requests one page of goods for a category and maps the reply. Callers chain setCategoryId,
 * setLength and setMaxId on one instance. The HTTP library sends those fields as a JSON body to
 * the getApi path. The reply's DataBean holds the page as a list of ContentBean plus a maxId of
 * the same name as the request field, so the returned value can be passed back through setMaxId to
 * continue.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class CategoriesRightBean implements IRequestApi, IRequestType {
    private String maxId;
    private int length;
    private String categoryId;

    @Override
    public String getApi() {
        return NetConfig.CLASSIFY_RIGHT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * maxId is a string cursor, not a page number. A new instance leaves it null until this setter
     * is called.
     */
    public CategoriesRightBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    /**
     * length stays 0 unless this setter is called.
     */
    public CategoriesRightBean setLength(int length) {
        this.length = length;
        return this;
    }

    public CategoriesRightBean setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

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
            private List<ContentBean> content;
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            public static class ContentBean implements Serializable {
                private String goodsSpec;
                private String goodsUnit;
                private String id;
                /**
                 * isSelf is read through getIsSelf, not isSelf(). Code that expects the bean-style
                 * boolean accessor will not find an isSelf() method.
                 */
                private boolean isSelf;
                private String mainImageUrl;
                /**
                 * The price arrives only as the preformatted text marketPriceStr. It can be shown
                 * directly but must be parsed before it is compared.
                 */
                private String marketPriceStr;
                private String name;
                private String storeId;
                private String storeName;

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public String getId() {
                    return id;
                }

                public boolean getIsSelf() {
                    return isSelf;
                }

                public String getMainImageUrl() {
                    return mainImageUrl;
                }

                public String getMarketPriceStr() {
                    return marketPriceStr;
                }

                public String getName() {
                    return name;
                }

                public String getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }
            }
        }
    }
}
