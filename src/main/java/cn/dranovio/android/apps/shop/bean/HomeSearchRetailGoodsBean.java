/*
 * Models a goods search reply made of status, msg and a data object with a top-level cartCount and
 * a list of goods. Each goods entry carries its own cartCount, title, images, string prices and a
 * list of labels. Only the per-item cartCount has a setter, so it is the one value that code can
 * change after the reply is parsed.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSearchRetailGoodsBean implements Serializable {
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
         * This total is separate from the per-item counts below; changing an item through
         * setCartCount does not update it.
         */
        private int cartCount;
        private List<GoodsBean> goods;

        public int getCartCount() {
            return cartCount;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean implements Serializable {
            private int cartCount;
            /**
             * Prices stay as the received strings, so callers parse them and must handle null or
             * non-numeric text.
             */
            private String discountprice;
            private String id;
            private List<LabelBean> label;
            private String logo;
            private String marketprice;
            private String offline_shop_name;
            private String role_id;
            private String thumb;
            private String title;

            public int getCartCount() {
                return cartCount;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public String getId() {
                return id;
            }

            public List<LabelBean> getLabel() {
                return label;
            }

            public String getLogo() {
                return logo;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getOffline_shop_name() {
                return offline_shop_name;
            }

            public String getRole_id() {
                return role_id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Writes only this item's count and recalculates nothing else in the tree, so the
             * caller must update any total kept elsewhere.
             */
            public void setCartCount(int cartCount) {
                this.cartCount = cartCount;
            }

            /**
             * A null label list means the key was absent, so callers check for null before
             * iterating.
             */
            public static class LabelBean implements Serializable {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
