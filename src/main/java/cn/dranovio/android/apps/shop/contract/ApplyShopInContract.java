package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ApplyShopInBeen;
import cn.dranovio.android.apps.shop.bean.BankCardBeen;
import cn.dranovio.android.apps.shop.bean.EleContractMakeBeen;

import io.reactivex.Flowable;

/**
 * Contract for the last page of the shop-in wizard: the application itself, reading a bank card
 * image and making the electronic contract.
 */
public interface ApplyShopInContract {
    interface Model {
        Flowable<ApplyShopInBeen> applySubmit(String idcard, String offlineShopName, String wholeAddress, String invCode, String lat, String lng,
                                              String storeName, String storeMaster, String storeQualificationsImg, String storeCategory, String storeAddress,
                                              String storePhone, String storeQualificationsNum, String storeQualificationsName, String storeQualificationsExpire,
                                              String idcardBackImg, String idcardFrontImg, String qsImg, String bankCard, String bankOpenName, String bankName,
                                              String bankBranch, String bdName, String bdPhone, String signStatus, String bdContent, String storeLogo,
                                              String categoryId, String storeCurrentAddress, String intro, String salecate, String frontDoorPhoto, String inStorePhoto);

        Flowable<BankCardBeen> idCardSubmit(String bankCardImg);

        Flowable<EleContractMakeBeen> eleContractMake(String contractYear, String storeNum, String telephone, String cardName, String cardCode,
                                                      String customerName, String orgnizationCode, String orgnizationMster, String customerAddress,
                                                      String bankName, String bankCode);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onApplySubmitSuccess(ApplyShopInBeen been);

        void onBankCardSuccess(BankCardBeen been);

        void onEleContractMakeSuccess(EleContractMakeBeen been);
    }

    interface Presenter {
        void applySubmit(String idcard, String offlineShopName, String wholeAddress, String invCode, String lat, String lng,
                         String storeName, String storeMaster, String storeQualificationsImg, String storeCategory, String storeAddress,
                         String storePhone, String storeQualificationsNum, String storeQualificationsName, String storeQualificationsExpire,
                         String idcardBackImg, String idcardFrontImg, String qsImg, String bankCard, String bankOpenName, String bankName,
                         String bankBranch, String bdName, String bdPhone, String signStatus, String bdContent, String storeLogo,
                         String categoryId, String storeCurrentAddress, String intro, String salecate, String frontDoorPhoto, String inStorePhoto);

        void idCardSubmit(String bankCardImg);

        void eleContractMake(String contractYear, String storeNum, String telephone, String cardName, String cardCode,
                             String customerName, String orgnizationCode, String orgnizationMster, String customerAddress,
                             String bankName, String bankCode);
    }
}
