/*
 * Builds the JSON body for saving one address: the constructor's add flag picks the add or edit
 * path, and chained setters fill the fields that are sent. Each setter returns this, as in new
 * AddressSaveBean(false).setId(id).setCity(city). The reply Bean carries only msg and status.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class AddressSaveBean implements IRequestApi, IRequestType {
    private String city;
    private String id;
    private String district;
    private String province;
    private String mobile;
    private String realname;
    private String infomat;
    /**
     * tag and perset are ints that hold 0 when no setter runs, while every String field stays null
     * until set.
     */
    private int tag;
    private int perset;
    private String specific;
    /**
     * Transient and fixed at construction; it only selects the path in getApi.
     */
    private transient boolean add;

    /**
     * add is true for a new address, false to edit the one with id.
     */
    public AddressSaveBean(boolean add) {
        this.add = add;
    }

    @Override
    public String getApi() {
        return add ? "/member/address/add" : "/member/address/edit";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AddressSaveBean setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * With add false the path targets an existing address, and this is the call that names which
     * one.
     */
    public AddressSaveBean setId(String id) {
        this.id = id;
        return this;
    }

    public AddressSaveBean setDistrict(String district) {
        this.district = district;
        return this;
    }

    public AddressSaveBean setProvince(String province) {
        this.province = province;
        return this;
    }

    public AddressSaveBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public AddressSaveBean setRealname(String realname) {
        this.realname = realname;
        return this;
    }

    public AddressSaveBean setInfomat(String infomat) {
        this.infomat = infomat;
        return this;
    }

    public AddressSaveBean setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public AddressSaveBean setPerset(int perset) {
        this.perset = perset;
        return this;
    }

    public AddressSaveBean setSpecific(String specific) {
        this.specific = specific;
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
