/*
 * Declares live setup calls: creating a pusher and an IM group, IM login, updating goods price and
 * stock, ending the video and listing a room's goods. Presenter and Model methods share names and
 * parameters. The View has one success callback per Presenter method, typed by the matching Model
 * Flowable.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.CreatePusherBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.bean.VideoEndBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;

import io.reactivex.Flowable;

public interface CreatePusherContract {
    interface Presenter{
        /**
         * createImGroup and getLiveImLogin take the same liveId and type and both emit
         * LogininfoBean, so only the callbacks onCreateImGroupSuccess and onLiveImLoginSuccess
         * separate their results.
         */
        void createImGroup(String liveId, String type);
        void createPusher(String liveCover, String title);
        void getLiveImLogin(String liveId, String type);
        /**
         * Prices and stock are passed as Strings, so this interface fixes no number format for
         * them.
         */
        void updateNumPrice(String goodsId, String marketPrice, String stock, String discountPrice);
        void videoEnd();
        void videoRoomGoodList(String roomId);
    }

    interface Model{
        Flowable<LogininfoBean> createImGroup(String liveId, String type);
        Flowable<CreatePusherBeen> createPusher(String liveCover, String title);
        Flowable<LogininfoBean> getLiveImLogin(String liveId, String type);
        Flowable<UpdateNumPriceBeen> updateNumPrice(String goodsId, String marketPrice, String stock, String discountPrice);
        Flowable<VideoEndBeen> videoEnd();
        Flowable<VideoRoomGoodListBeen> videoRoomGoodList(String roomId);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onVideoRoomGoodListSuccess(VideoRoomGoodListBeen videoRoomGoodListBeen);

        void onCreatePusherSuccess(CreatePusherBeen createPusherBeen);

        void onLiveImLoginSuccess(LogininfoBean logininfoBean);

        void onVideoEndSuccess(VideoEndBeen videoEndBeen);

        void onUpdateNumPriceSuccess(UpdateNumPriceBeen updateNumPriceBeen);

        void onCreateImGroupSuccess(LogininfoBean logininfoBean);
    }
}
