/*
 * Builds the cart delete request from a single string sId, set through a chained setter and sent
 * as a JSON body. There is no reply type here. The setter name setsId keeps the field's lowercase
 * s.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CartDeleteBean implements IRequestApi, IRequestType {
    private String sId;

    @Override
    public String getApi() {
        return NetConfig.CAR_DEL;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CartDeleteBean setsId(String sId) {
        this.sId = sId;
        return this;
    }
}
