/*
 * Lists products by name, each with a horizontal strip of its pictures for selection. It starts
 * empty and shows rows only after setData supplies the list. Each bind builds a new layout manager
 * and a child SelectGoodsImageAdapter. Every child gets the same type, length listener and shared
 * selected-URL list, plus the row position as the product index.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.SelectImageBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ItemLengthListener;

import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.MyViewHolder> {

    private Context mContext;

    private ItemClickListener mItemClickListener;
    private List<SelectImageBeen.DataBean> mList;

    private String type;
    private ItemLengthListener itemLengthListener;
    private ArrayList<String> imageUrl;


    /**
     * The list stays null until setData is called, and getItemCount treats null as zero rows.
     */
    public SelectImageAdapter(Context mContext, String type, ItemLengthListener itemLengthListener, ArrayList<String> imageUrl) {
        this.type = type;
        this.mContext = mContext;
        this.itemLengthListener = itemLengthListener;
        this.imageUrl = imageUrl;
    }

    public void setData(List<SelectImageBeen.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tvGoodName.setText(mList.get(position).getName());

        // A new manager and child adapter are made on every bind, recycled holders included, so a
        // strip's ticks come only from the shared list and the static selection owner.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvGoodImage.setLayoutManager(manager);
        // The row position becomes the child's one_position, the value stored in GOOD_IS_SELECT.
        SelectGoodsImageAdapter adapter = new SelectGoodsImageAdapter(mContext, mList.get(position),type,position, itemLengthListener,imageUrl);
        holder.rvGoodImage.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.rv_good_image)
        RecyclerView rvGoodImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
