/*
 * Declares the roles for fetching version information: getVersionInfo takes no arguments in the
 * Model or the Presenter. The View receives the VersionInfoBean through onVersionInfoSuccess, with
 * loading and error hooks from BaseView.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;

import io.reactivex.Flowable;

public interface VersionInfoContract {
    interface Model {
        Flowable<VersionInfoBean> getVersionInfo();
    }

    interface Presenter {
        void getVersionInfo();
    }

    interface View extends BaseView {

        void onVersionInfoSuccess(VersionInfoBean beans);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
