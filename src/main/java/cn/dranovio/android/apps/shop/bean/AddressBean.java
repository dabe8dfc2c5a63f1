/*
 * Requests NetConfig.ME_ADDRESS_LIST as a JSON call with no fields of its own. Bean declares no
 * data field, only the nested DataBean type describing one address entry.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class AddressBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.ME_ADDRESS_LIST;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public static class Bean implements Serializable {
        public static class DataBean implements Serializable {
            private String city;
            private String district;
            private String id;
            private String mobile;
            private String province;
            private String realname;
            private String specific;
            /**
             * tag is an int and perset a boolean here, while AddressSaveBean sends perset as an
             * int; unfilled, they hold 0 and false.
             */
            private int tag;
            private boolean perset;

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getRealname() {
                return realname;
            }

            public String getSpecific() {
                return specific;
            }

            public int getTag() {
                return tag;
            }

            /**
             * The getter follows the boolean form isPerset, so the field name perset is used as it
             * stands.
             */
            public boolean isPerset() {
                return perset;
            }
        }
    }
}
