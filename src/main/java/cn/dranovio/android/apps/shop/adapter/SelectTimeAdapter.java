package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

import java.util.List;

/**
 * The delivery time slots of the chosen day in the order confirmation, in the rows of
 * SelectTimeLVAdapter (which lists same-day slots as beans). The first slot is the one the order
 * takes, so it carries the tick.
 */
public class SelectTimeAdapter extends BaseAdapter {
    private final Context mContext;
    private List<String> mList;

    public SelectTimeAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setData(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_select_time, null);
        }
        TextView tvTime = convertView.findViewById(R.id.tv_select_time);
        ImageView ivTick = convertView.findViewById(R.id.iv_select_time_dui);
        tvTime.setText(mList.get(position));
        boolean chosen = position == 0;
        tvTime.setTextColor(mContext.getResources().getColor(chosen ? R.color.color_02C557 : R.color.color_333333));
        ivTick.setVisibility(chosen ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
