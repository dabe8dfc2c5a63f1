/*
 * Shows MoreGoodsBean entries in a RecyclerView, each row with a rounded thumbnail, a title and a
 * price-per-unit line. Rows are inflated from item_shop_details_tuijian and filled by position.
 * setList swaps the whole list and redraws every row. A tap on a row reports its position to the
 * ItemClickListener given to setOnItemClickListener.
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
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ShopTuiJianAdapter extends RecyclerView.Adapter<ShopTuiJianAdapter.MyViewHolder> {

    /**
     * The constructor overwrites this empty list, so passing null there makes getItemCount throw.
     */
    private List<MoreGoodsBean.DataBean> list = new ArrayList<>();

    private Context context;
    private ItemClickListener mItemClickListener;


    public ShopTuiJianAdapter(Context context, List<MoreGoodsBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }


    /**
     * The new list is used by reference, and notifyDataSetChanged rebinds all rows.
     */
    public void setList(List<MoreGoodsBean.DataBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_details_tuijian, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (EmptyUtil.isNotEmpty(list)) {
            holder.tvShopTuijianName.setText(list.get(position).getTitle());

            // A zero discount falls back to the market price: discount "0", market "25" and unit
            // "box" show ¥25/box, while a discount of "20" shows ¥20/box. parseDouble throws on
            // null or non-numeric text.
            if (Double.parseDouble(list.get(position).getDiscountprice()) == 0) {
                holder.tvBox.setText("¥" + list.get(position).getMarketprice() + "/" + list.get(position).getUnit());
            } else {
                holder.tvBox.setText("¥" + list.get(position).getDiscountprice() + "/" + list.get(position).getUnit());
            }

            // 20-pixel rounding applied after CenterCrop; icon_cover shows while loading, for a
            // null thumb and on error.
            RoundedCorners roundedCorners = new RoundedCorners(20);

            //通过RequestOptions扩展功能,error:加载失败显示图片
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            options.placeholder(R.drawable.icon_cover)
                    .fallback(R.drawable.icon_cover)
                    .error(R.drawable.icon_cover);

            Glide.with(context)
                    .load(list.get(position).getThumb())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into(holder.ivShopTuijian);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must have been called before the first tap; the position
                // reported is the one captured at bind time.
                mItemClickListener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop_tuijian)
        ImageView ivShopTuijian;
        @BindView(R.id.tv_shop_tuijian_name)
        TextView tvShopTuijianName;
        @BindView(R.id.tv_box)
        TextView tvBox;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
