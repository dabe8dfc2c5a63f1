/*
 * Describes one request to the store-search endpoint and the shape of its reply. The outer class
 * supplies the endpoint path from NetConfig and asks for a JSON body, while its chained setters
 * fill the search parameters. The nested Bean tree is the read-only response. Paging takes both a
 * page number and a maxId, and the reply's DataBean also carries a String maxId that can be passed
 * back through setMaxId for the next request.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

/**
 * The parameter fields have setters but no getters, so their values reach the request only through
 * the HTTP library reading this object.
 */
public class SearchStoreBean implements IRequestApi, IRequestType {
    private String keyWords;
    private String maxId;
    private String orderBy;
    private int currPage;
    private int length;

    @Override
    public String getApi() {
        return NetConfig.GOODS_STORE;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this so calls can be chained; a field never set keeps its default, null
     * for Strings and 0 for ints.
     */
    public SearchStoreBean setKeyWords(String keyWords) {
        this.keyWords = keyWords;
        return this;
    }

    public SearchStoreBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    public SearchStoreBean setOrderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public SearchStoreBean setCurrPage(int currPage) {
        this.currPage = currPage;
        return this;
    }

    public SearchStoreBean setLength(int length) {
        this.length = length;
        return this;
    }

    /**
     * Only this nested response class implements Serializable; the request object itself does not.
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
            private List<ContentBean> content;
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            public static class ContentBean implements Serializable {
                private String followCount;
                private List<GoodsListBean> goodsList;
                private String id;
                private String name;
                /**
                 * This boolean is read through isIsSelf and is false when never filled.
                 */
                private boolean isSelf;

                public String getFollowCount() {
                    return followCount;
                }

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isIsSelf() {
                    return isSelf;
                }

                public static class GoodsListBean implements Serializable {
                    /**
                     * goodsPrice is a String; parse it before any arithmetic.
                     */
                    private String goodsPrice;
                    private String mainImageUrl;

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }
                }
            }
        }
    }
}
