/*
 * Model behind shop-in applications. Each of its three methods is a single call through the shared
 * RetrofitClient singleton and returns that call's Flowable untouched. Nothing is cached, checked
 * or scheduled here: the request runs only once a caller subscribes, on whatever schedulers the
 * caller applies.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ApplyShopInBeen;
import cn.dranovio.android.apps.shop.bean.BankCardBeen;
import cn.dranovio.android.apps.shop.bean.EleContractMakeBeen;
import cn.dranovio.android.apps.shop.contract.ApplyShopInContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Shop-in application: businesschecking, getBankCard and eleContractMake, each value forwarded in
 * the order the API declares.
 */
public class ApplyShopInModel implements ApplyShopInContract.Model {
    @Override
    public Flowable<ApplyShopInBeen> applySubmit(String idcard, String offlineShopName, String wholeAddress, String invCode, String lat, String lng,
                                                 String storeName, String storeMaster, String storeQualificationsImg, String storeCategory, String storeAddress,
                                                 String storePhone, String storeQualificationsNum, String storeQualificationsName, String storeQualificationsExpire,
                                                 String idcardBackImg, String idcardFrontImg, String qsImg, String bankCard, String bankOpenName, String bankName,
                                                 String bankBranch, String bdName, String bdPhone, String signStatus, String bdContent, String storeLogo,
                                                 String categoryId, String storeCurrentAddress, String intro, String salecate, String frontDoorPhoto, String inStorePhoto) {
        // Thirty-three string arguments are forwarded in declared order. Since they all share one
        // type, the compiler cannot catch a transposed pair such as lat and lng, so any edit here
        // must mirror the API signature one to one.
        return RetrofitClient.getInstance().getApi().businesschecking(idcard, offlineShopName, wholeAddress, invCode, lat, lng,
                storeName, storeMaster, storeQualificationsImg, storeCategory, storeAddress,
                storePhone, storeQualificationsNum, storeQualificationsName, storeQualificationsExpire,
                idcardBackImg, idcardFrontImg, qsImg, bankCard, bankOpenName, bankName,
                bankBranch, bdName, bdPhone, signStatus, bdContent, storeLogo,
                categoryId, storeCurrentAddress, intro, salecate, frontDoorPhoto, inStorePhoto);
    }

    @Override
    public Flowable<BankCardBeen> idCardSubmit(String bankCardImg) {
        // Despite the method name, the one value sent is bankCardImg and the result type is
        // BankCardBeen.
        return RetrofitClient.getInstance().getApi().getBankCard(bankCardImg);
    }

    @Override
    public Flowable<EleContractMakeBeen> eleContractMake(String contractYear, String storeNum, String telephone, String cardName, String cardCode,
                                                         String customerName, String orgnizationCode, String orgnizationMster, String customerAddress,
                                                         String bankName, String bankCode) {
        // Eleven strings are passed in the order eleContractMake declares, with no null or empty
        // check made before sending.
        return RetrofitClient.getInstance().getApi().eleContractMake(contractYear, storeNum, telephone, cardName, cardCode,
                customerName, orgnizationCode, orgnizationMster, customerAddress, bankName, bankCode);
    }
}
