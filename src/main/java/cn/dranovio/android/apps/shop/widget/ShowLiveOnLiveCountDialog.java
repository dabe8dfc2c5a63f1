package cn.dranovio.android.apps.shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.adapter.VideoHeadListAllCountAdapter;
import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;

import java.util.List;

/**
 * The list of viewers in the live room, opened from the viewer count: a sheet at the bottom with
 * the count and every viewer's avatar and nickname. It shows the room's own list, so each show
 * reflects whoever is in the room at that moment.
 */
public class ShowLiveOnLiveCountDialog extends Dialog {
    private final List<VideoAvatarListBeen> viewers;
    private final VideoHeadListAllCountAdapter adapter;
    private final TextView title;

    public ShowLiveOnLiveCountDialog(Activity activity, List<VideoAvatarListBeen> viewers) {
        super(activity);
        this.viewers = viewers;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setPadding(pad, pad, pad, pad);
        title = new TextView(activity);
        title.setTextSize(16);
        content.addView(title);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new VideoHeadListAllCountAdapter(activity, viewers);
        list.setAdapter(adapter);
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2));
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show() {
        title.setText("在线观众 (" + viewers.size() + ")");
        adapter.notifyDataSetChanged();
        super.show();
    }
}
