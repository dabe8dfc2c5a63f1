/*
 * Supplies a list view with a fixed set of order-cancellation reasons, one text row each. The
 * constructor appends the five reasons to the caller's list, which getCount and getView then read;
 * the row at position 0 is drawn with the green check and every other row with the grey oval.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

import java.util.ArrayList;

public class CancelOrderWhyLVAdapter extends BaseAdapter {
    private Context mContext;
    private TextView tv_why;
    private ArrayList<String> mList;
    private ImageView iv_why_dui;

    public CancelOrderWhyLVAdapter(Context mContext, ArrayList<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The list is not copied, so the caller's list gains these entries too; any items it
        // already held stay ahead of the reasons and take the first rows.
        addData();
    }

    private void addData() {
        mList.add("不想买了");
        mList.add("地址选错了");
        mList.add("忘记使用或选错优惠券/红包");
        mList.add("商品买多了/买错了/买漏了");
        mList.add("在线支付遇到问题");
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
        View view = View.inflate(mContext, R.layout.item_cancel_order_why, null);
        tv_why = view.findViewById(R.id.tv_why);
        iv_why_dui = view.findViewById(R.id.iv_why_dui);

        tv_why.setText(mList.get(position));
        if (position == 0) {
            iv_why_dui.setImageResource(R.drawable.icon_select_address_green);
        } else {
            iv_why_dui.setImageResource(R.drawable.d99999_oval);
        }
        return view;
    }
}
