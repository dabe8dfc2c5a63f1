/*
 * Handles order reviews. It uploads one or several images as multipart parts, loads
 * dissatisfaction reasons, submits retail and market reviews, pages the user's own reviews and a
 * shop's reviews in retail and market forms, deletes a review and fetches delivery info. Each
 * method is a one-line hand-off to the shared API client that returns its Flowable. No upload
 * result or other value is stored here.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.contract.OrderRemakeContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class OrderRemakeModel implements OrderRemakeContract.Model {

    @Override
    public Flowable<AfterServiceUpLoadMoreImgBean> uploadMoreImg(List<MultipartBody.Part> parts) {
        // parts is passed exactly as the caller built it. The multi-image and single-image uploads
        // differ only in their endpoint and result bean.
        return RetrofitClient.getInstance().getApi().upLoadMoreImg(parts);
    }

    @Override
    public Flowable<AfterServiceUpLoadSingImgBean> uploadSingImg(List<MultipartBody.Part> parts) {
        return RetrofitClient.getInstance().getApi().upLoadSingImg(parts);
    }

    @Override
    public Flowable<DissatisfiedReasonBean> getDissatisfied() {
        return RetrofitClient.getInstance().getApi().getDissatisfied();
    }

    @Override
    public Flowable<DissatisfiedReasonBean> getRemakeRetail(Map<String, Object> map) {
        // The retail and market review submissions both take a map built by the caller and both
        // return DissatisfiedReasonBean.
        return RetrofitClient.getInstance().getApi().getRemakeRetail(map);
    }

    @Override
    public Flowable<PeiSongBeen> getPeisongInfo(String id) {
        // Delivery info uses peisong, the same call that PeiSongModel.peisongyuan makes.
        return RetrofitClient.getInstance().getApi().peisong(id);
    }

    @Override
    public Flowable<DissatisfiedReasonBean> getRemakeMarket(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getRemakeMarket(map);
    }

    @Override
    public Flowable<MyRemakeListRetailBean> getMyRemakeListRetail(String limit, int page) {
        // The API takes page before limit, the reverse of this method's parameters. Keep the swap
        // when editing either signature.
        return RetrofitClient.getInstance().getApi().getMyRemakeListRetail(page, limit);
    }

    @Override
    public Flowable<MyRemakeListMarketBean> getMyRemakeListMarket(String limit, int page) {
        // Uses the same page-before-limit swap as the retail list above.
        return RetrofitClient.getInstance().getApi().getMyRemakeListMarket(page, limit);
    }

    @Override
    public Flowable<MyRemakeListMarketBean> getDeleteRemake(String replyId, int type) {
        // replyId and type are forwarded unchanged. Note that the result reuses the market list
        // bean.
        return RetrofitClient.getInstance().getApi().getDeleteRemake(replyId, type);
    }

    @Override
    public Flowable<ShopRemakeListRetailBean> getShopRemakeRetail(Map<String, Object> params) {
        // Shop review lists take a params map instead of separate limit and page values, so the
        // paging keys go inside the map.
        return RetrofitClient.getInstance().getApi().getShopRemakeRetail(params);
    }

    @Override
    public Flowable<ShopRemakeListMarketBean> getShopRemakeMarket(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getShopRemakeMarket(params);
    }
}
