/*
 * Describes a JSON request for goods unit options. The nested Bean holds the reply, whose data
 * carries five separate lists: basic, bulk, extra and meter units plus float ratios. Every list
 * element is its own class holding a single String value, so the five element types share a shape
 * but are not interchangeable in Java. The request class has no fields, so it sends nothing beyond
 * its endpoint.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class StoreGoodsUnitBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.STORE_GOODS_UNIT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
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
            /**
             * Each list is read independently; any of them may be null if the reply omits it.
             */
            private List<BasicUnitBean> basicUnit;
            private List<BulkUnitBean> bulkUnit;
            private List<ExtraUnitBean> extraUnit;
            private List<FloatRatioBean> floatRatio;
            private List<MeterUnitBean> meterUnit;

            public List<BasicUnitBean> getBasicUnit() {
                return basicUnit;
            }

            public List<BulkUnitBean> getBulkUnit() {
                return bulkUnit;
            }

            public List<ExtraUnitBean> getExtraUnit() {
                return extraUnit;
            }

            public List<FloatRatioBean> getFloatRatio() {
                return floatRatio;
            }

            public List<MeterUnitBean> getMeterUnit() {
                return meterUnit;
            }

            /**
             * Float ratios are Strings like the units, so any numeric use needs parsing.
             */
            public static class FloatRatioBean implements Serializable {
                private String value;

                public String getValue() {
                    return value;
                }
            }

            /**
             * Has the same single-value shape as the other four element classes, but a separate
             * type. Code handling several lists must treat each type separately or read getValue
             * from each.
             */
            public static class BasicUnitBean implements Serializable {
                private String value;

                public String getValue() {
                    return value;
                }
            }

            public static class BulkUnitBean implements Serializable {
                private String value;

                public String getValue() {
                    return value;
                }
            }

            public static class ExtraUnitBean implements Serializable {
                private String value;

                public String getValue() {
                    return value;
                }
            }

            public static class MeterUnitBean implements Serializable {
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
