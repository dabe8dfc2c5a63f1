/*
 * Shows store goods as selectable rows, each with a thumbnail, title, stock and price, and keeps a
 * caller-owned list of selected ids in step with each item's is_select flag. Binding paints a row
 * from its item and calls the activity's heji method. Tapping the select icon flips the flag, adds
 * or removes the id string, and then refreshes every row. That refresh rebinds the visible rows,
 * so heji runs again for each of them. The adapter holds both lists by reference, so changes are
 * visible to the activity that passed them in.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.video.VideoShopGoodActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ItemVideoGoodAdapter extends RecyclerView.Adapter<ItemVideoGoodAdapter.MyViewCarRetailHolder> {

    private List<StoreGoodsListBeen.DataBean.GoodsBean> mList;
    private VideoShopGoodActivity mContext;
    /**
     * Ids are kept as strings built with "" + getId(). The contains checks below keep at most one
     * entry per id.
     */
    private List<String> ids;

    private final LayoutInflater mLayoutInflater;

    // 传入context上下文，数据源
    public ItemVideoGoodAdapter(VideoShopGoodActivity context, List<StoreGoodsListBeen.DataBean.GoodsBean> mList, List<String> ids) {
        this.mList = mList;
        mContext = context;
        this.ids = ids;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewCarRetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_good_list, parent, false);
        // The holder gets the owning activity as its context, not the parent view's context.
        MyViewCarRetailHolder holder = new MyViewCarRetailHolder(mContext, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewCarRetailHolder holder, final int position) {
        // The thumbnail is loaded at 200x200, centre-cropped and then given 20-pixel rounded
        // corners. The same default icon is used while loading, when the source is null, and when
        // loading fails.
        RoundedCorners roundedCorners= new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getThumb()).apply(options.transform(new CenterCrop(),roundedCorners)).into(holder.ivShopPicture);

        holder.tvShopGoodsName.setText(mList.get(position).getTitle());
        holder.tvGoodsNum.setText("库存:" + mList.get(position).getStock());
        // The discount price is parsed as a string and must be numeric. A value such as "abc"
        // throws NumberFormatException. A discount of "0.00" parses to 0, so the market price is
        // shown; "19.9" shows as ¥19.9.
        if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
            holder.tvShopGoodsPrice.setText("¥" + mList.get(position).getMarketprice());
        } else {
            holder.tvShopGoodsPrice.setText("¥" + mList.get(position).getDiscountprice());
        }

        // Whichever flag the item holds is written back unchanged and only picks the icon. Both
        // branches call heji, so it runs once for every row bound.
        if (mList.get(position).isIs_select()) {
            mList.get(position).setIs_select(true);
            holder.ivShopSelect.setImageResource(R.drawable.icon_select_orange);
            mContext.heji();
        } else {
            mList.get(position).setIs_select(false);
            holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
            mContext.heji();
        }

        // The listener captures the position from bind time and uses it for every lookup. The
        // notifyDataSetChanged call at the end is what makes the icons and heji reflect the new
        // selection.
        holder.ivShopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList.get(position).isIs_select()) {
                    mList.get(position).setIs_select(false);
                    holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
                    // The id is removed only if it is present, and on the select side it is added
                    // only if absent, so ids never holds duplicates from these taps.
                    if (ids.contains("" + mList.get(position).getId())) {
                        ids.remove("" + mList.get(position).getId());
                    }
                } else {
                    if (!ids.contains("" + mList.get(position).getId())) {
                        ids.add("" + mList.get(position).getId());
                    }
                    mList.get(position).setIs_select(true);
                    holder.ivShopSelect.setImageResource(R.drawable.icon_select_orange);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views are injected by ButterKnife.bind through the generated binding class.
     */
    class MyViewCarRetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_select)
        ImageView ivShopSelect;
        @BindView(R.id.iv_shop_picture)
        ImageView ivShopPicture;
        @BindView(R.id.tv_shop_goods_name)
        TextView tvShopGoodsName;
        @BindView(R.id.tv_shop_goods_price)
        TextView tvShopGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        private Context mContext;

        public MyViewCarRetailHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
        }
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

}
