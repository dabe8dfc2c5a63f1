/*
 * Read-only response holding a list of after-sales entries and a count object with three String
 * totals. Each entry bundles order and user details, a price, a reason, images, a list of cart
 * lines and a list of progress steps with message and time. Two boolean flags on each entry,
 * good_up_open and progress_up_open, have setters and start false, so callers can toggle them on
 * the parsed objects; every other value is read as filled.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopInOrderAfterSalesListBeen implements Serializable {
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<ApplyBean> apply;
        /**
         * count is separate from the apply list; its totals are not derived from the entries here.
         */
        private CountBean count;

        public List<ApplyBean> getApply() {
            return apply;
        }

        public CountBean getCount() {
            return count;
        }

        public static class CountBean implements Serializable {
            /**
             * The counts are Strings, so summing them needs parsing; joining 3 and 4 as text gives
             * 34, not 7.
             */
            private String approved;
            private String reject;
            private String reviewed;

            public String getApproved() {
                return approved;
            }

            public String getReject() {
                return reject;
            }

            public String getReviewed() {
                return reviewed;
            }
        }

        public static class ApplyBean implements Serializable {
            private String address;
            private List<ApplyCartBean> applyCart;
            /**
             * apply_goods_count and apply_price are Strings and are not computed from applyCart
             * here.
             */
            private String apply_goods_count;
            private String apply_price;
            private String created_at;
            private String delivery_name;
            private String desc;
            /**
             * Typed as ArrayList, so getImgs returns the concrete type without a cast.
             */
            private ArrayList<String> imgs;
            private String order_created_at;
            private String order_id;
            private List<ProgressBean> progress;
            private String reason;
            /**
             * status is an int with no setter, 0 when never filled.
             */
            private int status;
            private String user_name;
            private boolean good_up_open;
            private boolean progress_up_open;

            public String getAddress() {
                return address;
            }

            public List<ApplyCartBean> getApplyCart() {
                return applyCart;
            }

            public String getApply_goods_count() {
                return apply_goods_count;
            }

            public String getApply_price() {
                return apply_price;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getDelivery_name() {
                return delivery_name;
            }

            public String getDesc() {
                return desc;
            }

            public ArrayList<String> getImgs() {
                return imgs;
            }

            public String getOrder_created_at() {
                return order_created_at;
            }

            public String getOrder_id() {
                return order_id;
            }

            public List<ProgressBean> getProgress() {
                return progress;
            }

            public String getReason() {
                return reason;
            }

            public int getStatus() {
                return status;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isGood_up_open() {
                return good_up_open;
            }

            public boolean isProgress_up_open() {
                return progress_up_open;
            }

            /**
             * The two open flags are independent; setting one leaves the other unchanged.
             */
            public void setGood_up_open(boolean good_up_open) {
                this.good_up_open = good_up_open;
            }

            public void setProgress_up_open(boolean progress_up_open) {
                this.progress_up_open = progress_up_open;
            }

            public static class ApplyCartBean implements Serializable {
                private String cart_goods_price;
                /**
                 * cart_num is an int while cart_goods_price is a String; a line total such as 2 at
                 * 5.00 gives 10.00 only after the price is parsed.
                 */
                private int cart_num;
                private String goods_name;

                public String getCart_goods_price() {
                    return cart_goods_price;
                }

                public int getCart_num() {
                    return cart_num;
                }

                public String getGoods_name() {
                    return goods_name;
                }
            }

            /**
             * Each progress step is just a message and a time String; nothing here sorts the list
             * by time.
             */
            public static class ProgressBean implements Serializable {
                private String msg;
                private String time;

                public String getMsg() {
                    return msg;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
