/*
 * Lists a retail shop's goods, each row bound by a ShopContentViewHolder that gets the item, its
 * position and the shop id. The add and minus taps of every holder go to the one callback given at
 * construction, while row taps go to the item listener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopGoodListBeen;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.ArrayList;

/**
 * The goods of a retail shop, all categories in one list (the shop screen keeps the menu in step):
 * each row is a ShopContentViewHolder, whose add and minus taps go to the callback. A tap on a row
 * reports its position.
 */
public class ShopRetailRightAdapter extends RecyclerView.Adapter<ShopContentViewHolder> {
    private final Context mContext;
    /**
     * The caller's list, not copied; changes to it show only after the adapter is notified.
     */
    private final ArrayList<ShopGoodListBeen.DataBean.GoodsInfoBean> mList;
    private final GoodActionCallback callback;
    private final String shopId;
    private ItemClickListener mItemClickListener;

    public ShopRetailRightAdapter(Context context, ArrayList<ShopGoodListBeen.DataBean.GoodsInfoBean> list,
                                  GoodActionCallback callback, String shopId) {
        this.mContext = context;
        this.mList = list;
        this.callback = callback;
        this.shopId = shopId;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public ShopContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selling_goods_right, parent, false);
        // The callback is bound when the holder is made, so every row keeps the same one across
        // rebinds.
        return new ShopContentViewHolder(mContext, view, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopContentViewHolder holder, int position) {
        // The position given here is the one at bind time, unlike the tap handler below, which
        // reads the position at tap time.
        holder.setData(mList.get(position), position, shopId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that yield no position during a layout change, or that come with no
                // listener set, are dropped.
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
