/*
 * Describes a JSON request to the path in NetConfig.FOLLOW_LIST, with maxId and length set through
 * chained setters, along with the reply shape in the nested Bean. The reply data holds a content
 * list and its own maxId string. Each content entry has a storeId and a storeData object with
 * frontImg and name.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class MeFollowBean implements IRequestApi, IRequestType {
    /**
     * Neither field has a getter; they stay null and 0 until their setters run.
     */
    private String maxId;
    private int length;

    @Override
    public String getApi() {
        return NetConfig.FOLLOW_LIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so calls can chain, for example new MeFollowBean().setMaxId(id).setLength(10).
     */
    public MeFollowBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    public MeFollowBean setLength(int length) {
        this.length = length;
        return this;
    }

    public static class Bean implements Serializable {
        private DataBean data;
        private String msg;
        private int status;

        public DataBean getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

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
                 * storeId sits beside storeData rather than inside it, so the id is read from the
                 * entry while the image and name come from storeData, which is null if its key is
                 * absent.
                 */
                private StoreDataBean storeData;
                private String storeId;

                public StoreDataBean getStoreData() {
                    return storeData;
                }

                public String getStoreId() {
                    return storeId;
                }

                public static class StoreDataBean implements Serializable {
                    private String frontImg;
                    private String name;

                    public String getFrontImg() {
                        return frontImg;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
