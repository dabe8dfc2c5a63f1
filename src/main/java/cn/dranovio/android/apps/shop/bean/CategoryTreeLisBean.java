/*
 * Describes a request for a two-level category tree and the shape of its reply. The outer class
 * names the endpoint through NetConfig and asks for a JSON body. It declares no fields, so the
 * request carries no parameters. Bean is the reply: a status, a message and a list of top-level
 * entries. Each entry has a name and a list of child entries, and each child carries an id and a
 * name.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class CategoryTreeLisBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.CLASSIFY_TOP;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * The fields have only getters, so they are filled by parsing a reply and never by app code.
     * Lists stay null when the reply omits them, so check them before iterating.
     */
    public static class Bean implements Serializable {
        private List<DataBean> data;
        private String msg;
        private int status;

        public List<DataBean> getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

        public static class DataBean implements Serializable {
            private List<ChildListBean> childList;
            private String name;

            public List<ChildListBean> getChildList() {
                return childList;
            }

            public String getName() {
                return name;
            }

            public static class ChildListBean implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
