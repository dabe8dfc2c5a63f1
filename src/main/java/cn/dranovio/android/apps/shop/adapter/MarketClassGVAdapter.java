/*
 * Feeds a grid of wholesale categories, each cell showing a Glide-loaded picture and a name. The
 * list starts empty, so the grid shows nothing until setData replaces it and asks the grid to
 * redraw.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeMarketInitDataBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MarketClassGVAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so getCount returns 0 before setData is called.
     */
    private ArrayList<HomeMarketInitDataBeen.IndexWholesaleCategoryBean> mList = new ArrayList<>();

    private ImageView ivHomeClass;
    private TextView tvHomeClass;

    private Context mContext;

    public MarketClassGVAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<HomeMarketInitDataBeen.IndexWholesaleCategoryBean> list) {
        mList = list;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, and the two view fields are reassigned each time,
        // so they only point at the most recently built cell.
        convertView = View.inflate(mContext, R.layout.item_home_class, null);
        ivHomeClass = convertView.findViewById(R.id.iv_home_class);
        tvHomeClass = convertView.findViewById(R.id.tv_home_class);

        // The same default icon is shown while loading, when the picture address is null, and when
        // loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getPic())
                .apply(requestOptions)
                .into(ivHomeClass);

        tvHomeClass.setText(mList.get(position).getName());

        return convertView;
    }
}
