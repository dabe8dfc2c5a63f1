/*
 * Requests the cart contents and describes the reply: a status and a list of per-store groups,
 * each with a store id, name and goods entries. The request has no fields, so it supplies only the
 * getApi path and the JSON body type. Each GoodsListBean holds one cart line with its cart id,
 * quantity, stock and price text. It also has two flags, enabled and isSelect, which come from the
 * reply and have no setters here. CartStateUpdateBean and CartUpdateBean in this package send cart
 * ids and selection flags back.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class CartBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.CAR_LIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public static class Bean implements Serializable {
        /**
         * Unlike most replies in this package, this Bean has no msg field, so a failed status
         * carries no text here.
         */
        private List<DataBean> data;
        private int status;

        public List<DataBean> getData() {
            return data;
        }

        public int getStatus() {
            return status;
        }

        public static class DataBean implements Serializable {
            /**
             * Goods are grouped under their store, and each line repeats storeId. A line's store
             * can therefore be read without its parent group.
             */
            private List<GoodsListBean> goodsList;
            private String storeId;
            private String storeName;

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public static class GoodsListBean implements Serializable {
                private String cartId;
                private int cartNum;
                private String goodsId;
                private String goodsName;
                /**
                 * goodsPrice is text while cartNum and stock are ints, so a line total needs
                 * parsing. For example, "3.50" times a cartNum of 2 gives 7.00.
                 */
                private String goodsPrice;
                private String goodsSpec;
                private String goodsUnit;
                private String mainImageUrl;
                /**
                 * stock is returned beside cartNum, so a caller can compare them. A line with
                 * cartNum 5 and stock 5 has no room to grow.
                 */
                private int stock;
                private String storeId;
                private boolean enabled;
                /**
                 * The getter is named isIsSelect because the field name already begins with "is".
                 */
                private boolean isSelect;

                public String getCartId() {
                    return cartId;
                }

                public int getCartNum() {
                    return cartNum;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public String getMainImageUrl() {
                    return mainImageUrl;
                }

                public int getStock() {
                    return stock;
                }

                public String getStoreId() {
                    return storeId;
                }

                public boolean isEnabled() {
                    return enabled;
                }

                public boolean isIsSelect() {
                    return isSelect;
                }
            }
        }
    }
}
