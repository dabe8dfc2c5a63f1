/*
 * Shows strings as single-choice rows through BaseQuickAdapter: the selected row gets a check icon
 * and the others an oval. Taps go to the listener set by setItemListener. The host marks a row
 * with setItemState, which stores the index and redraws every row, and convert compares each row's
 * layout position against that index.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemOnClickListener onItemOnClickListener;
    /**
     * -1 matches no row, so nothing is marked until setItemState is called.
     */
    private int position=-1;
    private List<String> cartInfo;

    public RefundReasonAdapter(@Nullable List<String> datas) {
        super(R.layout.item_cancel_order_why, datas);
    }

    @Override
    public void setData(int position, @NonNull String myOrderBean) {
        super.setData(position, myOrderBean);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String date) {

        TextView tv_why = viewHolder.getView(R.id.tv_why);
        tv_why.setText(date);
        ImageView iv_why_dui = viewHolder.getView(R.id.iv_why_dui);
        if(position == viewHolder.getLayoutPosition()){
            iv_why_dui.setImageResource(R.drawable.icon_select_address_green);
        }else {
            iv_why_dui.setImageResource(R.drawable.d99999_oval);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only reports the position and the text; the mark moves only after
                // setItemState is called. setItemListener must be called before any row is tapped.
                onItemOnClickListener.onItemClick(viewHolder.getLayoutPosition(), date);
            }
        });
    }

    //    清空数据
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void refreshDatas(List<String> list) {
        // cartInfo keeps the new list as well as handing it to replaceData.
        cartInfo = list;
        super.replaceData(list);
    }

    public void setItemState(int position){
        this.position= position;
        notifyDataSetChanged();
    }

    public void setItemListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemClick(int position, String positionInfo);
    }
}
