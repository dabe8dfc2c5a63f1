/*
 * Builds a request to /upload/stsUrl that sends one filename as JSON, and defines its reply, whose
 * data is a single string beside status and message.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class GetstsUrlBean implements IRequestApi, IRequestType {
    private String filename;

    @Override
    public String getApi() {
        return "/upload/stsUrl";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so the filename can be set inline while building the request.
     */
    public GetstsUrlBean setFilename(String filename) {
        this.filename = filename;
        return this;
    }

    public static class Bean implements Serializable {
        /**
         * A bare string rather than an object, so it can be used as returned without unwrapping.
         */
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
