/*
 * Shows followed retail shops in a RecyclerView, one item_focusshop_retail row per entry, with
 * MyViewHolder binding its views through ButterKnife. onBindViewHolder fills in the name, rating,
 * monthly sales, minimum order, base freight, logo and delivery name, and wires three click paths.
 * The row opens ShopActivity, the delete text asks the presenter to cancel the follow, and the
 * tv_open image passes the position to the ItemClickListener. setDate swaps the list and redraws.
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
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.bean.MyFocusShopBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.MyFocusShopPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.List;

public class MyFocusShop_RetailAdapter extends RecyclerView.Adapter<MyFocusShop_RetailAdapter.MyViewHolder> {

    private Activity mContext;
    private List<MyFocusShopBean.DataBean.RetailBean> mList;
    /**
     * Must be set through setOnItemClickListener before any tv_open tap, because that click calls
     * it with no null check.
     */
    private ItemClickListener mItemClickListener;
    private MyFocusShopPresenter mPresenter;


    public MyFocusShop_RetailAdapter(Activity mContext, List<MyFocusShopBean.DataBean.RetailBean> mList, MyFocusShopPresenter mPresenter) {
        this.mList = mList;
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focusshop_retail, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The offline shop name wins; the plain name is used only when EmptyUtil judges the
        // offline name empty.
        if (EmptyUtil.isNotEmpty(mList.get(position).getOffline_shop_name())) {
            holder.tv_shop_name.setText(mList.get(position).getOffline_shop_name());
        } else {
            holder.tv_shop_name.setText(mList.get(position).getName());
        }
        holder.tv_shop_level.setText(mList.get(position).getStar());
        holder.tv_shop_month_sales.setText("月销" + mList.get(position).getMonthly_sales());
        holder.tv_home_shop_list_up_send.setText("起送¥" + mList.get(position).getSend_fees());
        holder.tv_home_shop_list_basis.setText("基础运费¥" + mList.get(position).getBase_freight());
        ImageGlideUtil.loadImage(mContext, holder.iv_home_shop_list, mList.get(position).getLogo());

        if (EmptyUtil.isNotEmpty(mList.get(position).getExpress_name())) {
            holder.tv_zuansong.setText(mList.get(position).getExpress_name());
        } else {
            // Clearing the text keeps a recycled row from showing the previous shop's delivery
            // name.
            holder.tv_zuansong.setText("");
        }

        // Each listener reads mList at the position captured when the row was bound; setDate's
        // notifyDataSetChanged rebinds the rows so those positions match the new list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    Intent intent =  new Intent(mContext, ShopActivity.class);
                    // The shop id goes in as a string extra under "shop_id", so sid 57 becomes
                    // "57".
                    intent.putExtra("shop_id", mList.get(position).getSid() + "");
                    mContext.startActivity(intent);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // Only asks for the unfollow; the adapter does not remove the row itself, so
                    // the row changes only when setDate is called with new data.
                    mPresenter.getCancleFocus(mList.get(position).getSid() + "");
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

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Fields are package-private because the generated binding class assigns them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_shop_list)
        ImageView iv_home_shop_list;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_shop_level)
        TextView tv_shop_level;
        @BindView(R.id.tv_shop_month_sales)
        TextView tv_shop_month_sales;
        @BindView(R.id.tv_home_shop_list_up_send)
        TextView tv_home_shop_list_up_send;
        @BindView(R.id.tv_home_shop_list_basis)
        TextView tv_home_shop_list_basis;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_open)
        ImageView tv_open;
        @BindView(R.id.tv_zuansong)
        TextView tv_zuansong;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference instead of copying it, then redraws every row.
     */
    public void setDate(List<MyFocusShopBean.DataBean.RetailBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
