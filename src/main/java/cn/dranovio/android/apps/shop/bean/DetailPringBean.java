/*
 * Models an order detail as a plain data tree. An outer int status and message wrap one DataBean,
 * which holds mostly String order fields, a master-order flag and a list of GoodsListBean lines.
 * Every class is only private fields with getters and setters, so values leave through getters
 * exactly as they were set. Reads go top-down, getData() then getGoods_list(). Each step yields
 * null until something sets it, because nothing here initialises an object field.
 */
package cn.dranovio.android.apps.shop.bean;

import java.util.List;

public class DetailPringBean {

    /**
     * Defaults to 0 when never set. DataBean has its own String status, so the two are separate
     * values of different types and setting one never changes the other.
     */
    private int status;

    /**
     * Null until setData runs, so a caller must check it before reading any order field through
     * it.
     */
    private DataBean data;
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
     * Amounts, counts, phones and times here are all Strings, so sums or comparisons need parsing
     * first. goods_total_price and goods_total_num are stored as given and never recomputed from
     * goods_list.
     */
    public static class DataBean {
        private String goods_total_price;
        private String sales_model;
        private String store_name;
        private String store_address;
        private String store_phone;
        private String store_id;
        private String store_user_id;
        private String current_order_time;
        private String receive_address;
        private String user_phone;
        private String master_order;
        private String child_order;
        private String order_child_number;
        private String order_express_type;
        private String arrive_data;
        private String alignment;
        private String arrive_time;
        private String xfd_address;
        private String xfd_phone;
        /**
         * Read and written through two accessor pairs, isMasterOrder/setMasterOrder and
         * isIsMasterOrder/setIsMasterOrder. Both pairs touch this one field, so a change made
         * through either pair shows through the other. It is false when never set.
         */
        private boolean isMasterOrder;
        /**
         * Null until set; no empty list is created here. Iterating getGoods_list() on an object
         * whose list was never assigned throws NullPointerException.
         */
        private List<GoodsListBean> goods_list;
        private String goods_total_num;    //商品总数
        private String order_day_number;    //当日第几单
        private String order_number;

        /**
         * The accessors for operator_phone come before its declaration. Java allows fields to be
         * declared anywhere in a class, and the same holds for status, platform_phone, unit and
         * goods_total_weight below.
         */
        public String getOperator_phone() {
            return operator_phone;
        }

        public void setOperator_phone(String operator_phone) {
            this.operator_phone = operator_phone;
        }

        private String operator_phone;

        public boolean isMasterOrder() {
            return isMasterOrder;
        }

        public void setMasterOrder(boolean masterOrder) {
            isMasterOrder = masterOrder;
        }

        /**
         * Returns this order-level String status, which is independent of the outer int status in
         * DetailPringBean.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        private String status;
        private String platform_phone;

        public String getPlatform_phone() {
            return platform_phone;
        }

        public void setPlatform_phone(String platform_phone) {
            this.platform_phone = platform_phone;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        private String unit;

        public String getGoods_total_weight() {
            return goods_total_weight;
        }

        public void setGoods_total_weight(String goods_total_weight) {
            this.goods_total_weight = goods_total_weight;
        }

        /**
         * Order-level weight string. GoodsListBean has per-line goods_weight and
         * goods_total_weight as well, and nothing here sums the line weights into this value.
         */
        private String goods_total_weight;

        /**
         * A second accessor pair over isMasterOrder. By JavaBeans naming it matches a property
         * called isMasterOrder, while the pair above matches a property called masterOrder.
         */
        public boolean isIsMasterOrder() {
            return isMasterOrder;
        }

        public void setIsMasterOrder(boolean isMasterOrder) {
            this.isMasterOrder = isMasterOrder;
        }

        public String getMaster_order() {
            return master_order;
        }

        public void setMaster_order(String master_order) {
            this.master_order = master_order;
        }

        public String getGoods_total_num() {
            return goods_total_num;
        }

        public void setGoods_total_num(String goods_total_num) {
            this.goods_total_num = goods_total_num;
        }

        public String getOrder_day_number() {
            return order_day_number;
        }

        public void setOrder_day_number(String order_day_number) {
            this.order_day_number = order_day_number;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getArrive_data() {
            return arrive_data;
        }

        public void setArrive_data(String arrive_data) {
            this.arrive_data = arrive_data;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getCurrent_order_time() {
            return current_order_time;
        }

        public void setCurrent_order_time(String current_order_time) {
            this.current_order_time = current_order_time;
        }

        public String getAlignment() {
            return alignment;
        }

        public void setAlignment(String alignment) {
            this.alignment = alignment;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_phone() {
            return store_phone;
        }

        public void setStore_phone(String store_phone) {
            this.store_phone = store_phone;
        }

        public String getOrder_express_type() {
            return order_express_type;
        }

        public void setOrder_express_type(String order_express_type) {
            this.order_express_type = order_express_type;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public String getStore_user_id() {
            return store_user_id;
        }

        public void setStore_user_id(String store_user_id) {
            this.store_user_id = store_user_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getSales_model() {
            return sales_model;
        }

        public void setSales_model(String sales_model) {
            this.sales_model = sales_model;
        }

        public String getGoods_total_price() {
            return goods_total_price;
        }

        public void setGoods_total_price(String goods_total_price) {
            this.goods_total_price = goods_total_price;
        }

        public String getChild_order() {
            return child_order;
        }

        public void setChild_order(String child_order) {
            this.child_order = child_order;
        }

        public String getXfd_address() {
            return xfd_address;
        }

        public void setXfd_address(String xfd_address) {
            this.xfd_address = xfd_address;
        }

        public String getXfd_phone() {
            return xfd_phone;
        }

        public void setXfd_phone(String xfd_phone) {
            this.xfd_phone = xfd_phone;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getOrder_child_number() {
            return order_child_number;
        }

        public void setOrder_child_number(String order_child_number) {
            this.order_child_number = order_child_number;
        }


        /**
         * Returns the stored list reference itself, so adding or removing lines through it changes
         * this DataBean's contents.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Stores the caller's list without copying it, so later changes the caller makes to that
         * list appear here too.
         */
        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * One line of goods. price, num and goods_total_price are not linked: with price "2.50"
         * and num 4, getGoods_total_price returns whatever was set rather than a computed "10.00".
         */
        public static class GoodsListBean {
            private String price;
            /**
             * Quantity as an int, 0 when unset. Negative values are not rejected.
             */
            private int num;
            private String title;
            private String goods_total_price;
            private String goods_weight;
            /**
             * A second name field beside title. The two are stored and returned separately, and
             * neither falls back to the other when null.
             */
            private String title_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
/**
 * An int id that defaults to 0, so an id that was never set cannot be told apart from an id of 0.
 */
private int id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            public void setGoods_weight(String goods_weight) {
                this.goods_weight = goods_weight;
            }

            public String getGoods_total_price() {
                return goods_total_price;
            }

            public void setGoods_total_price(String goods_total_price) {
                this.goods_total_price = goods_total_price;
            }

            /**
             * Line-level total weight, kept apart from goods_weight above and from DataBean's own
             * goods_total_weight.
             */
            private String goods_total_weight;

            public String getGoods_total_weight() {
                return goods_total_weight;
            }

            public void setGoods_total_weight(String goods_total_weight) {
                this.goods_total_weight = goods_total_weight;
            }
        }
    }
}
