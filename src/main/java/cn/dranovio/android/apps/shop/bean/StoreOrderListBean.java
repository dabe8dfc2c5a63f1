/*
 * Builds a JSON-typed store order list request paged by maxId and length, where setOrderStatus
 * turns an index into a status code string.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StoreOrderListBean implements
        IRequestApi,
        IRequestType {
    int length;
    String maxId;
    String orderStatus;

    public static final class Bean

    {

    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public StoreOrderListBean setLength(int length) {
        this.length = length;
        return this;
    }

    public StoreOrderListBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    /**
     * Resets to "-1" first, so 0 or any unlisted index gives "-1"; 1 gives "3", 2 gives the list
     * "4,5" and 3 gives "1". Until this is called, orderStatus stays null.
     */
    public StoreOrderListBean setOrderStatus(int status) {
        orderStatus="-1";
        switch (status)
        {
            case 0:
                break;
            case 1:
                orderStatus="3";
                break;
            case 2:
                orderStatus="4,5";
                break;
            case 3:
                orderStatus="1";
                break;
        }
        return this;
    }

    @Override
    public String getApi() {
        return "/store/order/list";
    }
}
