/*
 * Shows the goods lines of an order in a RecyclerView, one row per cart entry, each with an image,
 * a name, a unit price with count, a paid total and, when relevant, a struck-through total at
 * market price. onBindViewHolder picks the prices, using the discount price in place of the market
 * price whenever it is not zero. When the is_69 preference is on and shopId is not in
 * Constants.SHOPID_69_NO, an entry with give_goods 1 is shown with one unit free. getItemCount
 * collapses the list to two rows until is_open is set.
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
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OrderDetailGoodAdapter extends RecyclerView.Adapter<OrderDetailGoodAdapter.MyViewHolder> {
    private Context context;
    private List<OrderListBeen.DataBean.CartInfoBean> list;
    private ItemClickListener mItemClickListener;
    /**
     * Changing this flag does not redraw the list by itself; the adapter must be notified for the
     * new row count to take effect.
     */
    public boolean is_open = false;
    /**
     * Checked against Constants.SHOPID_69_NO on every bind; a listed shop never gets the
     * give_goods layout.
     */
    private String shopId;

    public OrderDetailGoodAdapter(Context context, List<OrderListBeen.DataBean.CartInfoBean> list,String shopId) {
        this.list = list;
        this.context = context;
        this.shopId = shopId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Options are rebuilt on every bind: 20-pixel rounded corners, images scaled to 200 by
        // 200, and icon_defult while loading, for a null url and on error; the transform call
        // below applies center crop followed by the rounded corners.
        RoundedCorners roundedCorners= new RoundedCorners(20);
        //通过RequestOptions扩展功能
        RequestOptions options=RequestOptions.bitmapTransform(roundedCorners).override(200,200);
        options.placeholder(R.drawable.icon_defult)//图片加载出来前，显示的图片
                .fallback(R.drawable.icon_defult) //url为空的时候,显示的图片
                .error(R.drawable.icon_defult);//图片加载失败后，显示的图片
        Glide.with(context)
                .load(list.get(position).getProductInfo().getImage())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivOrderGoods);
        holder.tvOrderGoodsName.setText(list.get(position).getProductInfo().getStore_name());
        // setFlags replaces the paint flags with strike-through plus anti-aliasing, so the old
        // price is always crossed out whenever it is visible.
        holder.tvOrderGoodsTotalOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Only this branch can show the give_goods layout; when it fails, the outer else shows the
        // plain row.
        if (UtilsData.getPreference(context, "activity").getBoolean("is_69")
                &&!Constants.SHOPID_69_NO.contains(shopId)){
                // One unit is shown as free at ¥0.00x1, only cart_num minus one units are charged,
                // and the old price always covers all units; for example market price 10, no
                // discount and cart_num 3 give a total of Utils.mul(10, 2), a line of ¥10x2 and an
                // old price of Utils.mul(10, 3).
                if(list.get(position).getGive_goods()==1){//满减商品
                    // The name is replaced by a tagged version with a white 任减一件 label on
                    // icon_activity_bg.
                    holder.tvOrderGoodsName.setSingleTagAndContent("任减一件",list.get(position).getProductInfo().getStore_name(),
                            R.drawable.icon_activity_bg,"#FFFFFFFF");
                    holder.tvGoodMian.setText("¥0.00"+"x1");
                    holder.tvGoodMian.setVisibility(View.VISIBLE);
                    // A discount price that parses to zero means no discount, so the market price
                    // is charged; both price strings must parse as numbers or parseDouble throws.
                    if(Double.parseDouble(list.get(position).getDiscountPrice()) == 0.00){//是否有折扣
                        holder.tvOrderGoodsTotalPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),
                                list.get(position).getCart_num()-1));
                        holder.tvOrderGoodsNum.setText("¥" +list.get(position).getMarketPrice() +"x"+
                                (list.get(position).getCart_num()-1));
                        holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                    holder.tvOrderGoodsTotalOldPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),
                            list.get(position).getCart_num()));

                    }else {
                        holder.tvOrderGoodsTotalPrice.setText("¥" +Utils.mul(Double.parseDouble(list.get(position).getDiscountPrice()),list.get(position).getCart_num()-1));
                        holder.tvOrderGoodsNum.setText("¥" + list.get(position).getDiscountPrice() +"x" +
                                (list.get(position).getCart_num()-1));
                        holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                        holder.tvOrderGoodsTotalOldPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),
                                list.get(position).getCart_num()));
                    }
                    // With one unit in the cart the charged line would read x0, so it is hidden,
                    // and INVISIBLE keeps its space in the row.
                    if(list.get(position).getCart_num()<2){
                        holder.tvOrderGoodsNum.setVisibility(View.INVISIBLE);
                    }else {
                        holder.tvOrderGoodsNum.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Visibilities and the plain name are set again here because a recycled holder
                    // may still carry the give_goods layout.
                    holder.tvOrderGoodsNum.setVisibility(View.VISIBLE);
                    holder.tvGoodMian.setVisibility(View.GONE);
                    holder.tvOrderGoodsName.setText(list.get(position).getProductInfo().getStore_name());
                    if(Double.parseDouble(list.get(position).getDiscountPrice()) == 0.00){
                        holder.tvOrderGoodsTotalPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),
                                list.get(position).getCart_num()));
                        holder.tvOrderGoodsNum.setText("¥" +list.get(position).getMarketPrice() +"x"+
                                list.get(position).getCart_num());
                        holder.tvOrderGoodsTotalOldPrice.setVisibility(View.GONE);
                    }else {
                        holder.tvOrderGoodsTotalPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getDiscountPrice()),list.get(position).getCart_num()));
                        holder.tvOrderGoodsNum.setText("¥" + list.get(position).getDiscountPrice() +"x"+
                                list.get(position).getCart_num());
                        holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                        holder.tvOrderGoodsTotalOldPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
                    }
                }
        }else {
            // Same plain row as above, used when the preference is off or the shop is listed.
            holder.tvOrderGoodsNum.setVisibility(View.VISIBLE);
            holder.tvGoodMian.setVisibility(View.GONE);
            holder.tvOrderGoodsName.setText(list.get(position).getProductInfo().getStore_name());
            if(Double.parseDouble(list.get(position).getDiscountPrice()) == 0.00){
                holder.tvOrderGoodsTotalPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),
                        list.get(position).getCart_num()));
                holder.tvOrderGoodsNum.setText("¥" +list.get(position).getMarketPrice() +"x"+
                        list.get(position).getCart_num());
                holder.tvOrderGoodsTotalOldPrice.setVisibility(View.GONE);
            }else {
                holder.tvOrderGoodsTotalPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getDiscountPrice()),list.get(position).getCart_num()));
                holder.tvOrderGoodsNum.setText("¥" + list.get(position).getDiscountPrice() +"x"+
                        list.get(position).getCart_num());
                holder.tvOrderGoodsTotalOldPrice.setVisibility(View.VISIBLE);
                holder.tvOrderGoodsTotalOldPrice.setText("¥" + Utils.mul(Double.parseDouble(list.get(position).getMarketPrice()),list.get(position).getCart_num()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: five entries give 2 rows while is_open is false and 5 once it is true; two or
        // fewer entries always show all of them.
        if (list.size() > 2) {
            if (!is_open) {
                return 2;
            } else {
                return list.size();
            }
        } else {
            return list.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_goods)
        ImageView ivOrderGoods;
        @BindView(R.id.tv_order_goods_name)
        TagTextView tvOrderGoodsName;
        @BindView(R.id.tv_order_goods_num)
        TextView tvOrderGoodsNum;
        @BindView(R.id.tv_good_mian)
        TextView tvGoodMian;
        @BindView(R.id.tv_order_goods_total_price)
        TextView tvOrderGoodsTotalPrice;
        @BindView(R.id.tv_order_goods_total_old_price)
        TextView tvOrderGoodsTotalOldPrice;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
