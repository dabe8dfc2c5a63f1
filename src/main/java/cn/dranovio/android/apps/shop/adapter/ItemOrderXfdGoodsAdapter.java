/*
 * Lists the goods of one order, each row showing an image, name, packing unit, price and quantity.
 * Data arrives only through setList, which swaps the list reference and redraws everything. Until
 * then the adapter reports zero rows. A tap passes the row position to the listener from
 * setOnItemClickListener, so that listener must be set before rows can be tapped.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.annotation.SuppressLint;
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
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ItemOrderXfdGoodsAdapter extends RecyclerView.Adapter<ItemOrderXfdGoodsAdapter.MyViewHolder> {
    /**
     * Null until setList is called; getItemCount treats null as an empty list.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    //刷新数据
    public void setList(List<OrderListBeen.DataBean.CartInfoBean> mList) {
        this.mList = mList;
        // Redraws every row; there is no per-item diff.
        this.notifyDataSetChanged();
    }

    //构造函数
    public ItemOrderXfdGoodsAdapter(Context mContext) {
        this.mContext = mContext;
        //获取inflate对象
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //设置布局 和 ViewHolder
        View view = mLayoutInflater.inflate(R.layout.item_order_xfd_goods, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //设置圆角 四边裁剪
        RoundedCorners roundedCorners = new RoundedCorners(20);
        // Rounds corners by 20 px and loads at 200x200, with icon_defult for loading, null and
        // error.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options = options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        // Center-crops the image to fill before rounding the corners.
        Glide.with(mContext).load(mList.get(position).getProductInfo().getImage()).apply(options.transform(new CenterCrop(), roundedCorners)).into(holder.ivShopGoods);
        //名称
        holder.tvShopName.setText(mList.get(position).getProductInfo().getStore_name());
        //规格
        if (EmptyUtil.isNotEmpty(mList.get(position).getStore().getIs_self_store())) {
            // An is_self_store of "1" shows a fixed unit of 斤, and any other value shows the
            // product's unit_name. When EmptyUtil.isNotEmpty is false, tvGuige is cleared.
            if (mList.get(position).getStore().getIs_self_store().equals("1")) {
                holder.tvGuige.setText("包装规格：斤");
            } else {
                holder.tvGuige.setText("包装规格：" + mList.get(position).getProductInfo().getUnit_name());
            }
        } else {
            // Clearing matters because recycled rows would otherwise keep the previous item's
            // text.
            holder.tvGuige.setText("");
        }
        //价格
        holder.tvPrice.setText("¥" + mList.get(position).getProductInfo().getPrice());
        //数量
        holder.tvNum.setText("x" + mList.get(position).getCart_num());

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any tap.
                if (Utils.isFastClick())
                    mItemClickListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so a RecyclerView can use the adapter before setList.
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_goods)
        ImageView ivShopGoods;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields through the matching ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's position; set through setOnItemClickListener.
     */
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
