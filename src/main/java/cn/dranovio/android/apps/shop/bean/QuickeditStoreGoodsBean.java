/*
 * Collects the fields of one store goods item through chained setters, each returning the same
 * instance, and names a fixed quick-edit path with a JSON body type. Callers build it with calls
 * such as setId(..).setName(..).setPhotoList(..); no setter validates or converts its input. Two
 * nested Serializable holders describe image entries, one for the photo list and one for the
 * detail list, and both have the same three fields.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class QuickeditStoreGoodsBean implements
        IRequestApi,
        IRequestType, Serializable {
    /**
     * Stored by reference from setPhotoList, so later changes to the caller's list are visible
     * here; null until that setter runs.
     */
    private List<PhotoListBean> photoList;

    public static final class Bean

    {

    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    private String basicUnit;
    private String bulkUnit;
    private String categoryId;
    /**
     * Boxed, so it stays null until setCategoryPid is called, while the int prices below default
     * to 0.
     */
    private Integer categoryPid;
    private int costPrice;
    private String extraNum;
    private String extraUnit;
    private String floatRate;
    private String id;
    private int marketPrice;
    private String meterUnit;
    private String name;
    private String quality;
    private int retailPrice;
    private String stock;
    private String storeId;
    private List<GoodsDetailBean> goodsDetail;


    public QuickeditStoreGoodsBean setBasicUnit(String basicUnit) {
        this.basicUnit = basicUnit;
        return this;
    }

    public QuickeditStoreGoodsBean setBulkUnit(String bulkUnit) {
        this.bulkUnit = bulkUnit;
        return this;
    }

    public QuickeditStoreGoodsBean setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * The int argument is autoboxed into the Integer field, so this setter can never store null.
     */
    public QuickeditStoreGoodsBean setCategoryPid(int categoryPid) {
        this.categoryPid = categoryPid;
        return this;
    }

    /**
     * Despite the parameter name this takes an int and stores it directly in costPrice; the market
     * and retail price setters work the same way.
     */
    public QuickeditStoreGoodsBean setCostPriceStr(int costPriceStr) {
        this.costPrice = costPriceStr;
        return this;
    }

    public QuickeditStoreGoodsBean setExtraNum(String extraNum) {
        this.extraNum = extraNum;
        return this;
    }

    public QuickeditStoreGoodsBean setExtraUnit(String extraUnit) {
        this.extraUnit = extraUnit;
        return this;
    }

    public QuickeditStoreGoodsBean setFloatRate(String floatRate) {
        this.floatRate = floatRate;
        return this;
    }

    public QuickeditStoreGoodsBean setId(String id) {
        this.id = id;
        return this;
    }

    public QuickeditStoreGoodsBean setMarketPriceStr(int marketPriceStr) {
        this.marketPrice = marketPriceStr;
        return this;
    }

    public QuickeditStoreGoodsBean setMeterUnit(String meterUnit) {
        this.meterUnit = meterUnit;
        return this;
    }

    public QuickeditStoreGoodsBean setName(String name) {
        this.name = name;
        return this;
    }

    public QuickeditStoreGoodsBean setQuality(String quality) {
        this.quality = quality;
        return this;
    }

    public QuickeditStoreGoodsBean setRetailPriceStr(int retailPriceStr) {
        this.retailPrice = retailPriceStr;
        return this;
    }

    public QuickeditStoreGoodsBean setStock(String stock) {
        this.stock = stock;
        return this;
    }

    public QuickeditStoreGoodsBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    /**
     * The path is constant; unlike the continue-pay request, no field value is placed in it.
     */
    @Override
    public String getApi() {
        return "/store/goods/quickEdit";
    }


    /**
     * Keeps the caller's list object itself rather than a copy; passing null leaves the field
     * unset.
     */
    public QuickeditStoreGoodsBean setGoodsDetail(List<GoodsDetailBean> goodsDetail) {
        this.goodsDetail = goodsDetail;
        return this;
    }

    public QuickeditStoreGoodsBean setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
        return this;
    }

    /**
     * One image entry with a URL, an integer type and an integer weight, each with a plain getter
     * and setter and Java defaults of null or 0.
     */
    public static class PhotoListBean implements Serializable{

        private String imageUrl;
        private int type;
        private int weight;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Same three fields as PhotoListBean but a separate type, used for the goodsDetail list.
     */
    public static class GoodsDetailBean implements Serializable{

        private String imageUrl;
        private int type;
        private int weight;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
