/*
 * Shows an after-sales progress timeline, with one row per progress entry giving its message and
 * time. The constructor copies the given entries and reverses their order. The inner holder reads
 * the adapter's list directly, so the list's size and order decide which connector lines each row
 * shows.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopInOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopInOrderAfterSalesProgressListAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<ShopInOrderAfterSalesListBeen.DataBean.ApplyBean.ProgressBean> mList = new ArrayList<>();

    private ItemClickListener itemClickListener;


    /**
     * The caller's list is copied rather than kept, so later changes to it do not reach this
     * adapter. A null list fails in addAll.
     */
    public ShopInOrderAfterSalesProgressListAdapter(Context mContext, List<ShopInOrderAfterSalesListBeen.DataBean.ApplyBean.ProgressBean> list) {
        this.mContext = mContext;
        this.mList.clear();
        this.mList.addAll(list);
        // Reversing puts the last incoming entry at position 0: entries A, B, C display as C, B,
        // A.
        Collections.reverse(mList);
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder0(mContext, mLayoutInflater.inflate(R.layout.item_shop_in_order_after_sales_progress_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderViewHolder0) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OrderViewHolder0 extends RecyclerView.ViewHolder {

        private Context mContext;

        @BindView(R.id.tv_line_top)
        TextView tvLineTop;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_line_bottom)
        TextView tvLineBottom;

        public OrderViewHolder0(Context mContext, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.mContext = mContext;
        }

        /**
         * Hides the line above the first row and the line below the last row, so the timeline has
         * open ends. Rows in between show both lines.
         */
        public void setData(final int position) {

            // A list with a single entry takes this branch, so that one row keeps its bottom line
            // visible.
            if (position == 0) {
                tvLineTop.setVisibility(View.GONE);
                tvLineBottom.setVisibility(View.VISIBLE);
            } else if (position == mList.size() - 1) {
                tvLineTop.setVisibility(View.VISIBLE);
                tvLineBottom.setVisibility(View.GONE);
            } else {
                tvLineTop.setVisibility(View.VISIBLE);
                tvLineBottom.setVisibility(View.VISIBLE);
            }
            // Both texts are set on every bind, so a recycled holder never keeps the previous
            // entry's message or time.
            tvState.setText(mList.get(position).getMsg());
            tvTime.setText(mList.get(position).getTime());

        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
