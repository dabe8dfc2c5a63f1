/*
 * Lists goods found by a search inside a shop, each row bound by a ShopSearchViewHolder from the
 * item and its position. Add and minus taps go to the callback given at construction, and row taps
 * report the row's position at tap time.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.ArrayList;

/**
 * The goods found by a search inside a shop: each row is a ShopSearchViewHolder, whose add and
 * minus taps go to the callback. A tap on a row reports its position.
 */
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchViewHolder> {
    private final Context mContext;
    /**
     * The caller's list, not copied, so new results show only after the adapter is notified.
     */
    private final ArrayList<ShopSearchBeen.DataBean> mList;
    private final GoodActionCallback callback;
    private ItemClickListener mItemClickListener;

    public ShopSearchAdapter(Context context, ArrayList<ShopSearchBeen.DataBean> list, GoodActionCallback callback) {
        this.mContext = context;
        this.mList = list;
        this.callback = callback;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public ShopSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the retail goods list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selling_goods_right, parent, false);
        return new ShopSearchViewHolder(mContext, view, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopSearchViewHolder holder, int position) {
        // Unlike the retail list, no shop id is passed to the holder.
        holder.setData(mList.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time; taps with no position or no listener are
                // ignored.
                int index = holder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
