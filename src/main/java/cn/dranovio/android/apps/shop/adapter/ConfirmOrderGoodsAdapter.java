/*
 * Lists the goods of an order being confirmed, one row per cart entry, and builds each row's price
 * text. Binding loads the product image with Glide and then takes one of three pricing paths: the
 * promotion path for a gift entry, the promotion path for a normal entry, or the no-promotion
 * path. Every path sets the visibility of each optional view, because holders are reused across
 * rows. The public is_open flag decides whether the list is cut to its first two entries.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ConfirmOrderGoodsAdapter extends RecyclerView.Adapter<ConfirmOrderGoodsAdapter.MyViewHolder> {

    /**
     * Cart goods backing the rows. onBindViewHolder reads them by position and getItemCount needs
     * the list to be non-null.
     */
    private List<ConfirmGoodBeen.DataBean.CartInfoBean.GoodsBean> list;
    private Context context;
    /**
     * Rows start collapsed, so a list longer than two shows only two rows. After changing this
     * flag, the caller must notify the adapter before the RecyclerView picks up the new count.
     */
    public boolean is_open=false;
    private String shopId;
    private ItemClickListener mItemClickListener;

    public ConfirmOrderGoodsAdapter(Context context, List<ConfirmGoodBeen.DataBean.CartInfoBean.GoodsBean> list,String shopId) {
        this.list = list;
        this.context = context;
        this.shopId=shopId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //圆角图
        RoundedCorners roundedCorners = new RoundedCorners(20);
        // Rounds corners with radius 20 and requests a 200 by 200 size. The same default drawable
        // is shown while loading, for a null image source and when loading fails.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        // The later transform(new CenterCrop(), roundedCorners) crops to the requested size first,
        // so the corners are rounded on the cropped bitmap.
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        //图片
        Glide.with(context)
                .load(list.get(position).getProductInfo().getImage())
                .apply(options
                        .transform(new CenterCrop(), roundedCorners))
                .into(holder.ivOrderGoods);
        //原价划线
        holder.tvOrderGoodsTotalOldPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        // Before this check, the old-price view's paint flags are replaced with strike-through
        // plus anti-alias on every path. The promotion path runs only when the is_69 flag in the
        // activity preference is true and shopId is not in Constants.SHOPID_69_NO.
        if(UtilsData.getPreference(context,"activity").getBoolean("is_69")&& !Constants.SHOPID_69_NO.contains(shopId)){//任减一件活动
            // A give_goods value of 1 marks an entry with one free unit. The free unit is shown by
            // itself as ¥0.00x1, and the paid count becomes cart_num - 1.
            if(list.get(position).getGive_goods() == 1){
                holder.tvOrderGoodsName.setSingleTagAndContent("任减一件",list.get(position).getProductInfo().getStore_name(), R.drawable.icon_activity_bg, "#FFFFFFFF");
                holder.tvGoodMian.setText("¥0.00x1");
                holder.tvGoodMian.setVisibility(View.VISIBLE);
                //商品小计,商品价格/件
                if(Double.parseDouble(list.get(position).getDiscountPrice())==0){
                    holder.tvOrderGoodsTotalPrice.setText("¥"+ Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()-1));
                    holder.tvOrderGoodsNum.setText("¥"+list.get(position).getMarketPrice()+"x"+(list.get(position).getCart_num()-1));
                    holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                    holder.tvOrderGoodsTotalOldPrice.setText("¥"+ Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
                }else {
                    // With a discount, the paid units use the discount price, but the
                    // struck-through old price still covers all cart_num units at market price.
                    holder.tvOrderGoodsTotalPrice.setText("¥"+Utils.mul(Double.parseDouble(list.get(position).getDiscountPrice()),list.get(position).getCart_num()-1));
                    holder.tvOrderGoodsNum.setText("¥"+list.get(position).getDiscountPrice()+"x"+(list.get(position).getCart_num()-1));
                    holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                    holder.tvOrderGoodsTotalOldPrice.setText("¥"+ Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
                }
                // When cart_num is 1, the unit line would read x0, so it is hidden. INVISIBLE
                // keeps its space in the row.
                if(list.get(position).getCart_num()<2)
                    holder.tvOrderGoodsNum.setVisibility(View.INVISIBLE);
                else
                    holder.tvOrderGoodsNum.setVisibility(View.VISIBLE);

            }else {
                // Restores visibility that an earlier gift row may have changed on this reused
                // holder.
                holder.tvOrderGoodsNum.setVisibility(View.VISIBLE);
                holder.tvGoodMian.setVisibility(View.GONE);
                holder.tvOrderGoodsName.setText(list.get(position).getProductInfo().getStore_name());
                //商品小计,商品价格/件
                if(Double.parseDouble(list.get(position).getDiscountPrice())==0){
                    holder.tvOrderGoodsTotalPrice.setText("¥"+ Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
                    holder.tvOrderGoodsNum.setText("¥"+list.get(position).getMarketPrice()+"x"+list.get(position).getCart_num());
                    // With no discount there is no old price to compare, so that view is hidden.
                    holder.tvOrderGoodsTotalOldPrice.setVisibility(View.GONE);
                }else {
                    holder.tvOrderGoodsTotalPrice.setText("¥"+Utils.mul(Double.parseDouble(list.get(position).getDiscountPrice()),list.get(position).getCart_num()));
                    holder.tvOrderGoodsNum.setText("¥"+list.get(position).getDiscountPrice()+"x"+list.get(position).getCart_num());
                    holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                    holder.tvOrderGoodsTotalOldPrice.setText("¥"+ Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
                }
            }
        }else {//如果没有活动
            // Uses the same pricing as a normal entry on the promotion path, applied to every
            // entry when the promotion is off.
            holder.tvOrderGoodsNum.setVisibility(View.VISIBLE);
            holder.tvGoodMian.setVisibility(View.GONE);
            holder.tvOrderGoodsName.setText(list.get(position).getProductInfo().getStore_name());
            //商品小计,商品价格/件
            if(Double.parseDouble(list.get(position).getDiscountPrice())==0){
                holder.tvOrderGoodsTotalPrice.setText("¥"+ Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
                holder.tvOrderGoodsNum.setText("¥"+list.get(position).getMarketPrice()+"x"+list.get(position).getCart_num());
                holder.tvOrderGoodsTotalOldPrice.setVisibility(View.GONE);
            }else {
                holder.tvOrderGoodsTotalPrice.setText("¥"+Utils.mul(Double.parseDouble(list.get(position).getDiscountPrice()),list.get(position).getCart_num()));
                holder.tvOrderGoodsNum.setText("¥"+list.get(position).getDiscountPrice()+"x"+list.get(position).getCart_num());
                holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                holder.tvOrderGoodsTotalOldPrice.setText("¥"+ Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
            }
        }
    }

    @Override
    public int getItemCount() {

        // Example: with five entries, is_open false gives 2 rows and true gives 5. With two or
        // fewer entries the flag has no effect.
        if(list.size()>2){
            if(!is_open)
                return 2;
            else
                return list.size();
        }else
            return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_goods)
        ImageView ivOrderGoods;
        @BindView(R.id.tv_order_goods_name)
        TagTextView tvOrderGoodsName;
        @BindView(R.id.tv_good_mian)
        TextView tvGoodMian;
        @BindView(R.id.tv_order_goods_num)
        TextView tvOrderGoodsNum;
        @BindView(R.id.tv_order_goods_total_price)
        TextView tvOrderGoodsTotalPrice;
        @BindView(R.id.tv_order_goods_total_old_price)
        TextView tvOrderGoodsTotalOldPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
