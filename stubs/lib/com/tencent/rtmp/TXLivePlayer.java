// Plain stand-in for the LiteAV live player (native video, not rebuilt), written from the app's
// callers. This host has no video decoder: startPlay answers -1, the SDK's "could not start", logging
// why, and the view stays black. The settings the app makes change nothing.
package com.tencent.rtmp;

import android.content.Context;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public int startPlay(String url, int type) {
        Log.w("TXLivePlayer", "no video decoder on this host: not playing " + url);
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
