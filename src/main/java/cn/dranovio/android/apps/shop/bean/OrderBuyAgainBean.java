/*
 * Builds a JSON request whose path ends in the given combineOrderId; the nested Bean has no
 * fields.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class OrderBuyAgainBean implements IRequestApi, IRequestType {


    String combineOrderId;

    @Override
    public String getApi() {
        // Concatenates the id, e.g. "42" gives /order/buyAgain/42; a null id yields
        // /order/buyAgain/null.
        return "/order/buyAgain/" + combineOrderId;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }


    public OrderBuyAgainBean(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public static final class Bean {

    }
}
