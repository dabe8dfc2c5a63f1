package cn.dranovio.android.apps.shop.demo.common.widget;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool of the small video windows, one per co-anchor, at most three at a time.
 */
public class TCVideoWidgetList {
    private static final int MAX_WIDGETS = 3;
    private final Activity activity;
    private final View.OnClickListener clickListener;
    private final List<TCVideoWidget> widgets = new ArrayList<>();

    public TCVideoWidgetList(Activity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * The window of userID: its own if it has one, else a free one; null when all are taken.
     */
    public TCVideoWidget applyVideoView(String userID) {
        for (TCVideoWidget widget : widgets) {
            if (userID.equalsIgnoreCase(widget.userID)) {
                return widget;
            }
        }
        for (TCVideoWidget widget : widgets) {
            if (widget.userID == null) {
                widget.userID = userID;
                return widget;
            }
        }
        if (widgets.size() >= MAX_WIDGETS) {
            return null;
        }
        TCVideoWidget widget = new TCVideoWidget(activity);
        widget.userID = userID;
        widget.videoView.setOnClickListener(clickListener);
        widgets.add(widget);
        return widget;
    }

    public void recycleVideoView(String userID) {
        for (TCVideoWidget widget : widgets) {
            if (userID.equalsIgnoreCase(widget.userID)) {
                widget.userID = null;
                widget.stopLoading(false);
            }
        }
    }

    public void recycleVideoView() {
        for (TCVideoWidget widget : widgets) {
            widget.userID = null;
            widget.stopLoading(false);
        }
    }
}
