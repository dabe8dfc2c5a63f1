/*
 * Lists the goods of one order, one row per cart entry, showing the product's store name and the
 * quantity. The adapter keeps the caller's list itself rather than a copy. Changes to that list
 * therefore appear after a refresh, and its size sets the row count.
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
import cn.dranovio.android.apps.shop.bean.ShopOrderListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.List;

public class ShopInOrderGoodListAdapter extends RecyclerView.Adapter {


    private Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<ShopOrderListBeen.DataBean.CartInfoBean> mList ;

    private ItemClickListener itemClickListener;

    /**
     * The list must be non-null, because getItemCount reads its size with no check.
     */
    public ShopInOrderGoodListAdapter(Context mContext, List<ShopOrderListBeen.DataBean.CartInfoBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        return new OrderViewHolder0(mContext, mLayoutInflater.inflate(R.layout.item_shop_in_order_good_list, parent, false));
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

        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_num)
        TextView tvGoodNum;


        public OrderViewHolder0(Context mContext, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.mContext = mContext;
        }

        public void setData(final int position) {

            // The name is read through getProductInfo, so an entry whose product info is null
            // throws here.
            tvGoodName.setText(mList.get(position).getProductInfo().getStore_name());
            // The quantity gets an "x " prefix: a cart count of 3 shows as "x 3".
            tvGoodNum.setText("x " + mList.get(position).getCart_num());

        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
