/*
 * Shows category names for the left menu, drawing the row at selectItem in the selected style and
 * every other row in the plain style.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

import java.util.ArrayList;

/**
 * The category menu on the left of a retail shop's goods: the selected category (the one the goods
 * list is at) is highlighted.
 */
public class ShopRetailLeftLVAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Defaults to 0, so the first category is highlighted until an index is set.
     */
    private int selectItem;

    public ShopRetailLeftLVAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<String> list) {
        // Keeps the caller's list rather than copying it.
        mList = list;
        notifyDataSetChanged();
    }

    public void setSelectItem(int selectItem) {
        // Only stores the index; the highlight moves on the next getView, so callers notify the
        // adapter after changing it.
        this.selectItem = selectItem;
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
        // Reuses the row view the list hands back, and inflates a new one only when none is
        // offered.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_selling_goods_left, null);
        }
        // Both style branches below set size, background and colour, so a recycled row never keeps
        // another row's look.
        TextView title = convertView.findViewById(R.id.tv_left_title);
        title.setText(mList.get(position));
        // The same look as the categories tab's menu.
        if (position == selectItem) {
            title.setTextSize(14);
            title.setBackgroundColor(Color.WHITE);
            title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            title.setTextSize(13);
            title.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F8F8));
            title.setTextColor(mContext.getResources().getColor(R.color.color_595959));
        }
        return convertView;
    }
}
