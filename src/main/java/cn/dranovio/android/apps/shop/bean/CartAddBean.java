/*
 * Builds the add-to-cart request from goods, store, quantity and an add type, each set through a
 * chained setter. The request is sent as a JSON body. The reply's DataBean returns a cartNum.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class CartAddBean implements IRequestApi, IRequestType {
    /**
     * Ints that are never set stay 0, so skipping setCartNum leaves the quantity at zero.
     */
    private int cartNum;
    private int addType;
    private String goodsId;
    private String storeId;

    @Override
    public String getApi() {
        return NetConfig.CAR_ADD;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CartAddBean setCartNum(int cartNum) {
        this.cartNum = cartNum;
        return this;
    }

    public CartAddBean setAddType(int addType) {
        this.addType = addType;
        return this;
    }

    public CartAddBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public CartAddBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    /**
     * Bean adds no fields of its own. DataBean's cartNum is the only value read back.
     */
    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
            private int cartNum;

            public int getCartNum() {
                return cartNum;
            }
        }
    }
}
