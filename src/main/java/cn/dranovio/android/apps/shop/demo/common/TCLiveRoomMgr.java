package cn.dranovio.android.apps.shop.demo.common;

import android.app.Activity;

import cn.dranovio.android.apps.shop.demo.liveroom.LiveRoom;

/**
 * Holds the app's one LiveRoom, made on first use.
 */
public class TCLiveRoomMgr {
    private static LiveRoom liveRoom;

    public static synchronized LiveRoom getLiveRoom(Activity activity) {
        if (liveRoom == null) {
            liveRoom = new LiveRoom(activity);
        }
        return liveRoom;
    }
}
