/*
 * Feeds a ListView of same-day delivery time slots, one row per list entry, showing each slot's
 * delivery time and marking at most one row as chosen. Callers replace the list through setData
 * and move the mark through setItem, which stores a show flag and a row index. Both calls redraw
 * the whole list. When the flag is true, the row at now_position gets green text and a visible
 * check image, and the other rows get grey text with no image. When the flag is false, no row is
 * marked.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;

import java.util.List;

public class SelectTimeLVAdapter extends BaseAdapter {


    private Context mContext;

    private List<ConfirmGoodBeen.DataBean.DeliveryTimeListBean.SameDayBean> mList;

    /**
     * Holds the text view of the row most recently built by getView. Each call overwrites it, so
     * afterwards it does not refer to any particular row.
     */
    private TextView tv_select_time;

    private ImageView iv_select_time_dui;

    public SelectTimeLVAdapter(Context context, List<ConfirmGoodBeen.DataBean.DeliveryTimeListBean.SameDayBean> list) {

        this.mContext = context;
        this.mList = list;
    }

    public void setData(List<ConfirmGoodBeen.DataBean.DeliveryTimeListBean.SameDayBean> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    private boolean isShow=true;

    /**
     * This is the row index compared with position in getView. It starts at 0, and any value
     * outside 0..count-1 leaves every row unmarked.
     */
    public int now_position;

    /**
     * For example, setItem(true, 2) on five slots marks the third row. setItem(false, 2) clears
     * every mark but keeps the index.
     */
    public void setItem(boolean isshow, int po) {
        isShow = isshow;
        now_position = po;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // mList must not be null, because neither the constructor nor setData checks it.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on each call, so the lookups below
        // always find this row's own views.
        convertView = View.inflate(mContext, R.layout.item_select_time, null);
        tv_select_time = convertView.findViewById(R.id.tv_select_time);
        iv_select_time_dui = convertView.findViewById(R.id.iv_select_time_dui);

        tv_select_time.setText(mList.get(position).getDeliveryTime());

        // Both branches set colour and visibility on every row, so no row keeps a stale mark.
        if(isShow){
            if (position == now_position) {
                tv_select_time.setTextColor(mContext.getResources().getColor(R.color.color_02C557));
                iv_select_time_dui.setVisibility(View.VISIBLE);
            } else {
                tv_select_time.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                iv_select_time_dui.setVisibility(View.GONE);
            }

        }else{
            tv_select_time.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            iv_select_time_dui.setVisibility(View.GONE);
        }

        return convertView;
    }
}
