/*
 * Declares the roles for one confirm order request. The Model and the Presenter both take userId
 * and then goodId as Strings, and the View receives the XFDConfirmOrderBeen through
 * onXfdConfirmOrderSuccess.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.XFDConfirmOrderBeen;

import io.reactivex.Flowable;

public interface XFDConfirmOrderContract {
    interface Model {
        Flowable<XFDConfirmOrderBeen> xfdConfirmOrder(String userId,String goodId);
    }

    interface Presenter {
        void xfdConfirmOrder(String userId,String goodId);
    }

    interface View extends BaseView {
        void onXfdConfirmOrderSuccess(XFDConfirmOrderBeen been);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
