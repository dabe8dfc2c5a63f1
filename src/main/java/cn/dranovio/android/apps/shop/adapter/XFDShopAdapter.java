/*
 * Lists shops as RecyclerView rows, each with a tagged name, address, main business and a grid
 * preview of the shop's goods. onBindViewHolder fills each row from the entry at its position and
 * hands that entry's goods to a new XFDShopAdapterGVAdapter, which shows at most three of them.
 * Taps on a row are passed on by position to the ItemClickListener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ClassShopBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.MyGridView;
import cn.dranovio.android.apps.shop.view.TagTextView;

import java.util.List;

/**
 * @数据适配器
 */

public class XFDShopAdapter extends RecyclerView.Adapter<XFDShopAdapter.MyViewHolder> {
    private Context context;
    private List<ClassShopBeen.DataBean> mList;
    private ItemClickListener mItemClickListener;

    public XFDShopAdapter(Context context, List<ClassShopBeen.DataBean> list) {
        mList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xfd_shop, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.ttvShop.setSingleTagAndContent("新发地",mList.get(position).getName(),R.drawable.d02c557_bg_r3,"#FFFFFFFF");
        holder.tvAddress.setText("地址：" + mList.get(position).getAddress());
        // A new grid adapter is made on every bind, so a recycled row never keeps the previous
        // shop's goods.
        holder.mgvXfdShop.setAdapter(new XFDShopAdapterGVAdapter(context, mList.get(position).getGoods()));
        holder.tvTheMain.setText("主营：" +mList.get(position).getIntro());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is reached only when Utils.isFastClick returns true, and it must be
                // set before the first tap. position is the value captured at bind time.
                if(Utils.isFastClick()){
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
       // There is no null guard here, so the list must be non-null.
       return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ttv_shop)
        TagTextView ttvShop;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.mgv_xfd_shop)
        MyGridView mgvXfdShop;
        @BindView(R.id.tv_the_main)
        TextView tvTheMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //点击事件
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
