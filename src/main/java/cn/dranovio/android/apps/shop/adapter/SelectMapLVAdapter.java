/*
 * Fills a ListView with the names of installed map apps, one row per package name in the given
 * list. getView inflates a new row on every call and writes a display name for three known package
 * names. Any other package name leaves the layout's default text. getItem returns the index
 * itself, and every id is 0.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

import java.util.ArrayList;

public class SelectMapLVAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> mList;

    /**
     * Overwritten by each getView call, so it only ever points to the row built last.
     */
    private TextView tv_select_map;

    public SelectMapLVAdapter(Context mContext,ArrayList<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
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
        View itemView = View.inflate(mContext, R.layout.item_select_map, null);
        tv_select_map = itemView.findViewById(R.id.tv_select_map);

        if ("com.baidu.BaiduMap".equals(mList.get(i))) {
            tv_select_map.setText("百度地图");
        }else if("com.autonavi.minimap".equals(mList.get(i))){
            tv_select_map.setText("高德地图");
        }else if("com.tencent.map".equals(mList.get(i))){
            tv_select_map.setText("腾讯地图");
        }
        return itemView;
    }
}
