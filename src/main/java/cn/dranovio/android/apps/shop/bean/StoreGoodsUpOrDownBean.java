/*
 * Describes a JSON request that changes a goods item's enabled state. The caller fills goodsId and
 * enabled through chained setters. The nested Bean reply carries only msg and status.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class StoreGoodsUpOrDownBean implements IRequestApi, IRequestType {
    /**
     * Unlike the transient ids in the other request classes, these two fields are ordinary
     * instance fields, so a field-based JSON encoder would include both. enabled defaults to false
     * if never set.
     */
    private boolean enabled;
    private String goodsId;

    @Override
    public String getApi() {
        return NetConfig.STORE_GOODS_UPORDOWN;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so calls chain, e.g. new
     * StoreGoodsUpOrDownBean().setGoodsId("7").setEnabled(true).
     */
    public StoreGoodsUpOrDownBean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public StoreGoodsUpOrDownBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
