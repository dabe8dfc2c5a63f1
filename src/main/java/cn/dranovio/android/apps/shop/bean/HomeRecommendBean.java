/*
 * Describes one JSON request to the path in NetConfig.HOME_RECOMMEND, along with the shape of its
 * reply. The outer class implements the HTTP library's request interfaces, so the library takes
 * its path from getApi and its body format from getType. The chained setters fill maxId and
 * length, and they must run before the request is sent. The nested Bean tree mirrors the reply:
 * status and msg at the top, then a DataBean with a content list and its own maxId string, and
 * each content entry holds store fields and a goodsList.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class HomeRecommendBean implements IRequestApi, IRequestType {
    /**
     * Neither field has a getter; they are carried by the request object and stay null and 0 until
     * their setters run.
     */
    private String maxId;
    private int length;

    @Override
    public String getApi() {
        return NetConfig.HOME_RECOMMEND;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so calls can chain, for example new
     * HomeRecommendBean().setMaxId(id).setLength(10).
     */
    public HomeRecommendBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    public HomeRecommendBean setLength(int length) {
        this.length = length;
        return this;
    }

    /**
     * Has no setters, so every field is filled only by deserialization; an absent key leaves an
     * object field null and status at 0.
     */
    public static class Bean implements Serializable {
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
            private List<ContentBean> content;
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            /**
             * Sales, score and the store fields are kept as strings exactly as received;
             * converting them to numbers is left to the caller, who must allow for null.
             */
            public static class ContentBean implements Serializable {
                private List<GoodsListBean> goodsList;
                private String storeFrontImg;
                private String storeId;
                private String storeName;
                private String storeSales;
                private String storeScore;

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public String getStoreFrontImg() {
                    return storeFrontImg;
                }

                public String getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getStoreSales() {
                    return storeSales;
                }

                public String getStoreScore() {
                    return storeScore;
                }

                public static class GoodsListBean implements Serializable {
                    private String goodsId;
                    private String goodsPrice;
                    private String mainImageUrl;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }
                }
            }
        }
    }
}
