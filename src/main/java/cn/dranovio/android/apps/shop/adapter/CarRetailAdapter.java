/*
 * Shows the shopping cart grouped by store in a RecyclerView, and each row holds a nested list of
 * that store's goods drawn by ItemCarRetailAdapter. Binding a row works out the store's select-all
 * state from its goods and sums the selected goods. It also wires buttons that open the store,
 * clear the group after a confirmation dialog, toggle every good in the group and send the
 * selected ids to the presenter for checkout. Groups flagged isIs_shixiao appear as invalid goods,
 * with selection, total and checkout hidden. Selection flags live on the shared bean list, and
 * notifyDataSetChanged rebinds every row so that they are read again.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.List;

public class CarRetailAdapter extends RecyclerView.Adapter<CarRetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<ShopCarListBeen.DataBean.ValidBean> mList;
    /**
     * Receives removal and checkout requests, and is also handed to each nested goods adapter.
     */
    private ShopCarListPresenter mPresenter;
    /**
     * Must be set through setOnItemClickListener before any row is clicked, because the row click
     * handler calls it without a null check.
     */
    private ItemClickListener mItemClickListener;
    /**
     * Holds the most recently opened confirmation dialog so that the confirm handler can dismiss
     * it; all rows share this one field.
     */
    private Dialog dialog;

    public CarRetailAdapter(Context mContext, List<ShopCarListBeen.DataBean.ValidBean> mList, ShopCarListPresenter mPresenter) {
        this.mList = mList;
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_retail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemCarRetailAdapter retailAdapter;
        // A new layout manager and a new nested adapter are made on every bind, so the nested list
        // always reflects the current goods of this group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rvGoods.setLayoutManager(linearLayoutManager);
        if (!mList.get(position).isIs_shixiao()) {
            holder.rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, ShopActivity.class);
                        // The store id becomes a string extra by appending an empty string to it.
                        intent.putExtra("shop_id", mList.get(position).getStore().getId() + "");
                        mContext.startActivity(intent);
                    }
                }
            });
            // A null store name is shown as empty text so that a recycled holder does not keep the
            // previous store's name.
            if (mList.get(position).getStore().getOffline_shop_name() != null)
                holder.tvShopName.setText(mList.get(position).getStore().getOffline_shop_name());
            else
                holder.tvShopName.setText("");
            holder.ivShopSelect.setVisibility(View.VISIBLE);
            holder.tvSettlement.setVisibility(View.VISIBLE);
            holder.tvMoney.setVisibility(View.VISIBLE);
            // The two nested adapters differ only in this flag, false here and true in the invalid
            // branch.
            retailAdapter = new ItemCarRetailAdapter(mContext, mList.get(position).getGoods(), false, this, mPresenter, position);
        } else {
            // Holders are recycled, so a no-op listener replaces any store-opening listener left
            // from an earlier valid group, and the views below are hidden explicitly for the same
            // reason.
            holder.rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.tvShopName.setText("失效商品");
            holder.ivShopSelect.setVisibility(View.INVISIBLE);
            holder.tvSettlement.setVisibility(View.INVISIBLE);
            holder.tvMoney.setVisibility(View.INVISIBLE);
            retailAdapter = new ItemCarRetailAdapter(mContext, mList.get(position).getGoods(), true, this, mPresenter, position);
        }

        holder.tvRemoveGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_clear_out_dead_items, R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joins the ids of every good in the group, selected or not, with commas;
                        // goods with ids 5 and 9 give "5,9".
                        String ids = "";
                        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX good : mList.get(position).getGoods()) {
                            if (ids.isEmpty()) {
                                ids = good.getId() + "";

                            } else {
                                ids += "," + good.getId();
                            }
                        }
                        mPresenter.removeGood(ids + "", position, 0, true);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        holder.rvGoods.setNestedScrollingEnabled(false); // 禁用嵌套滑动
        holder.rvGoods.setAdapter(retailAdapter);

        // 店铺全选
        mList.get(position).setIs_select(true);
        // The store's flag was set to true just above, and any unselected good turns it false, so
        // the store counts as selected only when every good is selected and an empty goods list
        // leaves it selected.
        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX good : mList.get(position).getGoods()) {
            if (!good.isIs_select()) {
                mList.get(position).setIs_select(false);
            }
        }
        if (mList.get(position).isIs_select()) {
            holder.ivShopSelect.setImageResource(R.drawable.icon_select_orange);
        } else {
            holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
        }
        holder.ivShopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling writes the new state onto every good as well as onto the store.
                // notifyDataSetChanged then rebinds, and the select-all check works out the store
                // state again from the goods.
                if (mList.get(position).isIs_select()) {
                    mList.get(position).setIs_select(false);
                    holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
                    for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX good : mList.get(position).getGoods()) {
                        good.setIs_select(false);
                    }
                } else {
                    holder.ivShopSelect.setImageResource(R.drawable.icon_select_orange);
                    mList.get(position).setIs_select(true);
                    mList.get(position).setIs_all_select(true);
                    for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX good : mList.get(position).getGoods()) {
                        good.setIs_select(true);
                    }
                }
                notifyDataSetChanged();
            }
        });

        // 条目点击回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

        // 底部合计金额
        double money = 0.00;
        // Only selected goods add to the total, through Utils.mul and Utils.addDouble on cart_num
        // and the parsed price. A price string that is not a number makes parseDouble throw, and
        // because a double is concatenated directly, a total of 8.0 is shown as "¥8.0".
        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX good : mList.get(position).getGoods()) {
            if (good.isIs_select()) {
                money = Utils.addDouble(Utils.mul(good.getCart_num(), Double.parseDouble(good.getProductInfo().getPrice())), money);
            }
        }
        holder.tvMoney.setText("¥" + money);

        // 点击结算
        holder.tvSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects only the selected goods here, in list order and joined by commas; with
                // none selected, a toast asks the user to pick goods and nothing is sent.
                if (Utils.isFastClick()) {
                    String ids = "";
                    for (int i = 0; i < mList.get(position).getGoods().size(); i++) {
                        if (mList.get(position).getGoods().get(i).isIs_select()) {
                            if (ids.isEmpty()) {
                                ids = mList.get(position).getGoods().get(i).getId() + "";
                            } else {
                                ids += "," + mList.get(position).getGoods().get(i).getId();
                            }
                        }
                    }
                    if (ids.isEmpty()) {
                        Toast.makeText(mContext, "请选中结算的商品", Toast.LENGTH_SHORT).show();
                    } else {
                        // The longitude and latitude strings are read from the "coordinates"
                        // preference store and passed with the ids to the presenter's confirm
                        // call.
                        String coordinates_lng = UtilsData.getPreference(mContext, "coordinates").
                                getString("coordinates_lng");
                        String coordinates_lat = UtilsData.getPreference(mContext, "coordinates").
                                getString("coordinates_lat");
                        mPresenter.confirm(ids, coordinates_lng, coordinates_lat);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * ButterKnife.bind fills its view fields in the constructor through
     * CarRetailAdapter$MyViewHolder_ViewBinding, and they stay null until then.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_shop_select)
        ImageView ivShopSelect;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_remove_good)
        TextView tvRemoveGood;
        @BindView(R.id.tv_settlement)
        TextView tvSettlement;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
