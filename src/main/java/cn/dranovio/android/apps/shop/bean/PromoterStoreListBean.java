/*
 * Builds a store-list request for the EasyHttp client and models its paged reply. The
 * constructor's type picks one of two NetConfig paths in getApi. Chained setters fill the filter
 * fields sent as a JSON body, and Bean holds the reply, which has a content list and a maxId. The
 * reply's maxId has the same name and type as the request field, so a value from one reply can be
 * set on the next request.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class PromoterStoreListBean implements IRequestApi, IRequestType {
    private String maxId;
    private String name;
    /**
     * length and status start at 0 and hasGoods at false, so an unset filter still holds a value
     * rather than being absent.
     */
    private int length;
    private int status;
    private boolean hasGoods;
    private String endTime;
    private String startTime;
    /**
     * Marked transient, so Java serialization and field serializers such as Gson leave it out by
     * default; it only steers getApi.
     */
    private transient int type;

    /**
     * type 0 lists the promoter's stores, 1 the stores waiting for confirmation.
     */
    public PromoterStoreListBean(int type) {
        this.type = type;
    }

    @Override
    public String getApi() {
        // Any type other than 0 takes the second path: type 1 gives the confirmation list, and so
        // would type 2 or -1.
        return type == 0 ? NetConfig.PROMOTER_STORE_LIST : NetConfig.PROMOTER_STORE_CONFIRMLIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public PromoterStoreListBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    public PromoterStoreListBean setName(String name) {
        this.name = name;
        return this;
    }

    public PromoterStoreListBean setLength(int length) {
        this.length = length;
        return this;
    }

    public PromoterStoreListBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public PromoterStoreListBean setHasGoods(boolean hasGoods) {
        this.hasGoods = hasGoods;
        return this;
    }

    public PromoterStoreListBean setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public PromoterStoreListBean setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public static class Bean implements Serializable {
        private DataBean data;
        private String msg;
        /**
         * This reply status is separate from the request's status filter and from each store's
         * status in ContentBean.
         */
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
            private List<ContentBean> content;
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            public static class ContentBean implements Serializable {
                private String address;
                private String frontImg;
                private String id;
                private String name;
                /**
                 * onSaleGoodsNum is a String, so counts need parsing before comparison or
                 * arithmetic.
                 */
                private String onSaleGoodsNum;
                private String phone;
                private int status;

                public String getAddress() {
                    return address;
                }

                public String getFrontImg() {
                    return frontImg;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getOnSaleGoodsNum() {
                    return onSaleGoodsNum;
                }

                public String getPhone() {
                    return phone;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
