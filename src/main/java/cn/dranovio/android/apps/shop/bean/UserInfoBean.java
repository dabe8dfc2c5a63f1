/*
 * Serves as the request for the member's own data and also holds two reply shapes. getApi and
 * getType let the com.hjq.http client send it to NetConfig.ME_DATA as JSON. The outer data and
 * status fields, typed by the nested DataBean, hold retail and wholesale string pairs, order
 * counts and a store status. The separate nested Bean has its own DataBean with profile fields and
 * a second set of order counts. The two nested types named DataBean are distinct classes, so an
 * import or a cast must name the enclosing class to get the right one.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class UserInfoBean implements IRequestApi, IRequestType {
    /**
     * Nothing in the class assigns data or status, so they read null and 0 unless something fills
     * them.
     */
    private DataBean data;
    private int status;

    @Override
    public String getApi() {
        return NetConfig.ME_DATA;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * follow_count, history_list and stick_count have the same retail/wholesale string pair but
     * are separate classes, so a change to one does not carry over to the others.
     */
    public static class DataBean implements Serializable {
        private FollowCountBean follow_count;
        private HistoryListBean history_list;
        private OrderStatusNumBean orderStatusNum;
        private StickCountBean stick_count;
        /**
         * store_status is a string, not an int, so compare it with equals rather than ==.
         */
        private String store_status;

        public FollowCountBean getFollow_count() {
            return follow_count;
        }

        public HistoryListBean getHistory_list() {
            return history_list;
        }

        public OrderStatusNumBean getOrderStatusNum() {
            return orderStatusNum;
        }

        public StickCountBean getStick_count() {
            return stick_count;
        }

        public String getStore_status() {
            return store_status;
        }

        public static class FollowCountBean implements Serializable {
            private String retail;
            private String wholesale;

            public String getRetail() {
                return retail;
            }

            public String getWholesale() {
                return wholesale;
            }
        }

        public static class HistoryListBean implements Serializable {
            private String retail;
            private String wholesale;

            public String getRetail() {
                return retail;
            }

            public String getWholesale() {
                return wholesale;
            }
        }

        /**
         * The counts are ints, so an absent key leaves 0, which cannot be told apart from a real
         * count of zero.
         */
        public static class OrderStatusNumBean implements Serializable {
            private int goods_to_be_received_count;
            private int refund_order_count;
            private int to_be_delivered_count;
            private int to_be_evaluated_count;
            private int to_be_paid_count;

            public int getGoods_to_be_received_count() {
                return goods_to_be_received_count;
            }

            public int getRefund_order_count() {
                return refund_order_count;
            }

            public int getTo_be_delivered_count() {
                return to_be_delivered_count;
            }

            public int getTo_be_evaluated_count() {
                return to_be_evaluated_count;
            }

            public int getTo_be_paid_count() {
                return to_be_paid_count;
            }
        }

        public static class StickCountBean implements Serializable {
            private String retail;
            private String wholesale;

            public String getRetail() {
                return retail;
            }

            public String getWholesale() {
                return wholesale;
            }
        }
    }

    /**
     * This reply shape is separate from the outer fields: its data is Bean.DataBean, not
     * UserInfoBean.DataBean, and it has no msg field.
     */
    public static class Bean implements Serializable {
        private DataBean data;
        private int status;

        public DataBean getData() {
            return data;
        }

        public int getStatus() {
            return status;
        }

        /**
         * gender, hasStore and promoter are primitive booleans and read false when absent, while
         * the String and OrderStatusBean members read null.
         */
        public static class DataBean implements Serializable {
            private String birthday;
            private String followCount;
            private String headImgUrl;
            private String nickName;
            private OrderStatusBean orderStatus;
            private String storeId;
            private boolean gender;
            private boolean hasStore;
            private boolean promoter;

            public String getBirthday() {
                return birthday;
            }

            public String getFollowCount() {
                return followCount;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public OrderStatusBean getOrderStatus() {
                return orderStatus;
            }

            public String getStoreId() {
                return storeId;
            }

            public boolean isGender() {
                return gender;
            }

            public boolean isHasStore() {
                return hasStore;
            }

            public boolean isPromoter() {
                return promoter;
            }

            /**
             * A second set of order counters, distinct from OrderStatusNumBean, with four ints
             * instead of five; zero is also the value when a key is missing.
             */
            public static class OrderStatusBean implements Serializable {
                private int afterSaleAndRefund;
                private int orderDelivery;
                private int orderDone;
                private int orderUnpaid;

                public int getAfterSaleAndRefund() {
                    return afterSaleAndRefund;
                }

                public int getOrderDelivery() {
                    return orderDelivery;
                }

                public int getOrderDone() {
                    return orderDone;
                }

                public int getOrderUnpaid() {
                    return orderUnpaid;
                }
            }
        }
    }
}
