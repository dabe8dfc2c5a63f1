/*
 * Wraps the after-sales API calls: image uploads, return reasons, order detail, and request,
 * cancel and progress or info lookups. The lookups come in two sets, one calling retail endpoints
 * and one calling market endpoints. Each method fetches the API object from RetrofitClient and
 * returns its Flowable unchanged, holding no state of its own.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.AfterServiceContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class AfterServiceModel implements AfterServiceContract.Model {

    @Override
    public Flowable<AfterServiceUpLoadMoreImgBean> uploadMoreImg(List<MultipartBody.Part> parts) {
        // Both upload methods take the same list of multipart parts and differ only in endpoint
        // and result type, so pick the one whose response bean the caller parses.
        return RetrofitClient.getInstance().getApi().upLoadMoreImg(parts);
    }

    @Override
    public Flowable<AfterServiceUpLoadSingImgBean> uploadSingImg(List<MultipartBody.Part> parts) {
        return RetrofitClient.getInstance().getApi().upLoadSingImg(parts);
    }

    @Override
    public Flowable<ReturnReasonBean> getReturnReason() {
        return RetrofitClient.getInstance().getApi().getReturnReason();
    }

    @Override
    public Flowable<OrderProcessBeen> getAfterServiceRequest(Map<String, Object> map) {
        // The map goes to the API as given, with nothing added, and this generic-sounding method
        // is routed to the retail request endpoint.
        return RetrofitClient.getInstance().getApi().getAfterServiceRequestRetail(map);
    }

    @Override
    public Flowable<ReturnReasonBean> getAfterServiceCancle(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getAfterServiceCancle(map);
    }

    @Override
    public Flowable<OrderProcessBeen> getAfterServiceProgress(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getAfterServiceProgress(map);
    }

    @Override
    public Flowable<OrderDetailInfoBeen> getOrderDetail(String orderId) {
        return RetrofitClient.getInstance().getApi().getOrderDetail(orderId);
    }

    @Override
    public Flowable<OrderProcessBeen> getMarketAfterServiceRequest(Map<String, Object> map) {
        // The market variants mirror the retail ones but call separate endpoints.
        // getMarketAfterServiceInfo returns AfterMarketInfoBean where the retail progress call
        // returns OrderProcessBeen.
        return RetrofitClient.getInstance().getApi().getMarketAfterServiceRequest(map);
    }

    @Override
    public Flowable<ReturnReasonBean> getMarketAfterServiceCancle(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getMarketAfterServiceCancle(map);
    }

    @Override
    public Flowable<AfterMarketInfoBean> getMarketAfterServiceInfo(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getMarketAfterServiceInfo(map);
    }
}
