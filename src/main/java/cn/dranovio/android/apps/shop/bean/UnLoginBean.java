/*
 * Describes the logout request for the com.hjq.http client, where getApi gives the relative path
 * and getType asks for a JSON body; the nested Bean is the reply shape, with string data, a
 * message and a status.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class UnLoginBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "/member/logout";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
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
