/*
 * Request for nearby goods, adding one category id string to what RequestBase holds.
 */
package cn.dranovio.android.apps.shop.fragment.home.request;

import cn.dranovio.android.apps.shop.base.RequestBase;

public class NearGoodsRequest extends RequestBase {

    /**
     * Null until the setter is called.
     */
    private String index_category_id;

    public String getIndex_category_id() {
        return index_category_id;
    }

    public void setIndex_category_id(String index_category_id) {
        this.index_category_id = index_category_id;
    }
}
