/*
 * Builds a JSON-typed order list request with chained setters for length, maxId and an order
 * status that is kept unchanged as an int.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TestBean implements
        IRequestApi,
        IRequestType {
    int length;
    String maxId;
    int orderStatus;

    public static final class Bean

    {

    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public TestBean setLength(int length) {
        this.length = length;
        return this;
    }

    public TestBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    /**
     * Unlike the store order list setter, no mapping happens here: the int is stored as given, so
     * 2 stays 2.
     */
    public TestBean setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/list";
    }
}
