/*
 * Request that edits one member property: setProp and setValue fill the prop/value pair and return
 * this for chaining, getApi targets NetConfig.MEMBER_EDIT with a JSON body, and the nested Bean
 * reads the reply's message and status.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class UserSetBean implements IRequestApi, IRequestType {
    /**
     * Both fields stay null until their setters run.
     */
    private String prop;
    private String value;

    @Override
    public String getApi() {
        return NetConfig.MEMBER_EDIT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UserSetBean setProp(String prop) {
        this.prop = prop;
        return this;
    }

    public UserSetBean setValue(String value) {
        this.value = value;
        return this;
    }

    public static class Bean implements Serializable {
        private String msg;
        private int status;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }
}
