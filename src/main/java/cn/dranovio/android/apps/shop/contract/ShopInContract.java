/*
 * Declares two requests, oneType(pid, indexStatus) yielding OneBeen and licenseImg(img) yielding
 * LicenseImgBeen. Each has a same-named Model method returning a Flowable and its own View success
 * callback.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.OneBeen;

import io.reactivex.Flowable;

public interface ShopInContract {
    interface View extends BaseView{
        void oneTypeSuccess(OneBeen oneBeen);
        void oneLicenseImgSuccess(LicenseImgBeen licenseImgBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void oneType(String pid,String indexStatus);
        void licenseImg(String img);
    }
    interface  Model{
        Flowable<OneBeen> oneType(String pid, String indexStatus);
        Flowable<LicenseImgBeen> licenseImg(String img);
    }
}
