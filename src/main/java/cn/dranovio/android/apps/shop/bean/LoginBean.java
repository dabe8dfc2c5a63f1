/*
 * Describes a JSON request to the fixed path /member/login, along with the reply shape. The
 * chained setters fill type, channel, key, mobile and smsCode before the request is sent. The
 * nested Bean holds status, msg and data as a single string.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class LoginBean implements IRequestApi, IRequestType {
    /**
     * The int fields default to 0 and the string fields to null if their setters are not called.
     */
    private int type;
    private int channel;
    private String key;
    private String mobile;
    private String smsCode;

    @Override
    public String getApi() {
        return "/member/login";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so calls can chain, for example new LoginBean().setMobile(m).setSmsCode(c).
     */
    public LoginBean setType(int type) {
        this.type = type;
        return this;
    }

    public LoginBean setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    public LoginBean setKey(String key) {
        this.key = key;
        return this;
    }

    public LoginBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public LoginBean setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public static class Bean implements Serializable {
        private String data;
        private String msg;
        private int status;

        public String getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }
}
