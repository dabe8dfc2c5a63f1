/*
 * Builds one request for merchant base information. getApi gives the endpoint constant from
 * NetConfig and getType asks for a JSON body. The chained setters fill the private fields that
 * make up the request data, as in new MerchantBaseInfoBean().setName(n).setPhone(p), before the
 * object goes to the hjq http layer. The nested Bean holds the reply's msg and status.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class MerchantBaseInfoBean implements IRequestApi, IRequestType {
    private String address;
    private String name;
    private String frontImg;
    private String innerImg;
    private String phone;
    private String contact;
    private String subCount;
    /**
     * period is a primitive int, so it holds 0 until setPeriod runs, while every String field
     * starts as null.
     */
    private int period;
    private String invokeCode;

    @Override
    public String getApi() {
        return NetConfig.MERCHANT_BASEINFO;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so calls can be chained in any order. A field that is never set
     * keeps its default value.
     */
    public MerchantBaseInfoBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public MerchantBaseInfoBean setName(String name) {
        this.name = name;
        return this;
    }

    public MerchantBaseInfoBean setFrontImg(String frontImg) {
        this.frontImg = frontImg;
        return this;
    }

    public MerchantBaseInfoBean setInnerImg(String innerImg) {
        this.innerImg = innerImg;
        return this;
    }

    public MerchantBaseInfoBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public MerchantBaseInfoBean setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public MerchantBaseInfoBean setSubCount(String subCount) {
        this.subCount = subCount;
        return this;
    }

    public MerchantBaseInfoBean setPeriod(int period) {
        this.period = period;
        return this;
    }

    public MerchantBaseInfoBean setInvokeCode(String invokeCode) {
        this.invokeCode = invokeCode;
        return this;
    }

    public static class Bean implements Serializable {
        private String msg;
        private int status;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }
}
