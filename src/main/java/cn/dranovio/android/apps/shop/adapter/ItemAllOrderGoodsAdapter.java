/*
 * Shows the goods of one order as a row of images followed by one extra bottom row. getItemCount
 * reports the list size plus one, and getItemViewType marks the last position as TYPE_BOTTOM.
 * onCreateViewHolder and onBindViewHolder choose the holder class by that type. Data arrives only
 * through setList, which replaces the list and refreshes every row.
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
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ItemAllOrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_BOTTOM = 1;
    /**
     * Overwritten by each getItemViewType call, so it holds the type of the position queried most
     * recently.
     */
    public int mCurrentType = TYPE_ITEM;   //默认的类型
    /**
     * Null until setList is called; getItemCount then reports 0, so no row is ever bound.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> list;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ItemClickListener mItemClickListener;

    public ItemAllOrderGoodsAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setList(List<OrderListBeen.DataBean.CartInfoBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // With 3 goods there are 4 rows: positions 0 to 2 are TYPE_ITEM and position 3, equal to
        // list.size(), is TYPE_BOTTOM.
        if (position == list.size()) {
            mCurrentType = TYPE_BOTTOM;
        } else {
            mCurrentType = TYPE_ITEM;
        }
        return mCurrentType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_order_goods, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(mContext, view);
            return myViewHolder;
        } else if (viewType == TYPE_BOTTOM) {
            // The bottom row uses the adapter's own inflater and holds no bound views.
            return new BottomTypeViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_car_retails_bottom_alpha, null));
        }
        // getItemViewType only returns TYPE_ITEM or TYPE_BOTTOM, so this line is reached only for
        // another viewType value.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder, which also
        // updates mCurrentType.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ITEM:
                MyViewHolder vh = ((MyViewHolder) holder);
                vh.setData(position);
                break;
            case TYPE_BOTTOM:
                BottomTypeViewHolder bottomTypeViewHolder = (BottomTypeViewHolder) holder;
                bottomTypeViewHolder.setData();
                break;
        }
        // Each row, the bottom row included, carries its adapter position as its view tag.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // The +1 is the bottom row, so an empty but non-null list still yields one row.
        return list == null ? 0 : list.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        private Context mContext;


        public MyViewHolder(Context mContext, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = mContext;
        }

        /**
         * Loads the product image of the cart item at this position with a 20-pixel corner radius
         * at 200x200, showing icon_defult while loading or on failure. getProductInfo() must be
         * non-null.
         */
        public void setData(int position) {
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            options.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult);
            Glide.with(mContext).load(list.get(position).getProductInfo().getImage()).apply(options.transform(new CenterCrop(), roundedCorners)).into(ivGoods);
        }
    }

    public class BottomTypeViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;

        public BottomTypeViewHolder(Context mContext, View inflate) {
            super(inflate);
            this.mContext = mContext;
        }

        /**
         * The bottom row is static, so there is nothing to bind.
         */
        public void setData() {
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
