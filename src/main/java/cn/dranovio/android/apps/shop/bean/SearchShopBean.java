/*
 * Models a search response of status, msg and a list of shop records. Each DataBean carries a wide
 * set of shop, account, bank and qualification fields, plus an isCheck selection flag. Callers
 * read getData() and walk the list. The bean only stores and returns what it is given, so the list
 * may be null or empty, and each record's unset fields keep their Java defaults. Unlike
 * Ruzhu_StepBean, neither class here implements Serializable.
 */
package cn.dranovio.android.apps.shop.bean;

import java.util.List;

public class SearchShopBean {

    /**
     * status and msg sit beside the list as plain values; no method here ties status to whether
     * data is filled.
     */
    private int status;
    private String msg;
    /**
     * getData and setData pass the same List reference, so a change made through any holder, such
     * as toggling isCheck on an element, shows up for every other holder of that list.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record with no no-argument constructor, only the two-argument one below, so
     * code creating it directly must supply an id and a shop name.
     */
    public static class DataBean {

        /**
         * The id-like ints id, uniacid, uid, inv_code and apply_id read 0 when never set; a record
         * built by the constructor below has a caller-chosen id but 0 in the other four.
         */
        private int id;
        private int uniacid;
        private int uid;
        private int inv_code;
        private int apply_id;
        /**
         * Fields typed Object (category_id, salecate, remark, deleted_at, idcard, qs_img, the bd_
         * fields, sign_status, business_hours) accept any value. Callers must check the runtime
         * type before casting, or a ClassCastException follows.
         */
        private Object category_id;
        private String name;
        private String logo;
        private String banners;
        private String region;
        private Object salecate;
        private String address;
        private String realname;
        private String mobile;
        /**
         * accounttime, applytime, jointime, created_at and updated_at are plain ints; nothing here
         * turns them into dates or checks their range.
         */
        private int accounttime;
        private int applytime;
        private int jointime;
        private String tel;
        /**
         * Coordinates are text here just as in Ruzhu_StepBean, so any distance or map arithmetic
         * needs parsing first, with null handled.
         */
        private String lat;
        private String lng;
        private String notice;
        /**
         * Record-level status, separate from the response-level status in the outer class; the two
         * share a name but are different fields behind different getters.
         */
        private int status;
        private String saletime;
        /**
         * isrecommand, is_integrity and the later is_ fields are ints, not booleans, so tests must
         * compare numbers, and each reads 0 when never set.
         */
        private int isrecommand;
        private int is_integrity;
        private int integrity_order_id;
        private Object remark;
        private String intro;
        private int sort;
        private int pay_uid;
        private int maxgoods;
        /**
         * Amounts and rates (pay_rate, the three _money fields, send_fees, base_freight) are
         * Strings. Adding or comparing them requires parsing into a numeric type, with null and
         * malformed text handled by the caller.
         */
        private String pay_rate;
        private String balance_money;
        private String pending_money;
        private String withdrawn_money;
        private Object deleted_at;
        private int created_at;
        private int updated_at;
        private int sales_model;
        private int merchant_type;
        private String star;
        private int express_id;
        private String send_fees;
        private String base_freight;
        private int monthly_sales;
        /**
         * pinkage, quality and red_packet are ints with no range enforced; this class neither
         * bounds nor interprets them.
         */
        private int pinkage;
        private int quality;
        private int red_packet;
        private String store_master;
        private String store_qualifications_img;
        private String store_qualifications_num;
        private String store_qualifications_name;
        private String store_qualifications_expire;
        private String idcard_back_img;
        private String idcard_front_img;
        private Object idcard;
        private Object qs_img;
        /**
         * The four bank fields are independent Strings; nothing ties bank_card to bank_name or
         * checks any format.
         */
        private String bank_card;
        private String bank_open_name;
        private String bank_name;
        private String bank_branch;
        private Object bd_name;
        private Object bd_phone;
        private Object sign_status;
        private Object bd_content;
        private String store_current_address;
        private String front_door_photo;
        private String in_store_photo;
        private String offline_shop_name;
        private String whole_address;
        /**
         * years_of_cooperation and store_num are int here but String in Ruzhu_StepBean.DataBean.
         * Moving values between the two needs Integer.parseInt or String.valueOf, and parseInt
         * throws NumberFormatException on text that is not a whole number, such as an empty
         * string.
         */
        private int years_of_cooperation;
        private int store_num;
        private Object business_hours;
        private int is_close;
        private int is_self_store;
        private int is_self_extracting;
        private int auto_modify_business_status;

        /**
         * Sets only id and offline_shop_name, for building a record in code. All other fields,
         * including the isCheck flag, start at their defaults of 0, null or false.
         */
        public DataBean(int id, String offline_shop_name) {
            this.id = id;
            this.offline_shop_name = offline_shop_name;
        }

        /**
         * Selection flag kept on the record itself, apart from the shop fields above; it starts
         * false and changes only through setCheck.
         */
        private boolean isCheck;

        /**
         * isCheck and setCheck follow the JavaBean form for a boolean property named check, so
         * bean introspection reports the property as check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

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

        public int getInv_code() {
            return inv_code;
        }

        public void setInv_code(int inv_code) {
            this.inv_code = inv_code;
        }

        public int getApply_id() {
            return apply_id;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        public Object getCategory_id() {
            return category_id;
        }

        public void setCategory_id(Object category_id) {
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

        public Object getSalecate() {
            return salecate;
        }

        public void setSalecate(Object salecate) {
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

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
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

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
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

        public String getStore_qualifications_expire() {
            return store_qualifications_expire;
        }

        public void setStore_qualifications_expire(String store_qualifications_expire) {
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

        public Object getIdcard() {
            return idcard;
        }

        public void setIdcard(Object idcard) {
            this.idcard = idcard;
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

        public String getBank_branch() {
            return bank_branch;
        }

        public void setBank_branch(String bank_branch) {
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

        public Object getSign_status() {
            return sign_status;
        }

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

        /**
         * offline_shop_name is the only text field also set by the constructor, so a record built
         * in code carries whatever was passed there, null included.
         */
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

        public int getYears_of_cooperation() {
            return years_of_cooperation;
        }

        public void setYears_of_cooperation(int years_of_cooperation) {
            this.years_of_cooperation = years_of_cooperation;
        }

        public int getStore_num() {
            return store_num;
        }

        public void setStore_num(int store_num) {
            this.store_num = store_num;
        }

        public Object getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(Object business_hours) {
            this.business_hours = business_hours;
        }

        /**
         * is_close, is_self_store, is_self_extracting and auto_modify_business_status are ints;
         * how a zero or nonzero value is read is left to the caller.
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
    }
}
