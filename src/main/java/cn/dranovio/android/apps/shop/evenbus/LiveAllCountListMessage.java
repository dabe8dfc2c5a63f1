/*
 * Wraps a list of VideoAvatarListBeen. The constructor stores the reference it receives and
 * getmList returns that same reference, so changes the sender makes to the list later show through
 * this message.
 */
package cn.dranovio.android.apps.shop.evenbus;

import java.util.List;

import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;

public class LiveAllCountListMessage {
    private final List<VideoAvatarListBeen> mList;

    public LiveAllCountListMessage(List<VideoAvatarListBeen> mList) {
        this.mList = mList;
    }

    public List<VideoAvatarListBeen> getmList() {
        return mList;
    }
}
