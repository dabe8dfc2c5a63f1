package cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef;

/**
 * One pusher (anchor or co-anchor) of a room: who it is and where its stream plays.
 */
public class PusherInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;
}
