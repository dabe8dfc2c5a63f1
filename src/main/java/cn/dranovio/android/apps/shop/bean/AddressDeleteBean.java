/*
 * Sends the ids of the addresses to delete as a JSON list to "/member/address/delete"; the reply
 * Bean holds only msg and status.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class AddressDeleteBean implements IRequestApi, IRequestType {
    private List<String> ids;

    @Override
    public String getApi() {
        return "/member/address/delete";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Chainable; the list is kept as given, so several ids can go in one call.
     */
    public AddressDeleteBean setIds(List<String> ids) {
        this.ids = ids;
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
