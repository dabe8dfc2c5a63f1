/*
 * Fetches the region tree from "/region/tree" and reads it as three nested levels, each a name
 * plus a list of the next level. The innermost ChildrenBeanX has a name only, so the tree ends
 * there.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class AddressCityBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        // The path is written here as a literal rather than taken from NetConfig.
        return "/region/tree";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public static class Bean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private List<ChildrenBean> children;
            private String name;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getName() {
                return name;
            }

            public static class ChildrenBean implements Serializable {
                private List<ChildrenBeanX> children;
                private String name;

                public List<ChildrenBeanX> getChildren() {
                    return children;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Leaf level: with no children field, any deeper nodes in the reply have nowhere
                 * to go.
                 */
                public static class ChildrenBeanX implements Serializable {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
