// Plain stand-in for the LiteAV live pusher (native video, not rebuilt), written from the app's
// callers. This host has no camera and no video encoder: the preview stays black and startPusher
// answers -1, the SDK's "could not start", logging why. The settings the app makes change nothing.
package com.tencent.rtmp;

import android.content.Context;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void switchCamera() {
    }

    public int startPusher(String url) {
        Log.w("TXLivePusher", "no camera or video encoder on this host: not pushing to " + url);
        return -1;
    }

    public void stopPusher() {
    }
}
