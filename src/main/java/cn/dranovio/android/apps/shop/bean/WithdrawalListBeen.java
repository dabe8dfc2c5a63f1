/*
 * Reply for a withdrawal order list: data carries a cash_out_money amount as a double, the order
 * list and an int total. Each OrderListBean adds an is_select flag with a setter, so selection can
 * be marked on the same objects.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawalListBeen implements Serializable {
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
        /**
         * A double cannot hold every decimal exactly, e.g. 0.1 + 0.2 gives 0.30000000000000004, so
         * sums of these amounts need rounding before display.
         */
        private double cash_out_money;
        private List<OrderListBean> order_list;
        private int total;

        public double getCash_out_money() {
            return cash_out_money;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public int getTotal() {
            return total;
        }

        public static class OrderListBean implements Serializable {
            private String add_time;
            private List<String> goods_list;
            private String order_sn;
            private int order_status;
            private double pay_price;
            /**
             * is_select is the only field here with a setter; a newly built bean starts with it
             * false.
             */
            private boolean is_select;

            public String getAdd_time() {
                return add_time;
            }

            public List<String> getGoods_list() {
                return goods_list;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public int getOrder_status() {
                return order_status;
            }

            public double getPay_price() {
                return pay_price;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }
        }
    }
}
