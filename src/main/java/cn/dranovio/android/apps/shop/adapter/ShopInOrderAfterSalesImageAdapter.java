/*
 * Shows a row of image URLs, loading each with Glide using center crop and rounded corners. One
 * default icon is used as the placeholder, fallback and error image. Tapping an image passes its
 * position to the registered listener.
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

public class ShopInOrderAfterSalesImageAdapter extends RecyclerView.Adapter<ShopInOrderAfterSalesImageAdapter.MyViewHolder> {

     private Context mContext;

    private List<String> mList;
    private ItemClickListener mItemClickListener;
    RoundedCorners roundedCorners;
    RequestOptions options;

    public ShopInOrderAfterSalesImageAdapter(Context mContext, List<String> list) {
        mList = list;
        this.mContext=mContext;
        // A single corner transform and options object is built once and shared by every row. The
        // radius of 20 is in pixels, as Glide's RoundedCorners expects.
        roundedCorners = new RoundedCorners(20);
        options = RequestOptions.bitmapTransform(roundedCorners);
        // Glide shows the placeholder while loading, the fallback when the URL is null, and the
        // error image when loading fails.
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_order_goods, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(mContext)
                .load(mList.get(position))
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivGoods);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported. setOnItemClickListener must be
                // called before a tap, because the listener is used without a null check.
                mItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero images.
        return  mList == null ? 0: mList.size();

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
