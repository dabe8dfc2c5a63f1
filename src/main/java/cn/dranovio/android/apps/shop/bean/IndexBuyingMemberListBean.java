/*
 * Describes a JSON request to the path in NetConfig.INDEX_BUYINGMEMBERLIST. The request class has
 * no fields, so it supplies no parameters of its own, and the nested Bean gives the reply shape of
 * status, msg and a list of strings.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class IndexBuyingMemberListBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.INDEX_BUYINGMEMBERLIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * No code here ties this class to the request; it only describes the reply shape.
     */
    public static class Bean implements Serializable {
        private List<String> data;
        private String msg;
        private int status;

        public List<String> getData() {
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
