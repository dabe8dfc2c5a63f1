/*
 * Holds a room-message sender's id, nickname and picture; the constructor sets all three, and the
 * public fields stay writable afterwards.
 */
package cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im;

/**
 * Sender of a room message.
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String headpic;

    public TCSimpleUserInfo(String userid, String nickname, String headpic) {
        this.userid = userid;
        this.nickname = nickname;
        this.headpic = headpic;
    }
}
