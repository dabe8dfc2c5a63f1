/*
 * Holds one response made of an int status, a text message and a single nested DataBean with the
 * details of a store and of the people behind it. Every field is mutable and sits behind a plain
 * getter and setter. Nothing here checks or converts values: whatever a setter receives is stored
 * as is. A field that is never set keeps its Java default, which is 0 for the int fields and null
 * for the others. Both classes implement Serializable, so a filled-in object can go through Java
 * serialization in one piece, nested data included.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class Ruzhu_StepBean implements Serializable {

    /**
     * Numeric result code of the response; no method here interprets it, and it reads 0 when never
     * set.
     */
    private int status;
    /**
     * The single nested record, null until setData is called, so a chained call like
     * getData().getName() throws NullPointerException on a bean whose data was never filled.
     */
    private DataBean data;
    /**
     * Message text that accompanies status, kept exactly as set and null by default.
     */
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
     * Builds a one-line debug string; concatenating data calls DataBean.toString on it, or appends
     * the text null when data is unset.
     */
    @Override
    public String toString() {
        return "Ruzhu_StepBean{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer instance. It must keep implementing
     * Serializable, because serializing an outer bean whose non-null data field holds a
     * non-Serializable object throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * The int fields uid, sales_model and store_id default to 0, so from these fields alone an
         * unset value looks the same as a real 0.
         */
        private int uid;
        private String name;
        private String address;
        private int sales_model;
        /**
         * Coordinates are held as text, not numbers; a caller needing arithmetic must parse them
         * and deal with null or non-numeric values itself.
         */
        private String lng;
        private String lat;
        /**
         * Each photo field holds one String of whatever the caller supplies; no format or presence
         * check happens here.
         */
        private String front_door_photo;
        private String in_store_photo;
        private String realname;
        private String mobile;
        /**
         * store_num and years_of_cooperation are Strings here, whereas SearchShopBean.DataBean
         * declares fields with the same names as int, so values can't move between the two beans
         * without conversion.
         */
        private String store_num;
        private String years_of_cooperation;
        /**
         * store_id is an int kept beside the String store_num; the two are independent and setting
         * one leaves the other untouched.
         */
        private int store_id;
        private String location_address;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getSales_model() {
            return sales_model;
        }

        public void setSales_model(int sales_model) {
            this.sales_model = sales_model;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getFront_door_photo() {
            return front_door_photo;
        }

        public void setFront_door_photo(String front_door_photo) {
            this.front_door_photo = front_door_photo;
        }

        public String getIn_store_photo() {
            return in_store_photo;
        }

        public void setIn_store_photo(String in_store_photo) {
            this.in_store_photo = in_store_photo;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStore_num() {
            return store_num;
        }

        public void setStore_num(String store_num) {
            this.store_num = store_num;
        }

        public String getYears_of_cooperation() {
            return years_of_cooperation;
        }

        public void setYears_of_cooperation(String years_of_cooperation) {
            this.years_of_cooperation = years_of_cooperation;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getLocation_address() {
            return location_address;
        }

        /**
         * location_address is a separate field from address; setting one never changes the other.
         */
        public void setLocation_address(String location_address) {
            this.location_address = location_address;
        }

        /**
         * Lists the fields in declaration order up to location_address, then subject_type through
         * store_qualifications_expire. The twelve fields from idcard_front_img to admin_email
         * declared below are not part of the output. Text values are wrapped in single quotes, so
         * an unset one prints as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "uid=" + uid +
                    ", name='" + name + '\'' +
                    ", address='" + address + '\'' +
                    ", sales_model=" + sales_model +
                    ", lng='" + lng + '\'' +
                    ", lat='" + lat + '\'' +
                    ", front_door_photo='" + front_door_photo + '\'' +
                    ", in_store_photo='" + in_store_photo + '\'' +
                    ", realname='" + realname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", store_num='" + store_num + '\'' +
                    ", years_of_cooperation='" + years_of_cooperation + '\'' +
                    ", store_id=" + store_id +
                    ", location_address='" + location_address + '\'' +
                    ", subject_type='" + subject_type + '\'' +
                    ", store_status='" + store_status + '\'' +
                    ", store_qualifications_img='" + store_qualifications_img + '\'' +
                    ", store_qualifications_img_copy='" + store_qualifications_img_copy + '\'' +
                    ", store_qualifications_num='" + store_qualifications_num + '\'' +
                    ", store_qualifications_name='" + store_qualifications_name + '\'' +
                    ", store_qualifications_address='" + store_qualifications_address + '\'' +
                    ", store_master='" + store_master + '\'' +
                    ", store_qualifications_start='" + store_qualifications_start + '\'' +
                    ", store_qualifications_expire='" + store_qualifications_expire + '\'' +
                    '}';
        }

        /**
         * These fields are declared after toString but still belong to DataBean and work exactly
         * like the ones above; their position in the class changes nothing about how they are
         * stored or accessed.
         */
        private String idcard_front_img;
        private String idcard_back_img;
        private String idcard_name;
        private String idcard;
        /**
         * Validity dates are held as free text; nothing here parses or compares them, so any
         * start-versus-end or expiry check has to happen in calling code.
         */
        private String idcard_take_effect_time;
        private String idcard_invalid_time;
        /**
         * The admin_ group has its own photo, name and number fields plus a phone and an email,
         * alongside the idcard_ group above. The two groups are independent, and filling one never
         * fills the other.
         */
        private String admin_idcard_front_img;
        private String admin_idcard_back_img;
        private String admin_idcard_name;
        private String admin_idcard;
        private String admin_phone;
        private String admin_email;
        /**
         * subject_type and store_status are Strings, unlike the int status of the outer bean, so
         * comparisons against them need equals rather than ==.
         */
        private String subject_type;
        private String store_status;
        /**
         * store_qualifications_img and store_qualifications_img_copy are separate fields with
         * separate accessors; nothing here keeps them in step.
         */
        private String store_qualifications_img;
        private String store_qualifications_img_copy;
        private String store_qualifications_num;
        private String store_qualifications_name;
        private String store_qualifications_address;
        private String store_master;
        /**
         * store_qualifications_start and store_qualifications_expire are plain text like the
         * idcard dates, with no ordering enforced between them.
         */
        private String store_qualifications_start;
        private String store_qualifications_expire;

        public String getIdcard_front_img() {
            return idcard_front_img;
        }

        public void setIdcard_front_img(String idcard_front_img) {
            this.idcard_front_img = idcard_front_img;
        }

        public String getIdcard_back_img() {
            return idcard_back_img;
        }

        public void setIdcard_back_img(String idcard_back_img) {
            this.idcard_back_img = idcard_back_img;
        }

        public String getIdcard_name() {
            return idcard_name;
        }

        public void setIdcard_name(String idcard_name) {
            this.idcard_name = idcard_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcard_take_effect_time() {
            return idcard_take_effect_time;
        }

        public void setIdcard_take_effect_time(String idcard_take_effect_time) {
            this.idcard_take_effect_time = idcard_take_effect_time;
        }

        public String getIdcard_invalid_time() {
            return idcard_invalid_time;
        }

        public void setIdcard_invalid_time(String idcard_invalid_time) {
            this.idcard_invalid_time = idcard_invalid_time;
        }

        public String getAdmin_idcard_front_img() {
            return admin_idcard_front_img;
        }

        public void setAdmin_idcard_front_img(String admin_idcard_front_img) {
            this.admin_idcard_front_img = admin_idcard_front_img;
        }

        public String getAdmin_idcard_back_img() {
            return admin_idcard_back_img;
        }

        public void setAdmin_idcard_back_img(String admin_idcard_back_img) {
            this.admin_idcard_back_img = admin_idcard_back_img;
        }

        public String getAdmin_idcard_name() {
            return admin_idcard_name;
        }

        public void setAdmin_idcard_name(String admin_idcard_name) {
            this.admin_idcard_name = admin_idcard_name;
        }

        public String getAdmin_idcard() {
            return admin_idcard;
        }

        public void setAdmin_idcard(String admin_idcard) {
            this.admin_idcard = admin_idcard;
        }

        public String getAdmin_phone() {
            return admin_phone;
        }

        public void setAdmin_phone(String admin_phone) {
            this.admin_phone = admin_phone;
        }

        public String getAdmin_email() {
            return admin_email;
        }

        public void setAdmin_email(String admin_email) {
            this.admin_email = admin_email;
        }

        public String getSubject_type() {
            return subject_type;
        }

        public void setSubject_type(String subject_type) {
            this.subject_type = subject_type;
        }

        public String getStore_status() {
            return store_status;
        }

        public void setStore_status(String store_status) {
            this.store_status = store_status;
        }

        public String getStore_qualifications_img() {
            return store_qualifications_img;
        }

        public void setStore_qualifications_img(String store_qualifications_img) {
            this.store_qualifications_img = store_qualifications_img;
        }

        public String getStore_qualifications_img_copy() {
            return store_qualifications_img_copy;
        }

        public void setStore_qualifications_img_copy(String store_qualifications_img_copy) {
            this.store_qualifications_img_copy = store_qualifications_img_copy;
        }

        public String getStore_qualifications_num() {
            return store_qualifications_num;
        }

        public void setStore_qualifications_num(String store_qualifications_num) {
            this.store_qualifications_num = store_qualifications_num;
        }

        public String getStore_qualifications_name() {
            return store_qualifications_name;
        }

        public void setStore_qualifications_name(String store_qualifications_name) {
            this.store_qualifications_name = store_qualifications_name;
        }

        public String getStore_qualifications_address() {
            return store_qualifications_address;
        }

        public void setStore_qualifications_address(String store_qualifications_address) {
            this.store_qualifications_address = store_qualifications_address;
        }

        public String getStore_master() {
            return store_master;
        }

        public void setStore_master(String store_master) {
            this.store_master = store_master;
        }

        public String getStore_qualifications_start() {
            return store_qualifications_start;
        }

        public void setStore_qualifications_start(String store_qualifications_start) {
            this.store_qualifications_start = store_qualifications_start;
        }

        public String getStore_qualifications_expire() {
            return store_qualifications_expire;
        }

        public void setStore_qualifications_expire(String store_qualifications_expire) {
            this.store_qualifications_expire = store_qualifications_expire;
        }
    }
}
