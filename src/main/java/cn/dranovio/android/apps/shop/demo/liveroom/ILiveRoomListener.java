package cn.dranovio.android.apps.shop.demo.liveroom;

import android.os.Bundle;

import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef.PusherInfo;

import java.util.List;

/**
 * Callbacks of a live room to the screen that entered it (the anchor's CreatePusherActivity or a
 * viewer's VideoActivity).
 */
public interface ILiveRoomListener {
    void onGetPusherList(List<PusherInfo> pusherList);

    void onPusherJoin(PusherInfo pusherInfo);

    void onPusherQuit(PusherInfo pusherInfo);

    void onRecvJoinPusherRequest(String userID, String userName, String userAvatar);

    void onRecvPKRequest(String userID, String userName, String userAvatar, String streamUrl);

    void onRecvPKFinishRequest(String userID);

    void onKickOut();

    void onRecvRoomTextMsg(String userID, String userName, String userAvatar, String levelInfo, String text);

    void onRecvRoomCustomMsg(String userID, String userName, String userAvatar, String levelInfo, String cmd, String message);

    void onRoomClosed(String roomID);

    void onDebugLog(String line);

    void onError(int errorCode, String errorMsg);

    void onLivePlayEvent(int event, Bundle param);
}
