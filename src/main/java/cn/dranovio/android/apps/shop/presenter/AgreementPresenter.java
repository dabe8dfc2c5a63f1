/*
 * Fetches agreement content for the view through four requests that all follow one pattern. Each
 * request returns at once if no view is attached. Otherwise it shows the loading indicator, calls
 * the matching AgreementModel method, and subscribes through RxScheduler.Flo_io_main and the
 * view's bindAutoDispose converter. Every outcome, success or error, ends in hideLoading, so each
 * showLoading is matched by one hide. All four requests deliver an AgreementBeen to the same
 * onAgreementSuccess callback, so the callback itself does not say which request answered.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AgreementBeen;
import cn.dranovio.android.apps.shop.contract.AgreementContract;
import cn.dranovio.android.apps.shop.model.AgreementModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AgreementPresenter extends BasePresenter<AgreementContract.View> implements AgreementContract.Presenter {
    /**
     * Created once per presenter and shared by all four requests.
     */
    private AgreementContract.Model model = new AgreementModel();

    @Override
    public void agreement(String html) {
        // The check comes before showLoading so that no indicator is shown that nothing would
        // later hide. A call made while detached is dropped with no callback.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // html goes to the model as given; the presenter neither checks nor reads it.
        model.agreement(html).compose(RxScheduler.<AgreementBeen>Flo_io_main())
                .as(mView.<AgreementBeen>bindAutoDispose())
                .subscribe(new Consumer<AgreementBeen>() {
                    @Override
                    public void accept(AgreementBeen agreementBeen) throws Exception {
                        // The result reaches the view before hideLoading, so the view still sees
                        // the loading state while it handles the agreement.
                        mView.onAgreementSuccess(agreementBeen);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure goes to the shared onError and then hides the indicator,
                        // mirroring the success branch.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void userAgreement() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as agreement but with no input. If two of these requests run at once, both
        // replies land in onAgreementSuccess in whatever order they complete.
        model.userAgreement().compose(RxScheduler.<AgreementBeen>Flo_io_main())
                .as(mView.<AgreementBeen>bindAutoDispose())
                .subscribe(new Consumer<AgreementBeen>() {
                    @Override
                    public void accept(AgreementBeen agreementBeen) throws Exception {
                        mView.onAgreementSuccess(agreementBeen);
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

    @Override
    public void privacyAgreement() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // privacyAgreement and serviceAgreement repeat this flow exactly; only the model method
        // called differs.
        model.privacyAgreement().compose(RxScheduler.<AgreementBeen>Flo_io_main())
                .as(mView.<AgreementBeen>bindAutoDispose())
                .subscribe(new Consumer<AgreementBeen>() {
                    @Override
                    public void accept(AgreementBeen agreementBeen) throws Exception {
                        mView.onAgreementSuccess(agreementBeen);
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

    @Override
    public void serviceAgreement() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.serviceAgreement().compose(RxScheduler.<AgreementBeen>Flo_io_main())
                .as(mView.<AgreementBeen>bindAutoDispose())
                .subscribe(new Consumer<AgreementBeen>() {
                    @Override
                    public void accept(AgreementBeen agreementBeen) throws Exception {
                        mView.onAgreementSuccess(agreementBeen);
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
}
