/*
 * Builds the request for goods related to a given goods item and store, sent as a JSON body to
 * /goods/relationGoods with caching turned off, and models its reply. The caller sets id and
 * storeId through chained setters. The reply holds a status, a message and a list of goods
 * entries. Each entry carries prices both as integers and as preformatted strings, plus stock,
 * sales and comment counts, names, images and unit text. Several of its values are typed as
 * Object.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailRelationBean implements IRequestApi, IRequestType, IRequestCache {
    /**
     * id : string
     * storeId : string
     */
    private String storeId;
    /**
     * Both ids are plain strings with no check; a value never set stays null.
     */
    private String id;


    /**
     * NO_CACHE makes the HTTP layer bypass its cache for this request, so each call is answered
     * from the network and no cached reply stands in for it.
     */
    @Override
    public CacheMode getMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so the two setters chain, e.g. new
     * GoodsDetailRelationBean().setId(a).setStoreId(b).
     */
    public GoodsDetailRelationBean setId(String id) {
        this.id = id;
        return this;
    }

    public GoodsDetailRelationBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    @Override
    public String getApi() {
        return "/goods/relationGoods";
    }

    /**
     * Reply model whose fields stay at their defaults (0 or null) until a parser or the setters
     * fill them.
     */
    public static final class Bean implements Serializable {

        /**
         * status : int
         * msg : string
         * data : [{"basicUnit":1,"bulkUnit":1,"marketPrice":1234,"marketPriceStr":"string","retailPrice":1234,"retailPriceStr":"string","stock":1234,"goodsId":"string","categoryId":"string","storeId":"string","name":"string","goodsName":"string","mainImageUrl":"string","quality":100,"isSelf":false,"extraUnit":1,"extraNum":1,"meterUnit":1,"saleRealCount":100,"saleFakeCount":10,"rankScore":1,"rankRate":1,"commentCount":1,"frontImg":"string","goodsSpec":"string","goodsUnit":"string","goodsUnitPrice":"string","goodsPrice":"string","storeName":"string","title":"string","originalPrice":"string"}]
         */

        private int status;
        private String msg;
        /**
         * Stays null unless the reply fills it, while an empty JSON array gives an empty list, so
         * callers must handle both before iterating.
         */
        private List<DataBean> data;

        /**
         * status is an int, so an absent key and a zero status cannot be told apart.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the same list object held in the field, so changes made through it change this
         * bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One related goods entry. Java serialization of a Bean walks into this list and into each
         * entry, so every value placed in the Object fields must also be serializable, or writing
         * fails with NotSerializableException.
         */
        public static class DataBean implements Serializable {

            /**
             * basicUnit : 1
             * bulkUnit : 1
             * marketPrice : 1234
             * marketPriceStr : string
             * retailPrice : 1234
             * retailPriceStr : string
             * stock : 1234
             * goodsId : string
             * categoryId : string
             * storeId : string
             * name : string
             * goodsName : string
             * mainImageUrl : string
             * quality : 100
             * isSelf : false
             * extraUnit : 1
             * extraNum : 1
             * meterUnit : 1
             * saleRealCount : 100
             * saleFakeCount : 10
             * rankScore : 1
             * rankRate : 1
             * commentCount : 1
             * frontImg : string
             * goodsSpec : string
             * goodsUnit : string
             * goodsUnitPrice : string
             * goodsPrice : string
             * storeName : string
             * title : string
             * originalPrice : string
             */


            private int marketPrice;
            /**
             * Each price appears twice: as an int (marketPrice, retailPrice) and as a
             * server-formatted string. The two are filled independently and nothing here converts
             * one into the other, so changing one through its setter leaves its pair as it was.
             */
            private String marketPriceStr;
            private int retailPrice;
            private String retailPriceStr;
            /**
             * An int that defaults to 0, so a missing stock key reads as zero stock.
             */
            private int stock;
            private String goodsId;
            private String categoryId;
            private String storeId;
            private String name;
            private int quality;
            /**
             * Read by both isSelf() and isIsSelf() and written by both setSelf and setIsSelf, so
             * either pair sees the same value.
             */
            private boolean isSelf;
            private int extraNum;
            private String bulkUnit;
            /**
             * Two separate sale counters are kept; no method here adds or compares them.
             */
            private int saleRealCount;
            private int saleFakeCount;
            private int commentCount;

            private String mainImageUrl;
            private String goodsName;

            private String goodsSpec;
            private String goodsUnit;
            private String goodsUnitPrice;
            private String goodsPrice;
            /**
             * goodsPrice and originalPrice are text, unlike the int price fields above, so any
             * arithmetic on them needs parsing by the caller.
             */
            private String originalPrice;

            private String title;

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public boolean isSelf() {
                return isSelf;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSelf(boolean self) {
                isSelf = self;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * getId and setId read and write goodsId. This class has no field named id, so the
             * value behind these accessors is the goodsId one.
             */
            public String getId() {
                return goodsId;
            }

            public void setId(String id) {
                this.goodsId = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMainImageUrl() {
                return mainImageUrl;
            }

            public void setMainImageUrl(String mainImageUrl) {
                this.mainImageUrl = mainImageUrl;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            /**
             * Fields typed Object hold whatever object the JSON layer builds for that key. A
             * caller must therefore test the runtime type (for example a number versus a string)
             * before casting, or a ClassCastException follows.
             */
            private Object basicUnit;

            private Object meterUnit;

            private Object extraUnit;

            private Object storeName;

            private Object rankScore;

            private Object rankRate;

            private Object frontImg;

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public int getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(int marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getMarketPriceStr() {
                return marketPriceStr;
            }

            public void setMarketPriceStr(String marketPriceStr) {
                this.marketPriceStr = marketPriceStr;
            }

            public int getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(int retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getRetailPriceStr() {
                return retailPriceStr;
            }

            public void setRetailPriceStr(String retailPriceStr) {
                this.retailPriceStr = retailPriceStr;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public Object getBasicUnit() {
                return basicUnit;
            }

            public void setBasicUnit(Object basicUnit) {
                this.basicUnit = basicUnit;
            }

            /**
             * Returned as stored; the value is not checked against any range here.
             */
            public int getQuality() {
                return quality;
            }

            public void setQuality(int quality) {
                this.quality = quality;
            }


            public Object getMeterUnit() {
                return meterUnit;
            }

            public void setMeterUnit(Object meterUnit) {
                this.meterUnit = meterUnit;
            }

            public Object getExtraUnit() {
                return extraUnit;
            }

            public void setExtraUnit(Object extraUnit) {
                this.extraUnit = extraUnit;
            }

            public int getExtraNum() {
                return extraNum;
            }

            public void setExtraNum(int extraNum) {
                this.extraNum = extraNum;
            }

            public String getBulkUnit() {
                return bulkUnit;
            }

            public void setBulkUnit(String bulkUnit) {
                this.bulkUnit = bulkUnit;
            }

            public boolean isIsSelf() {
                return isSelf;
            }

            public void setIsSelf(boolean isSelf) {
                this.isSelf = isSelf;
            }

            public int getSaleRealCount() {
                return saleRealCount;
            }

            public void setSaleRealCount(int saleRealCount) {
                this.saleRealCount = saleRealCount;
            }

            public int getSaleFakeCount() {
                return saleFakeCount;
            }

            public void setSaleFakeCount(int saleFakeCount) {
                this.saleFakeCount = saleFakeCount;
            }

            /**
             * rankScore and rankRate are Objects, so no numeric operation is available on them
             * without a cast after checking the type.
             */
            public Object getRankScore() {
                return rankScore;
            }

            public void setRankScore(Object rankScore) {
                this.rankScore = rankScore;
            }

            public Object getRankRate() {
                return rankRate;
            }

            public void setRankRate(Object rankRate) {
                this.rankRate = rankRate;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            /**
             * storeName and frontImg are Object here, while the same names are String in the other
             * beans, so code shared with those beans cannot assume a String.
             */
            public Object getStoreName() {
                return storeName;
            }

            public void setStoreName(Object storeName) {
                this.storeName = storeName;
            }

            public Object getFrontImg() {
                return frontImg;
            }

            public void setFrontImg(Object frontImg) {
                this.frontImg = frontImg;
            }

            /**
             * goodsSpec, goodsUnit and goodsUnitPrice are strings stored and returned unchanged;
             * nothing here formats them.
             */
            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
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
        }
    }
}
