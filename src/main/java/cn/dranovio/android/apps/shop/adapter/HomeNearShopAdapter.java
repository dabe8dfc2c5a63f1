/*
 * Lists nearby shops from a list that stays null until set. Each bind fills the holder's four
 * views, and a tap reports the row's current position to the listener. ShopHolder looks up its
 * views once when it is created, so binding only sets values.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.NearShopBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The nearby shops of the community retail home page, in the shop rows of the search results:
 * logo, name, monthly sales and distance. A tap reports the row's position.
 */
public class HomeNearShopAdapter extends RecyclerView.Adapter<HomeNearShopAdapter.ShopHolder> {
    private final Context mContext;
    private List<NearShopBeen.DataBean.DataListBean> mList;
    private ItemClickListener mItemClickListener;

    public HomeNearShopAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Shows the caller's list, which later pages are appended to.
     */
    public void setmList(List<NearShopBeen.DataBean.DataListBean> list) {
        // Only this call notifies the adapter; pages appended to the list later appear once the
        // adapter is notified again.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public ShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopHolder holder, int position) {
        NearShopBeen.DataBean.DataListBean shop = mList.get(position);
        holder.name.setText(shop.getOffline_shop_name());
        // Prefixes the monthly sales number with a fixed label.
        holder.sales.setText("销量" + shop.getMonthly_sales());
        holder.distance.setText(shop.getDistance());
        Glide.with(mContext).load(shop.getLogo()).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at tap time, which stays correct after inserts above the row.
                // Taps that yield no position during a layout change are dropped, as are taps with
                // no listener set.
                int index = holder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can lay out before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the row's views, so findViewById runs once per holder and not once per bind.
     */
    static class ShopHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView sales;
        final TextView distance;

        ShopHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.iv_home_shop_list);
            name = view.findViewById(R.id.tv_home_shop_list_title);
            sales = view.findViewById(R.id.tv_home_shop_list_month_sales);
            distance = view.findViewById(R.id.tv_home_shop_list_send_distance);
        }
    }
}
