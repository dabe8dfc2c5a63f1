/*
 * Defines a request with no fields to the path in NetConfig.INDEX_HASCONFIRMGOODS, sent as JSON.
 * Its reply holds a status and a data object with a storeId string and a hasConfirmGoods flag.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class HasConfirmGoodsBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.INDEX_HASCONFIRMGOODS;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public static class Bean implements Serializable {
        private DataBean data;
        /**
         * Unlike most envelopes here the reply has no msg field, so there is no server message to
         * show on failure.
         */
        private int status;

        public DataBean getData() {
            return data;
        }

        public int getStatus() {
            return status;
        }

        public static class DataBean implements Serializable {
            private String storeId;
            /**
             * Reads false when data is present but the flag is omitted; if data itself is null,
             * getData must be checked first.
             */
            private boolean hasConfirmGoods;

            public String getStoreId() {
                return storeId;
            }

            public boolean isHasConfirmGoods() {
                return hasConfirmGoods;
            }
        }
    }
}
