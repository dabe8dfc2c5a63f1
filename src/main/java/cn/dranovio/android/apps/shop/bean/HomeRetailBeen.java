/*
 * Holds a reply with status, msg and a data object that carries banner images, a wholesale
 * category list, and the activity_goods_buy_give flag with its matching data object. Every class
 * is Serializable and has getters only, so instances are filled by deserialization rather than
 * built in code.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class HomeRetailBeen implements Serializable {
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
         * The snake_case field names have to match the reply keys exactly because values arrive by
         * field name; renaming one leaves it null or false.
         */
        private ActivityGoodsBuyGiveDataBean activity_goods_buy_give_data;
        private List<BannersBean> banners;
        private List<IndexWholesaleCategoryBean> indexWholesaleCategory;
        private boolean activity_goods_buy_give;

        public ActivityGoodsBuyGiveDataBean getActivity_goods_buy_give_data() {
            return activity_goods_buy_give_data;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<IndexWholesaleCategoryBean> getIndexWholesaleCategory() {
            return indexWholesaleCategory;
        }

        public boolean isActivity_goods_buy_give() {
            return activity_goods_buy_give;
        }

        public static class ActivityGoodsBuyGiveDataBean implements Serializable {
            /**
             * Holds store ids as strings; a null list means the key was absent, which is not the
             * same as an empty list.
             */
            private List<String> no_participate_store_id;

            public List<String> getNo_participate_store_id() {
                return no_participate_store_id;
            }
        }

        public static class BannersBean implements Serializable {
            private String pic;

            public String getPic() {
                return pic;
            }
        }

        public static class IndexWholesaleCategoryBean implements Serializable {
            private String id;
            private String name;
            private String pic;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
