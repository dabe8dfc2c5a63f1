/*
 * Declares the model, presenter and view roles for a live video room: room details, its goods
 * list, an IM login for the live, following and liking the room, and adding a good to the cart.
 * Each Presenter method has the same parameters as its Model counterpart and returns void. The
 * View gets the resulting bean through a matching callback, besides the loading and error hooks.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.VideoInfoBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;

import io.reactivex.Flowable;

public interface VideoInfoContract {
    interface Model {
        Flowable<VideoInfoBeen> videoInfo(String id);
        Flowable<VideoRoomGoodListBeen> videoRoomGoodList(String id);
        /**
         * liveId and loginType are sent together, in this order.
         */
        Flowable<LogininfoBean> getLiveImLogin(String liveId, String loginType);
        /**
         * Focus and Zan each take a roomId and return VideoRoomGoodListBeen, the same type as
         * videoRoomGoodList, so onLiveRoomFocusSuccess and onLiveRoomZanSuccess receive that bean
         * too.
         */
        Flowable<VideoRoomGoodListBeen> getLiveRoomFocus(String roomId);
        Flowable<VideoRoomGoodListBeen> getLiveRoomZan(String roomId);
        /**
         * Adds relationType and roomId to the usual four cart arguments, so an add made from a live
         * room also sends the relation type and the room.
         */
        Flowable<ConfirmGoodBeen> addCar(String isNew,
                                         String uniqueId,
                                         String productId,
                                         String num,
                                         String relationType,
                                         String roomId);
    }

    interface Presenter {
        void videoInfo(String id);
        void videoRoomGoodList(String id);
        void getLiveImLogin(String liveId, String loginType);

        void getLiveRoomFocus(String roomId);
        void getLiveRoomZan(String roomId);
        /**
         * Takes six positional Strings in the Model's order. Unlike the addCar of the other
         * contracts shown, relationType and roomId follow num here.
         */
        void addCar(String isNew,
                    String uniqueId,
                    String productId,
                    String num,
                    String relationType,
                    String roomId);
    }

    interface View extends BaseView {
        void onVideoInfoSuccess(VideoInfoBeen been);
        void onVideoRoomGoodListSuccess(VideoRoomGoodListBeen been);
        void getLiveImLoginSuccess(LogininfoBean been);

        void onLiveRoomFocusSuccess(VideoRoomGoodListBeen been);
        void onLiveRoomZanSuccess(VideoRoomGoodListBeen been);
        void onAddCarSuccess(ConfirmGoodBeen been);

        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(Throwable throwable);
    }
}
