/*
 * Shows three promotion rows in a list view, each a short tag beside its description. The
 * constructor appends the three entries to the caller's list, and getView copies the left tag and
 * right_content of the item at each position into a freshly inflated row.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CarManJianBeen;

import java.util.ArrayList;

public class CarManJianLVAdapter extends BaseAdapter {
    private Context mContext;
    private TextView tvJian, tvContent;
    private ArrayList<CarManJianBeen> mList;

    public CarManJianLVAdapter(Context mContext, ArrayList<CarManJianBeen> mList) {
        this.mContext = mContext;
        this.mList = mList;
        addData();
    }

    private void addData() {
        mList.add(new CarManJianBeen("减", "满39减3"));
        mList.add(new CarManJianBeen("减", "配送费立减3元"));
        mList.add(new CarManJianBeen("爆", "爆款商品0.01元起"));
    }


    @Override
    public int getCount() {
        // A constant three, matching what addData appends; items already in the caller's list
        // would fill the first rows instead.
        return 3;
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
        View view = View.inflate(mContext, R.layout.item_car_man_jian, null);
        tvJian = view.findViewById(R.id.tv_jian);
        tvContent = view.findViewById(R.id.tv_content);

        tvJian.setText(mList.get(position).left);
        tvContent.setText(mList.get(position).right_content);
        return view;
    }
}
