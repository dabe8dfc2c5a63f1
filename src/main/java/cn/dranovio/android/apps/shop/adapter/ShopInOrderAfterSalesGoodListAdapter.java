/*
 * Lists the goods of one after-sales application. It shows only the first item unless
 * setSize(true) expands it to the full list. Each row shows the goods name with "/份*" and the
 * quantity, and an amount made from the quantity times the unit price after "¥".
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
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.List;

/**
 * 功能说明 :商品列表
 */
public class ShopInOrderAfterSalesGoodListAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<ShopInOrderAfterSalesListBeen.DataBean.ApplyBean.ApplyCartBean> mList;
    private ItemClickListener itemClickListener;
    /**
     * Number of rows reported to the RecyclerView: 1 when collapsed, and the list size captured by
     * setSize(true) when expanded.
     */
    private int look_size=1;
    public ShopInOrderAfterSalesGoodListAdapter(Context c, List<ShopInOrderAfterSalesListBeen.DataBean.ApplyBean.ApplyCartBean> list) {

        mContext = c;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderViewHolder0 viewHolder = new OrderViewHolder0(mContext,
                mLayoutInflater.inflate(R.layout.item_shop_in_order_after_sales_good_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderViewHolder0) holder).setData(position);
    }
    /**
     * The size is read once here, so items added to the list later appear only after another call.
     * With isSee true the list must not be null.
     */
    public void setSize(boolean isSee) {
        if (isSee) {
            look_size = mList.size();
        } else {
            look_size = 1;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Example: with 3 items it returns 1 collapsed and 3 expanded. An empty or null list gives
        // 0 whatever look_size holds.
        return mList == null ? 0 : (mList.size() == 0 ? 0 : look_size);
    }

    public class OrderViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_num)
        TextView tvGoodNum;

        private Context mContext;

        public OrderViewHolder0(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
        }

        public void setData(int pos) {

            // Example: name "Tea" and cart_num 2 display as "Tea/份*2".
            tvGoodName.setText(mList.get(pos).getGoods_name()+"/份"+"*"+mList.get(pos).getCart_num());
            // The price string is parsed with Double.parseDouble, so a null or non-numeric price
            // throws while binding. Example: cart_num 2 and price "9.50" pass 2 and 9.5 to
            // Utils.mul.
            tvGoodNum.setText("¥" + Utils.mul(mList.get(pos).getCart_num(), Double.parseDouble(mList.get(pos).getCart_goods_price())));

        }
    }
    /**
     * 设置监听器
     *
     * @param valueChangeListener
     */
    public void setItemClickListener(ItemClickListener valueChangeListener) {
        itemClickListener = valueChangeListener;
    }

}
