/*
 * Builds a JSON request to /merchant/businessLicense carrying a business licence's details, and
 * models the reply. The details are a certificate number, names, address, capital, scope, dates,
 * an image, extra images and ids. The caller chains setters on one instance, each of which returns
 * this. The reply holds a status, a message and a data object whose fields describe a store: name,
 * images, address, coordinates, contact, delivery flags, counts and a score.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class MerchantBusinessLicenseBean implements IRequestApi, IRequestType, Serializable {


    /**
     * certNo : string
     * establishDate : string
     * legalRepName : string
     * licenseImg : string
     * name : string
     */

    private String address;
    /**
     * capital is text rather than a number, so any amount format is left to the caller.
     */
    private String businessAdditionDesc;
    private String capital;
    private String certNo;
    private String createTime;
    private String establishDate;
    /**
     * id, storeId and type are ints, so they are 0 when unset rather than null.
     */
    private int id;
    private String legalRepName;
    private String licenseImg;
    private String name;
    private String scope;
    private int storeId;
    private int type;
    /**
     * validTermStart, validTermEnd, establishDate and createTime are plain strings; no date format
     * or ordering is checked here.
     */
    private String validTermEnd;
    private String validTermStart;
    private String verifyId;
    /**
     * Holds the list reference passed to setLicenseAddition; null when never set.
     */
    private List<String> licenseAddition;

    /**
     * JSON body type, so the request's fields go out as one JSON object.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Keeps the caller's list object rather than a copy, so items the caller adds or removes later
     * are part of this request too.
     */
    public MerchantBusinessLicenseBean setLicenseAddition(List<String> licenseAddition) {
        this.licenseAddition = licenseAddition;
        return this;
    }

    public MerchantBusinessLicenseBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public MerchantBusinessLicenseBean setBusinessAdditionDesc(String businessAdditionDesc) {
        this.businessAdditionDesc = businessAdditionDesc;
        return this;
    }

    public MerchantBusinessLicenseBean setCapital(String capital) {
        this.capital = capital;
        return this;
    }

    public MerchantBusinessLicenseBean setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public MerchantBusinessLicenseBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public MerchantBusinessLicenseBean setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
        return this;
    }

    /**
     * Each setter stores its argument unchanged and returns this, e.g. new
     * MerchantBusinessLicenseBean().setName(n).setCertNo(c).setType(1).
     */
    public MerchantBusinessLicenseBean setId(int id) {
        this.id = id;
        return this;
    }

    public MerchantBusinessLicenseBean setLegalRepName(String legalRepName) {
        this.legalRepName = legalRepName;
        return this;
    }

    public MerchantBusinessLicenseBean setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
        return this;
    }

    public MerchantBusinessLicenseBean setName(String name) {
        this.name = name;
        return this;
    }

    public MerchantBusinessLicenseBean setScope(String scope) {
        this.scope = scope;
        return this;
    }

    public MerchantBusinessLicenseBean setStoreId(int storeId) {
        this.storeId = storeId;
        return this;
    }

    /**
     * type is an int with no check on its range; leaving it unset gives 0.
     */
    public MerchantBusinessLicenseBean setType(int type) {
        this.type = type;
        return this;
    }

    public MerchantBusinessLicenseBean setValidTermEnd(String validTermEnd) {
        this.validTermEnd = validTermEnd;
        return this;
    }

    public MerchantBusinessLicenseBean setValidTermStart(String validTermStart) {
        this.validTermStart = validTermStart;
        return this;
    }

    public MerchantBusinessLicenseBean setVerifyId(String verifyId) {
        this.verifyId = verifyId;
        return this;
    }

    @Override
    public String getApi() {
        return "/merchant/businessLicense";
    }

    /**
     * Reply model, serializable like the request. Because its data field is a DataBean, that class
     * must stay Serializable too.
     */
    public static final class Bean implements Serializable {

        private int status;
        /**
         * Stays null unless the reply fills it; check before reading its fields.
         */
        private DataBean data;
        private String msg;

        /**
         * status is an int, 0 when the key is missing.
         */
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

        /**
         * msg is returned as stored and may be null.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Every value placed in its Object fields must be serializable for Java serialization of
         * the reply to succeed.
         */
        public static class DataBean implements Serializable {
            /**
             * id : string
             * name : string
             * frontImg : string
             * address : string
             * longitude : 0
             * latitude : 0
             * innerImg : string
             * contact : string
             * phone : string
             * supportSelfDelivery : true
             * closingSelf : true
             * followCount : 0
             * categories : ["string"]
             * subCount : 0
             * weight : 0
             * period : 0
             * invokeCode : string
             * followed : true
             * storeScore : 100
             */

            private String id;
            private String name;
            private String frontImg;
            private String address;
            /**
             * longitude and latitude are declared Object though the sample shows numbers. A caller
             * must check the runtime type, such as Number, before reading a coordinate.
             */
            private Object longitude;
            private Object latitude;
            private String innerImg;
            private String contact;
            private String phone;
            /**
             * Primitive booleans default to false, so a missing supportSelfDelivery or closingSelf
             * key reads as false.
             */
            private boolean supportSelfDelivery;
            private boolean closingSelf;
            /**
             * followCount, subCount, weight and period are ints that are 0 when their keys are
             * missing.
             */
            private int followCount;
            /**
             * The sample shows an array of strings, but the field is Object, so a caller must
             * check what list or array type it holds before iterating.
             */
            private Object categories;
            private int subCount;
            private int weight;
            private int period;
            private String invokeCode;
            /**
             * followed and storeScore are Object, unlike the boolean and int values in the sample.
             * They can be null, unlike the primitives beside them, and need a type check before a
             * cast.
             */
            private Object followed;
            private Object storeScore;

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

            public String getFrontImg() {
                return frontImg;
            }

            public void setFrontImg(String frontImg) {
                this.frontImg = frontImg;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public String getInnerImg() {
                return innerImg;
            }

            public void setInnerImg(String innerImg) {
                this.innerImg = innerImg;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            /**
             * phone and contact are passed through unchanged; nothing here checks their format.
             */
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public boolean isSupportSelfDelivery() {
                return supportSelfDelivery;
            }

            public void setSupportSelfDelivery(boolean supportSelfDelivery) {
                this.supportSelfDelivery = supportSelfDelivery;
            }

            public boolean isClosingSelf() {
                return closingSelf;
            }

            public void setClosingSelf(boolean closingSelf) {
                this.closingSelf = closingSelf;
            }

            public int getFollowCount() {
                return followCount;
            }

            public void setFollowCount(int followCount) {
                this.followCount = followCount;
            }

            public Object getCategories() {
                return categories;
            }

            public void setCategories(Object categories) {
                this.categories = categories;
            }

            public int getSubCount() {
                return subCount;
            }

            public void setSubCount(int subCount) {
                this.subCount = subCount;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public String getInvokeCode() {
                return invokeCode;
            }

            public void setInvokeCode(String invokeCode) {
                this.invokeCode = invokeCode;
            }

            public Object getFollowed() {
                return followed;
            }

            public void setFollowed(Object followed) {
                this.followed = followed;
            }

            public Object getStoreScore() {
                return storeScore;
            }

            public void setStoreScore(Object storeScore) {
                this.storeScore = storeScore;
            }
        }
    }
}
