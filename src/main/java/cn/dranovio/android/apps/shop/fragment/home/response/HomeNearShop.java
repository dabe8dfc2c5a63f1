/*
 * Read-only response tree: a list of shop entries, each with id, name, logo and a list of goods
 * carrying discount price, market price and thumbnail. There are no setters or constructors, so
 * the fields are filled only by reflection, and every level implements Serializable so the whole
 * tree serializes together.
 */
package cn.dranovio.android.apps.shop.fragment.home.response;

import java.io.Serializable;
import java.util.List;

public class HomeNearShop implements Serializable {
    /**
     * Stays null until filled, because nothing in this class assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private List<GoodsBean> goods;
        private String name;
        private String logo;

        public String getId() {
            return id;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public static class GoodsBean implements Serializable {
            /**
             * Prices are kept as strings, so any arithmetic on them must parse them first.
             */
            private String discountprice;
            private String marketprice;
            private String thumb;

            public String getDiscountprice() {
                return discountprice;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
