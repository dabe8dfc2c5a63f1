/*
 * Has setters only, each assigning one field. A field that is never set stays null, and no setter
 * checks its argument or returns the object for chaining.
 */
package cn.dranovio.android.apps.shop.fragment.type.request;

import cn.dranovio.android.apps.shop.base.RequestBase;

/**
 * Add-to-cart parameters, held as strings and sent through getMap.
 */
public class AddCart extends RequestBase {
    private String productId;
    private String cartNum;
    private String is_new;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}
