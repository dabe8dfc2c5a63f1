/*
 * Models a reply holding a status, a message and one store's data: its id, front image, sales
 * figure and name, plus a list of that store's goods. It implements none of the request
 * interfaces, so it names no endpoint and serves as a parsed response type. Each goods entry holds
 * its id, image, name, price and spec text, a self flag, a comment count and three values typed as
 * Object.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSelfSupportBean implements Serializable {

    /**
     * status : int
     * data : {"storeId":"string","storeFrontImg":"string","storeSales":0,"storeName":"string","goodsList":[{"goodsId":"string","mainImageUrl":"string","goodsName":"string","storeId":"string","goodsPrice":"string","originalPrice":"string","goodsSpec":"string","goodsUnit":"string","goodsUnitPrice":"string","isSelf":false,"activityLabel":"string","commentCount":0,"rankRate":"string"}]}
     * msg : string
     */

    private int status;
    /**
     * Null until filled. getData() returns it directly, so a caller reading
     * getData().getGoodsList() must check both results for null.
     */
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
     * Builds a debug string from all three fields. data is printed through DataBean, which has no
     * toString of its own, so it appears as the class name and hash code. A null msg prints as
     * 'null' in quotes.
     */
    @Override
    public String toString() {
        return "HomeSelfSupportBean{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean implements Serializable {
        /**
         * storeId : string
         * storeFrontImg : string
         * storeSales : 0
         * storeName : string
         * goodsList : [{"goodsId":"string","mainImageUrl":"string","goodsName":"string","storeId":"string","goodsPrice":"string","originalPrice":"string","goodsSpec":"string","goodsUnit":"string","goodsUnitPrice":"string","isSelf":false,"activityLabel":"string","commentCount":0,"rankRate":"string"}]
         */

        private String storeId;
        private String storeFrontImg;
        /**
         * An int that defaults to 0, so a missing storeSales key and a store with no sales look
         * the same.
         */
        private int storeSales;
        private String storeName;
        /**
         * The getter returns this same list object, so changes a caller makes to it show up in the
         * bean.
         */
        private List<GoodsListBean> goodsList;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getStoreSales() {
            return storeSales;
        }

        public void setStoreSales(int storeSales) {
            this.storeSales = storeSales;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreFrontImg() {
            return storeFrontImg;
        }

        public void setStoreFrontImg(String storeFrontImg) {
            this.storeFrontImg = storeFrontImg;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods entry, serializable along with its parents. Any value held in its Object
         * fields must also be serializable, or serializing the whole reply fails.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * goodsId : string
             * mainImageUrl : string
             * goodsName : string
             * storeId : string
             * goodsPrice : string
             * originalPrice : string
             * goodsSpec : string
             * goodsUnit : string
             * goodsUnitPrice : string
             * isSelf : false
             * activityLabel : string
             * commentCount : 0
             * rankRate : string
             */

            private String goodsId;
            private String mainImageUrl;
            private String goodsName;
            private String storeId;
            /**
             * title is not in the sample above and is typed Object; callers must check its runtime
             * type before treating it as text.
             */
            private Object title;
            /**
             * goodsPrice and originalPrice are text, so comparing or summing them needs parsing
             * first.
             */
            private String goodsPrice;
            private String originalPrice;
            private String goodsSpec;
            private String goodsUnit;
            private String goodsUnitPrice;
            /**
             * Read by isIsSelf() and written by setIsSelf; a missing key leaves it false.
             */
            private boolean isSelf;
            /**
             * activityLabel and rankRate appear as strings in the sample but are declared Object,
             * so a caller must check the type before casting to String.
             */
            private Object activityLabel;
            /**
             * Defaults to 0 when the key is missing.
             */
            private int commentCount;
            private Object rankRate;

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

            public boolean isIsSelf() {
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

            /**
             * Returns the raw Object as parsed; a cast to String fails with ClassCastException if
             * the parser stored some other type.
             */
            public Object getRankRate() {
                return rankRate;

            }

            public void setRankRate(Object rankRate) {
                this.rankRate = rankRate;
            }
        }
    }

}
