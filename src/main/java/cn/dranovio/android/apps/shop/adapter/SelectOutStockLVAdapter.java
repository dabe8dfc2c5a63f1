/*
 * Lists ways to handle out-of-stock goods in a ListView and marks one of them as chosen.
 * now_position starts at 0, so the first row stays marked until setNowPosition moves the mark and
 * redraws. The chosen row gets color_02C557 text and a visible tick. Every other row gets
 * color_333333 text and a hidden tick.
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

public class SelectOutStockLVAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> mList;

    private TextView tv_select_out_stock;
    private ImageView iv_select_out_stock_dui;

    private int now_position = 0;//默认选中第一个


    public SelectOutStockLVAdapter(Context mContext, ArrayList<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Any int is accepted; a value outside 0 to count minus one leaves no row marked.
     */
    public void setNowPosition(int position) {
        this.now_position = position;
        notifyDataSetChanged();
    }

    private void addData() {
        mList.add("其它商品继续配送(缺货商品退款）");
        mList.add("缺货时电话与我沟通");
        mList.add("有缺货直接取消订单");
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
        // A new row is inflated on every call and the recycled view argument is ignored, so the
        // text colour and tick visibility are set from scratch each time.
        View itemView = View.inflate(mContext, R.layout.item_select_out_stock, null);
        tv_select_out_stock = itemView.findViewById(R.id.tv_select_out_stock);
        iv_select_out_stock_dui = itemView.findViewById(R.id.iv_select_out_stock_dui);
        tv_select_out_stock.setText(mList.get(i));
        
        // For example, with now_position 2, only the third row shows the tick.
        if (i == now_position) {
            tv_select_out_stock.setTextColor(mContext.getResources().getColor(R.color.color_02C557));
            iv_select_out_stock_dui.setVisibility(View.VISIBLE);
        }else{
            tv_select_out_stock.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            iv_select_out_stock_dui.setVisibility(View.GONE);
        }

        return itemView;
    }
}
