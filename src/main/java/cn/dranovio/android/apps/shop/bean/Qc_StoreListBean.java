/*
 * Holds a status code, a message and a list of records in memory: Qc_StoreListBean wraps the list,
 * each DataBean record describes a store, and each record carries its own list of GoodsBean items.
 * Data moves outward-in, from getData() to a DataBean and then through getGoods() to the items. No
 * method computes, validates or converts anything: every setter stores its argument, and every
 * getter returns the stored value or reference. All three classes implement Serializable, so a
 * whole instance can be written with Java serialization if every value reachable from it is
 * serializable too. No serialVersionUID is declared, so Java derives one from each class's shape.
 * Adding, removing or retyping a field changes that value, and instances serialized before the
 * change will no longer read back.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the object graph: status and msg are plain values, and data points at the record list.
 * Nothing here initialises a field, so a fresh instance has status 0 and a null msg and data. A
 * caller that reads getData() before any setter has run must handle null.
 */
public class Qc_StoreListBean implements Serializable {

    /**
     * Any int is kept as given. This class gives no meaning to particular codes and never compares
     * status with anything.
     */
    private int status;
    private String msg;
    /**
     * Declared as the List interface, so the concrete list decides whether Java serialization
     * succeeds. An ArrayList writes out its elements, while a list type that is not Serializable
     * makes writeObject throw NotSerializableException.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null until setMsg has been called with a non-null value, so display code should not
     * assume text is present.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents. Null comes back unchanged if data was never set or was
     * set to null.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object as it is. The caller and the bean then share one list, and
     * later edits on either side show through both. Passing null is accepted and simply clears the
     * field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list. As a static nested class it holds no hidden reference to a
     * Qc_StoreListBean, so a DataBean can be built, stored and serialized on its own without an
     * outer instance. The fields are linked only by declaration order: setting one never updates a
     * related one, and no check keeps them consistent.
     */
    public static class DataBean implements Serializable{

        private int id;
        /**
         * uniacid, uid and the other int ids default to 0 when unset, so a reader cannot tell an
         * unset id from a real id of 0.
         */
        private int uniacid;
        private int uid;
        /**
         * Fields typed Object, such as this one, banners and region, accept any value at all. For
         * Java serialization the runtime value must itself be Serializable or null, or writing the
         * bean throws NotSerializableException. Readers need an instanceof check or a cast,
         * because the bean gives no type guarantee.
         */
        private Object inv_code;
        private int apply_id;
        private int category_id;
        /**
         * name and the other String fields start as null, not as an empty string. Both null and ""
         * pass through the setters unchanged and are stored as different values.
         */
        private String name;
        private String logo;
        private Object banners;
        private Object region;
        private String salecate;
        private String address;
        private String realname;
        private String mobile;
        /**
         * The three time fields are 32-bit ints, so they can hold values from -2147483648 to
         * 2147483647. The bean stores whatever number it is given and converts nothing, so the
         * caller must interpret the value.
         */
        private int accounttime;
        private int applytime;
        private int jointime;
        private String tel;
        /**
         * Coordinates are kept as text, not numbers, so any arithmetic needs parsing first. For
         * example, Double.parseDouble("31.2") yields 31.2, while null text throws
         * NullPointerException and non-numeric text throws NumberFormatException. Neither case is
         * guarded here.
         */
        private String lat;
        private String lng;
        private String notice;
        /**
         * This status belongs to each record and is separate from the outer Qc_StoreListBean
         * status. The two share a name but have separate storage and separate accessors.
         */
        private int status;
        private String saletime;
        /**
         * Int flags such as this one, is_integrity and the is_ fields further down accept any int,
         * not just 0 and 1. A test written as value == 1 treats a stored 2 the same way as 0, so
         * readers must choose how to handle other values.
         */
        private int isrecommand;
        private int is_integrity;
        private int integrity_order_id;
        private String remark;
        private String intro;
        private int sort;
        private int pay_uid;
        /**
         * maxgoods is a plain int, and the bean never compares it with the size of goods. A goods
         * list longer than maxgoods is stored as given.
         */
        private int maxgoods;
        /**
         * Rates and amounts from here through withdrawn_money are Strings, so the bean does no
         * rounding or arithmetic. Parsing with new BigDecimal("10.10") keeps exactly 10.10,
         * whereas Double.parseDouble returns the nearest binary double. Either call throws on null
         * or non-numeric text.
         */
        private String pay_rate;
        private String balance_money;
        private String pending_money;
        private String withdrawn_money;
        /**
         * deleted_at is an Object, unlike created_at and updated_at, which are Strings, so it can
         * carry a value of a different type. It starts as null, like every reference field in this
         * class.
         */
        private Object deleted_at;
        private String created_at;
        private String updated_at;
        private int sales_model;
        private int merchant_type;
        /**
         * star is text rather than a number, so ordering records by it as a String puts "10"
         * before "9". Numeric sorting needs parsing first.
         */
        private String star;
        private int express_id;
        private String send_fees;
        private String base_freight;
        /**
         * monthly_sales and the neighbouring counts are ints that may be zero or negative; no
         * setter rejects a value.
         */
        private int monthly_sales;
        private int pinkage;
        private int quality;
        private int red_packet;
        private String store_master;
        private String store_qualifications_img;
        private Object store_qualifications_num;
        private Object store_qualifications_name;
        private Object store_qualifications_expire;
        private Object qs_img;
        /**
         * The bank fields are stored as plain Strings or Objects, with no masking or formatting
         * anywhere in the class.
         */
        private String bank_card;
        private String bank_open_name;
        private String bank_name;
        private Object bank_branch;
        private Object bd_name;
        private Object bd_phone;
        private Object sign_status;
        private Object bd_content;
        private String store_current_address;
        private Object front_door_photo;
        private Object in_store_photo;
        private String offline_shop_name;
        private String whole_address;
        private Object years_of_cooperation;
        private Object store_num;
        private Object business_hours;
        /**
         * The block of int flags starting here stores each value as given. These fields default to
         * 0, while the one boolean further down defaults to false.
         */
        private int is_close;
        private int is_self_store;
        private int is_self_extracting;
        private int auto_modify_business_status;
        private int is_starting;
        private int is_free_freight;
        /**
         * Amounts kept as Strings, like the money fields above. The bean does not compare
         * starting_money or free_freight with any total.
         */
        private String starting_money;
        private String free_freight;
        /**
         * The identity-card and admin fields are plain Strings or Objects, and toString prints
         * them in full along with every other field.
         */
        private String idcard_front_img;
        private String idcard_back_img;
        private Object idcard;
        private Object idcard_take_effect_time;
        private Object idcard_invalid_time;
        private String idcard_name;
        private String admin_idcard_front_img;
        private String admin_idcard_back_img;
        private String admin_idcard_name;
        private String admin_idcard;
        private String admin_phone;
        private String admin_email;
        private int subject_type;
        private int apply_success;
        private int store_status;
        private int sub_mchid;
        /**
         * cart_num is stored, not derived: it is never recomputed from goods, so the two can
         * disagree unless the caller updates both.
         */
        private int cart_num;
        private int is_support;
        /**
         * The only boolean field; it defaults to false. Its getter follows the JavaBeans boolean
         * pattern, which produces the doubled name isIs_original_price.
         */
        private boolean is_original_price;
        /**
         * Each record carries its own goods list. It stays null until setGoods runs and, like
         * data, is kept by reference.
         */
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUniacid() {
            return uniacid;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public Object getInv_code() {
            return inv_code;
        }

        public void setInv_code(Object inv_code) {
            this.inv_code = inv_code;
        }

        public int getApply_id() {
            return apply_id;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public Object getBanners() {
            return banners;
        }

        public void setBanners(Object banners) {
            this.banners = banners;
        }

        public Object getRegion() {
            return region;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public String getSalecate() {
            return salecate;
        }

        public void setSalecate(String salecate) {
            this.salecate = salecate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public int getAccounttime() {
            return accounttime;
        }

        public void setAccounttime(int accounttime) {
            this.accounttime = accounttime;
        }

        public int getApplytime() {
            return applytime;
        }

        public void setApplytime(int applytime) {
            this.applytime = applytime;
        }

        public int getJointime() {
            return jointime;
        }

        public void setJointime(int jointime) {
            this.jointime = jointime;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * Returns this record's own status, not the value from Qc_StoreListBean.getStatus().
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSaletime() {
            return saletime;
        }

        public void setSaletime(String saletime) {
            this.saletime = saletime;
        }

        public int getIsrecommand() {
            return isrecommand;
        }

        public void setIsrecommand(int isrecommand) {
            this.isrecommand = isrecommand;
        }

        public int getIs_integrity() {
            return is_integrity;
        }

        public void setIs_integrity(int is_integrity) {
            this.is_integrity = is_integrity;
        }

        public int getIntegrity_order_id() {
            return integrity_order_id;
        }

        public void setIntegrity_order_id(int integrity_order_id) {
            this.integrity_order_id = integrity_order_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getPay_uid() {
            return pay_uid;
        }

        public void setPay_uid(int pay_uid) {
            this.pay_uid = pay_uid;
        }

        public int getMaxgoods() {
            return maxgoods;
        }

        public void setMaxgoods(int maxgoods) {
            this.maxgoods = maxgoods;
        }

        public String getPay_rate() {
            return pay_rate;
        }

        public void setPay_rate(String pay_rate) {
            this.pay_rate = pay_rate;
        }

        public String getBalance_money() {
            return balance_money;
        }

        public void setBalance_money(String balance_money) {
            this.balance_money = balance_money;
        }

        public String getPending_money() {
            return pending_money;
        }

        public void setPending_money(String pending_money) {
            this.pending_money = pending_money;
        }

        public String getWithdrawn_money() {
            return withdrawn_money;
        }

        public void setWithdrawn_money(String withdrawn_money) {
            this.withdrawn_money = withdrawn_money;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getSales_model() {
            return sales_model;
        }

        public void setSales_model(int sales_model) {
            this.sales_model = sales_model;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public int getExpress_id() {
            return express_id;
        }

        public void setExpress_id(int express_id) {
            this.express_id = express_id;
        }

        public String getSend_fees() {
            return send_fees;
        }

        public void setSend_fees(String send_fees) {
            this.send_fees = send_fees;
        }

        public String getBase_freight() {
            return base_freight;
        }

        public void setBase_freight(String base_freight) {
            this.base_freight = base_freight;
        }

        public int getMonthly_sales() {
            return monthly_sales;
        }

        public void setMonthly_sales(int monthly_sales) {
            this.monthly_sales = monthly_sales;
        }

        public int getPinkage() {
            return pinkage;
        }

        public void setPinkage(int pinkage) {
            this.pinkage = pinkage;
        }

        public int getQuality() {
            return quality;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public int getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(int red_packet) {
            this.red_packet = red_packet;
        }

        public String getStore_master() {
            return store_master;
        }

        public void setStore_master(String store_master) {
            this.store_master = store_master;
        }

        public String getStore_qualifications_img() {
            return store_qualifications_img;
        }

        public void setStore_qualifications_img(String store_qualifications_img) {
            this.store_qualifications_img = store_qualifications_img;
        }

        public Object getStore_qualifications_num() {
            return store_qualifications_num;
        }

        public void setStore_qualifications_num(Object store_qualifications_num) {
            this.store_qualifications_num = store_qualifications_num;
        }

        public Object getStore_qualifications_name() {
            return store_qualifications_name;
        }

        public void setStore_qualifications_name(Object store_qualifications_name) {
            this.store_qualifications_name = store_qualifications_name;
        }

        public Object getStore_qualifications_expire() {
            return store_qualifications_expire;
        }

        public void setStore_qualifications_expire(Object store_qualifications_expire) {
            this.store_qualifications_expire = store_qualifications_expire;
        }

        public Object getQs_img() {
            return qs_img;
        }

        public void setQs_img(Object qs_img) {
            this.qs_img = qs_img;
        }

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public String getBank_open_name() {
            return bank_open_name;
        }

        public void setBank_open_name(String bank_open_name) {
            this.bank_open_name = bank_open_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public Object getBank_branch() {
            return bank_branch;
        }

        public void setBank_branch(Object bank_branch) {
            this.bank_branch = bank_branch;
        }

        public Object getBd_name() {
            return bd_name;
        }

        public void setBd_name(Object bd_name) {
            this.bd_name = bd_name;
        }

        public Object getBd_phone() {
            return bd_phone;
        }

        public void setBd_phone(Object bd_phone) {
            this.bd_phone = bd_phone;
        }

        /**
         * toString sits between this getter and its setter. That placement has no effect on
         * behaviour, but a change to the sign_status type must update both accessors.
         */
        public Object getSign_status() {
            return sign_status;
        }

        /**
         * Builds a one-line dump of every field of this record in declaration order, each labelled
         * by its field name. String fields are wrapped in single quotes and the others are not. So
         * a name of "Ab" prints as name='Ab', a null String prints as name='null', and a null
         * Object field prints as banners=null. A new field has to be added here by hand, or it is
         * left out of the output.
         */
        @Override
        public String toString() {
            // goods is appended through List.toString, which calls toString on each GoodsBean.
            // GoodsBean does not override toString, so each item appears as
            // cn.dranovio.android.apps.shop.bean.Qc_StoreListBean$DataBean$GoodsBean@ followed by
            // a hexadecimal hash, not as its fields. A null list prints as goods=null.
            return "DataBean{" +
                    "id=" + id +
                    ", uniacid=" + uniacid +
                    ", uid=" + uid +
                    ", inv_code=" + inv_code +
                    ", apply_id=" + apply_id +
                    ", category_id=" + category_id +
                    ", name='" + name + '\'' +
                    ", logo='" + logo + '\'' +
                    ", banners=" + banners +
                    ", region=" + region +
                    ", salecate='" + salecate + '\'' +
                    ", address='" + address + '\'' +
                    ", realname='" + realname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", accounttime=" + accounttime +
                    ", applytime=" + applytime +
                    ", jointime=" + jointime +
                    ", tel='" + tel + '\'' +
                    ", lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    ", notice='" + notice + '\'' +
                    ", status=" + status +
                    ", saletime='" + saletime + '\'' +
                    ", isrecommand=" + isrecommand +
                    ", is_integrity=" + is_integrity +
                    ", integrity_order_id=" + integrity_order_id +
                    ", remark='" + remark + '\'' +
                    ", intro='" + intro + '\'' +
                    ", sort=" + sort +
                    ", pay_uid=" + pay_uid +
                    ", maxgoods=" + maxgoods +
                    ", pay_rate='" + pay_rate + '\'' +
                    ", balance_money='" + balance_money + '\'' +
                    ", pending_money='" + pending_money + '\'' +
                    ", withdrawn_money='" + withdrawn_money + '\'' +
                    ", deleted_at=" + deleted_at +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", sales_model=" + sales_model +
                    ", merchant_type=" + merchant_type +
                    ", star='" + star + '\'' +
                    ", express_id=" + express_id +
                    ", send_fees='" + send_fees + '\'' +
                    ", base_freight='" + base_freight + '\'' +
                    ", monthly_sales=" + monthly_sales +
                    ", pinkage=" + pinkage +
                    ", quality=" + quality +
                    ", red_packet=" + red_packet +
                    ", store_master='" + store_master + '\'' +
                    ", store_qualifications_img='" + store_qualifications_img + '\'' +
                    ", store_qualifications_num=" + store_qualifications_num +
                    ", store_qualifications_name=" + store_qualifications_name +
                    ", store_qualifications_expire=" + store_qualifications_expire +
                    ", qs_img=" + qs_img +
                    ", bank_card='" + bank_card + '\'' +
                    ", bank_open_name='" + bank_open_name + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", bank_branch=" + bank_branch +
                    ", bd_name=" + bd_name +
                    ", bd_phone=" + bd_phone +
                    ", sign_status=" + sign_status +
                    ", bd_content=" + bd_content +
                    ", store_current_address='" + store_current_address + '\'' +
                    ", front_door_photo=" + front_door_photo +
                    ", in_store_photo=" + in_store_photo +
                    ", offline_shop_name='" + offline_shop_name + '\'' +
                    ", whole_address='" + whole_address + '\'' +
                    ", years_of_cooperation=" + years_of_cooperation +
                    ", store_num=" + store_num +
                    ", business_hours=" + business_hours +
                    ", is_close=" + is_close +
                    ", is_self_store=" + is_self_store +
                    ", is_self_extracting=" + is_self_extracting +
                    ", auto_modify_business_status=" + auto_modify_business_status +
                    ", is_starting=" + is_starting +
                    ", is_free_freight=" + is_free_freight +
                    ", starting_money='" + starting_money + '\'' +
                    ", free_freight='" + free_freight + '\'' +
                    ", idcard_front_img='" + idcard_front_img + '\'' +
                    ", idcard_back_img='" + idcard_back_img + '\'' +
                    ", idcard=" + idcard +
                    ", idcard_take_effect_time=" + idcard_take_effect_time +
                    ", idcard_invalid_time=" + idcard_invalid_time +
                    ", idcard_name='" + idcard_name + '\'' +
                    ", admin_idcard_front_img='" + admin_idcard_front_img + '\'' +
                    ", admin_idcard_back_img='" + admin_idcard_back_img + '\'' +
                    ", admin_idcard_name='" + admin_idcard_name + '\'' +
                    ", admin_idcard='" + admin_idcard + '\'' +
                    ", admin_phone='" + admin_phone + '\'' +
                    ", admin_email='" + admin_email + '\'' +
                    ", subject_type=" + subject_type +
                    ", apply_success=" + apply_success +
                    ", store_status=" + store_status +
                    ", sub_mchid=" + sub_mchid +
                    ", cart_num=" + cart_num +
                    ", is_support=" + is_support +
                    ", is_original_price=" + is_original_price +
                    ", goods=" + goods +
                    '}';
        }

        /**
         * Replaces the previous value with any Object, including null; like the other Object
         * fields, the value must be Serializable for the record to serialize.
         */
        public void setSign_status(Object sign_status) {
            this.sign_status = sign_status;
        }

        public Object getBd_content() {
            return bd_content;
        }

        public void setBd_content(Object bd_content) {
            this.bd_content = bd_content;
        }

        public String getStore_current_address() {
            return store_current_address;
        }

        public void setStore_current_address(String store_current_address) {
            this.store_current_address = store_current_address;
        }

        public Object getFront_door_photo() {
            return front_door_photo;
        }

        public void setFront_door_photo(Object front_door_photo) {
            this.front_door_photo = front_door_photo;
        }

        public Object getIn_store_photo() {
            return in_store_photo;
        }

        public void setIn_store_photo(Object in_store_photo) {
            this.in_store_photo = in_store_photo;
        }

        public String getOffline_shop_name() {
            return offline_shop_name;
        }

        public void setOffline_shop_name(String offline_shop_name) {
            this.offline_shop_name = offline_shop_name;
        }

        public String getWhole_address() {
            return whole_address;
        }

        public void setWhole_address(String whole_address) {
            this.whole_address = whole_address;
        }

        public Object getYears_of_cooperation() {
            return years_of_cooperation;
        }

        public void setYears_of_cooperation(Object years_of_cooperation) {
            this.years_of_cooperation = years_of_cooperation;
        }

        public Object getStore_num() {
            return store_num;
        }

        public void setStore_num(Object store_num) {
            this.store_num = store_num;
        }

        public Object getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(Object business_hours) {
            this.business_hours = business_hours;
        }

        /**
         * Returns the stored int as it is; the bean never sets is_close itself, so it changes only
         * through setIs_close.
         */
        public int getIs_close() {
            return is_close;
        }

        public void setIs_close(int is_close) {
            this.is_close = is_close;
        }

        public int getIs_self_store() {
            return is_self_store;
        }

        public void setIs_self_store(int is_self_store) {
            this.is_self_store = is_self_store;
        }

        public int getIs_self_extracting() {
            return is_self_extracting;
        }

        public void setIs_self_extracting(int is_self_extracting) {
            this.is_self_extracting = is_self_extracting;
        }

        public int getAuto_modify_business_status() {
            return auto_modify_business_status;
        }

        public void setAuto_modify_business_status(int auto_modify_business_status) {
            this.auto_modify_business_status = auto_modify_business_status;
        }

        public int getIs_starting() {
            return is_starting;
        }

        public void setIs_starting(int is_starting) {
            this.is_starting = is_starting;
        }

        public int getIs_free_freight() {
            return is_free_freight;
        }

        public void setIs_free_freight(int is_free_freight) {
            this.is_free_freight = is_free_freight;
        }

        public String getStarting_money() {
            return starting_money;
        }

        public void setStarting_money(String starting_money) {
            this.starting_money = starting_money;
        }

        public String getFree_freight() {
            return free_freight;
        }

        public void setFree_freight(String free_freight) {
            this.free_freight = free_freight;
        }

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

        public Object getIdcard() {
            return idcard;
        }

        public void setIdcard(Object idcard) {
            this.idcard = idcard;
        }

        public Object getIdcard_take_effect_time() {
            return idcard_take_effect_time;
        }

        public void setIdcard_take_effect_time(Object idcard_take_effect_time) {
            this.idcard_take_effect_time = idcard_take_effect_time;
        }

        public Object getIdcard_invalid_time() {
            return idcard_invalid_time;
        }

        public void setIdcard_invalid_time(Object idcard_invalid_time) {
            this.idcard_invalid_time = idcard_invalid_time;
        }

        public String getIdcard_name() {
            return idcard_name;
        }

        public void setIdcard_name(String idcard_name) {
            this.idcard_name = idcard_name;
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

        public int getSubject_type() {
            return subject_type;
        }

        public void setSubject_type(int subject_type) {
            this.subject_type = subject_type;
        }

        public int getApply_success() {
            return apply_success;
        }

        public void setApply_success(int apply_success) {
            this.apply_success = apply_success;
        }

        public int getStore_status() {
            return store_status;
        }

        public void setStore_status(int store_status) {
            this.store_status = store_status;
        }

        public int getSub_mchid() {
            return sub_mchid;
        }

        public void setSub_mchid(int sub_mchid) {
            this.sub_mchid = sub_mchid;
        }

        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public int getIs_support() {
            return is_support;
        }

        public void setIs_support(int is_support) {
            this.is_support = is_support;
        }

        /**
         * A tool that follows JavaBeans naming reads this getter as the property
         * is_original_price. Renaming the getter changes that property name for any such tool.
         */
        public boolean isIs_original_price() {
            return is_original_price;
        }

        public void setIs_original_price(boolean is_original_price) {
            this.is_original_price = is_original_price;
        }

        /**
         * Shares the stored list, as getData does, so edits through the result change this record.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Stores the caller's list reference without copying it; null is accepted and leaves the
         * record with no goods list.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One item in a record's goods list. It is a static nested class, so it carries no
         * reference to the DataBean that lists it, and the same item object can appear in several
         * lists. It defines no toString, equals or hashCode, so two GoodsBean objects with
         * identical fields are unequal under equals and List.contains.
         */
        public static class GoodsBean implements Serializable{

            /**
             * The item's int id is 0 until set, so a default and a real id of 0 look the same to
             * readers.
             */
            private int id;
            private String title;
            private String subtitle;
            private String thumb;
            /**
             * thumb and thumbs are both single Strings. The bean does not split thumbs into parts,
             * so the caller must parse any list held inside it.
             */
            private String thumbs;
            /**
             * The three price fields here and discountprice are Strings. Compared as text, "9.00"
             * sorts after "10.00" because '9' follows '1', so numeric comparisons need parsing
             * first.
             */
            private String productprice;
            private String costprice;
            private String marketprice;
            /**
             * stock and sale_num are ints with no lower bound enforced: calling setStock(-1)
             * stores -1, and nothing here subtracts sales from stock.
             */
            private int stock;
            /**
             * goods_status, state and role_id are independent ints, and the bean keeps no rule
             * linking them.
             */
            private int goods_status;
            private String unit;
            private int state;
            private int role_id;
            private String discountprice;
            /**
             * stateon_at is text, so any comparison or arithmetic on it needs the caller to parse
             * it first.
             */
            private String stateon_at;
            private int sale_num;
            private String goods_ensures;
            /**
             * goods_weight and unit_price_per_jin are Strings as well. Any total built from them
             * has to be computed by the caller after parsing both, since the bean stores neither a
             * product nor a cross-check.
             */
            private String goods_weight;
            private String unit_price_per_jin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getThumbs() {
                return thumbs;
            }

            public void setThumbs(String thumbs) {
                this.thumbs = thumbs;
            }

            public String getProductprice() {
                return productprice;
            }

            public void setProductprice(String productprice) {
                this.productprice = productprice;
            }

            public String getCostprice() {
                return costprice;
            }

            public void setCostprice(String costprice) {
                this.costprice = costprice;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            /**
             * Returns the raw stock value, which may be 0 by default or negative if a caller
             * stored a negative number.
             */
            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getGoods_status() {
                return goods_status;
            }

            public void setGoods_status(int goods_status) {
                this.goods_status = goods_status;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getRole_id() {
                return role_id;
            }

            public void setRole_id(int role_id) {
                this.role_id = role_id;
            }

            /**
             * May return null when no discount text was set; the bean does not fall back to
             * marketprice or any other price.
             */
            public String getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(String discountprice) {
                this.discountprice = discountprice;
            }

            public String getStateon_at() {
                return stateon_at;
            }

            public void setStateon_at(String stateon_at) {
                this.stateon_at = stateon_at;
            }

            public int getSale_num() {
                return sale_num;
            }

            public void setSale_num(int sale_num) {
                this.sale_num = sale_num;
            }

            public String getGoods_ensures() {
                return goods_ensures;
            }

            public void setGoods_ensures(String goods_ensures) {
                this.goods_ensures = goods_ensures;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            public void setGoods_weight(String goods_weight) {
                this.goods_weight = goods_weight;
            }

            public String getUnit_price_per_jin() {
                return unit_price_per_jin;
            }

            /**
             * Last setter in the file. Like every other setter it assigns without checks, so empty
             * text, null or text with spaces is stored exactly as passed.
             */
            public void setUnit_price_per_jin(String unit_price_per_jin) {
                this.unit_price_per_jin = unit_price_per_jin;
            }
        }
    }
}
