/*
 * Describes a paged request for one shop's goods and the shape of its reply. The outer class
 * points at NetConfig.SHOP_GOODS with a JSON body, and chained setters fill the store id,
 * category, name filter, sort direction and paging values. The nested Bean tree is the read-only
 * reply, holding a content list and a maxId.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class ShopGoodsBean implements IRequestApi, IRequestType {
    private String storeId;
    private int length;
    /**
     * asc is a primitive boolean, so an unset request carries false, never null.
     */
    private boolean asc;
    private int currPage;
    /**
     * maxId and currPage are both paging inputs; the reply's DataBean.maxId is also a String, so
     * it can be passed straight into setMaxId for the next call.
     */
    private String maxId;
    private String categoryId;
    private String goodsName;

    @Override
    public String getApi() {
        return NetConfig.SHOP_GOODS;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so a request can be built in one chain; fields left unset keep
     * null or 0.
     */
    public ShopGoodsBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public ShopGoodsBean setLength(int length) {
        this.length = length;
        return this;
    }

    public ShopGoodsBean setAsc(boolean asc) {
        this.asc = asc;
        return this;
    }

    public ShopGoodsBean setCurrPage(int currPage) {
        this.currPage = currPage;
        return this;
    }

    public ShopGoodsBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    public ShopGoodsBean setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ShopGoodsBean setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    /**
     * Unlike most responses here, this Bean has no msg or status field, only data.
     */
    public static class Bean implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return data;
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
                private String goodsId;
                private String goodsName;
                /**
                 * goodsPrice is a String; parse it before any arithmetic.
                 */
                private String goodsPrice;
                private String goodsSpec;
                private String goodsUnit;
                private String mainImageUrl;
                private String storeId;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public String getMainImageUrl() {
                    return mainImageUrl;
                }

                public String getStoreId() {
                    return storeId;
                }
            }
        }
    }
}
