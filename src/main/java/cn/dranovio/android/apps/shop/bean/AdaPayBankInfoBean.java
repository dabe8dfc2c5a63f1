/*
 * Requests NetConfig.MERCHANT_ADAPAYBANKINFO as a JSON call that declares no fields of its own to
 * send; the reply's data is read as a flat string-to-string map through Bean.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.Map;

public class AdaPayBankInfoBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.MERCHANT_ADAPAYBANKINFO;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public static class Bean implements Serializable {
        private Map<String, String> data;

        public Map<String, String> getData() {
            return data;
        }
    }
}
