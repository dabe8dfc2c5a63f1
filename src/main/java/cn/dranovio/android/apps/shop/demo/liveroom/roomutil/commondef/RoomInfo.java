package cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef;

/**
 * A live room's members as the room lists them.
 */
public class RoomInfo {

    /**
     * One viewer of a room.
     */
    public static class Audience {
        public String userID;
        public String userName;
        public String userAvatar;

        public Audience(String userID, String userName, String userAvatar) {
            this.userID = userID;
            this.userName = userName;
            this.userAvatar = userAvatar;
        }
    }
}
