/*
 * Request with no fields for the agreement endpoint. Its path is written inline rather than taken
 * from NetConfig, and it is sent with a JSON body type.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AgreementBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "/merchant/agreement";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
