/*
 * Feeds a grid of category cells from a list set by setData, each cell showing an image and a
 * name. Every call to getView builds a fresh cell layout and fills it from the entry at that
 * position.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OneBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TypeRetailGVAdapter extends BaseAdapter {
    private Context mContext;
    private List<OneBeen.DataBean> mList;
    private ImageView ivHomeClass;
    private TextView tvHomeClass;

    public TypeRetailGVAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the list and asks the grid to redraw. A null list gives a count of 0.
     */
    public void setData(List<OneBeen.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the data entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = View.inflate(mContext, R.layout.item_home_class,null);
        // These adapter fields only carry the views of the cell being built in this call.
        ivHomeClass = convertView.findViewById(R.id.iv_home_class);
        tvHomeClass = convertView.findViewById(R.id.tv_home_class);
        RequestOptions options = new RequestOptions();
        // The default icon shows while loading, for a null url, and on failure.
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getPic()).apply(options).into(ivHomeClass);
        tvHomeClass.setText(mList.get(position).getName());

        return convertView;
    }
}
