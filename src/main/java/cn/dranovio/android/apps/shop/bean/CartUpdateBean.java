/*
 * Builds a cart line update carrying a goods id, line id, quantity, store id, selection flag and
 * add type. Each value is set through a chained setter, and the request is sent as a JSON body.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CartUpdateBean implements IRequestApi, IRequestType {
    private String goodsId;
    private String id;
    private int cartNum;
    private String storeId;
    /**
     * Unset fields keep Java defaults: skipping setSelect leaves select false, and skipping
     * setCartNum leaves the quantity 0.
     */
    private boolean select;
    private int addType;

    @Override
    public String getApi() {
        return NetConfig.CAR_UPDATE;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CartUpdateBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public CartUpdateBean setId(String id) {
        this.id = id;
        return this;
    }

    public CartUpdateBean setCartNum(int cartNum) {
        this.cartNum = cartNum;
        return this;
    }

    public CartUpdateBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public CartUpdateBean setSelect(boolean select) {
        this.select = select;
        return this;
    }

    public CartUpdateBean setAddType(int addType) {
        this.addType = addType;
        return this;
    }
}
