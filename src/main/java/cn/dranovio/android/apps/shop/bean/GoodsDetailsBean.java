/*
 * Pairs a goods-detail request with the nested shape of its reply. The request sends one id as
 * JSON to the path held in NetConfig.GOODS_DETAIL. The reply wraps status and message around a
 * DataBean describing one goods item, which in turn nests a category record and two image lists.
 * Prices, stock and sale counts arrive as strings while comment count, extra count and float rate
 * are ints. None of the reply types has a setter, so every value comes from deserialization and
 * otherwise keeps its default.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements IRequestApi, IRequestType {
    private String id;

    @Override
    public String getApi() {
        // The path comes from a shared constant rather than a literal, so changing
        // NetConfig.GOODS_DETAIL changes where this request goes.
        return NetConfig.GOODS_DETAIL;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * The id is the only request field; returns this so the call chains.
     */
    public GoodsDetailsBean setId(String id) {
        this.id = id;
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
             * Three unit strings (basic, bulk, meter) plus extraUnit sit side by side, and this
             * class does not relate them, so any conversion between units is up to callers.
             */
            private String basicUnit;
            private String bulkUnit;
            private CategoryDataBean categoryData;
            /**
             * Ints read 0 when the reply omits them, which cannot be told apart from a real zero.
             */
            private int commentNum;
            /**
             * The Str-suffixed prices and goodsUnitPrice are strings, so parse them before doing
             * arithmetic.
             */
            private String costPriceStr;
            private int extraNum;
            private String extraUnit;
            /**
             * floatRate is an int whereas rankRate and rankScore are strings, so they need
             * different handling when shown together.
             */
            private int floatRate;
            private String frontImg;
            /**
             * goodsDetail and photoList hold different bean types with the same single imageUrl
             * field, so code that treats both lists alike must handle each type separately.
             */
            private List<GoodsDetailBean> goodsDetail;
            private String goodsSpec;
            private String goodsUnitPrice;
            private String id;
            private String mainImageUrl;
            private String marketPriceStr;
            private String meterUnit;
            private String name;
            private List<PhotoListBean> photoList;
            private String quality;
            private String rankRate;
            private String rankScore;
            private String retailPriceStr;
            private String saleRealCount;
            /**
             * Stock is a string here, unlike the int stock in the list beans, so compare it only
             * after parsing.
             */
            private String stock;
            private String storeId;
            private String storeName;
            private String title;
            /**
             * Reads false when absent; its getter is isIsSelf, so code looking for isSelf() will
             * not find it.
             */
            private boolean isSelf;

            public String getBasicUnit() {
                return basicUnit;
            }

            public String getBulkUnit() {
                return bulkUnit;
            }

            public CategoryDataBean getCategoryData() {
                return categoryData;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getCostPriceStr() {
                return costPriceStr;
            }

            public int getExtraNum() {
                return extraNum;
            }

            public String getExtraUnit() {
                return extraUnit;
            }

            public int getFloatRate() {
                return floatRate;
            }

            public String getFrontImg() {
                return frontImg;
            }

            public List<GoodsDetailBean> getGoodsDetail() {
                return goodsDetail;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public String getGoodsUnitPrice() {
                return goodsUnitPrice;
            }

            public String getId() {
                return id;
            }

            public String getMainImageUrl() {
                return mainImageUrl;
            }

            public String getMarketPriceStr() {
                return marketPriceStr;
            }

            public String getMeterUnit() {
                return meterUnit;
            }

            public String getName() {
                return name;
            }

            public List<PhotoListBean> getPhotoList() {
                return photoList;
            }

            public String getQuality() {
                return quality;
            }

            public String getRankRate() {
                return rankRate;
            }

            public String getRankScore() {
                return rankScore;
            }

            public String getRetailPriceStr() {
                return retailPriceStr;
            }

            public String getSaleRealCount() {
                return saleRealCount;
            }

            public String getStock() {
                return stock;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIsSelf() {
                return isSelf;
            }

            /**
             * A flat category record: the parent is given only by name, with no parent id.
             */
            public static class CategoryDataBean implements Serializable {
                private String id;
                private String name;
                private String parentName;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getParentName() {
                    return parentName;
                }
            }

            /**
             * Same single imageUrl field as PhotoListBean but a distinct type, so the two lists
             * cannot be assigned to each other.
             */
            public static class GoodsDetailBean implements Serializable {
                private String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }
            }

            /**
             * Identical in shape to GoodsDetailBean, yet a List of this type is not a List of that
             * one, so helpers written for one list will not accept the other.
             */
            public static class PhotoListBean implements Serializable {
                private String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }
    }
}
