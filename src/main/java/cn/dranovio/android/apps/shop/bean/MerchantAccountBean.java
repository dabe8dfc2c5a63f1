/*
 * Collects merchant account details for a JSON request to /merchant/account. These cover a bank
 * name and card number, identity card images and number, a real name, a reserved mobile,
 * supervisor identity and contact data, a validity range and a verification id. Callers fill it
 * through chained setters. The nested Bean has no fields, so the reply content is not kept in it.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class MerchantAccountBean implements IRequestApi, IRequestType, Serializable {


    /**
     * bankName : string
     * cardFrontSide : string
     * cardNo : string
     * cardReverseSide : string
     * realName : string
     * reservationMobile : string
     * supervisorCardNo : string
     * supervisorEmail : string
     * supervisorFrontSide : string
     * supervisorMobile : string
     * supervisorName : string
     * supervisorReverseSide : string
     * validityEnd : string
     * validityStart : string
     * verifyId : string
     * bankCardNo : string
     */

    private String bankName;
    private String cardFrontSide;
    private String cardNo;
    private String cardReverseSide;
    private String realName;
    private String reservationMobile;
    private String supervisorCardNo;
    private String supervisorEmail;
    private String supervisorFrontSide;
    private String supervisorMobile;
    private String supervisorName;
    private String supervisorReverseSide;

    private String validityEnd;
    private String validityStart;
    private String verifyId;
    /**
     * bankCardNo and cardNo are separate fields, each with its own setter; setting one leaves the
     * other unchanged.
     */
    private String bankCardNo;



    private String address;
    private String birthDay;
    /**
     * id and storeId are ints, so left unset they hold 0 rather than null.
     */
    private int id;
    private String gender;
    private String createTime;
    private String issuedBy;
    private String nation;
    private int storeId;

    /**
     * Every setter here stores the value as given, without trimming or format checks, and returns
     * this. Null or empty strings pass straight through.
     */
    public MerchantAccountBean setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public MerchantAccountBean setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
        return this;
    }

    public MerchantAccountBean setReservationMobile(String reservationMobile) {
        this.reservationMobile = reservationMobile;
        return this;
    }

    /**
     * JSON body type: the request's fields are sent as a JSON object rather than as form fields.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public MerchantAccountBean setCardFrontSide(String cardFrontSide) {
        this.cardFrontSide = cardFrontSide;
        return this;
    }

    public MerchantAccountBean setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public MerchantAccountBean setCardReverseSide(String cardReverseSide) {
        this.cardReverseSide = cardReverseSide;
        return this;
    }

    public MerchantAccountBean setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public MerchantAccountBean setSupervisorCardNo(String supervisorCardNo) {
        this.supervisorCardNo = supervisorCardNo;
        return this;
    }

    public MerchantAccountBean setSupervisorEmail(String supervisorEmail) {
        this.supervisorEmail = supervisorEmail;
        return this;
    }

    public MerchantAccountBean setSupervisorFrontSide(String supervisorFrontSide) {
        this.supervisorFrontSide = supervisorFrontSide;
        return this;
    }

    public MerchantAccountBean setSupervisorMobile(String supervisorMobile) {
        this.supervisorMobile = supervisorMobile;
        return this;
    }

    public MerchantAccountBean setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
        return this;
    }

    public MerchantAccountBean setSupervisorReverseSide(String supervisorReverseSide) {
        this.supervisorReverseSide = supervisorReverseSide;
        return this;
    }

    /**
     * validityStart and validityEnd are free strings; nothing here checks their format or that the
     * start comes before the end.
     */
    public MerchantAccountBean setValidityEnd(String validityEnd) {
        this.validityEnd = validityEnd;
        return this;
    }

    public MerchantAccountBean setValidityStart(String validityStart) {
        this.validityStart = validityStart;
        return this;
    }

    public MerchantAccountBean setVerifyId(String verifyId) {
        this.verifyId = verifyId;
        return this;
    }

    /**
     * Fixed path; no field value is added to it, unlike a path built from a field.
     */
    @Override
    public String getApi() {
        return "/merchant/account";
    }

    public static final class Bean {

    }
}
