package cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The room's chat list: one line per entry, the sender's name in yellow before the text. The list
 * is shared with the screen, which adds entries and calls notifyDataSetChanged.
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ListView listView;
    private final ArrayList<TCChatEntity> list;

    public TCChatMsgListAdapter(Activity activity, ListView listView, ArrayList<TCChatEntity> list) {
        this.activity = activity;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        TCChatEntity entity = list.get(position);
        String name = entity.getSenderName() == null ? "" : entity.getSenderName() + " ";
        SpannableStringBuilder text = new SpannableStringBuilder(name);
        text.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(entity.getContext() == null ? "" : entity.getContext());
        textView.setText(text);
        return textView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The newest line stays in view.
        listView.setSelection(Math.max(0, list.size() - 1));
    }
}
