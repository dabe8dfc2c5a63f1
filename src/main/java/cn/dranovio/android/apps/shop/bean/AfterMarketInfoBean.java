/*
 * Reply describing one after-sale application: data holds the application itself, the goods it
 * covers and a status block. The status block nests further, into a message with text lines and a
 * status title, and a title with a text and a remaining time. Every field is read-only here, with
 * snake_case names and no setters.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class AfterMarketInfoBean implements Serializable {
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
        private ApplyBean apply;
        private List<GoodsBean> goods;
        /**
         * Despite the name, this status is an object, while the top-level status beside msg is an
         * int.
         */
        private StatusBean status;

        public ApplyBean getApply() {
            return apply;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public StatusBean getStatus() {
            return status;
        }

        public static class ApplyBean implements Serializable {
            /**
             * apply_price, created_at and pay_time are raw strings; pay_type is an int code that
             * nothing here maps to text.
             */
            private String apply_price;
            private String created_at;
            private String customer_service_phone;
            private String desc;
            /**
             * imgs is a plain list of strings, kept in the order read.
             */
            private List<String> imgs;
            private String order_id;
            private String pay_time;
            private int pay_type;
            private String reason;
            private String refuse_reason;
            private String store_phone;

            public String getApply_price() {
                return apply_price;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getCustomer_service_phone() {
                return customer_service_phone;
            }

            public String getDesc() {
                return desc;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPay_time() {
                return pay_time;
            }

            public int getPay_type() {
                return pay_type;
            }

            public String getReason() {
                return reason;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public String getStore_phone() {
                return store_phone;
            }
        }

        public static class StatusBean implements Serializable {
            /**
             * Names overlap here: msg is a MsgBean, MsgBean.msg is a list of strings, and
             * TitleBean.msg and the top-level msg are plain strings.
             */
            private MsgBean msg;
            private int status;
            private TitleBean title;

            public MsgBean getMsg() {
                return msg;
            }

            public int getStatus() {
                return status;
            }

            public TitleBean getTitle() {
                return title;
            }

            public static class MsgBean implements Serializable {
                private List<String> msg;
                private String status_title;

                public List<String> getMsg() {
                    return msg;
                }

                public String getStatus_title() {
                    return status_title;
                }
            }

            public static class TitleBean implements Serializable {
                private String msg;
                /**
                 * remaining_time stays a string, so any countdown must parse it first.
                 */
                private String remaining_time;

                public String getMsg() {
                    return msg;
                }

                public String getRemaining_time() {
                    return remaining_time;
                }
            }
        }

        public static class GoodsBean implements Serializable {
            /**
             * apply_goods_num is the only number in GoodsBean; the price and unit are strings.
             */
            private int apply_goods_num;
            private String cart_goods_price;
            private String goods_unit;
            private String img;
            private String name;

            public int getApply_goods_num() {
                return apply_goods_num;
            }

            public String getCart_goods_price() {
                return cart_goods_price;
            }

            public String getGoods_unit() {
                return goods_unit;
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
