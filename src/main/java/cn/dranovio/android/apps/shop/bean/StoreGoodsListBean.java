/*
 * Builds a JSON-typed request for a store's goods list, filtered by three booleans and a keyword
 * and paged by a maxId/length pair, at a fixed path. Setters chain by returning the same instance,
 * and any field not set keeps its Java default: false for the three flags, 0 for length and null
 * for the strings. The nested Bean gives the Serializable result shape: status, message and a
 * DataBean with its own maxId, length and a list of ContentBean items. Each item carries its
 * prices both as ints and as separate strings.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsListBean implements
        IRequestApi ,
        IRequestType {
    /**
     * Primitive flags have no unset state, so a flag that was never set reads as false, the same
     * as one explicitly set to false.
     */
    boolean confirm;
    boolean enabled;
    boolean stock;
    String keyWords;
    String storeId;
    /**
     * maxId and length form the paging pair; both are stored exactly as passed, with no range
     * check on length.
     */
    String maxId;
    int length;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this, so a chain like setStoreId(id).setEnabled(true).setLength(20) builds the whole
     * request in one expression.
     */
    public StoreGoodsListBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public StoreGoodsListBean setConfirm(boolean confirm) {
        this.confirm = confirm;
        return this;
    }

    public StoreGoodsListBean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public StoreGoodsListBean setStock(boolean stock) {
        this.stock = stock;
        return this;
    }

    public StoreGoodsListBean setKeyWords(String keyWords) {
        this.keyWords = keyWords;
        return this;
    }

    public StoreGoodsListBean setLength(int length) {
        this.length = length;
        return this;
    }

    public StoreGoodsListBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    @Override
    public String getApi() {
        return "/store/goods/list";
    }

    /**
     * Serializable holder; status, data and msg each have a plain getter and setter and no
     * defaults other than Java's.
     */
    public static final class Bean implements Serializable {


        private DataBean data;
        private String msg;
        private int status;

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
         * maxId and length here belong to the returned page; content may be null when nothing was
         * set.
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
             * One goods entry. Each price exists twice, as an int (costPrice, marketPrice,
             * retailPrice) and as an independent string; no code here keeps the two in step, so
             * setting one leaves the other unchanged.
             */
            public static class ContentBean implements Serializable{

                private String id;
                private String name;
                private String title;
                private String mainImageUrl;
                private String storeId;
                private int costPrice;
                private String costPriceStr;
                private int marketPrice;
                private String marketPriceStr;
                private int retailPrice;
                private String retailPriceStr;
                /**
                 * floatRate and stock are ints here, while the quick-edit request takes both as
                 * strings.
                 */
                private int floatRate;
                private int stock;
                private int saleFakeCount;
                /**
                 * Typed Object, so it holds any value that is assigned; check its type before
                 * casting.
                 */
                private Object activityLabel;
                private int saleRealCount;
                private String confirmGoodsChangeLog;
                private String meterUnit;
                private String basicUnit;
                private String  quality;

                public int getSaleRealCount() {
                    return saleRealCount;
                }

                public void setSaleRealCount(int saleRealCount) {
                    this.saleRealCount = saleRealCount;
                }

                public String getConfirmGoodsChangeLog() {
                    return confirmGoodsChangeLog;
                }

                public void setConfirmGoodsChangeLog(String confirmGoodsChangeLog) {
                    this.confirmGoodsChangeLog = confirmGoodsChangeLog;
                }

                public String getMeterUnit() {
                    return meterUnit;
                }

                public void setMeterUnit(String meterUnit) {
                    this.meterUnit = meterUnit;
                }

                public String getBasicUnit() {
                    return basicUnit;
                }

                public void setBasicUnit(String basicUnit) {
                    this.basicUnit = basicUnit;
                }

                public String getQuality() {
                    return quality;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }

                /**
                 * Returns only the int price; the string form is read through getCostPriceStr.
                 */
                public int getCostPrice() {
                    return costPrice;
                }

                public void setCostPrice(int costPrice) {
                    this.costPrice = costPrice;
                }

                public String getCostPriceStr() {
                    return costPriceStr;
                }

                public void setCostPriceStr(String costPriceStr) {
                    this.costPriceStr = costPriceStr;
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

                public int getFloatRate() {
                    return floatRate;
                }

                public void setFloatRate(int floatRate) {
                    this.floatRate = floatRate;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public int getSaleFakeCount() {
                    return saleFakeCount;
                }

                public void setSaleFakeCount(int saleFakeCount) {
                    this.saleFakeCount = saleFakeCount;
                }

                public Object getActivityLabel() {
                    return activityLabel;
                }

                public void setActivityLabel(Object activityLabel) {
                    this.activityLabel = activityLabel;
                }

            }
        }
    }
}
