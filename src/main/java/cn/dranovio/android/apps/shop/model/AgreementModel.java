/*
 * Fetches agreement texts from the API through RetrofitClient. Every method returns a Flowable of
 * AgreementBeen, so callers handle all agreement kinds with one result type.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AgreementBeen;
import cn.dranovio.android.apps.shop.contract.AgreementContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 协议
 */
public class AgreementModel implements AgreementContract.Model {
    @Override
    public Flowable<AgreementBeen> agreement(String value) {
        // Only this method lets the caller choose the agreement by value; the three below call
        // fixed endpoints with no arguments.
        return RetrofitClient.getInstance().getApi().agreement(value);
    }

    @Override
    public Flowable<AgreementBeen> userAgreement() {
        return RetrofitClient.getInstance().getApi().userAgreement();
    }

    @Override
    public Flowable<AgreementBeen> privacyAgreement() {
        return RetrofitClient.getInstance().getApi().privacyAgreement();
    }

    @Override
    public Flowable<AgreementBeen> serviceAgreement() {
        return RetrofitClient.getInstance().getApi().serviceAgreement();
    }
}
