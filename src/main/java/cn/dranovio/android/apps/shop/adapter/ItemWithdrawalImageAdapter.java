/*
 * Shows a list of image sources, one string per row, as thumbnails in the item_all_order_goods
 * layout. Each string is handed straight to Glide. setList swaps in another list and redraws every
 * row. The list must be non-null whenever the RecyclerView asks for a count or binds a row,
 * because neither getItemCount nor onBindViewHolder checks for null.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ItemWithdrawalImageAdapter extends RecyclerView.Adapter<ItemWithdrawalImageAdapter.MyViewHolder> {

    private List<String> list;
    private Context mContext;

    /**
     * This stores the caller's list reference rather than a copy, so later changes to that list
     * show up on the next bind.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ItemWithdrawalImageAdapter(Context context, List<String> list) {
        this.list = list;
        mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_order_goods, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Each image is loaded at 200x200, centre-cropped and then rounded at 20 pixels. The
        // default icon stands in while loading, when the string is null, and on error.
        RoundedCorners roundedCorners= new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        Glide.with(mContext).load(list.get(position)).apply(options.transform(new CenterCrop(),roundedCorners)).into(holder.ivGoods);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }
}
