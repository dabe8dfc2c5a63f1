/*
 * Lists the goods of an after-sale detail in a RecyclerView, each row with a rounded image, a
 * name, a unit price and a count. setList replaces the backing list and redraws; until it is
 * called the list is null and getItemCount reports no rows. Image options are prepared once per
 * adapter and shared by every bind. A row tap is passed, with its bind-time position, to the
 * listener set through setOnItemClickListener.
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
import cn.dranovio.android.apps.shop.bean.SalePiFaAfterDetailsBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OrderXfdSaleAfterGoodsAdapter extends RecyclerView.Adapter<OrderXfdSaleAfterGoodsAdapter.MyViewHolder> {
    /**
     * Null until setList is called; the caller's list is held, not copied, so later edits to it
     * show only after another notify.
     */
    private List<SalePiFaAfterDetailsBeen.DataBean.GoodsBean> mList;

    public void setList(List<SalePiFaAfterDetailsBeen.DataBean.GoodsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    RoundedCorners roundedCorners = new RoundedCorners(20);
    /**
     * Shared by all binds: 20-pixel rounded corners and images scaled to 200 by 200.
     */
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ItemClickListener mItemClickListener;

    public OrderXfdSaleAfterGoodsAdapter(Context context) {
        // Placeholder, fallback and error images are set on the shared options here, before any
        // bind uses them.
        options
                .placeholder(R.drawable.icon_defult)//图片加载出来前，显示的图片
                .fallback(R.drawable.icon_defult) //url为空的时候,显示的图片
                .error(R.drawable.icon_defult);//图片加载失败后，显示的图片
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_xfd_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //Glide加载圆角图片
        Glide.with(mContext)
                .load(mList.get(position).getImg())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivShopGoods);
        holder.tvShopName.setText(mList.get(position).getName());
        // Price and count are shown as the bean gives them, with ¥ before the price and x before
        // the count.
        holder.tvPrice.setText("¥" + mList.get(position).getCart_goods_price());
        holder.tvNum.setText("x" + mList.get(position).getCart_goods_num());
        // A new listener replaces the old one on each bind, so the position it reports is the one
        // the row had when last bound; it reaches mItemClickListener only when Utils.isFastClick()
        // returns true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_goods)
        ImageView ivShopGoods;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
