/*
 * Describes a JSON request to the fixed path /member/smsCode, filled through chained setters for
 * code_type, codeSign, mobile and time. The nested Bean gives the reply shape, whose data is a
 * single string.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class LoginSmsCodeBean implements IRequestApi, IRequestType {
    private String code_type;
    private String codeSign;
    private String mobile;
    /**
     * A long, so values past the int range, such as 13-digit numbers, fit; it stays 0 if setTime
     * is never called.
     */
    private long time;

    @Override
    public String getApi() {
        return "/member/smsCode";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public LoginSmsCodeBean setCode_type(String code_type) {
        this.code_type = code_type;
        return this;
    }

    /**
     * Stores the value as given; nothing here computes or checks it.
     */
    public LoginSmsCodeBean setCodeSign(String codeSign) {
        this.codeSign = codeSign;
        return this;
    }

    public LoginSmsCodeBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public LoginSmsCodeBean setTime(long time) {
        this.time = time;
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
