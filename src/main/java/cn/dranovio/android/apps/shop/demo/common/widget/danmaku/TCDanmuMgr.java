package cn.dranovio.android.apps.shop.demo.common.widget.danmaku;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Bullet comments: each one crosses the given container from right to left once.
 */
public class TCDanmuMgr {
    private ViewGroup container;

    public TCDanmuMgr(ViewGroup container) {
        this.container = container;
    }

    public void addDanmu(String headPic, String name, String text) {
        if (container == null) {
            return;
        }
        final TextView item = new TextView(container.getContext());
        item.setTextColor(Color.WHITE);
        item.setText(name + ": " + text);
        container.addView(item);
        item.setTranslationX(container.getWidth());
        item.animate().translationX(-container.getWidth()).setDuration(6000).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    container.removeView(item);
                }
            }
        }).start();
    }

    public void destroy() {
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
    }
}
