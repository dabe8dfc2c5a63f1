/*
 * Sends a list of cart ids, each with a selection flag, to update which cart lines are selected,
 * as a JSON body. Each CartListBean is built through its constructor and has no getters or
 * setters, so its fields are written only at construction.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class CartStateUpdateBean implements IRequestApi, IRequestType {
    private List<CartStateUpdateBean.CartListBean> cartList;

    @Override
    public String getApi() {
        return NetConfig.CAR_UPDATE_STATES;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * The list is stored by reference, not copied. Edits made to it before the request is
     * serialized change what is sent.
     */
    public CartStateUpdateBean setCartList(List<CartStateUpdateBean.CartListBean> cartList) {
        this.cartList = cartList;
        return this;
    }

    public static class CartListBean implements Serializable {
        private String cartId;
        private boolean isSelect;

        public CartListBean(String cartId, boolean isSelect) {
            this.cartId = cartId;
            this.isSelect = isSelect;
        }
    }

    /**
     * Empty reply type, so no reply fields are read through it.
     */
    public static class Bean implements Serializable {
    }
}
