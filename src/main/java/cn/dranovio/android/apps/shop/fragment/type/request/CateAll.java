package cn.dranovio.android.apps.shop.fragment.type.request;

import cn.dranovio.android.apps.shop.base.RequestBase;

/**
 * Goods-list filters of a category, held as strings and sent through getMap with the paging of
 * RequestBase.
 */
public class CateAll extends RequestBase {
    private String sid;
    private String type;
    private String index_status;
    private String is_store;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIndex_status(String index_status) {
        this.index_status = index_status;
    }

    public void setIs_store(String is_store) {
        this.is_store = is_store;
    }
}
