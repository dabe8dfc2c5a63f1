/*
 * Builds a JSON-typed goods search request with chained setters for page, sort order, keywords and
 * a maxId/length paging pair, sent to a fixed path. The nested Bean is a Serializable shape of a
 * status code, a message and a DataBean. That DataBean carries its own maxId and length beside a
 * list of ContentBean items, one per goods entry. Every nested class only stores and returns
 * values, with no checks or conversions.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsBean implements
        IRequestApi,
        IRequestType
{



    /**
     * All fields are package-private and keep Java defaults of 0 or null until the matching setter
     * runs; no setter checks ranges, so a negative page or length is stored as given.
     */
    int currPage;
    int orderType;
    String orderBy;
    String keyWords;
    int length;
    String maxId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }




    /**
     * Each setter returns this so calls chain, e.g. new
     * SearchGoodsBean().setKeyWords(k).setCurrPage(1).setLength(20) fills three fields in one
     * expression.
     */
    public SearchGoodsBean setCurrPage(int currPage) {
        this.currPage = currPage;

        return this;
    }

    public SearchGoodsBean setOrderType(int orderType) {
        this.orderType = orderType;

        return this;
    }

    public SearchGoodsBean setOrderBy(String orderBy) {
        this.orderBy = orderBy;

        return this;
    }

    public SearchGoodsBean setKeyWords(String keyWords) {
        this.keyWords = keyWords;

        return this;
    }

    public SearchGoodsBean setLength(int length) {
        this.length = length;

        return this;
    }

    public SearchGoodsBean setMaxId(String maxId) {
        this.maxId = maxId;

        return this;
    }

    @Override
    public String getApi() {
        return "/goods/search";
    }

    /**
     * Serializable holder for a status code, a message and one DataBean, each with a plain getter
     * and setter.
     */
    public static final class Bean implements Serializable {


        private int status;
        private DataBean data;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Groups a maxId string and a length count with the content list; getContent returns the
         * stored list itself, which may be null when nothing was set.
         */
        public static class DataBean implements Serializable {

            private String maxId;
            private int length;
            private List<ContentBean> content;

            public String getMaxId() {
                return maxId;
            }

            public void setMaxId(String maxId) {
                this.maxId = maxId;
            }

            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One result item. Fields typed Object (title, goodsNum, activityLabel, storeFrontImg)
             * accept any value that is assigned, so callers must check the runtime type before
             * casting.
             */
            public static class ContentBean implements Serializable{

                private String goodsId;
                private String mainImageUrl;
                private String goodsName;
                private String storeId;
                private Object title;
                private String goodsSpec;
                private Object goodsNum;
                /**
                 * Prices are kept as strings here, unlike the int prices of the store goods list
                 * item.
                 */
                private String originalPrice;
                private String goodsPrice;
                private String goodsUnit;
                private String goodsUnitPrice;
                /**
                 * Boxed Boolean, so it can be null when no value was set, even though setIsSelf
                 * only accepts a primitive.
                 */
                private Boolean isSelf;
                private Object activityLabel;
                private int commentCount;
                private String rankRate;
                private String storeName;
                private Object storeFrontImg;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getMainImageUrl() {
                    return mainImageUrl;
                }

                public void setMainImageUrl(String mainImageUrl) {
                    this.mainImageUrl = mainImageUrl;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }

                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public void setGoodsSpec(String goodsSpec) {
                    this.goodsSpec = goodsSpec;
                }

                public Object getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsNum(Object goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getGoodsUnitPrice() {
                    return goodsUnitPrice;
                }

                public void setGoodsUnitPrice(String goodsUnitPrice) {
                    this.goodsUnitPrice = goodsUnitPrice;
                }

                /**
                 * Returns the boxed value; using it directly in a condition throws
                 * NullPointerException while it is still null.
                 */
                public Boolean getIsSelf() {
                    return isSelf;
                }

                public void setIsSelf(boolean isSelf) {
                    this.isSelf = isSelf;
                }

                public Object getActivityLabel() {
                    return activityLabel;
                }

                public void setActivityLabel(Object activityLabel) {
                    this.activityLabel = activityLabel;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public String getRankRate() {
                    return rankRate;
                }

                public void setRankRate(String rankRate) {
                    this.rankRate = rankRate;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public Object getStoreFrontImg() {
                    return storeFrontImg;
                }

                public void setStoreFrontImg(Object storeFrontImg) {
                    this.storeFrontImg = storeFrontImg;
                }
            }
        }
    }

}
