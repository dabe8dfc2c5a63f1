/*
 * RecyclerView adapter for recommended-goods rows that show a name, a picture, a current price, a
 * struck-through old price, an add control and a count. Rows come from the item_goods_tui_jian
 * layout, and MyViewHolder's views are bound by ButterKnife. The item count is fixed at 0, so
 * while it stays so RecyclerView creates and binds no rows. The list and the click listener are
 * stored through the constructor and setters.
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
import cn.dranovio.android.apps.shop.bean.GoodsBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.List;

public class GoodsDetailsTuiJianAdapter extends RecyclerView.Adapter<GoodsDetailsTuiJianAdapter.MyViewHolder> {

    private  List<GoodsBeen> list;//数据数据源
    private Context context;
    private ItemClickListener mItemClickListener;
    /**
     * Requests a full redraw and stores the new list reference.
     */
    public void setList(List<GoodsBeen> list) {
        this.notifyDataSetChanged();
        this.list = list;
    }


    public GoodsDetailsTuiJianAdapter(Context context, List<GoodsBeen> list) {
        this.list = list;
        this.context = context;
    }

    //要求必须重写的方法
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_tui_jian, parent, false);
        //返回视图承载这
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Binding sets only the old-price paint, replacing all of its flags with strike-through
        // plus anti-aliasing.
        holder.tvShopGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
    }



    @Override
    public int getItemCount() {
        // A count of 0 means RecyclerView asks for no holders.
        return 0;
    }

    //把视图缓存起来
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shop_goods_name)
        TextView tvShopGoodsName;
        @BindView(R.id.iv_shop_picture)
        ImageView ivShopPicture;
        @BindView(R.id.tv_shop_goods_price)
        TextView tvShopGoodsPrice;
        @BindView(R.id.tv_shop_goods_price_old)
        TextView tvShopGoodsPriceOld;
        @BindView(R.id.tv_goods_add)
        TextView tvGoodsAdd;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // GoodsDetailsTuiJianAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }
}
