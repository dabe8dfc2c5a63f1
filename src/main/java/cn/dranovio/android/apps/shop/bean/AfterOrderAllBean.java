/*
 * Builds the request for a paged list of after-sales orders and describes the shape of the reply.
 * Callers chain the setters on one instance, and each setter returns this. The instance then goes
 * to the HTTP library, which takes the path from getApi and, because getType returns JSON, sends
 * the fields as a JSON body. The reply's DataBean holds a page of ContentBean entries and a maxId.
 * The request has a maxId field of the same name, so the returned value can be passed back through
 * setMaxId on the next request.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class AfterOrderAllBean implements IRequestApi, IRequestType {
    /**
     * None of these fields has an initializer. An unset int stays 0 and an unset maxId stays null
     * when the request is built.
     */
    private int afterStatus;
    private int length;
    private int memberType;
    private String maxId;

    @Override
    public String getApi() {
        return NetConfig.ORDER_AFTER_LIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * AfterOrderAllBean().setAfterStatus(s).setLength(10).
     */
    public AfterOrderAllBean setAfterStatus(int afterStatus) {
        this.afterStatus = afterStatus;
        return this;
    }

    public AfterOrderAllBean setLength(int length) {
        this.length = length;
        return this;
    }

    public AfterOrderAllBean setMemberType(int memberType) {
        this.memberType = memberType;
        return this;
    }

    public AfterOrderAllBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    /**
     * Bean has no fields of its own. It only groups DataBean, the data part of the reply.
     */
    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
            private List<ContentBean> content;
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            public static class ContentBean implements Serializable {
                /**
                 * Goods entries reuse AfterBean's AfterGoodsListBean type, so any change to that
                 * class also changes how this list is parsed.
                 */
                private List<AfterBean.Bean.DataBean.AfterGoodsListBean> afterGoodsList;
                private String afterNo;
                private int afterStatus;
                private int afterType;
                private String createTime;
                private String id;

                public List<AfterBean.Bean.DataBean.AfterGoodsListBean> getAfterGoodsList() {
                    return afterGoodsList;
                }

                public String getAfterNo() {
                    return afterNo;
                }

                public int getAfterStatus() {
                    return afterStatus;
                }

                public int getAfterType() {
                    return afterType;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
