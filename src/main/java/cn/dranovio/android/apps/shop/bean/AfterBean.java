/*
 * Requests after-sale data for one order: the order id goes into the path, and first is the only
 * field of the request itself. The reply's DataBean holds the amount, reason, status codes,
 * images, an address and the goods list, each goods entry with a cartNum that can be changed
 * locally. The nested AddressBean is this file's own type, not the top-level bean of the same
 * name.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class AfterBean implements IRequestApi, IRequestType {
    /**
     * Transient; it only feeds the path in getApi.
     */
    private transient String orderId;
    /**
     * Not transient, so unlike orderId it stays a field of the request.
     */
    private boolean first;

    /**
     * first is true for a first application, false when one is made again.
     */
    public AfterBean(String orderId, boolean first) {
        this.orderId = orderId;
        this.first = first;
    }

    @Override
    public String getApi() {
        // Example: orderId "42" gives NetConfig.ORDER_AFTER + "/42"; a null orderId becomes the
        // text "null" in the path, by string concatenation.
        return NetConfig.ORDER_AFTER + "/" + orderId;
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
             * Resolves to the nested DataBean.AddressBean below, with realname, mobile, specific
             * and three region names.
             */
            private AddressBean address;
            /**
             * Held as a float, which keeps about seven significant digits: 123456.78 is stored as
             * 123456.78125.
             */
            private float afterAmount;
            private List<AfterGoodsListBean> afterGoodsList;
            private List<String> afterImageList;
            private String afterNo;
            private String afterReason;
            /**
             * afterStatus and afterType are plain int codes; nothing in this file maps them to
             * text.
             */
            private int afterStatus;
            private int afterType;
            private String combineOrderId;
            /**
             * createTime and planTime are kept as raw strings, not parsed into dates.
             */
            private String createTime;
            private String orderId;
            private String planTime;
            private String rejectReason;
            private String storeId;
            /**
             * Read through isIsAfterAgain; the request's first flag and this reply flag are
             * separate fields.
             */
            private boolean isAfterAgain;

            public AddressBean getAddress() {
                return address;
            }

            public float getAfterAmount() {
                return afterAmount;
            }

            public List<AfterGoodsListBean> getAfterGoodsList() {
                return afterGoodsList;
            }

            public List<String> getAfterImageList() {
                return afterImageList;
            }

            public String getAfterNo() {
                return afterNo;
            }

            public String getAfterReason() {
                return afterReason;
            }

            public int getAfterStatus() {
                return afterStatus;
            }

            public int getAfterType() {
                return afterType;
            }

            public String getCombineOrderId() {
                return combineOrderId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getPlanTime() {
                return planTime;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public String getStoreId() {
                return storeId;
            }

            public boolean isIsAfterAgain() {
                return isAfterAgain;
            }

            public static class AddressBean implements Serializable {
                private String city;
                private String district;
                private String mobile;
                private String province;
                private String realname;
                private String specific;

                public String getCity() {
                    return city;
                }

                public String getDistrict() {
                    return district;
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
            }

            public static class AfterGoodsListBean implements Serializable {
                /**
                 * cartNum has the only setter in the reply, so a screen can change it per goods
                 * line while goodsNum stays as read.
                 */
                private int cartNum;
                private long goodsId; // sent back with the picked cartNum when the request is committed
                private String goodsName;
                private int goodsNum;
                /**
                 * The price is a string, not a number, and is not parsed here.
                 */
                private String goodsPrice;
                private String goodsSpec;
                private String mainImageUrl;

                public int getCartNum() {
                    return cartNum;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public String getMainImageUrl() {
                    return mainImageUrl;
                }

                public void setCartNum(int cartNum) {
                    this.cartNum = cartNum;
                }
            }
        }
    }
}
