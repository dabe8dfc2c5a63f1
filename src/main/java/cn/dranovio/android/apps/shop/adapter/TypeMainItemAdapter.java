/*
 * Lists main-category entries in a RecyclerView, each row showing an image and a name. The list
 * stays empty until setData supplies a list, and each call redraws all rows. A tap on a row
 * reaches the listener given to setOnItemClickListener, with the adapter position of that row.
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
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TypeMainItemAdapter extends RecyclerView.Adapter<TypeMainItemAdapter.MyViewHolder> {
    private Context mContext;
    private List<CategoryAllBeen.DataBean.ChildBean> mList;
    private ItemClickListener mItemClickListener;

    /**
     * mList stays null until setData runs. getItemCount reports 0 for that case, so no row is
     * bound before then.
     */
    public TypeMainItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_type_goods, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The same default icon is used while loading, when the url is null, and when loading
        // fails, so a row never stays blank.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getPic()).apply(options).into(holder.ivMainType);
        holder.tvMainType.setText(mList.get(position).getName());
        //设置item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs only when Utils.isFastClick() returns true. It is called
                // without a null check, so setOnItemClickListener must be called before rows can
                // be tapped.
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    /**
     * Replaces the list reference and redraws every row. Passing null empties the list.
     */
    public void setData(List<CategoryAllBeen.DataBean.ChildBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main_type)
        ImageView ivMainType;
        @BindView(R.id.tv_main_type)
        TextView tvMainType;

        /**
         * ButterKnife.bind fills ivMainType and tvMainType through the matching generated binding
         * class.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }
}
