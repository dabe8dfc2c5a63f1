/*
 * Describes a request that posts a merchant's address, contact, phone and two image values as a
 * JSON body to /merchant/editBaseInfo. It also models the reply's status, boolean data and
 * message. Callers chain the setters on one instance and hand it to the HTTP layer, which reads
 * getApi and getType.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class EditBaseInfoBean implements IRequestApi, IRequestType, Serializable {

    /**
     * address : string
     * contact : string
     * frontImg : string
     * innerImg : string
     * phone : string
     */
    private String address;
    private String contact;
    private String frontImg;
    private String innerImg;
    private String phone;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter stores its argument as given, with no check, and returns this so calls chain. A
     * field never set stays null.
     */
    public EditBaseInfoBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public EditBaseInfoBean setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public EditBaseInfoBean setFrontImg(String frontImg) {
        this.frontImg = frontImg;
        return this;
    }

    public EditBaseInfoBean setInnerImg(String innerImg) {
        this.innerImg = innerImg;
        return this;
    }

    public EditBaseInfoBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "/merchant/editBaseInfo";
    }

    /**
     * status : int
     * data : false
     * msg : string
     */

    public static final class Bean implements Serializable {


        /**
         * Primitive fields default to 0 and false, so a reply missing status or data reads the
         * same as one carrying 0 or false.
         */
        private int status;
        private boolean data;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isData() {
            return data;
        }

        public void setData(boolean data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
