package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The shop row of the community retail home list (item_home_shop); it has nothing to bind.
 */
public class HomeShopViewHolder extends RecyclerView.ViewHolder {
    public HomeShopViewHolder(Context context, View itemView) {
        super(itemView);
    }
}
