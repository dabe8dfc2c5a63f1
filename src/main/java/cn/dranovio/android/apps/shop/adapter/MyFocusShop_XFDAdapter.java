/*
 * Shows followed wholesale shops in a RecyclerView, one row per entry in the list it is given.
 * Each row is inflated from a fixed layout and its views are bound by the holder. onBindViewHolder
 * fills the name, category text and logo from the entry at that position and attaches three click
 * handlers. Tapping the row opens the shop details screen, the delete control asks the presenter
 * to cancel following, and the open control reports the position to the listener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
import android.content.Intent;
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
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.bean.MyFocusShopBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.MyFocusShopPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.List;

public class MyFocusShop_XFDAdapter extends RecyclerView.Adapter<MyFocusShop_XFDAdapter.MyViewHolder> {
    private Activity mContext;
    private List<MyFocusShopBean.DataBean.WholesaleBean> mList;
    /**
     * Receives the position when the open control is tapped; it is only assigned through
     * setOnItemClickListener.
     */
    private ItemClickListener mItemClickListener;
    private MyFocusShopPresenter mPresenter;

    public MyFocusShop_XFDAdapter(Activity context, List<MyFocusShopBean.DataBean.WholesaleBean> list, MyFocusShopPresenter mPresenter) {
        this.mList = list;
        this.mContext = context;
        this.mPresenter = mPresenter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_focusshop_pifa, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The offline shop name is used whenever EmptyUtil reports it non-empty; otherwise the
        // plain name is shown.
        if (EmptyUtil.isNotEmpty(mList.get(position).getOffline_shop_name())) {
            holder.tv_xfd_name.setText(mList.get(position).getOffline_shop_name());
        } else {
            holder.tv_xfd_name.setText(mList.get(position).getName());
        }
        holder.tv_xfd_des.setText(mList.get(position).getSalecate());

        ImageGlideUtil.loadImage(mContext, holder.iv_xfd_good, mList.get(position).getLogo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click action runs only when Utils.isFastClick() returns true, and uses the
                // position captured when the row was bound.
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(mContext, XFDShopDetailsActivity.class);
                    intent.putExtra("shop_id", "" + mList.get(position).getSid());
                    mContext.startActivity(intent);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // The shop id is turned into a string by concatenation before it goes to the
                    // presenter, e.g. sid 42 becomes "42".
                    mPresenter.getCancleFocus("" + mList.get(position).getSid());
                }
            }
        });
        holder.tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Replaces the list reference rather than copying into it; notifyDataSetChanged makes every
     * visible row rebind with fresh click handlers.
     */
    public void setDate(List<MyFocusShopBean.DataBean.WholesaleBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before data arrives.
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.iv_xfd_good)
        ImageView iv_xfd_good;
        @BindView(R.id.tv_xfd_name)
        TextView tv_xfd_name;
        @BindView(R.id.tv_xfd_des)
        TextView tv_xfd_des;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_open)
        ImageView tv_open;

    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

}
