/*
 * Fetches a result object from an ExmineModel and passes it to the view's onJieGuo, or passes the
 * error to onError. The call is skipped when no view is attached. Otherwise the loading indicator
 * is shown first and hidden in both consumers, after the view callback has run.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.contract.ExaminContract;
import cn.dranovio.android.apps.shop.model.ExmineModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ExminPresenter extends BasePresenter<ExaminContract.View>
        implements ExaminContract.Presenter {
    private ExaminContract.Model model = new ExmineModel();

    @Override
    public void forJieGuo() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // getjieguo() takes no arguments, so each call sends the model the same request and
        // nothing from the caller shapes it.
        model
                .getjieguo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<GetJieguoBeen>() {
                            @Override
                            public void accept(GetJieguoBeen bean) throws Exception {
                                mView.onJieGuo(bean);
                                mView.hideLoading();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }
}
