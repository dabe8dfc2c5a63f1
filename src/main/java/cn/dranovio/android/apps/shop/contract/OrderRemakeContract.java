/*
 * Declares the after-sales screens: reason lists, two kinds of after-sales application, single and
 * multiple image upload, the user's own and the merchant's after-sales lists in market and retail
 * forms, deletion, and a delivery progress query. Each Presenter method returns void, and every
 * Model method returns a Flowable of the type its View callback takes. The user's own lists page
 * with a string limit and an int pageNo, while the merchant lists take a map.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 功能:合同
 */

public interface OrderRemakeContract {

    interface View extends BaseView {
        /**
         * 售后接口接口
         *
         * @param dissatisfiedReasonBean
         */
        void onGetDissatisfiedSuccess(DissatisfiedReasonBean dissatisfiedReasonBean);

        /**
         * onGetDissatisfiedSuccess, onGetRemakeMarketSuccess and onGetRemakeRetailSuccess all
         * receive DissatisfiedReasonBean, so the reason list and both applications differ only in
         * which callback fires.
         */
        void onGetRemakeMarketSuccess(DissatisfiedReasonBean dissatisfiedReasonBean);

        void onGetRemakeRetailSuccess(DissatisfiedReasonBean dissatisfiedReasonBean);

        /**
         * 我的售后软件--商圈列表
         *
         * @param myRemakeListMarketBean
         */
        void onGetMyRemakeListMarketSuccess(MyRemakeListMarketBean myRemakeListMarketBean);

        /**
         * 我的售后软件--零售店列表
         *
         * @param myRemakeListRetailBean
         */
        void onGetMyRemakeListRetailSuccess(MyRemakeListRetailBean myRemakeListRetailBean);

        /**
         * 商家售后列表--商圈列表
         *
         * @param shopRemakeListMarketBean
         */
        void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean shopRemakeListMarketBean);

        /**
         * 商家售后列表--零售店列表
         *
         * @param shopRemakeListRetailBean
         */
        void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean shopRemakeListRetailBean);

        /**
         * 删除我的售后
         *
         * @param myRemakeListMarketBean
         */
        void onGetDeleteRemakeSuccess(MyRemakeListMarketBean myRemakeListMarketBean);


        /**
         * /多张图片上传
         */
        void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean upLoadMoreImgBean);

        /**
         * 单张图片上传
         */
        void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean afterServiceUpLoadSingImgBean);

        void getPeisongInfoSuccess(PeiSongBeen peiSongBeen);

        /**
         * This is the single failure callback for all eleven Presenter requests, and it takes only
         * the Throwable, with no request name.
         */
        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        /**
         * The four list requests are the only ones in this contract with isRefresh and isLoadMore
         * flags, and the Model versions do not take those flags.
         */
        void finishRefresh();

        void finishLoadMore();

    }

    interface Presenter {
        /**
         * The reason list takes no argument, while the two applications pass all their fields in a
         * Map<String, Object>.
         */
        void getDissatisfied();
        //情况1--售后申请
        void getRemakeMarket(Map<String, Object> map);
        //情况2--售后申请
        void getRemakeRetail(Map<String, Object> map);
        //公共接口-多张图片上传
        void uploadMoreImg(List<MultipartBody.Part> list);
        //公共接口-单张图片上传
        void uploadSingImg(List<MultipartBody.Part> list);
        //我的售后软件--商圈列表
        void getMyRemakeListMarket(boolean isRefresh, boolean isLoadMore, String limit, int pageNo);
        //我的售后软件--零售店列表
        void getMyRemakeListRetail(boolean isRefresh, boolean isLoadMore, String limit, int pageNo);
        //商家售后列表--商圈列表
        void getShopRemakeMarket(boolean isRefresh, boolean isLoadMore, Map<String, Object> map);
        //商家售后列表--零售店列表
        void getShopRemakeRetail(boolean isRefresh, boolean isLoadMore, Map<String, Object> map);
        //删除我的售后
        void getDeleteRemake(String reply_id, int type);
        //我的售后-配送进度查询
        void getPeisongInfo(String order_id);
    }

    interface Model {
        Flowable<DissatisfiedReasonBean> getDissatisfied();
        Flowable<DissatisfiedReasonBean> getRemakeMarket(Map<String, Object> map);
        Flowable<DissatisfiedReasonBean> getRemakeRetail(Map<String, Object> map);
        /**
         * Both uploads take a List of OkHttp MultipartBody.Part, so the caller builds each part.
         * Single and multiple upload share this parameter type and differ in their result type.
         */
        Flowable<AfterServiceUpLoadMoreImgBean> uploadMoreImg(List<MultipartBody.Part> list);
        Flowable<AfterServiceUpLoadSingImgBean> uploadSingImg(List<MultipartBody.Part> list);
        /**
         * limit and the int pageNo go straight to the Model for both the market and retail
         * lists.
         */
        Flowable<MyRemakeListMarketBean> getMyRemakeListMarket(String limit, int pageNo);
        Flowable<MyRemakeListRetailBean> getMyRemakeListRetail(String limit, int pageNo);
        /**
         * The merchant lists take the whole request as a map, unlike the user's own lists, which
         * take limit and pageNo.
         */
        Flowable<ShopRemakeListMarketBean> getShopRemakeMarket(Map<String, Object> map);
        Flowable<ShopRemakeListRetailBean> getShopRemakeRetail(Map<String, Object> map);
        /**
         * Deleting takes reply_id and type and answers with MyRemakeListMarketBean. This is
         * the market list type that onGetDeleteRemakeSuccess receives.
         */
        Flowable<MyRemakeListMarketBean> getDeleteRemake(String reply_id, int type);
        /**
         * Takes only order_id, and the result reaches the View through getPeisongInfoSuccess.
         */
        Flowable<PeiSongBeen> getPeisongInfo(String order_id);
    }
}
