// Plain stand-in for the LiteAV live pusher (native video, not rebuilt), written from the app's
// callers. This host has no camera and no video encoder: the preview stays black and startPusher
// answers -1, the SDK's "could not start", logging why. The settings the app makes are kept.
package com.tencent.rtmp;

import android.content.Context;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private TXCloudVideoView preview;
    private boolean mirror;
    private boolean frontCamera = true;
    private int renderRotation;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public int startPusher(String url) {
        Log.w("TXLivePusher", "no camera or video encoder on this host: not pushing to " + url);
        return -1;
    }

    public void stopPusher() {
    }
}
