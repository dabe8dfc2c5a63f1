/*
 * Shows the goods of an order being confirmed as rows of a RecyclerView. The constructor keeps the
 * caller's list and one inflater. onCreateViewHolder inflates a row, and ButterKnife binds its
 * views into MyViewHolder. onBindViewHolder reads the goods entry at the given position, loads its
 * image with Glide, and fills in the name, specification, quantity, unit price and total price.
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
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * @数据适配器
 */

public class XFDConfirmOrderGoodsAdapter extends RecyclerView.Adapter<XFDConfirmOrderGoodsAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so changes to it show up the next time rows
     * are bound.
     */
    private List<ConfirmGoodBeen.DataBean.CartInfoBean.GoodsBean> mList;
    private LayoutInflater mLayoutInflater;
    private ItemClickListener mItemClickListener;

    public XFDConfirmOrderGoodsAdapter(Context context, List<ConfirmGoodBeen.DataBean.CartInfoBean.GoodsBean> list) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the row's layout params, and false leaves attaching the row to
        // RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_confirm_order_good, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Images are requested at 200x200 with a 20-pixel corner radius. The icon_defult drawable
        // shows while loading, for a null image URL, and when a load fails.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,设置大小
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        //占位图
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        // This later transform call sets CenterCrop followed by rounding, so the corners are cut
        // from the already cropped image.
        Glide.with(mContext).load(mList.get(position).getProductInfo().getImage())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivGoods);
        holder.tvGoodName.setText(mList.get(position).getProductInfo().getStore_name());

        // Both branches build their texts from the product's unit name. For cart_num 3 and unit
        // name 箱, the quantity reads 数量:3箱, and a price of 9.9 gives 单价:¥ 9.9/箱. The equals call
        // needs a non-null store flag.
        if(mList.get(position).getStore().getIs_self_store().equals("1")){
            holder.tvSpecifications.setText("规格:"+mList.get(position).getProductInfo().getUnit_name());
            holder.tvNum.setText("数量:"+mList.get(position).getCart_num()+mList.get(position).getProductInfo().getUnit_name());
            holder.tvUnitPrice.setText("单价:¥ "+mList.get(position).getProductInfo().getPrice()+"/"+mList.get(position).getProductInfo().getUnit_name());

        }else {
            holder.tvSpecifications.setText("规格:"+mList.get(position).getProductInfo().getUnit_name());
            holder.tvNum.setText("数量:"+mList.get(position).getCart_num()+mList.get(position).getProductInfo().getUnit_name());
            holder.tvUnitPrice.setText("单价:¥ "+mList.get(position).getProductInfo().getPrice()+"/"+mList.get(position).getProductInfo().getUnit_name());
        }

        holder.tvPrice.setText("¥ "+mList.get(position).getGoodsTotalPrice());

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind assigns the annotated fields by id from itemView, so the row layout
            // must contain all six ids.
            ButterKnife.bind(this, itemView);
        }
    }


    //点击事件
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
