/*
 * Lists withdrawal orders. Each row shows the order number, the status, a horizontal strip of the
 * order's goods images, the item count, the time and the paid amount. Status 0 orders are
 * withdrawable and show a marker that follows their is_select flag. All other statuses appear
 * greyed out. Tapping any row flips that order's flag in the shared list, redraws every row, and
 * then passes the position to the ItemClickListener, so the host reads the updated selection.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.WithdrawalListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.List;

public class WithdrawalListAdapter extends RecyclerView.Adapter<WithdrawalListAdapter.MyViewHolder> {

    private Context mContext;
    private List<WithdrawalListBeen.DataBean.OrderListBean> list;
    /**
     * Chooses the selected-marker colour: 0 gives the orange icon, and any other value gives the
     * green one.
     */
    private int type;

    private ItemClickListener mItemClickListener;

    /**
     * Replaces the list reference and redraws every row. An empty list shows no rows.
     */
    public void setList(List<WithdrawalListBeen.DataBean.OrderListBean> list1) {
        this.list = list1;
        notifyDataSetChanged();
    }

    public WithdrawalListAdapter(Context mContext, List<WithdrawalListBeen.DataBean.OrderListBean> list, int type, ItemClickListener mItemClickListener) {
        this.list = list;
        this.mContext = mContext;
        this.type = type;
        this.mItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_withdrawal_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tvOrderPhone.setText(list.get(position).getOrder_sn());
        // Status 0 means withdrawable: the text is dark, and the marker reflects is_select.
        if (list.get(position).getOrder_status() == 0) {
            myViewHolder.tvState.setText("可提现订单");
            myViewHolder.tvState.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            myViewHolder.tvOrderTotalPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            // The unselected oval is set first and is replaced just below when the order is
            // selected.
            myViewHolder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
            if (list.get(position).isIs_select()) {
                if (type == 0) {
                    myViewHolder.ivShopSelect.setImageResource(R.drawable.icon_select_orange);
                } else {
                    myViewHolder.ivShopSelect.setImageResource(R.drawable.icon_select_green);
                }
            } else {
                myViewHolder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
            }
        } else if (list.get(position).getOrder_status() == 1) {
            myViewHolder.tvState.setText("已完成");
            myViewHolder.tvState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            myViewHolder.tvOrderTotalPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            myViewHolder.ivShopSelect.setImageResource(R.drawable.d999999_round);
            list.get(position).isIs_select();
        } else {
            myViewHolder.tvState.setText("银行清算中");
            myViewHolder.tvState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            myViewHolder.tvOrderTotalPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            myViewHolder.ivShopSelect.setImageResource(R.drawable.d999999_round);
            list.get(position).isIs_select();
        }
        // Counts the goods in the order. For example, three goods show 共3件, meaning 3 items.
        myViewHolder.tvTotalNum.setText("共" + list.get(position).getGoods_list().size() + "件");
        myViewHolder.tvOrderTime.setText(list.get(position).getAdd_time());
        // The paid price is shown as given, followed by the 元 (yuan) suffix.
        myViewHolder.tvOrderTotalPrice.setText(list.get(position).getPay_price() + "元");
        // A new horizontal layout manager and image adapter are made on every bind, because a
        // recycled holder may still be showing another order's goods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myViewHolder.rvOrderGoods.setLayoutManager(layoutManager);
        ItemWithdrawalImageAdapter mAdapter = new ItemWithdrawalImageAdapter(mContext, list.get(position).getGoods_list());
        myViewHolder.rvOrderGoods.setAdapter(mAdapter);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the redraw so the new marker appears, and before the
                // listener runs so it sees the updated selection.
                list.get(position).setIs_select(!list.get(position).isIs_select());
                notifyDataSetChanged();
                mItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_phone)
        TextView tvOrderPhone;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_total_price)
        TextView tvOrderTotalPrice;
        @BindView(R.id.iv_shop_select)
        ImageView ivShopSelect;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
