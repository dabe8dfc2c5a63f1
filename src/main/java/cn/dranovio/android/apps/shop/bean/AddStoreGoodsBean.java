/*
 * Builds the JSON body for adding or editing a store goods item: the constructor's status picks
 * the endpoint, and chained setters fill the fields that are sent. Every setter returns this, so a
 * caller writes new AddStoreGoodsBean(0).setName(name).setStock(stock) and hands the result to the
 * request. Photo and detail images go in as lists of nested beans, each holding an image URL, an
 * int type and an int weight.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class AddStoreGoodsBean implements IRequestApi, IRequestType {
    private String basicUnit;
    /**
     * The three price fields are ints and hold 0 when their setter is never called, whereas the
     * String fields stay null until set.
     */
    private int costPrice;
    private String bulkUnit;
    private String categoryId;
    private String extraNum;
    private String extraUnit;
    private String floatRate;
    private int marketPrice;
    private String name;
    private String stock;
    private String quality;
    private int retailPrice;
    private String meterUnit;
    /**
     * The list is stored as given, not copied, so changes the caller makes to it before sending
     * show up in the body.
     */
    private List<AddStoreGoodsBean.PhotoListBean> photoList;
    /**
     * isUpdateBanner and isUpdateDetail start as false and change only through setIsUpdateBanner
     * and setIsUpdateDetail.
     */
    private boolean isUpdateBanner;
    private String storeId;
    private String id;
    private String mainImageUrl;
    private List<AddStoreGoodsBean.GoodsDetailBean> goodsDetail;
    private boolean isUpdateDetail;
    /**
     * Transient; it only selects the path in getApi.
     */
    private transient int status;

    /**
     * status 0 adds a goods item, 1 and 2 edit the one with id.
     */
    public AddStoreGoodsBean(int status) {
        this.status = status;
    }

    @Override
    public String getApi() {
        // Only 0 picks the add path; any other value, 1, 2 or even -1, picks edit, so an edit bean
        // also needs setId.
        return status == 0 ? NetConfig.STORE_GOODS_ADD : NetConfig.STORE_GOODS_EDIT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AddStoreGoodsBean setBasicUnit(String basicUnit) {
        this.basicUnit = basicUnit;
        return this;
    }

    /**
     * Despite the Str suffix the argument is an int and is stored unchanged; setMarketPriceStr and
     * setRetailPriceStr behave the same way.
     */
    public AddStoreGoodsBean setCostPriceStr(int costPrice) {
        this.costPrice = costPrice;
        return this;
    }

    public AddStoreGoodsBean setBulkUnit(String bulkUnit) {
        this.bulkUnit = bulkUnit;
        return this;
    }

    public AddStoreGoodsBean setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public AddStoreGoodsBean setExtraNum(String extraNum) {
        this.extraNum = extraNum;
        return this;
    }

    public AddStoreGoodsBean setExtraUnit(String extraUnit) {
        this.extraUnit = extraUnit;
        return this;
    }

    public AddStoreGoodsBean setFloatRate(String floatRate) {
        this.floatRate = floatRate;
        return this;
    }

    public AddStoreGoodsBean setMarketPriceStr(int marketPrice) {
        this.marketPrice = marketPrice;
        return this;
    }

    public AddStoreGoodsBean setName(String name) {
        this.name = name;
        return this;
    }

    public AddStoreGoodsBean setStock(String stock) {
        this.stock = stock;
        return this;
    }

    public AddStoreGoodsBean setQuality(String quality) {
        this.quality = quality;
        return this;
    }

    public AddStoreGoodsBean setRetailPriceStr(int retailPrice) {
        this.retailPrice = retailPrice;
        return this;
    }

    public AddStoreGoodsBean setMeterUnit(String meterUnit) {
        this.meterUnit = meterUnit;
        return this;
    }

    public AddStoreGoodsBean setPhotoList(List<AddStoreGoodsBean.PhotoListBean> photoList) {
        this.photoList = photoList;
        return this;
    }

    public AddStoreGoodsBean setIsUpdateBanner(boolean isUpdateBanner) {
        this.isUpdateBanner = isUpdateBanner;
        return this;
    }

    public AddStoreGoodsBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public AddStoreGoodsBean setId(String id) {
        this.id = id;
        return this;
    }

    public AddStoreGoodsBean setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
        return this;
    }

    public AddStoreGoodsBean setGoodsDetail(List<AddStoreGoodsBean.GoodsDetailBean> goodsDetail) {
        this.goodsDetail = goodsDetail;
        return this;
    }

    public AddStoreGoodsBean setIsUpdateDetail(boolean isUpdateDetail) {
        this.isUpdateDetail = isUpdateDetail;
        return this;
    }

    /**
     * The nested image beans have setters but no getters, so here they only carry values into
     * goodsDetail; PhotoListBean below has the same three fields for photoList.
     */
    public static class GoodsDetailBean implements Serializable {
        private String imageUrl;
        private int type;
        private int weight;

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public static class PhotoListBean implements Serializable {
        private String imageUrl;
        private int type;
        private int weight;

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
