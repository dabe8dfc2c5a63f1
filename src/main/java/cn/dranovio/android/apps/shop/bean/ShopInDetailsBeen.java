/*
 * Models a reply made of a data payload, a message and an integer status, where the payload is a
 * flat shop record that also nests a set of order counts. ShopInDetailsBeen holds a DataBean, and
 * DataBean holds an OrderStatusNumBean, so a reader reaches the counts by calling getData() and
 * then getOrderStatusNum(). Members are private fields behind plain getters and setters that store
 * and return values unchanged, with no validation or conversion. Object-typed members start as
 * null, numeric ones as 0 and booleans as false, so a field that was never set reads the same as
 * one set to that default.
 */
package cn.dranovio.android.apps.shop.bean;

import java.util.List;

/**
 * Top-level wrapper: one payload plus a message and a status code, none of which are checked
 * against each other.
 */
public class ShopInDetailsBeen {

    /**
     * Null until setData is called, so getData() can return null and callers must check it before
     * reading any shop field.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to 0 when never set; it is separate from DataBean's own status field, and nothing
     * here ties the two together.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns null when no message was ever set, not an empty string.
     */
    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Five independent int counters, one per order state named in the field comments. No total is
     * kept, so a sum such as 2 + 0 + 1 + 0 + 3 = 6 must be computed by the caller, and the setters
     * accept any int, negatives included.
     */
    public static class OrderStatusNumBean {

        private int to_be_paid_count;//待付款
        private int to_be_delivered_count;//待发货
        private int goods_to_be_received_count;//待收货
        private int to_be_evaluated_count;//待评价
        private int refund_order_count;//售后中订单

        public int getTo_be_paid_count() {
            return to_be_paid_count;
        }

        public void setTo_be_paid_count(int to_be_paid_count) {
            this.to_be_paid_count = to_be_paid_count;
        }

        public int getTo_be_delivered_count() {
            return to_be_delivered_count;
        }

        public void setTo_be_delivered_count(int to_be_delivered_count) {
            this.to_be_delivered_count = to_be_delivered_count;
        }

        public int getGoods_to_be_received_count() {
            return goods_to_be_received_count;
        }

        public void setGoods_to_be_received_count(int goods_to_be_received_count) {
            this.goods_to_be_received_count = goods_to_be_received_count;
        }

        public int getTo_be_evaluated_count() {
            return to_be_evaluated_count;
        }

        public void setTo_be_evaluated_count(int to_be_evaluated_count) {
            this.to_be_evaluated_count = to_be_evaluated_count;
        }

        public int getRefund_order_count() {
            return refund_order_count;
        }

        public void setRefund_order_count(int refund_order_count) {
            this.refund_order_count = refund_order_count;
        }
    }

    /**
     * The shop record itself. Unset strings, the list and the nested counts bean read as null,
     * unset ints as 0 and unset booleans as false, so callers must allow for null on any
     * object-typed getter.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String realname;
        /**
         * Two separate phone strings; neither is derived from the other, and no format or length
         * check is applied.
         */
        private String mobile;
        private String tel;
        /**
         * Plain int identifiers with no meaning attached in this class; nothing checks that they
         * are positive or that they refer to anything.
         */
        private int uniacid;
        private int uid;
        private int pay_uid;
        private String logo;
        /**
         * Coordinates are kept as text, so a caller needing numbers must parse them, and a null or
         * empty value will not parse; nothing here checks their range.
         */
        private String lat;
        private String lng;
        private String address;
        private int category_id;
        /**
         * These three are stored as int, so no value above 2147483647 can be held. created_at and
         * updated_at are text, so the record carries two representations of time-named values and
         * nothing here converts between them.
         */
        private int jointime;
        private int applytime;
        private int accounttime;
        private String intro;
        /**
         * Shop-level status, distinct from the outer ShopInDetailsBeen status; both are plain
         * ints, and no fixed set of values is enforced here.
         */
        private int status;
        private String category_name;
        private int inv_code;
        private int apply_id;
        /**
         * Freight and fee amounts are text rather than numbers, so callers must parse them before
         * doing any arithmetic.
         */
        private String base_freight;
        private int star;//星级
        private int sort;
        private int express_id;
        /**
         * An int where a flag might be expected: any value, not just 0 or 1, is stored as given,
         * and no boolean view is offered.
         */
        private int is_close;
        private String salecate;
        private int sales_model;
        private String saletime;
        private String notice;
        private String business_hours;
        private String send_fees;
        /**
         * An int stored as given; nothing in this class compares it with any count of goods.
         */
        private int maxgoods;
        /**
         * bd_name and bd_phone, like idcard_front_img and idcard_back_img, share names with
         * ShopIn2Been fields, but the two classes are not linked, so moving values between them
         * needs explicit copying. Here they start as null, whereas there they start as empty
         * strings.
         */
        private String bd_name;
        private String bd_phone;//招商经理手机号
        private String bd_content;
        private String created_at;
        private String updated_at;
        private int isrecommand;
        /**
         * Independent of isAnchor below. is_anchor is read by isIs_anchor() and written by
         * setIs_anchor(), while isAnchor() and setAnchor() touch only isAnchor, so setAnchor(true)
         * leaves isIs_anchor() returning false.
         */
        private boolean is_anchor;
        /**
         * Two separate ints: setting is_integrity does not set integrity_order_id, and neither is
         * checked against the other.
         */
        private int is_integrity;
        private int integrity_order_id;
        private int pinkage;
        private int quality;
        /**
         * Rate and money amounts are strings, and comparing them as text misorders values. For
         * example, "9.00" sorts after "10.00" because '9' is greater than '1', so parse them to
         * numbers before comparing.
         */
        private String pay_rate;
        private String balance_money;
        private String withdrawn_money;
        private String total_money;
        private String pending_money;
        /**
         * An integer state code with no enumeration here; an unset record and one holding 0 cannot
         * be told apart.
         */
        private int sign_status;
        private String idcard_front_img;//身份证正面照
        private String idcard_back_img;//身份证反面照
        private String store_master;
        private int merchant_type;
        /**
         * Bank details are plain text with no format check. ShopIn3Been has fields of the same
         * names, but nothing here copies between the two, and here they start as null rather than
         * empty.
         */
        private String bank_open_name;
        private String bank_card;
        private String bank_name;
        private String bank_branch;
        /**
         * Null until setOrderStatusNum is called, so the counts are reachable only after checking
         * both getData() and this field for null.
         */
        private OrderStatusNumBean orderStatusNum;
        private int monthly_sales;
        /**
         * The list reference is stored and returned as is, with no copy, so changes made through a
         * list passed to setRegion or taken from getRegion show up in this record.
         */
        private List<String> region;
        private int red_packet;
        /**
         * whole_address, address and store_current_address are three separate strings; none is
         * derived from the others, and nothing here keeps them consistent.
         */
        private String whole_address;
        private String store_current_address;
        /**
         * Qualification values, including the expiry, are text; no date parsing or expiry check
         * happens here.
         */
        private String store_qualifications_img;
        private String store_qualifications_name;
        private String store_qualifications_num;
        private String store_qualifications_expire;
        private String offline_shop_name;

        private boolean isAnchor;

        /**
         * Reads the camel-case isAnchor field only, never is_anchor.
         */
        public boolean isAnchor() {
            return isAnchor;
        }

        public void setAnchor(boolean anchor) {
            isAnchor = anchor;
        }

        public int getIs_close() {
            return is_close;
        }

        public void setIs_close(int is_close) {
            this.is_close = is_close;
        }

        public OrderStatusNumBean getOrderStatusNum() {
            return orderStatusNum;
        }

        public void setOrderStatusNum(OrderStatusNumBean orderStatusNum) {
            this.orderStatusNum = orderStatusNum;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public int getAccounttime() {
            return accounttime;
        }

        public void setAccounttime(int accounttime) {
            this.accounttime = accounttime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getApply_id() {
            return apply_id;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        public int getApplytime() {
            return applytime;
        }

        public void setApplytime(int applytime) {
            this.applytime = applytime;
        }

        /**
         * Returns the stored string unchanged, so parse it before doing arithmetic. A balance of
         * "12.50" plus pending "3.00" gives 15.50 only after conversion, while joining the strings
         * would give "12.503.00".
         */
        public String getBalance_money() {
            return balance_money;
        }

        public void setBalance_money(String balance_money) {
            this.balance_money = balance_money;
        }

        public String getBank_branch() {
            return bank_branch;
        }

        public void setBank_branch(String bank_branch) {
            this.bank_branch = bank_branch;
        }

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_open_name() {
            return bank_open_name;
        }

        public void setBank_open_name(String bank_open_name) {
            this.bank_open_name = bank_open_name;
        }

        public String getBase_freight() {
            return base_freight;
        }

        public void setBase_freight(String base_freight) {
            this.base_freight = base_freight;
        }

        public String getBd_content() {
            return bd_content;
        }

        public void setBd_content(String bd_content) {
            this.bd_content = bd_content;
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

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }


        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }


        public int getExpress_id() {
            return express_id;
        }

        public void setExpress_id(int express_id) {
            this.express_id = express_id;
        }

        /**
         * Returns 0 for a record whose id was never set, which cannot be told apart from an id of
         * 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getIntegrity_order_id() {
            return integrity_order_id;
        }

        public void setIntegrity_order_id(int integrity_order_id) {
            this.integrity_order_id = integrity_order_id;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getInv_code() {
            return inv_code;
        }

        public void setInv_code(int inv_code) {
            this.inv_code = inv_code;
        }

        /**
         * Reads the snake-case is_anchor field, which setAnchor does not change.
         */
        public boolean isIs_anchor() {
            return is_anchor;
        }

        public void setIs_anchor(boolean is_anchor) {
            this.is_anchor = is_anchor;
        }

        public int getIs_integrity() {
            return is_integrity;
        }

        public void setIs_integrity(int is_integrity) {
            this.is_integrity = is_integrity;
        }

        public int getIsrecommand() {
            return isrecommand;
        }

        public void setIsrecommand(int isrecommand) {
            this.isrecommand = isrecommand;
        }



        public int getJointime() {
            return jointime;
        }

        public void setJointime(int jointime) {
            this.jointime = jointime;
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getMaxgoods() {
            return maxgoods;
        }

        public void setMaxgoods(int maxgoods) {
            this.maxgoods = maxgoods;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * A single stored int; it is not computed from the orderStatusNum counts, and nothing
         * keeps the two in step.
         */
        public int getMonthly_sales() {
            return monthly_sales;
        }

        public void setMonthly_sales(int monthly_sales) {
            this.monthly_sales = monthly_sales;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getOffline_shop_name() {
            return offline_shop_name;
        }

        public void setOffline_shop_name(String offline_shop_name) {
            this.offline_shop_name = offline_shop_name;
        }

        public String getPay_rate() {
            return pay_rate;
        }

        public void setPay_rate(String pay_rate) {
            this.pay_rate = pay_rate;
        }

        public int getPay_uid() {
            return pay_uid;
        }

        public void setPay_uid(int pay_uid) {
            this.pay_uid = pay_uid;
        }

        public String getPending_money() {
            return pending_money;
        }

        public void setPending_money(String pending_money) {
            this.pending_money = pending_money;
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

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(int red_packet) {
            this.red_packet = red_packet;
        }



        public String getSalecate() {
            return salecate;
        }

        public void setSalecate(String salecate) {
            this.salecate = salecate;
        }

        public int getSales_model() {
            return sales_model;
        }

        public void setSales_model(int sales_model) {
            this.sales_model = sales_model;
        }

        /**
         * Text, unlike the int fields with time in their names; no parsing happens here.
         */
        public String getSaletime() {
            return saletime;
        }

        public void setSaletime(String saletime) {
            this.saletime = saletime;
        }

        public String getSend_fees() {
            return send_fees;
        }

        public void setSend_fees(String send_fees) {
            this.send_fees = send_fees;
        }

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Returns the stored int; nothing limits it to any range.
         */
        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStore_current_address() {
            return store_current_address;
        }

        public void setStore_current_address(String store_current_address) {
            this.store_current_address = store_current_address;
        }

        public String getStore_master() {
            return store_master;
        }

        public void setStore_master(String store_master) {
            this.store_master = store_master;
        }

        public String getStore_qualifications_expire() {
            return store_qualifications_expire;
        }

        public void setStore_qualifications_expire(String store_qualifications_expire) {
            this.store_qualifications_expire = store_qualifications_expire;
        }

        public String getStore_qualifications_img() {
            return store_qualifications_img;
        }

        public void setStore_qualifications_img(String store_qualifications_img) {
            this.store_qualifications_img = store_qualifications_img;
        }

        public String getStore_qualifications_name() {
            return store_qualifications_name;
        }

        public void setStore_qualifications_name(String store_qualifications_name) {
            this.store_qualifications_name = store_qualifications_name;
        }

        public String getStore_qualifications_num() {
            return store_qualifications_num;
        }

        public void setStore_qualifications_num(String store_qualifications_num) {
            this.store_qualifications_num = store_qualifications_num;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getUniacid() {
            return uniacid;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        /**
         * Returned as stored text with no format check; nothing orders it against created_at.
         */
        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getWhole_address() {
            return whole_address;
        }

        public void setWhole_address(String whole_address) {
            this.whole_address = whole_address;
        }

        /**
         * The withdrawn, balance, pending and total amounts are independent strings; nothing here
         * computes one from another or checks that they agree.
         */
        public String getWithdrawn_money() {
            return withdrawn_money;
        }

        public void setWithdrawn_money(String withdrawn_money) {
            this.withdrawn_money = withdrawn_money;
        }

        /**
         * Returns the same list object that was passed to setRegion, or null if setRegion was
         * never called.
         */
        public List<String> getRegion() {
            return region;
        }

        public void setRegion(List<String> region) {
            this.region = region;
        }

    }


}
