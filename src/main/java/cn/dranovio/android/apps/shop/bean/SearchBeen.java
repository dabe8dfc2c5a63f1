/*
 * Read-only response tree with an int status, a message and a data object holding two lists: goods
 * entries that carry only a title, and store entries that carry listing details. Getters return
 * stored references unchanged, and with no setters the values stay null or 0 unless the fields are
 * filled directly, for example by deserialization.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBeen implements Serializable {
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
         * goods and store are separate lists; nothing here links an entry in one to an entry in
         * the other.
         */
        private List<GoodBean> goods;
        private List<StoreBean> store;

        public List<GoodBean> getGoods() {
            return goods;
        }

        public List<StoreBean> getStore() {
            return store;
        }

        public static class GoodBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class StoreBean implements Serializable {
            /**
             * Freight, distance and fee values are Strings, so sorting or comparing them needs
             * numeric parsing first; compared as text, 10 sorts before 9.
             */
            private String base_freight;
            private String distance;
            private String id;
            /**
             * is_close is an int rather than a boolean, and it is 0 when never filled.
             */
            private int is_close;
            private String logo;
            private String name;
            private String offline_shop_name;
            private String salecate;
            private String send_fees;
            private String store_current_address;

            public String getBase_freight() {
                return base_freight;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public int getIs_close() {
                return is_close;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getOffline_shop_name() {
                return offline_shop_name;
            }

            public String getSalecate() {
                return salecate;
            }

            public String getSend_fees() {
                return send_fees;
            }

            public String getStore_current_address() {
                return store_current_address;
            }
        }
    }
}
