/*
 * Holds a status-and-message envelope with one nested record, as plain mutable objects that only
 * store and return values. Qc_StoreBean carries an int status, a String msg and one DataBean
 * reference. DataBean carries the record's fields, most kept as text and a few as Object, int,
 * boolean or a list of strings. Values enter through setters, leave through getters, and
 * DataBean.toString renders them as one line. No call order is enforced: reading a field before
 * its setter runs yields null, 0 or false. Both classes are Serializable, so a filled envelope
 * passes through Java serialization together with its record.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the DataBean it references, so both travel together. No
 * serialVersionUID is declared, so the serialization runtime computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and an instance written before such a
 * change then fails to read back with InvalidClassException. No toString is overridden here, so
 * printing this object gives Object's default class-name-and-hash text, not the DataBean contents.
 */
public class Qc_StoreBean implements Serializable {

    /**
     * This is a primitive int, so it starts at 0; if nothing sets it, an unset status cannot be
     * told apart from an explicit 0.
     */
    private int status;
    /**
     * Stays null until setData is called. Callers reading getData().getX() must check for null
     * first, or they get a NullPointerException.
     */
    private DataBean data;
    /**
     * Free-form text that stays null until set; nothing here checks its content or length.
     */
    private String msg;

    /**
     * Returns the stored int unchanged, which is 0 if setStatus was never called.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the same DataBean reference held in the field, so changes made through the returned
     * object are seen through this envelope too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying it. Passing null clears the payload, and later getData
     * calls then return null.
     */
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
     * Static nested class, so a DataBean exists without any Qc_StoreBean, holds no hidden
     * reference to one, and can be created and serialized on its own. Every field is private with
     * a plain getter and setter, and every setter assigns its argument unchanged, with no checks,
     * trimming or conversion. Because the class is Serializable, the Object fields and the list
     * must hold serializable values at write time. A value that is not serializable makes
     * writeObject throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Identifiers are kept as String, so comparing two records needs equals rather than ==.
         * The == operator compares references and can be false for equal text.
         */
        private String id;
        private String uniacid;
        private String uid;
        private String inv_code;
        private String apply_id;
        private String category_id;
        private String name;
        private String logo;
        /**
         * banners is a single String while store_banner is a List<String>. They are separate
         * fields, and neither setter updates the other.
         */
        private String banners;
        private String region;
        private String salecate;
        private String address;
        private String realname;
        private String mobile;
        /**
         * accounttime, applytime and jointime, like created_at and updated_at below, are stored as
         * raw text with no parsing. Ordering or comparing them needs a parse by the caller.
         */
        private String accounttime;
        private String applytime;
        private String jointime;
        private String tel;
        /**
         * lat and lng are kept as text. A caller needing numbers must parse them, and
         * Double.parseDouble throws NullPointerException for null and NumberFormatException for
         * non-numeric text.
         */
        private String lat;
        private String lng;
        private String notice;
        /**
         * Separate from the outer int status: this one is a String on the record, and no code here
         * keeps the two in step, so changing one leaves the other as it was.
         */
        private String status;
        private String saletime;
        private String isrecommand;
        private String is_integrity;
        private String integrity_order_id;
        private String remark;
        private String intro;
        private String sort;
        private String pay_uid;
        private String maxgoods;
        private String pay_rate;
        /**
         * balance_money and the two fields after it are kept as String, so no rounding or
         * arithmetic happens here. Sums or comparisons need parsing first. For example, new
         * BigDecimal("12.50") keeps both decimal places, while a plain string compare puts "10.00"
         * before "9.00" because '1' sorts before '9'.
         */
        private String balance_money;
        private String pending_money;
        private String withdrawn_money;
        /**
         * Typed as Object, so it holds whatever the setter received, of any class, or null.
         * Readers must check the runtime type before casting. toString prints it through its own
         * toString with no quotes, unlike the String fields.
         */
        private Object deleted_at;
        private String created_at;
        private String updated_at;
        private String sales_model;
        private String merchant_type;
        private String star;
        private String express_id;
        private String send_fees;
        private String base_freight;
        private String monthly_sales;
        private String pinkage;
        private String quality;
        private String red_packet;
        private String store_master;
        private String store_qualifications_img;
        private String store_qualifications_num;
        private String store_qualifications_name;
        /**
         * Another Object-typed field with no fixed type. A cast such as (String)
         * getStore_qualifications_expire() throws ClassCastException if a value of a different
         * class was stored.
         */
        private Object store_qualifications_expire;
        private String idcard_back_img;
        private String idcard_front_img;
        /**
         * Object-typed like deleted_at. For Java serialization, the stored value must itself be
         * serializable, or writing the whole record fails.
         */
        private Object idcard;
        private String qs_img;
        private String bank_card;
        private String bank_open_name;
        private String bank_name;
        private String bank_branch;
        private String bd_name;
        private String bd_phone;
        /**
         * sign_status and bd_content are both Object-typed, so the same runtime type checks and
         * serialization rule as deleted_at apply to them.
         */
        private Object sign_status;
        private Object bd_content;
        private String store_current_address;
        private String front_door_photo;
        private String in_store_photo;
        private String offline_shop_name;
        private String whole_address;
        private String years_of_cooperation;
        /**
         * store_num is kept as text, like sort and maxgoods above. Numeric ordering needs parsing,
         * because "10" sorts before "9" as a string.
         */
        private String store_num;
        private String business_hours;
        /**
         * These is_ fields hold flags as String, not boolean. A test needs String.equals against
         * the value the caller expects, and putting the literal first keeps a null field from
         * throwing.
         */
        private String is_close;
        private String is_self_store;
        private String is_self_extracting;
        private String auto_modify_business_status;
        private String is_starting;
        private String is_free_freight;
        private String starting_money;
        private String free_freight;
        /**
         * An int with default 0, so a missing value and an explicit 0 look the same. Unlike the
         * text fields, it cannot be null.
         */
        private int live_id;
        /**
         * freightRules is one String, and any structure inside it is left unparsed by this class.
         */
        private String freightRules;
        /**
         * A boolean that defaults to false. Its getter is isIs_collect, which the JavaBeans naming
         * rule reads as the property is_collect.
         */
        private boolean is_collect;
        /**
         * distance and arrive_time are int fields defaulting to 0. A fractional value must be
         * converted before setDistance or setArrive_time, and an (int) cast truncates, so 2.9
         * becomes 2.
         */
        private int distance;
        private int arrive_time;
        /**
         * express_name and express_id are separate fields; setting one does not look up or change
         * the other.
         */
        private String express_name;
        /**
         * Holds a list reference that is null until set. The setter stores the caller's list
         * itself, so later changes the caller makes to that list show up here.
         */
        private List<String> store_banner;

        /**
         * Builds a one-line text form listing every field in declaration order as name=value.
         * String fields are wrapped in single quotes; Object, int, boolean and list fields are
         * not. Concatenation turns null into the text null, so an unset String prints as
         * name='null', the same as a field holding those four characters. Example: id "7", name
         * unset, live_id 0 and store_banner an ArrayList of "a" and "b" give DataBean{id='7', ...,
         * name='null', ..., live_id=0, ..., store_banner=[a, b]}.
         */
        @Override
        public String toString() {
            // A field added to DataBean does not appear here automatically; it must be appended to
            // this chain by hand to show in the output.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", uniacid='" + uniacid + '\'' +
                    ", uid='" + uid + '\'' +
                    ", inv_code='" + inv_code + '\'' +
                    ", apply_id='" + apply_id + '\'' +
                    ", category_id='" + category_id + '\'' +
                    ", name='" + name + '\'' +
                    ", logo='" + logo + '\'' +
                    ", banners='" + banners + '\'' +
                    ", region='" + region + '\'' +
                    ", salecate='" + salecate + '\'' +
                    ", address='" + address + '\'' +
                    ", realname='" + realname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", accounttime='" + accounttime + '\'' +
                    ", applytime='" + applytime + '\'' +
                    ", jointime='" + jointime + '\'' +
                    ", tel='" + tel + '\'' +
                    ", lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    ", notice='" + notice + '\'' +
                    ", status='" + status + '\'' +
                    ", saletime='" + saletime + '\'' +
                    ", isrecommand='" + isrecommand + '\'' +
                    ", is_integrity='" + is_integrity + '\'' +
                    ", integrity_order_id='" + integrity_order_id + '\'' +
                    ", remark='" + remark + '\'' +
                    ", intro='" + intro + '\'' +
                    ", sort='" + sort + '\'' +
                    ", pay_uid='" + pay_uid + '\'' +
                    ", maxgoods='" + maxgoods + '\'' +
                    ", pay_rate='" + pay_rate + '\'' +
                    ", balance_money='" + balance_money + '\'' +
                    ", pending_money='" + pending_money + '\'' +
                    ", withdrawn_money='" + withdrawn_money + '\'' +
                    ", deleted_at=" + deleted_at +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", sales_model='" + sales_model + '\'' +
                    ", merchant_type='" + merchant_type + '\'' +
                    ", star='" + star + '\'' +
                    ", express_id='" + express_id + '\'' +
                    ", send_fees='" + send_fees + '\'' +
                    ", base_freight='" + base_freight + '\'' +
                    ", monthly_sales='" + monthly_sales + '\'' +
                    ", pinkage='" + pinkage + '\'' +
                    ", quality='" + quality + '\'' +
                    ", red_packet='" + red_packet + '\'' +
                    ", store_master='" + store_master + '\'' +
                    ", store_qualifications_img='" + store_qualifications_img + '\'' +
                    ", store_qualifications_num='" + store_qualifications_num + '\'' +
                    ", store_qualifications_name='" + store_qualifications_name + '\'' +
                    ", store_qualifications_expire=" + store_qualifications_expire +
                    ", idcard_back_img='" + idcard_back_img + '\'' +
                    ", idcard_front_img='" + idcard_front_img + '\'' +
                    ", idcard=" + idcard +
                    ", qs_img='" + qs_img + '\'' +
                    ", bank_card='" + bank_card + '\'' +
                    ", bank_open_name='" + bank_open_name + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", bank_branch='" + bank_branch + '\'' +
                    ", bd_name='" + bd_name + '\'' +
                    ", bd_phone='" + bd_phone + '\'' +
                    ", sign_status=" + sign_status +
                    ", bd_content=" + bd_content +
                    ", store_current_address='" + store_current_address + '\'' +
                    ", front_door_photo='" + front_door_photo + '\'' +
                    ", in_store_photo='" + in_store_photo + '\'' +
                    ", offline_shop_name='" + offline_shop_name + '\'' +
                    ", whole_address='" + whole_address + '\'' +
                    ", years_of_cooperation='" + years_of_cooperation + '\'' +
                    ", store_num='" + store_num + '\'' +
                    ", business_hours='" + business_hours + '\'' +
                    ", is_close='" + is_close + '\'' +
                    ", is_self_store='" + is_self_store + '\'' +
                    ", is_self_extracting='" + is_self_extracting + '\'' +
                    ", auto_modify_business_status='" + auto_modify_business_status + '\'' +
                    ", is_starting='" + is_starting + '\'' +
                    ", is_free_freight='" + is_free_freight + '\'' +
                    ", starting_money='" + starting_money + '\'' +
                    ", free_freight='" + free_freight + '\'' +
                    ", live_id=" + live_id +
                    ", freightRules='" + freightRules + '\'' +
                    ", is_collect=" + is_collect +
                    ", distance=" + distance +
                    ", arrive_time=" + arrive_time +
                    ", express_name='" + express_name + '\'' +
                    ", store_banner=" + store_banner +
                    '}';
        }

        /**
         * Returns the stored String reference, or null if setId was never called.
         */
        public String getId() {
            return id;
        }

        /**
         * Accepts any String, including null or empty, with no format check.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getInv_code() {
            return inv_code;
        }

        public void setInv_code(String inv_code) {
            this.inv_code = inv_code;
        }

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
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

        public String getBanners() {
            return banners;
        }

        public void setBanners(String banners) {
            this.banners = banners;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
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

        public String getAccounttime() {
            return accounttime;
        }

        public void setAccounttime(String accounttime) {
            this.accounttime = accounttime;
        }

        public String getApplytime() {
            return applytime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public String getJointime() {
            return jointime;
        }

        public void setJointime(String jointime) {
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
         * Returns this record's String status, not the envelope's int from Qc_StoreBean.getStatus.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Changing this value does not touch the outer Qc_StoreBean status field.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getSaletime() {
            return saletime;
        }

        public void setSaletime(String saletime) {
            this.saletime = saletime;
        }

        public String getIsrecommand() {
            return isrecommand;
        }

        public void setIsrecommand(String isrecommand) {
            this.isrecommand = isrecommand;
        }

        public String getIs_integrity() {
            return is_integrity;
        }

        public void setIs_integrity(String is_integrity) {
            this.is_integrity = is_integrity;
        }

        public String getIntegrity_order_id() {
            return integrity_order_id;
        }

        public void setIntegrity_order_id(String integrity_order_id) {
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

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getPay_uid() {
            return pay_uid;
        }

        public void setPay_uid(String pay_uid) {
            this.pay_uid = pay_uid;
        }

        public String getMaxgoods() {
            return maxgoods;
        }

        public void setMaxgoods(String maxgoods) {
            this.maxgoods = maxgoods;
        }

        public String getPay_rate() {
            return pay_rate;
        }

        public void setPay_rate(String pay_rate) {
            this.pay_rate = pay_rate;
        }

        /**
         * Returns the balance text exactly as stored, with no formatting or rounding applied.
         */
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

        /**
         * Returns Object, so a caller expecting a specific type must test with instanceof before
         * casting.
         */
        public Object getDeleted_at() {
            return deleted_at;
        }

        /**
         * Any object or null is accepted; the declared Object type gives no compile-time check.
         */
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

        public String getSales_model() {
            return sales_model;
        }

        public void setSales_model(String sales_model) {
            this.sales_model = sales_model;
        }

        public String getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(String merchant_type) {
            this.merchant_type = merchant_type;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getExpress_id() {
            return express_id;
        }

        public void setExpress_id(String express_id) {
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

        public String getMonthly_sales() {
            return monthly_sales;
        }

        public void setMonthly_sales(String monthly_sales) {
            this.monthly_sales = monthly_sales;
        }

        public String getPinkage() {
            return pinkage;
        }

        public void setPinkage(String pinkage) {
            this.pinkage = pinkage;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(String red_packet) {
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

        /**
         * Same contract as getDeleted_at: the result is untyped and may be null.
         */
        public Object getStore_qualifications_expire() {
            return store_qualifications_expire;
        }

        /**
         * Stores any value unchecked, and the value must be serializable if the record will be
         * serialized.
         */
        public void setStore_qualifications_expire(Object store_qualifications_expire) {
            this.store_qualifications_expire = store_qualifications_expire;
        }

        public String getIdcard_back_img() {
            return idcard_back_img;
        }

        public void setIdcard_back_img(String idcard_back_img) {
            this.idcard_back_img = idcard_back_img;
        }

        public String getIdcard_front_img() {
            return idcard_front_img;
        }

        public void setIdcard_front_img(String idcard_front_img) {
            this.idcard_front_img = idcard_front_img;
        }

        /**
         * Returns whatever object setIdcard stored, or null; cast only after checking its class.
         */
        public Object getIdcard() {
            return idcard;
        }

        /**
         * No type or format check happens; the argument is kept as given.
         */
        public void setIdcard(Object idcard) {
            this.idcard = idcard;
        }

        public String getQs_img() {
            return qs_img;
        }

        public void setQs_img(String qs_img) {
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

        public String getBank_branch() {
            return bank_branch;
        }

        public void setBank_branch(String bank_branch) {
            this.bank_branch = bank_branch;
        }

        public String getBd_name() {
            return bd_name;
        }

        public void setBd_name(String bd_name) {
            this.bd_name = bd_name;
        }

        public String getBd_phone() {
            return bd_phone;
        }

        public void setBd_phone(String bd_phone) {
            this.bd_phone = bd_phone;
        }

        /**
         * Returns the untyped value or null; a caller comparing it with a String needs equals, not
         * ==.
         */
        public Object getSign_status() {
            return sign_status;
        }

        public void setSign_status(Object sign_status) {
            this.sign_status = sign_status;
        }

        /**
         * Returns the stored object unchanged, with no conversion to text.
         */
        public Object getBd_content() {
            return bd_content;
        }

        /**
         * Accepts any object; toString later prints it through that object's own toString.
         */
        public void setBd_content(Object bd_content) {
            this.bd_content = bd_content;
        }

        public String getStore_current_address() {
            return store_current_address;
        }

        public void setStore_current_address(String store_current_address) {
            this.store_current_address = store_current_address;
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

        public String getYears_of_cooperation() {
            return years_of_cooperation;
        }

        public void setYears_of_cooperation(String years_of_cooperation) {
            this.years_of_cooperation = years_of_cooperation;
        }

        public String getStore_num() {
            return store_num;
        }

        public void setStore_num(String store_num) {
            this.store_num = store_num;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        /**
         * Returns the flag as text, null when unset, so call equals on a literal rather than on
         * this result.
         */
        public String getIs_close() {
            return is_close;
        }

        public void setIs_close(String is_close) {
            this.is_close = is_close;
        }

        public String getIs_self_store() {
            return is_self_store;
        }

        public void setIs_self_store(String is_self_store) {
            this.is_self_store = is_self_store;
        }

        public String getIs_self_extracting() {
            return is_self_extracting;
        }

        public void setIs_self_extracting(String is_self_extracting) {
            this.is_self_extracting = is_self_extracting;
        }

        public String getAuto_modify_business_status() {
            return auto_modify_business_status;
        }

        public void setAuto_modify_business_status(String auto_modify_business_status) {
            this.auto_modify_business_status = auto_modify_business_status;
        }

        public String getIs_starting() {
            return is_starting;
        }

        public void setIs_starting(String is_starting) {
            this.is_starting = is_starting;
        }

        public String getIs_free_freight() {
            return is_free_freight;
        }

        public void setIs_free_freight(String is_free_freight) {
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

        /**
         * Returns 0 when setLive_id was never called.
         */
        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public String getFreightRules() {
            return freightRules;
        }

        public void setFreightRules(String freightRules) {
            this.freightRules = freightRules;
        }

        /**
         * Returns false when setIs_collect was never called, the same as an explicit false.
         */
        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Returns 0 when unset, which cannot be told apart from a stored 0.
         */
        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * Returns 0 when unset, with no unit conversion applied here.
         */
        public int getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(int arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        /**
         * Returns the field's list reference itself, not a copy. Adding to or clearing the result
         * changes this record, and null comes back if no list was set.
         */
        public List<String> getStore_banner() {
            return store_banner;
        }

        /**
         * Stores the caller's list reference. If an unmodifiable list is passed, later mutation
         * through getStore_banner throws UnsupportedOperationException.
         */
        public void setStore_banner(List<String> store_banner) {
            this.store_banner = store_banner;
        }
    }
}
