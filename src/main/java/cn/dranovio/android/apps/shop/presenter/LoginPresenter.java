/*
 * Sends two kinds of request through the model: oneType with a type and relation_id, and
 * licenseImg with a license_name. Each call checks that the view is attached and shows the loading
 * indicator. On the result or the error it calls the matching view method and then hides the
 * indicator.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.contract.ShopInContract;
import cn.dranovio.android.apps.shop.model.ShopInModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter<ShopInContract.View> implements ShopInContract.Presenter {
    /**
     * One model per presenter, used by both requests.
     */
    private ShopInContract.Model model = new ShopInModel();

    @Override
    public void oneType(String type,String relation_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.oneType(type,relation_id).compose(RxScheduler.<OneBeen>Flo_io_main()).as(mView.<OneBeen>bindAutoDispose())
                .subscribe(new Consumer<OneBeen>() {
                    @Override
                    public void accept(OneBeen oneBeen) throws Exception {
                            // If oneTypeSuccess throws, the error consumer receives that exception
                            // and still hides the indicator.
                            mView.oneTypeSuccess(oneBeen);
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
    public void licenseImg(String license_name) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.licenseImg(license_name).compose(RxScheduler.<LicenseImgBeen>Flo_io_main()).as(mView.<LicenseImgBeen>bindAutoDispose())
                .subscribe(new Consumer<LicenseImgBeen>() {
                    @Override
                    public void accept(LicenseImgBeen licenseImgBeen) throws Exception {
                        mView.oneLicenseImgSuccess(licenseImgBeen);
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
