/*
 * All three fields are set once by the only constructor, and no setters follow, so an instance
 * does not change after creation; the constructor does not check its arguments, so any of them may
 * be null.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class VideoAvatarListBeen implements Serializable {
    private String headUrl;
    private String nickName;
    private String userId;

    public VideoAvatarListBeen(String headUrl, String nickName, String userId) {
        this.headUrl = headUrl;
        this.nickName = nickName;
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }
}
