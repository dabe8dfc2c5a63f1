package cn.dranovio.android.apps.shop.demo.liveroom.roomutil.login;

/**
 * Posted (sticky) by TCUserMgr once the user is signed in to the room chat; the live screens enter
 * their room when they receive it.
 */
public class JoinRoomSuccessEvent {
}
