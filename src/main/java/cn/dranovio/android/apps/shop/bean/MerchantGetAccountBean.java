/*
 * Requests the merchant's account details. It carries no parameters of its own, only the endpoint
 * from NetConfig.MERCHANT_GET_ACCOUNT and a JSON body type. The reply is read into Bean, whose
 * data field holds a DataBean of string values covering a bank card, identity card sides, a
 * supervisor's details and a validity range, with msg and status beside it.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;

public class MerchantGetAccountBean implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return NetConfig.MERCHANT_GET_ACCOUNT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Bean and DataBean have only getters and no constructor arguments, so their values can arrive
     * only through reflection or serialization. getData returns null if data was never filled, so
     * callers should check it before reading any field.
     */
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
            private String bankCardNo;
            private String bankName;
            private String cardFrontSide;
            private String cardNo;
            private String cardReverseSide;
            private String realName;
            private String reservationMobile;
            private String supervisorCardNo;
            private String supervisorFrontSide;
            private String supervisorMobile;
            private String supervisorName;
            private String supervisorReverseSide;
            /**
             * validityStart and validityEnd are plain Strings with no format fixed here, so any
             * date comparison needs the caller to parse them first.
             */
            private String validityEnd;
            private String validityStart;

            public String getBankCardNo() {
                return bankCardNo;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCardFrontSide() {
                return cardFrontSide;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardReverseSide() {
                return cardReverseSide;
            }

            public String getRealName() {
                return realName;
            }

            public String getReservationMobile() {
                return reservationMobile;
            }

            public String getSupervisorCardNo() {
                return supervisorCardNo;
            }

            public String getSupervisorFrontSide() {
                return supervisorFrontSide;
            }

            public String getSupervisorMobile() {
                return supervisorMobile;
            }

            public String getSupervisorName() {
                return supervisorName;
            }

            public String getSupervisorReverseSide() {
                return supervisorReverseSide;
            }

            public String getValidityEnd() {
                return validityEnd;
            }

            public String getValidityStart() {
                return validityStart;
            }
        }
    }
}
