/*
 * Lists day labels in a ListView and highlights the chosen day with a different background.
 * setOnItme records the chosen index and redraws. Each getView inflates a fresh row, sets its
 * text, and uses the color_FFFFFF background for the chosen index and color_F5F5F5 for the rest.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

import java.util.List;

public class SelectTimeDayLVAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;

    private TextView tv_day;
    /**
     * Defaults to 0, so the first day is highlighted until setOnItme runs; an index past the end
     * highlights nothing.
     */
    private int now_position;

    public SelectTimeDayLVAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItme(int i) {
        this.now_position = i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view argument is ignored, so the
        // background is always set again.
        View itemView = View.inflate(mContext, R.layout.item_day, null);
        tv_day = itemView.findViewById(R.id.tv_day);
        tv_day.setText(mList.get(i));
        if (i == now_position) {
            tv_day.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }else{
            tv_day.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
        }
        return itemView;
    }
}
