/*
 * Describes a JSON-typed request whose path carries the combined order number and pay type, both
 * fixed once by the constructor.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class OrderContinuePayBean implements
        IRequestApi ,
        IRequestType {
    String combineOrderNo;
    int payType;
    public static final class Bean

    {

    }

    public OrderContinuePayBean( String combineOrderNo,int payType) {
        this.combineOrderNo = combineOrderNo;
        this.payType = payType;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }


    @Override
    public String getApi() {
        // Both values are joined into the path without encoding, e.g. "A1" and 2 give
        // /order/continuePay/A1/2; a null order number appears as the text null.
        return  "/order/continuePay/" + combineOrderNo + "/" + payType;
    }
}
