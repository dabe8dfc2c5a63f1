package cn.dranovio.android.apps.shop.video;

import com.tencent.rtmp.TXLivePusher;

/**
 * The anchor's beauty settings (smoothing level, whitening, filter) for one pusher, as
 * the beauty panel sets them. The LiteAV pusher stand-in renders no video and has no beauty
 * filter, so the settings are kept here for the pusher rather than applied to a picture.
 */
public class PusherBeautyKit {
    private final TXLivePusher pusher;
    private int beautyLevel;
    private int whitenessLevel;
    private int filterIndex;

    public PusherBeautyKit(TXLivePusher pusher) {
        this.pusher = pusher;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setFilter(int index) {
        filterIndex = index;
    }
}
