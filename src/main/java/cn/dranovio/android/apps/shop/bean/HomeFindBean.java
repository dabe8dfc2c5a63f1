/*
 * Builds a paged request to the path in NetConfig.HOME_FIND, sending a page marker and a page
 * length as JSON, and defines the reply it expects. The reply wraps status and message around a
 * DataBean holding one page of content entries plus a maxId string. Each content entry describes
 * one goods item and its store, with prices and units as strings and a boolean self flag. The
 * request setters return this, so both paging values can be set in one chained expression.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class HomeFindBean implements IRequestApi, IRequestType {
    /**
     * currPage is a string while length is an int; length stays 0 if never set.
     */
    private String currPage;
    private int length;

    @Override
    public String getApi() {
        return NetConfig.HOME_FIND;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so it can be chained with setLength.
     */
    public HomeFindBean setCurrPage(String currPage) {
        this.currPage = currPage;
        return this;
    }

    public HomeFindBean setLength(int length) {
        this.length = length;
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
            /**
             * maxId arrives beside the content list, but the request has no field for it, so
             * nothing in this class sends it back.
             */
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
                 * goodsPrice, goodsSpec, goodsUnit and goodsUnitPrice are all strings, so any
                 * computation across them needs parsing first.
                 */
                private String goodsPrice;
                private String goodsSpec;
                private String goodsUnit;
                private String goodsUnitPrice;
                private String mainImageUrl;
                /**
                 * Read through getSelf() rather than isSelf(); reads false when absent.
                 */
                private boolean self;
                private String storeFrontImg;
                private String storeId;
                private String storeName;
                private String title;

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

                public String getGoodsUnitPrice() {
                    return goodsUnitPrice;
                }

                public String getMainImageUrl() {
                    return mainImageUrl;
                }

                public boolean getSelf() {
                    return self;
                }

                public String getStoreFrontImg() {
                    return storeFrontImg;
                }

                public String getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
