/*
 * Sends a store id through the EasyHttp client to the NetConfig batch-reject path as a JSON body.
 * Bean models the reply, whose data is a boolean alongside msg and status.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class RejectManyBean implements IRequestApi, IRequestType {
    /**
     * This is the only request field, and it stays null unless setStoreId is called.
     */
    private String storeId;

    @Override
    public String getApi() {
        return NetConfig.STORE_GOODS_REJECTMANY;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public RejectManyBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public static class Bean implements Serializable {
        /**
         * A primitive boolean, so a missing data key reads as false and cannot be told apart from
         * a false result.
         */
        private boolean data;
        private String msg;
        private int status;

        public boolean getData() {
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
