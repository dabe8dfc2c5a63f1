/*
 * Gives a BaseAdapter-driven view exactly three rows, each a newly inflated copy of the same
 * coupon-style item layout with no data filled in per position.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

import java.util.ArrayList;

public class GoodsDetailsGVAdapter extends BaseAdapter{
    private TextView tvOldPrice;
    private TextView tvNowPrice;
    private Context mContext;
    private ArrayList<String> mList;
    public GoodsDetailsGVAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mList=list;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, as the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call, and no parent is passed to inflate.
        return View.inflate(mContext, R.layout.item_goods_details_gv_juan,null);
    }

    @Override
    public int getCount() {
        // The row count is fixed at 3 whatever the list holds.
        return 3;
    }
}
