/*
 * Shows a mixed list of GoodsBeen in which each entry's isTitle flag picks the row kind. Title
 * rows use item_title and ShopTitleViewHolder; content rows use item_selling_goods_right and
 * ShopContentViewHolder with the shared GoodActionCallback. Title rows get their data through
 * setData. Content rows get a click listener that, after Utils.isFastClick, reports the position
 * to the ItemClickListener set by setOnItemClickListener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.GoodsBeen;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.ArrayList;

/**
 * 菜品分类适配器
 */
public class ShopGoodsItemAdapter extends RecyclerView.Adapter {

    public static final int TYPE_TITLE = 0;//标题类型
    public static final int TYPE_CONTENT = 1;//内容类型
    /**
     * Holds the type of whichever position getItemViewType saw last and is overwritten on every
     * call. It is not tied to any one row.
     */
    public int mCurrentType = TYPE_TITLE;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<GoodsBeen> mList;
    private ItemClickListener mItemClickListener;
    private GoodActionCallback callback;


    public ShopGoodsItemAdapter(Context context, ArrayList<GoodsBeen> list, GoodActionCallback callback) {
        this.mContext = context;
        // Keeps the caller's list itself, so later changes the caller makes to it are what
        // getItemCount and binding read.
        this.mList = list;
        this.callback = callback;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 获取数据的类型
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).isTitle) {
            this.mCurrentType = TYPE_TITLE;
        } else {
            this.mCurrentType = TYPE_CONTENT;
        }
        return mCurrentType;
    }

    /**
     * 条目数量
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 选择不同的类型，加载不同的布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {//标题布局
            View titleView = mLayoutInflater.inflate(R.layout.item_title, null);
            return new ShopTitleViewHolder(mContext, titleView);
        }
        if (viewType == TYPE_CONTENT) {//内容布局
            View contentView = mLayoutInflater.inflate(R.layout.item_selling_goods_right, null);
            return new ShopContentViewHolder(mContext, contentView, callback);
        }
        return null;
    }


    /**
     * 对展示的数据进行绑定，对布局里面的控件填充不同的数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the list rather than taken from the holder. The casts below
        // hold only while an entry's isTitle matches the kind of holder it was created with.
        int currentType = getItemViewType(position);
        switch (currentType) {
            case TYPE_TITLE:
                ShopTitleViewHolder titleViewHolder = (ShopTitleViewHolder) holder;
                titleViewHolder.setData(mList.get(position));
                break;
            case TYPE_CONTENT:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            // position is captured at bind time. mItemClickListener must be set
                            // before a content row is tapped, or this call fails on null.
                            mItemClickListener.onItemClick(position);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


}
