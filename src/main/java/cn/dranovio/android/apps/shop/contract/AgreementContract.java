/*
 * Declares agreement text requests: one takes a type String and three take none, all typed
 * AgreementBeen.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AgreementBeen;

import io.reactivex.Flowable;

public interface AgreementContract {
    interface Presenter{
        void agreement(String type);
        void privacyAgreement();
        void serviceAgreement();
        void userAgreement();
    }

    interface Model{
        Flowable<AgreementBeen> agreement(String type);
        Flowable<AgreementBeen> privacyAgreement();
        Flowable<AgreementBeen> serviceAgreement();
        Flowable<AgreementBeen> userAgreement();
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);


        /**
         * All four requests share this callback, so the argument's type alone does not show which
         * agreement was asked for.
         */
        void onAgreementSuccess(AgreementBeen agreementBeen);
    }
}
