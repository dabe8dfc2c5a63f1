/*
 * Declares one request with no arguments for the message type list. The View callback shares the
 * name getMesTypeList with the Presenter and Model methods, but it receives the MesCenterListBean
 * result rather than starting a request.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.MesCenterListBean;

import io.reactivex.Flowable;

public interface MessageCenterContract {

    interface View extends BaseView {
        /**
         * 消息列表
         *
         * @param listBean
         */
        void getMesTypeList(MesCenterListBean listBean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getMesTypeList();
    }

    interface Model {
        Flowable<MesCenterListBean> getMesTypeList();
    }

}
