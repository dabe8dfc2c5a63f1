/*
 * Supplies a live room screen: live info for a video id, getLiveImLogin for a room and type, the
 * room's goods list, adding a good to the cart with the room attached, and getLiveRoomFocus and
 * getLiveRoomZan. Each method maps to one API call and returns its Flowable unchanged. No state is
 * kept between calls.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.VideoInfoBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.contract.VideoInfoContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class VideoInfoModel implements VideoInfoContract.Model {
    @Override
    public Flowable<VideoInfoBeen> videoInfo(String videoId) {
        return RetrofitClient.getInstance().getApi().getLiveInfo(videoId);
    }

    @Override
    public Flowable<LogininfoBean> getLiveImLogin(String liveRoomId, String type) {
        return RetrofitClient.getInstance().getApi().getLiveImLogin(liveRoomId,type);
    }

    @Override
    public Flowable<VideoRoomGoodListBeen> videoRoomGoodList(String liveRoomId) {
        return RetrofitClient.getInstance().getApi().videoRoomGoodList(liveRoomId);
    }

    /**
     * Uses the six-argument confirmGood, which adds relationType and liveRoomId to the four arguments the
     * other cart models send.
     */
    @Override
    public Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum, String relationType, String liveRoomId) {
        return RetrofitClient.getInstance().getApi().confirmGood(isNew,uniqueId,productId,cartNum,relationType,liveRoomId);
    }

    @Override
    public Flowable<VideoRoomGoodListBeen> getLiveRoomFocus(String liveRoomId) {
        // getLiveRoomFocus and getLiveRoomZan both yield VideoRoomGoodListBeen, the same type as
        // the goods list call, so callers read all three results through one type.
        return RetrofitClient.getInstance().getApi().getLiveRoomFocus(liveRoomId);
    }

    @Override
    public Flowable<VideoRoomGoodListBeen> getLiveRoomZan(String liveRoomId) {
        return RetrofitClient.getInstance().getApi().getLiveRoomZan(liveRoomId);
    }
}
