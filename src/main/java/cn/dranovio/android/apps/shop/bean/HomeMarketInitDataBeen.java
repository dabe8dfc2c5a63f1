/*
 * Models one object with four parts: an activity block, a list of banner pictures, a list of
 * categories and a list of price records. Unlike the other envelopes here it has no status or
 * message. The category list is declared as ArrayList while the others are plain Lists, so its
 * getter returns the concrete type. Every nested type is read-only.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeMarketInitDataBeen implements Serializable {
    private ActivityBean activity;
    private List<BannersWholesaleBean> bannersWholesale;
    /**
     * Declared as ArrayList, so callers get ArrayList methods directly without a cast.
     */
    private ArrayList<IndexWholesaleCategoryBean> indexWholesaleCategory;
    private List<XfdPriceArrayBean> xfdPriceArray;

    public ActivityBean getActivity() {
        return activity;
    }

    public List<BannersWholesaleBean> getBannersWholesale() {
        return bannersWholesale;
    }

    public ArrayList<IndexWholesaleCategoryBean> getIndexWholesaleCategory() {
        return indexWholesaleCategory;
    }

    public List<XfdPriceArrayBean> getXfdPriceArray() {
        return xfdPriceArray;
    }

    public static class ActivityBean implements Serializable {
        /**
         * The free-mail values sit two levels down, through getActivity().getFree_mail_activity(),
         * and either step may return null.
         */
        private FreeMailActivityBean free_mail_activity;

        public FreeMailActivityBean getFree_mail_activity() {
            return free_mail_activity;
        }

        public static class FreeMailActivityBean implements Serializable {
            /**
             * The number is a string and the flag a boolean; the flag reads false when absent.
             */
            private String free_mail_activity_number;
            private boolean is_free_mail_activity;

            public String getFree_mail_activity_number() {
                return free_mail_activity_number;
            }

            public boolean isIs_free_mail_activity() {
                return is_free_mail_activity;
            }
        }
    }

    public static class BannersWholesaleBean implements Serializable {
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

    /**
     * All seven fields are strings, including the three prices and release_date, so sorting by
     * price or date needs parsing first.
     */
    public static class XfdPriceArrayBean implements Serializable {
        private String average_price;
        private String bottom_price;
        private String company;
        private String name;
        private String release_date;
        private String specifications;
        private String top_price;

        public String getAverage_price() {
            return average_price;
        }

        public String getBottom_price() {
            return bottom_price;
        }

        public String getCompany() {
            return company;
        }

        public String getName() {
            return name;
        }

        public String getRelease_date() {
            return release_date;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getTop_price() {
            return top_price;
        }
    }
}
