/*
 * Loads live-room information and push information from a CreateZhiboModel and hands each result
 * to the view. Both methods return early when no view is attached. Otherwise they show the loading
 * indicator and subscribe through the RxScheduler transformer and the view's auto-dispose binding.
 * After calling the view, they hide the indicator in both the success and the error consumer.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.LiveInfoBeen;
import cn.dranovio.android.apps.shop.bean.PushInfoBeen;
import cn.dranovio.android.apps.shop.contract.CreateZhiboContract;
import cn.dranovio.android.apps.shop.model.CreateZhiboModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CreateZhiboPresenter extends BasePresenter<CreateZhiboContract.View>
        implements CreateZhiboContract.Presenter {
    /**
     * A single model shared by both requests for the presenter's lifetime.
     */
    private CreateZhiboContract.Model model = new CreateZhiboModel();

    @Override
    public void liveInfo() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model
                .liveInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<LiveInfoBeen>() {
                            @Override
                            public void accept(LiveInfoBeen liveInfoBeenBaseBean) throws Exception {
                                mView.onLiveInfoSuccess(liveInfoBeenBaseBean);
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

    @Override
    public void pushInfo(boolean is_yijian) {
        // is_yijian is not sent to the model, because pushInfo() takes no arguments; the success
        // consumer captures the flag and hands it back unchanged to onPushInfoSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();
        model
                .pushInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<PushInfoBeen>() {
                            @Override
                            public void accept(PushInfoBeen pushInfoBeenBaseBean) throws Exception {
                                mView.onPushInfoSuccess(pushInfoBeenBaseBean, is_yijian);
                                mView.hideLoading();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the flag is not passed on: onError receives only the
                                // throwable, not is_yijian.
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }
}
