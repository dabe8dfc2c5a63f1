/*
 * Requests one after-sale record by putting its id into the path, NetConfig.ORDER_AFTER_DETAIL +
 * "/" + afterId; a null id becomes the text "null", and nothing else is declared to send.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AfterDetailBean implements IRequestApi, IRequestType {
    private transient String afterId;

    public AfterDetailBean(String afterId) {
        this.afterId = afterId;
    }

    @Override
    public String getApi() {
        return NetConfig.ORDER_AFTER_DETAIL + "/" + afterId;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
