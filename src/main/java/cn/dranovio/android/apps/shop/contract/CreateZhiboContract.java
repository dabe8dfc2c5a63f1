/*
 * Declares two requests, liveInfo and pushInfo, each matched by a View callback that takes the
 * bean its Model Flowable emits.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.LiveInfoBeen;
import cn.dranovio.android.apps.shop.bean.PushInfoBeen;

import io.reactivex.Flowable;

public interface CreateZhiboContract {
    interface Presenter{
        void liveInfo();
        /**
         * isClose has no place in the Model's pushInfo, which takes no arguments, and it reappears
         * as the second argument of onPushInfoSuccess.
         */
        void pushInfo(boolean isClose);
    }

    interface Model{
        Flowable<LiveInfoBeen> liveInfo();
        Flowable<PushInfoBeen> pushInfo();
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onPushInfoSuccess(PushInfoBeen pushInfoBeen, boolean isClose);

        void onLiveInfoSuccess(LiveInfoBeen liveInfoBeen);
    }
}
