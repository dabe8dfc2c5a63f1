package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when the reader reaches the top or the end of the content
 * (the agreement screen unlocks its button at the end).
 */
public class CustomScrollview extends ScrollView {
    private ScrollViewListener listener;

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScrollChangedListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        View content = getChildAt(0);
        if (content != null && t + getHeight() >= content.getMeasuredHeight()) {
            listener.onScrolledToBottom();
        } else if (t == 0) {
            listener.onScrolledToTop();
        }
    }

    public interface ScrollViewListener {
        void onScrolledToTop();

        void onScrolledToBottom();
    }
}
