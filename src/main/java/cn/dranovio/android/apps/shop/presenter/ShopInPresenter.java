/*
 * Sends two kinds of store requests, a category lookup by pid and a license image submission,
 * through one model set up in the instance initializer. Both methods follow the same order: return
 * if no view is attached, show the loading dialog, run the model stream through
 * RxScheduler.Flo_io_main and the view's bindAutoDispose, then call the view's success or onError
 * callback followed by hideLoading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.contract.ShopInContract;
import cn.dranovio.android.apps.shop.model.ShopInModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ShopInPresenter extends BasePresenter<ShopInContract.View> implements ShopInContract.Presenter {
    private ShopInContract.Model model;

    {
        model = new ShopInModel();
    }

    /**
     * indexStatus goes to the model only. The view receives just the returned OneBeen.
     */
    @Override
    public void oneType(String pid, String indexStatus) {
        // Without an attached view nothing is requested and the loading dialog is never shown, so
        // there is nothing to hide later.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.oneType(pid, indexStatus).compose(RxScheduler.<OneBeen>Flo_io_main()).as(mView.<OneBeen>bindAutoDispose()).subscribe(new Consumer<OneBeen>() {
            @Override
            public void accept(OneBeen been) throws Exception {
                mView.oneTypeSuccess(been);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                // hideLoading comes after onError as well as after success, so a failed request
                // still closes the dialog opened before the call.
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void licenseImg(String licenseImg) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The licenseImg string goes to the model as given, and the returned LicenseImgBeen is
        // delivered through oneLicenseImgSuccess.
        model.licenseImg(licenseImg).compose(RxScheduler.<LicenseImgBeen>Flo_io_main()).as(mView.<LicenseImgBeen>bindAutoDispose()).subscribe(new Consumer<LicenseImgBeen>() {
            @Override
            public void accept(LicenseImgBeen been) throws Exception {
                mView.oneLicenseImgSuccess(been);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }
}
