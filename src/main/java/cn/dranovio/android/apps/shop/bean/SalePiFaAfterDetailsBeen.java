/*
 * Holds a response tree of read-only fields: a top-level int status and String message, plus a
 * data object that bundles apply details, a goods list, an order, a status object and a user. No
 * field has a setter, so values stay null, 0 or false unless the fields are filled directly, for
 * example by deserialization. Every nested type implements Serializable, so the whole tree can be
 * serialized along with the outer object; a nested type without it would make that fail with
 * NotSerializableException.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalePiFaAfterDetailsBeen implements Serializable {
    /**
     * Getters return the stored reference with no null check or copy, so callers must check data
     * before descending into it.
     */
    private DataBean data;
    private String msg;
    /**
     * This top-level int is separate from DataBean.status, which is a StatusBean, and from
     * ApplyBean.status, which is another int.
     */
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

    /**
     * Each getter hands back the stored object itself, so a change made through a returned list or
     * bean also shows in this tree.
     */
    public static class DataBean implements Serializable {
        private ApplyBean apply;
        private List<GoodsBean> goods;
        private OrderBean order;
        private StatusBean status;
        private UserBean user;

        public ApplyBean getApply() {
            return apply;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public OrderBean getOrder() {
            return order;
        }

        public StatusBean getStatus() {
            return status;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * apply_price is a String, so any arithmetic needs parsing first, and a malformed value
         * fails at that parse rather than here.
         */
        public static class ApplyBean implements Serializable {
            private String apply_price;
            private String created_at;
            private String desc;
            /**
             * Declared as ArrayList rather than List, so getImgs returns the concrete type and
             * callers need no cast for ArrayList-only APIs.
             */
            private ArrayList<String> imgs;
            private String reason;
            private int status;

            public String getApply_price() {
                return apply_price;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getDesc() {
                return desc;
            }

            public ArrayList<String> getImgs() {
                return imgs;
            }

            public String getReason() {
                return reason;
            }

            public int getStatus() {
                return status;
            }
        }

        public static class OrderBean implements Serializable {
            private String delivery_name;
            private String order_id;
            private String pay_time;
            private String pay_type;

            public String getDelivery_name() {
                return delivery_name;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getPay_type() {
                return pay_type;
            }
        }

        /**
         * Pairs an int status with a TitleBean of display strings; getData().getStatus() returns
         * this object, not an int.
         */
        public static class StatusBean implements Serializable {
            private int status;
            private TitleBean title;

            public int getStatus() {
                return status;
            }

            public TitleBean getTitle() {
                return title;
            }

            /**
             * All three values are Strings, including remaining_time, so anything numeric built
             * from them needs parsing by the caller.
             */
            public static class TitleBean implements Serializable {
                private String msg;
                private String refuse_reason;
                private String remaining_time;

                public String getMsg() {
                    return msg;
                }

                public String getRefuse_reason() {
                    return refuse_reason;
                }

                public String getRemaining_time() {
                    return remaining_time;
                }
            }
        }

        public static class UserBean implements Serializable {
            private String address;
            private String avatar;
            private String user_name;
            private String user_phone;

            public String getAddress() {
                return address;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }
        }

        /**
         * Quantity and price are both Strings; a line total such as num 3 at price 2.50 gives 7.50
         * only after both are parsed.
         */
        public static class GoodsBean implements Serializable {
            private String cart_goods_num;
            private String cart_goods_price;
            private String img;
            private String name;

            public String getCart_goods_num() {
                return cart_goods_num;
            }

            public String getCart_goods_price() {
                return cart_goods_price;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
