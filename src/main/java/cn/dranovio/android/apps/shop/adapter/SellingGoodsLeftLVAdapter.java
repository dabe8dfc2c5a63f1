/*
 * Feeds the left-hand category ListView: one text row per category, with the row at selectItem
 * styled as selected. The selected row uses 14sp dark text on white. Other rows use 13sp
 * medium-grey text on light grey. Data arrives only through setData, which redraws the list; until
 * then the count is 0. setSelectItem only stores the index, so the highlight moves only on the
 * next redraw. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;

import java.util.List;

public class SellingGoodsLeftLVAdapter extends BaseAdapter {


    private Context mContext;

    private List<CategoryAllBeen.DataBean> data;

    /**
     * Starts at 0, so the first category is highlighted until another index is set.
     */
    private int selectItem = 0;

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * This does not call notifyDataSetChanged. The caller must trigger a redraw, for example
     * through setData, before the new row shows as selected.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public SellingGoodsLeftLVAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public int getCount() {
        // Returns 0 before setData, so the ListView requests no rows while data is null.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder stored
        // in the tag gives the text view without another lookup.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_selling_goods_left, parent, false);
            holder.tv_left_title = convertView.findViewById(R.id.tv_left_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_left_title.setText(data.get(position).getName());

        // Both branches set size, background and colour, because a recycled row still carries the
        // styling of whichever row it last showed.
        if (position == selectItem) {
            holder.tv_left_title.setTextSize(14);
            holder.tv_left_title.setBackgroundColor(Color.WHITE);
            holder.tv_left_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            holder.tv_left_title.setTextSize(13);
            holder.tv_left_title.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F8F8));
            holder.tv_left_title.setTextColor(mContext.getResources().getColor(R.color.color_595959));
        }

        return convertView;
    }

    public void setData(List<CategoryAllBeen.DataBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Caches the row's title view so recycled rows skip findViewById.
     */
    private class ViewHolder {
        public TextView tv_left_title;
    }
}
