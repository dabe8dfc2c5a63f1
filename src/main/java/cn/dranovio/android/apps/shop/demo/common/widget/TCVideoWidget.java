package cn.dranovio.android.apps.shop.demo.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A small video window for one co-anchor's stream, with a loading spinner.
 */
public class TCVideoWidget {
    public final TXCloudVideoView videoView;
    private final ProgressBar loading;
    String userID;

    TCVideoWidget(Context context) {
        videoView = new TXCloudVideoView(context);
        loading = new ProgressBar(context);
        loading.setVisibility(View.GONE);
        videoView.addView(loading);
    }

    public void startLoading() {
        videoView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner; the window stays visible only when the stream plays.
     */
    public void stopLoading(boolean playing) {
        loading.setVisibility(View.GONE);
        videoView.setVisibility(playing ? View.VISIBLE : View.GONE);
    }
}
