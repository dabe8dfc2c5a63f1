// Stand-in for the LiteAV SDK's pusher settings, written from the app's callers: it keeps the values set.
package com.tencent.rtmp;

public class TXLivePushConfig {
    int videoEncodeGop = 3;
    int homeOrientation = 1;

    public void setVideoEncodeGop(int seconds) {
        videoEncodeGop = seconds;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }
}
