/*
 * Shows one product's pictures in a horizontal strip and lets the user tick up to five of them.
 * The selected URLs live in a list shared with the caller and with the adapters for the other
 * products. SelectImageActivity.GOOD_IS_SELECT records which product owns the current selection,
 * and -1 means none. A tap adds or removes the URL, updates that shared state, calls the length
 * listener and redraws. A tap in another product's strip while a product owns the selection only
 * shows a toast.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.myshop.SelectImageActivity;
import cn.dranovio.android.apps.shop.bean.SelectImageBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ItemLengthListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class SelectGoodsImageAdapter extends RecyclerView.Adapter<SelectGoodsImageAdapter.MyViewHolder> {

    private Context mContext;
    private String type;
    private SelectImageBeen.DataBean dataBean;
    private ItemLengthListener listener;
    /**
     * Index of this product in the outer list; it is compared with GOOD_IS_SELECT to tie a
     * selection to a single product.
     */
    private int one_position;
    /**
     * Selected URLs, changed in place here, so every adapter given the same list sees each change.
     */
    private ArrayList<String> imageUrl;

    private ItemClickListener mItemClickListener;


    public SelectGoodsImageAdapter(Context mContext, SelectImageBeen.DataBean dataBean, String type, int one_position, ItemLengthListener listener, ArrayList<String> imageUrl) {
        this.dataBean = dataBean;
        this.mContext = mContext;
        this.type = type;
        this.one_position = one_position;
        this.listener = listener;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_goods_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The default icon is shown while loading, when the URL is null and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext)
                .load(dataBean.getPic().get(position))
                .apply(options)
                .into(holder.ivGood);

        // A picture counts as selected when its URL is in the shared list. Type "0" draws an
        // orange tick, any other type a green one, and unselected pictures get a grey one.
        if (imageUrl.contains(dataBean.getPic().get(position))) {
            if (type.equals("0")) {
                holder.ivSelectImage.setImageResource(R.drawable.icon_select_orange);
            }else{
                holder.ivSelectImage.setImageResource(R.drawable.icon_select_green);
            }
        }else{
            holder.ivSelectImage.setImageResource(R.drawable.icon_select_dui_hui);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //当点击的时候，未选中状态之前，选择的商品跟这次不一样，也提示
                if (SelectImageActivity.GOOD_IS_SELECT == -1 || SelectImageActivity.GOOD_IS_SELECT == one_position) {
                    SelectImageActivity.GOOD_IS_SELECT = one_position;

                    if (imageUrl.contains(dataBean.getPic().get(position))) {
                        // remove(Object) drops the first URL equal to this picture's.
                        imageUrl.remove(dataBean.getPic().get(position));

                        // Removing the last URL frees the lock, so any product can be chosen next.
                        if (imageUrl.size() == 0) {
                            SelectImageActivity.GOOD_IS_SELECT = -1;
                        }
                        listener.onItemClick();
                        // This redraws only this strip; the other strips read the shared list
                        // again when they are rebound.
                        notifyDataSetChanged();
                    }else{
                        // The cap is five: with four URLs a fifth is added, and with five the
                        // toast shows and nothing changes.
                        if (imageUrl.size() < 5) {
                            imageUrl.add(dataBean.getPic().get(position));
                            listener.onItemClick();
                            notifyDataSetChanged();
                        }else{
                            Toast.makeText(mContext,"最多可选5张",Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    Toast.makeText(mContext,"只能选择同一种商品下图片",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.getPic().size();
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.iv_select_image)
        ImageView ivSelectImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
