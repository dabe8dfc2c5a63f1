/*
 * Declares a contract with three requests, one by order id, one with no arguments and one with a
 * parameter map. Each Presenter method has a Model counterpart returning a Flowable, and each
 * result has its own View success callback.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface PeisongyuanContract {
    interface View extends BaseView{
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void onPeiSongSuccess(PeiSongBeen peiSongBeen);

        void getRefundRreasonSuccess(ReturnReasonBean returnReasonBean);
        /**
         * getRefundRreason and getAfterServiceRequest both yield ReturnReasonBean, so this
         * callback and the one above are what tell the two results apart.
         */
        void getAfterServiceRequestSuccess(ReturnReasonBean returnReasonBean);
    }
    interface Presenter{
        void peiSong(String orderId);

        void getRefundRreason();
        void getAfterServiceRequest(Map<String,Object>params);

    }
    interface  Model{
        /**
         * Counterpart of the Presenter's peiSong under a different name, and the only method here
         * that takes an orderId.
         */
        Flowable<PeiSongBeen> peisongyuan(String orderId);

        Flowable<ReturnReasonBean>getRefundRreason();
        Flowable<ReturnReasonBean>getAfterServiceRequest(Map<String,Object>params);

    }
}
