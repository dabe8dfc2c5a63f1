/*
 * Requests one page of reviews using only maxId and length, both set through chained setters and
 * sent as the JSON body to NetConfig.MY_COMMENT. The reply pairs the entries of the page with a
 * maxId of the same type as the request field. Each entry holds text, a string star count, images,
 * a store id and a goods snapshot with image, name and store name. This layout matches the entries
 * in CommentDetailBean, but the two are kept as separate classes and cannot be assigned to each
 * other.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class CommentMyBean implements IRequestApi, IRequestType {
    private String maxId;
    /**
     * An int, so an unset length goes out as 0.
     */
    private int length;

    @Override
    public String getApi() {
        return NetConfig.MY_COMMENT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CommentMyBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    public CommentMyBean setLength(int length) {
        this.length = length;
        return this;
    }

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
            /**
             * Null when absent, so check it before iterating.
             */
            private List<ContentBean> content;
            /**
             * Has the same type as the request's maxId, so it can be passed straight to setMaxId.
             */
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            public static class ContentBean implements Serializable {
                private String commentContent;
                /**
                 * A string, so numeric use needs parsing. A null or non-numeric value makes
                 * Integer.parseInt throw NumberFormatException.
                 */
                private String goodsStarNum;
                private List<String> imageList;
                /**
                 * Null when absent, so check it before reading its fields.
                 */
                private OrderGoodsDataBean orderGoodsData;
                private String storeId;

                public String getCommentContent() {
                    return commentContent;
                }

                public String getGoodsStarNum() {
                    return goodsStarNum;
                }

                public List<String> getImageList() {
                    return imageList;
                }

                public OrderGoodsDataBean getOrderGoodsData() {
                    return orderGoodsData;
                }

                public String getStoreId() {
                    return storeId;
                }

                public static class OrderGoodsDataBean implements Serializable {
                    private String mainImageUrl;
                    private String name;
                    private String storeName;

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getStoreName() {
                        return storeName;
                    }
                }
            }
        }
    }
}
