/*
 * Describes the paged order-list request and the shape of its reply. A caller chains setLength,
 * setMaxId and setOrderStatus, and the HTTP library posts those three fields as JSON to the fixed
 * list endpoint. The reply's DataBean returns a page of ContentBean orders and a maxId, so the
 * next page can be requested by passing that maxId back through setMaxId. Each order has a short
 * goods list of ids and images and a fuller per-store goods list with names, prices and specs.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class OrderListBean implements IRequestApi, IRequestType {
    /**
     * These three fields form the request body; with no getters, only the library's field reading
     * sends them, and any field left unset goes out as 0 or null.
     */
    private int length;
    private String maxId;
    private int orderStatus;

    @Override
    public String getApi() {
        return NetConfig.ORDER_LIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Page size. Each setter returns this so all three can be chained in one expression.
     */
    public OrderListBean setLength(int length) {
        this.length = length;
        return this;
    }

    /**
     * Takes the cursor from the previous reply's DataBean.getMaxId; left null, the request carries
     * no cursor.
     */
    public OrderListBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    /**
     * Sets the status filter; the meaning of each status number is defined by the server.
     */
    public OrderListBean setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
            private List<ContentBean> content;
            /**
             * Cursor returned with the page; feeding it into setMaxId on a new request asks for
             * the entries that follow.
             */
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            /**
             * One order row; amounts are preformatted strings, while goodsNum, storeNum and
             * orderStatus are ints that default to 0.
             */
            public static class ContentBean implements Serializable {
                private String combineOrderId;
                private String combineOrderNo;
                private String createTime;
                /**
                 * Holds only goodsId and mainImageUrl per item, whereas oneStoreGoodsList below
                 * carries the full item fields.
                 */
                private List<GoodsListBean> goodsList;
                private int goodsNum;
                private String id;
                private List<OneStoreGoodsListBean> oneStoreGoodsList;
                private int orderStatus;
                private String orderSurplusTime;
                private String payAmountStr;
                private String storeName;
                private int storeNum;
                private String totalAmountStr;

                public String getCombineOrderId() {
                    return combineOrderId;
                }

                public String getCombineOrderNo() {
                    return combineOrderNo;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public String getId() {
                    return id;
                }

                public List<OneStoreGoodsListBean> getOneStoreGoodsList() {
                    return oneStoreGoodsList;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public String getOrderSurplusTime() {
                    return orderSurplusTime;
                }

                public String getPayAmountStr() {
                    return payAmountStr;
                }

                public String getStoreName() {
                    return storeName;
                }

                public int getStoreNum() {
                    return storeNum;
                }

                public String getTotalAmountStr() {
                    return totalAmountStr;
                }

                /**
                 * Lets a caller overwrite the status of a parsed row in place without fetching the
                 * list again.
                 */
                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public static class GoodsListBean implements Serializable {
                    private String goodsId;
                    private String mainImageUrl;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }
                }

                /**
                 * Full item fields, including quantity and price as strings; unlike GoodsListBean,
                 * goodsId and mainImageUrl can also be set after parsing.
                 */
                public static class OneStoreGoodsListBean implements Serializable {
                    private String goodsId;
                    private String goodsName;
                    private String goodsNum;
                    private String goodsPrice;
                    private String goodsSpec;
                    private String mainImageUrl;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsNum() {
                        return goodsNum;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getGoodsSpec() {
                        return goodsSpec;
                    }

                    public String getMainImageUrl() {
                        return mainImageUrl;
                    }

                    public void setGoodsId(String goodsId) {
                        this.goodsId = goodsId;
                    }

                    public void setMainImageUrl(String mainImageUrl) {
                        this.mainImageUrl = mainImageUrl;
                    }
                }
            }
        }
    }
}
