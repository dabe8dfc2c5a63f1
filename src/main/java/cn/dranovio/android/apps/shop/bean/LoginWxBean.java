/*
 * Sends a single code string as a JSON body to /member/loginByWechat. The nested Bean has no
 * fields, so nothing from the reply is kept in it.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class LoginWxBean implements IRequestApi, IRequestType {


    /**
     * code : string
     */

    private String code;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public LoginWxBean setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "/member/loginByWechat";
    }

    public static final class Bean {


    }
}
