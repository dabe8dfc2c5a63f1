/*
 * Submits a merchant's shop entry application, requests bank card data and asks for an electronic
 * contract, each through ApplyShopInModel. Every method skips the call when no view is attached.
 * Otherwise it shows the loading indicator, subscribes via RxScheduler.Flo_io_main and the view's
 * bindAutoDispose, and on either outcome reports to the view and then hides the indicator. Each
 * request has its own success callback (onApplySubmitSuccess, onBankCardSuccess,
 * onEleContractMakeSuccess), while all failures share onError.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ApplyShopInBeen;
import cn.dranovio.android.apps.shop.bean.BankCardBeen;
import cn.dranovio.android.apps.shop.bean.EleContractMakeBeen;
import cn.dranovio.android.apps.shop.contract.ApplyShopInContract;
import cn.dranovio.android.apps.shop.model.ApplyShopInModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ApplyShopInPresenter extends BasePresenter<ApplyShopInContract.View> implements ApplyShopInContract.Presenter {

    /**
     * One model instance reused by all three requests.
     */
    private ApplyShopInContract.Model model = new ApplyShopInModel();

    /**
     * Takes 33 String parameters and forwards them by position to model.applySubmit in the same
     * order. Because every one is a String, swapping two arguments still compiles, so a change
     * here must be matched in the contract, the model and every caller.
     */
    @Override
    public void applySubmit(String relationshipName, String storeName, String storePic, String storeMobile, String storeAddress,
                            String storeCardPic1, String storeCardPic2, String storeSayPic, String storeYyzzPic,String channelNo,String operatorId,
                            String legalPerson, String  legalPersonMobile, String  tradeNum, String  licenseNum,
                            String  licenseAddress, String  baseUserId, String  openBankName,String  bankCardNo,
                            String  bankCardImgUrl1, String  bankCardImgUrl2, String  legalPersonIdFront, String  legalPersonIdBack,
                            String  shopId, String  identity, String  outletsId, String  lat,
                            String  lng, String  storeNo, String  storeFace1, String  storeFace2, String agreementCardImage,String storeCode) {
        // Returns before showLoading, so a detached view is never left with an indicator nobody
        // hides.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Every value, including lat and lng, is passed as given with no parsing or checks, so
        // empty or null strings reach the model unchanged.
        model.applySubmit(relationshipName,  storeName,  storePic,  storeMobile,  storeAddress,
                 storeCardPic1,  storeCardPic2,  storeSayPic,  storeYyzzPic, channelNo,  operatorId,
                 legalPerson,   legalPersonMobile,   tradeNum,   licenseNum,
                 licenseAddress,   baseUserId,   openBankName,  bankCardNo,
                 bankCardImgUrl1,   bankCardImgUrl2,   legalPersonIdFront,   legalPersonIdBack,
                 shopId,   identity,   outletsId,   lat,   lng,   storeNo,
                 storeFace1,   storeFace2,   agreementCardImage, storeCode).compose(RxScheduler.<ApplyShopInBeen>Flo_io_main())
                .as(mView.<ApplyShopInBeen>bindAutoDispose())
                .subscribe(new Consumer<ApplyShopInBeen>() {
                    @Override
                    public void accept(ApplyShopInBeen applyShopInBeen) throws Exception {
                        // The reply goes to the view first; hideLoading follows in both branches.
                        mView.onApplySubmitSuccess(applyShopInBeen);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * bankType is the only input; the reply arrives as a BankCardBeen at onBankCardSuccess.
     */
    @Override
    public void idCardSubmit(String bankType) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.idCardSubmit(bankType).compose(RxScheduler.<BankCardBeen>Flo_io_main())
                .as(mView.<BankCardBeen>bindAutoDispose())
                .subscribe(new Consumer<BankCardBeen>() {
                    @Override
                    public void accept(BankCardBeen bankCardBeen) throws Exception {
                        mView.onBankCardSuccess(bankCardBeen);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Eleven contract fields, including two ID card image references, are forwarded in order to
     * model.eleContractMake. As with applySubmit, only the order links the caller's values to the
     * model's parameters.
     */
    @Override
    public void eleContractMake(String allianceid, String storename, String contactName, String storeAddress, String bankAccount, String bankName, String depositBankName, String idCard, String signPlace, String cardIdPic1, String cardIdPic2) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.eleContractMake(allianceid, storename, contactName, storeAddress, bankAccount, bankName, depositBankName, idCard, signPlace, cardIdPic1, cardIdPic2).compose(RxScheduler.<EleContractMakeBeen>Flo_io_main())
                .as(mView.<EleContractMakeBeen>bindAutoDispose())
                .subscribe(new Consumer<EleContractMakeBeen>() {
                    @Override
                    public void accept(EleContractMakeBeen eleContractMakeBeen) throws Exception {
                        mView.onEleContractMakeSuccess(eleContractMakeBeen);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure here lands in the same onError as the other two requests, so
                        // that callback alone does not show which request failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
