/*
 * Fetches version information through VersionInfoModel and passes the VersionInfoBean or the error
 * to the attached view, showing loading until one of the two arrives.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.contract.VersionInfoContract;
import cn.dranovio.android.apps.shop.model.VersionInfoModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class VersionInfoPresenter extends BasePresenter<VersionInfoContract.View> implements VersionInfoContract.Presenter {

    /**
     * Created with the presenter and used only by it.
     */
    private VersionInfoContract.Model model = new VersionInfoModel();


    @Override
    public void getVersionInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Takes no arguments, and each call issues a fresh request; calling again while one is
        // pending starts a second subscription rather than reusing the first.
        model.getVersionInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<VersionInfoBean>() {
                    @Override
                    public void accept(VersionInfoBean bean) throws Exception {
                        mView.onVersionInfoSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
