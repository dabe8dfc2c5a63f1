/*
 * Lists day labels for an AdapterView picker and highlights one of them. setOnItme stores the
 * chosen index and redraws every row. getView then paints the row at that index bold on white and
 * every other row normal on light grey.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

import java.util.List;

public class SelectDayAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Starts at 0, so the first day is highlighted until setOnItme is called.
     */
    private int now_position;

    public SelectDayAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * An index outside the list is accepted and simply leaves no row highlighted.
     */
    public void setOnItme(int position) {
        now_position = position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Shared reference that each getView call overwrites; it only ever points at the most recently
     * built row's text.
     */
    private TextView tv_day;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no styling from an
        // earlier row can carry over.
        View view = View.inflate(mContext, R.layout.item_day, null);
        tv_day = view.findViewById(R.id.tv_day);
        tv_day.setText(mList.get(position));
        if (position == now_position) {
            tv_day.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tv_day.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            tv_day.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            tv_day.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
        }
        return view;
    }
}
