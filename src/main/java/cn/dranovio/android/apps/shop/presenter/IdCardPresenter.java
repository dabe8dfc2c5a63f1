/*
 * Sends two image strings to the model in one request, shows a loading indicator while it runs,
 * and reports the result or the error to the view.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.contract.IdCardContract;
import cn.dranovio.android.apps.shop.model.IdCardModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Presenter for submitting the two ID card images; each call sends one request.
 */
public class IdCardPresenter extends BasePresenter<IdCardContract.View> implements IdCardContract.Presenter {
    private IdCardContract.Model model = new IdCardModel();

    @Override
    public void idCardSubmit(String infoImg, String emblemImg) {
        // If the view has gone, nothing is sent and no indicator is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.idCardSubmit(infoImg, emblemImg).compose(RxScheduler.<IdCardBeen>Flo_io_main()).as(mView.<IdCardBeen>bindAutoDispose())
                .subscribe(new Consumer<IdCardBeen>() {
                    @Override
                    public void accept(IdCardBeen idCardBeen) throws Exception {
                        mView.onIdCardSuccess(idCardBeen);
                        // The indicator is hidden after the result is delivered, and the error
                        // consumer does the same, so either outcome clears it.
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
