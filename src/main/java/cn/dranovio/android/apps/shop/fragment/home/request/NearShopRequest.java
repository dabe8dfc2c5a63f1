/*
 * Request for nearby shops. It holds four string fields with plain getters and setters on top of
 * RequestBase, and each field stays null until its setter is called.
 */
package cn.dranovio.android.apps.shop.fragment.home.request;

import cn.dranovio.android.apps.shop.base.RequestBase;

public class NearShopRequest extends RequestBase {
    /**
     * Every field is a String, so numeric or flag values have to be set in text form.
     */
    private String sid;
    private String is_store;
    private String index_status;
    private String salesOrder;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getIs_store() {
        return is_store;
    }

    public void setIs_store(String is_store) {
        this.is_store = is_store;
    }

    public String getIndex_status() {
        return index_status;
    }

    public void setIndex_status(String index_status) {
        this.index_status = index_status;
    }

    public String getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(String salesOrder) {
        this.salesOrder = salesOrder;
    }
}
