/*
 * Describes one purchase request for the EasyHttp client. getApi supplies the path from NetConfig,
 * getType asks for a JSON body, and the chained setters fill the four fields the library reads
 * from the object. The nested types describe a reply shape of stores, each with goods that carry a
 * cart id.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class OrderPurchaseBean implements IRequestApi, IRequestType {
    /**
     * The ints default to 0 and the Strings to null, so a field left unset still holds a value
     * when the object is read.
     */
    private int cartNum;
    private int addType;
    private String goodsId;
    private String storeId;

    @Override
    public String getApi() {
        return NetConfig.ORDER_PURCHASE;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so calls chain, as in new
     * OrderPurchaseBean().setCartNum(2).setGoodsId(id).
     */
    public OrderPurchaseBean setCartNum(int cartNum) {
        this.cartNum = cartNum;
        return this;
    }

    public OrderPurchaseBean setAddType(int addType) {
        this.addType = addType;
        return this;
    }

    public OrderPurchaseBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public OrderPurchaseBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
            private List<StoreGoodsListBean> storeGoodsList;

            public List<StoreGoodsListBean> getStoreGoodsList() {
                return storeGoodsList;
            }

            public static class StoreGoodsListBean implements Serializable {
                private List<GoodsListBean> goodsList;

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public static class GoodsListBean implements Serializable {
                    private String cartId;

                    public String getCartId() {
                        return cartId;
                    }
                }
            }
        }
    }
}
