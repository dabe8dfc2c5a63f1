/*
 * Declares after-sale calls for return reasons, requests, cancellations, progress, order detail
 * and image uploads, plus a parallel set prefixed Market. Every Presenter method has a Model
 * method with the same name and parameters that returns a Flowable. The View has one success
 * callback per request, taking the type that Flowable emits.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface AfterServiceContract {

    interface Model {

        Flowable<ReturnReasonBean> getReturnReason ();

        /**
         * Request and progress both emit OrderProcessBeen, so the payload type alone does not show
         * which call answered; the separate View callbacks do.
         */
        Flowable<OrderProcessBeen> getAfterServiceRequest (Map<String, Object> params);

        /**
         * Cancellation emits ReturnReasonBean, the same type as getReturnReason, and this
         * interface fixes no keys for the params map.
         */
        Flowable<ReturnReasonBean> getAfterServiceCancle (Map<String, Object> params);

        Flowable<OrderDetailInfoBeen> getOrderDetail (String orderId);

        Flowable<OrderProcessBeen> getAfterServiceProgress (Map<String, Object> params);

        /**
         * Both upload methods take OkHttp multipart parts that the caller builds, share one
         * parameter list and differ in their response bean.
         */
        Flowable<AfterServiceUpLoadSingImgBean> uploadSingImg (List<MultipartBody.Part> partList);

        Flowable<AfterServiceUpLoadMoreImgBean> uploadMoreImg (List<MultipartBody.Part> partList);

        /**
         * The Market methods mirror the request and cancel calls above with their own Model
         * entries; info returns AfterMarketInfoBean, which no non-Market method uses.
         */
        Flowable<AfterMarketInfoBean> getMarketAfterServiceInfo (Map<String, Object> params);

        Flowable<OrderProcessBeen> getMarketAfterServiceRequest (Map<String, Object> params);

        Flowable<ReturnReasonBean> getMarketAfterServiceCancle (Map<String, Object> params);

    }

    interface Presenter {

        void getReturnReason ();

        void getAfterServiceRequest (Map<String, Object> params);

        void getAfterServiceCancle (Map<String, Object> params);

        void getOrderDetail (String orderId);

        void getAfterServiceProgress (Map<String, Object> params);

        void uploadSingImg (List<MultipartBody.Part> partList);

        void uploadMoreImg (List<MultipartBody.Part> partList);

        void getMarketAfterServiceInfo (Map<String, Object> params);

        void getMarketAfterServiceRequest (Map<String, Object> params);

        void getMarketAfterServiceCancle (Map<String, Object> params);

    }

    interface View extends BaseView {
        void showLoading ();

        void hideLoading ();

        void onError (Throwable t);

        void getReturnReasonSuccess (ReturnReasonBean returnReasonBean);

        void getAfterServiceRequestSuccess ( OrderProcessBeen orderProcessBeen );

        void getAfterServiceCancleSuccess ( ReturnReasonBean returnReasonBean );

        void getOrderDetailSuccess (OrderDetailInfoBeen orderDetailInfoBeen);

        void getAfterServiceProgressSuccess ( OrderProcessBeen orderProcessBeen );

        void onUploadSingImgSuccess (AfterServiceUpLoadSingImgBean afterServiceUpLoadSingImgBean);

        void onUploadMoreImgSuccess (AfterServiceUpLoadMoreImgBean uploadMoreImgBean);

        void getMarketAfterServiceInfoSucces (AfterMarketInfoBean afterMarketInfoBean);

        void getMarketAfterServiceRequestSucces (OrderProcessBeen orderProcessBeen);

        void getMarketAfterServiceCancleSucces (ReturnReasonBean returnReasonBean);

    }

}
