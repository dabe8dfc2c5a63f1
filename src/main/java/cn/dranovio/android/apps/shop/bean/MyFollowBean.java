/*
 * Holds followed goods in two lists under data, retail and wholesale, and the two record types
 * have the same eight fields. Unlike the other reply beans here, both record types have a
 * constructor taking time and type, plus a setType. Code can therefore build records itself and
 * change their type afterwards.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class MyFollowBean implements Serializable {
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
        private List<RetailBean> retail;
        private List<WholesaleBean> wholesale;

        public List<RetailBean> getRetail() {
            return retail;
        }

        public List<WholesaleBean> getWholesale() {
            return wholesale;
        }

        public static class RetailBean implements Serializable {
            /**
             * time and type are the only fields a constructor sets. On an instance made with new
             * RetailBean(t, k), the id, title, thumb, sale_num and price Strings stay null.
             */
            private long time;
            private String discountprice;
            private String id;
            private String marketprice;
            private String sale_num;
            private String thumb;
            private String title;
            private int type;

            /**
             * There is no no-argument constructor, so code building an instance must supply both
             * values. For example, new RetailBean(0L, 1) gives getTime() 0 and getType() 1, and
             * every String getter returns null.
             */
            public RetailBean(long time, int type) {
                this.time = time;
                this.type = type;
            }

            public long getTime() {
                return time;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public String getId() {
                return id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            /**
             * type is the only field with a setter, so it is the only value callers can change
             * after construction.
             */
            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * WholesaleBean repeats RetailBean field for field, but the types are distinct, so a list
         * of one cannot hold the other.
         */
        public static class WholesaleBean implements Serializable {
            private long time;
            private String discountprice;
            private String id;
            private String marketprice;
            private String sale_num;
            private String thumb;
            private String title;
            private int type;

            public WholesaleBean(long time, int type) {
                this.time = time;
                this.type = type;
            }

            public long getTime() {
                return time;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public String getId() {
                return id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
