/*
 * Mirrors the follow request for /store/unfollow, with the same single storeId field and JSON
 * body. Its reply also carries a boolean data flag besides status and message.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class FollowUnBean implements IRequestApi, IRequestType {
    private String storeId;

    @Override
    public String getApi() {
        return "/store/unfollow";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so the call chains.
     */
    public FollowUnBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public static class Bean implements Serializable {
        private String msg;
        private int status;
        /**
         * Reads false when the reply omits it, so a missing value looks the same as an explicit
         * false.
         */
        private boolean data;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

        public boolean isData() {
            return data;
        }
    }
}
