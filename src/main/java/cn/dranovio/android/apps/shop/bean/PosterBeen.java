/*
 * Holds a response made of an int status, a message and one DataBean. That DataBean groups three
 * sibling objects: HomePurchaseBean, GroupBuyingBean and StoreEntryBean. The three nested classes
 * share the same String fields, image_path, describe and poster_url, with matching accessors. They
 * are still distinct types, so one cannot be assigned where another is expected. Every object
 * field starts null and stays so until its setter runs.
 */
package cn.dranovio.android.apps.shop.bean;

public class PosterBeen {
    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Any of the three getters may return null on its own. A caller reading
     * getGroup_buying().getImage_path() needs a null check on the first call.
     */
    public static class DataBean {
        private HomePurchaseBean home_purchase;
        private GroupBuyingBean group_buying;
        private StoreEntryBean store_entry;

        public HomePurchaseBean getHome_purchase() {
            return home_purchase;
        }

        public void setHome_purchase(HomePurchaseBean home_purchase) {
            this.home_purchase = home_purchase;
        }

        public GroupBuyingBean getGroup_buying() {
            return group_buying;
        }

        public void setGroup_buying(GroupBuyingBean group_buying) {
            this.group_buying = group_buying;
        }

        public StoreEntryBean getStore_entry() {
            return store_entry;
        }

        public void setStore_entry(StoreEntryBean store_entry) {
            this.store_entry = store_entry;
        }

        /**
         * Has the same fields as GroupBuyingBean and StoreEntryBean, but the classes share no
         * code. A field added here does not appear in the other two, so it has to be repeated in
         * each to keep them alike.
         */
        public static class HomePurchaseBean {

            private String image_path;
            private String describe;
            /**
             * Kept separate from image_path; nothing here derives one from the other.
             */
            private String poster_url;

            public String getImage_path() {
                return image_path;
            }

            public void setImage_path(String image_path) {
                this.image_path = image_path;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getPoster_url() {
                return poster_url;
            }

            public void setPoster_url(String poster_url) {
                this.poster_url = poster_url;
            }
        }

        public static class GroupBuyingBean {

            private String image_path;
            private String describe;
            private String poster_url;

            public String getImage_path() {
                return image_path;
            }

            public void setImage_path(String image_path) {
                this.image_path = image_path;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getPoster_url() {
                return poster_url;
            }

            public void setPoster_url(String poster_url) {
                this.poster_url = poster_url;
            }
        }

        public static class StoreEntryBean {

            private String image_path;
            private String describe;
            private String poster_url;

            public String getImage_path() {
                return image_path;
            }

            public void setImage_path(String image_path) {
                this.image_path = image_path;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getPoster_url() {
                return poster_url;
            }

            public void setPoster_url(String poster_url) {
                this.poster_url = poster_url;
            }
        }
    }
}
