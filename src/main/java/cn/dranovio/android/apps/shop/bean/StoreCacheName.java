/*
 * Gathers string keys for store, license, account and business-term values as public static
 * fields, grouped by blank lines in that order. The fields are not final, so assigning one changes
 * the key that every reader sees from then on.
 */
package cn.dranovio.android.apps.shop.bean;

public class StoreCacheName {


    /**
     * Store profile keys: address, photos, name, invitation code, liaison contact and address
     * details.
     */
    public static String storeAddress ="store_address";
    public static String storePhoto ="store_photo";
    public static String storeName= "store_name";
    public static String storeInvitationCode ="store_invitation_code";
    public static String storeLiaisonMan  = "store_liaison_man";
    public static String storeLiaisonPhone = "store_liaison_phone";
    public static String storeDoorHeadPhoto = "store_door_head_photo";
    public static String storeAddressInfo = "store_address_info";


    /**
     * License keys: business type, license details and images, period count and cooperation time.
     */
    public static String businessType="business_type";
    public static String licenseName = "license_name";
    public static String legalPerson = "legal_person";
    public static String licenseCode = "license_code";
    public static String licenseAddress = "license_address";
    public static String storePeroidCount = "store_peroid_count";
    public static String licenseImg = "license_img";
    public static String licenseImgOther = "license_img_other";
    public static String storeCooperationTime = "store_cooperation_time";

    /**
     * Account holder keys for identity card data, card validity times and bank details.
     */
    public static String accountName = "account_name";
    public static String accountCardId = "account_card_id";
    public static String accountCardFrontSide = "account_card_front_side";
    public static String accountCardReverseSide = "account_card_reverse_side";
    public static String accountCardStartTime = "account_cardStart_time";
    public static String accountCardEndTime = "account_cardEnd_time";
    public static String accountBankNum = "account_bank_num";
    public static String accountBankPhone = "account_bank_phone";


    /**
     * Business term keys with start and end times, plus the account message key.
     */
    public static String businessTerm = "business_term";
    public static String businessTermtimeStart = "business_term_time_start";
    public static String businessTermtimeEnd = "business_term_time_End";
    public static String accountMessageSynchronizntion = "account_message_synchronizntion";


}
