/*
 * Shows recommended goods as rows with a title, a unit price and a rounded thumbnail, and reports
 * row taps by position to the listener set through setOnItemClickListener. The list passed to the
 * constructor replaces the field's default empty list, and setList swaps in a new one and redraws
 * every row. getItemCount and onBindViewHolder both read whichever list is current.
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
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class XfdShopTuiJianAdapter extends RecyclerView.Adapter<XfdShopTuiJianAdapter.MyViewHolder> {

    //定义一个集合  用于存放 填充数据
    private List<MoreGoodsBean.DataBean> list = new ArrayList<>();
    private Context context;

    //定义监听 接口  Define Listener 接口
    private ItemClickListener mItemClickListener;

    public XfdShopTuiJianAdapter(Context context, List<MoreGoodsBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the reference rather than copying, then refreshes all rows because no item-level
     * change is known.
     */
    public void setList(List<MoreGoodsBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public XfdShopTuiJianAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //解析 布局文件 item_shop_details_tuijian 返回一个 XfdShopTuiJianAdapter.MyViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_details_tuijian, parent, false);
        return new XfdShopTuiJianAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XfdShopTuiJianAdapter.MyViewHolder holder, int position) {
        // Rows exist only for a non-empty list, so this check only guards the bind; the click
        // listener below is attached either way.
        if (EmptyUtil.isNotEmpty(list)) {
            holder.tvShopTuijianName.setText(list.get(position).getTitle());
            // A discount price of 0 means no discount, so the market price is shown; either price
            // is followed by '/' and the unit, for example '¥8/袋'. getDiscountprice must parse as
            // a number.
            if (Double.parseDouble(list.get(position).getDiscountprice()) == 0) {
                holder.tvBox.setText("¥" + list.get(position).getMarketprice() + "/" + list.get(position).getUnit());
            } else {
                holder.tvBox.setText("¥" + list.get(position).getDiscountprice() + "/" + list.get(position).getUnit());
            }
            //图片加圆角
            RoundedCorners roundedCorners = new RoundedCorners(20);
            //通过RequestOptions扩展功能
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            options.placeholder(R.drawable.icon_cover).fallback(R.drawable.icon_cover).error(R.drawable.icon_cover);
            // Corner radius is 20 px; CenterCrop runs before rounding, so the corners are cut from
            // the cropped image, and icon_cover shows while loading, for a null thumb and on
            // error.
            Glide.with(context).load(list.get(position).getThumb())

                    .apply(options.transform(new CenterCrop(), roundedCorners))

                    .into(holder.ivShopTuijian);
        }
        //设置 条目的 点击事件 设置每一个条目的点击事件  点击进入 商品详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps pass the position captured at bind time; Utils.isFastClick gates rapid
                // repeats, and the listener must be set before the first tap.
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //自定义一个  MyViewHolder    继承  RecyclerView.ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_tuijian)
        ImageView ivShopTuijian;
        @BindView(R.id.tv_shop_tuijian_name)
        TextView tvShopTuijianName;
        @BindView(R.id.tv_box)
        TextView tvBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
