/*
 * Shows a shopping cart as rows of stores, each holding a nested list of its goods; rows before
 * index are valid stores, and the rows from index onward are invalid goods. Each bind builds a
 * fresh CarWholesaleGoodsAdapter and passes it this adapter, the presenter and the row position.
 * Both adapters share state through the select flags stored on the beans in mList. Bind derives
 * each store's flags from its goods. Clicks change those flags, then call total() to redraw the
 * rows and recompute the footer. setIndex must run before total(), because total() writes to the
 * two TextViews it supplies.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen.DataBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.List;

public class CarWholesaleAdapter extends RecyclerView.Adapter<CarWholesaleAdapter.MyViewHolder> {
    /**
     * Held as given, not copied; select flags are written straight into these beans.
     */
    private List<DataBean.ValidBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ItemClickListener mItemClickListener;
    private ShopCarListPresenter mPresenter;
    // Items before this position are valid stores; the rest hold invalid goods
    private int index;
    private TextView tvAllSelect, tvTotalMonry;
    /**
     * Keeps the most recently shown confirm dialog so its confirm button can dismiss it.
     */
    private Dialog dialog;

    public CarWholesaleAdapter(Context context, List<DataBean.ValidBean> list, ShopCarListPresenter presenter) {
        mList = list;
        mContext = context;
        mPresenter = presenter;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Also supplies the footer views that total() updates, so call it before any selection click.
     */
    public void setIndex(int index, TextView tvAllSelect, TextView tvTotalMonry) {
        this.index = index;
        this.tvAllSelect = tvAllSelect;
        this.tvTotalMonry = tvTotalMonry;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_car_wholesale, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvCarWholesaleGoods.setLayoutManager(linearLayoutManager1);
        holder.rvCarWholesaleGoods.setItemAnimator(new DefaultItemAnimator());
        // The goods list does not scroll on its own, so scrolling is left to the outer list.
        holder.rvCarWholesaleGoods.setNestedScrollingEnabled(false);
        holder.rvCarWholesaleGoods.setFocusableInTouchMode(false);
        CarWholesaleGoodsAdapter carAdapter;
        if (position < index) {
            holder.rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, XFDShopDetailsActivity.class);
                        intent.putExtra("shop_id", "" + mList.get(position).getStore().getId());
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.tvShopName.setText(mList.get(position).getStore().getName());
            holder.ivShopSelect.setVisibility(View.VISIBLE);
            carAdapter = new CarWholesaleGoodsAdapter(mContext, mList.get(position).getGoods(), false, this, mPresenter, position);
        } else {
            // An empty listener replaces any store-navigation listener left on a recycled holder
            // from a valid row.
            holder.rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.tvShopName.setText("失效商品");
            // INVISIBLE rather than GONE keeps the title layout the same width as on valid rows.
            holder.ivShopSelect.setVisibility(View.INVISIBLE);
            // Same goods adapter as the valid branch, but with the third argument set to true.
            carAdapter = new CarWholesaleGoodsAdapter(mContext, mList.get(position).getGoods(), true, this, mPresenter, position);
        }

        holder.tvRemoveGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_clear_out_dead_items, R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joins the row's goods ids with commas, for example ids 5, 8 and 12 give
                        // "5,8,12"; a row with no goods yields an empty string.
                        String str = "";
                        for (DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(position).getGoods()) {
                            if (str.isEmpty()) {
                                str = goodsBeanX.getId() + "";
                            } else {
                                str = str + "," + goodsBeanX.getId();
                            }
                        }
                        mPresenter.removeGood("" + str, position, 0, true);
                        dialog.dismiss();
                        // Removing a valid store moves the valid-store boundary down by one, so
                        // later binds and totals treat one fewer leading row as valid.
                        if (position < index) {
                            index--;
                        }
                    }
                });
                dialog.show();
            }
        });
        holder.rvCarWholesaleGoods.setAdapter(carAdapter);
        // Starts as all-selected and clears on the first unselected good, so a store with no goods
        // shows as selected.
        mList.get(position).setIs_all_select(true);
        for (DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(position).getGoods()) {
            if (!goodsBeanX.isIs_select()) {
                mList.get(position).setIs_all_select(false);
            }
        }
        if (mList.get(position).isIs_all_select()) {
            mList.get(position).setIs_select(true);
            holder.ivShopSelect.setImageResource(R.drawable.icon_green_dui);
        } else {
            mList.get(position).setIs_select(false);
            holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
        }

        // Toggles the store and every one of its goods together, then redraws all rows and
        // recomputes the totals.
        holder.ivShopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    if (mList.get(position).isIs_select()) {
                        mList.get(position).setIs_select(false);
                        mList.get(position).setIs_all_select(false);
                        // Updates the icon at once instead of waiting for notifyDataSetChanged to
                        // rebind the row.
                        holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
                        for (DataBean.ValidBean.GoodsBeanX goodsBeanX1 : mList.get(position).getGoods()) {
                            goodsBeanX1.setIs_select(false);
                        }
                    } else {
                        holder.ivShopSelect.setImageResource(R.drawable.icon_green_dui);
                        mList.get(position).setIs_select(true);
                        mList.get(position).setIs_all_select(true);
                        for (DataBean.ValidBean.GoodsBeanX goodsBeanX1 : mList.get(position).getGoods()) {
                            goodsBeanX1.setIs_select(true);
                        }
                    }
                    notifyDataSetChanged();
                    total();
                }
            }
        });
    }

    /**
     * Sums cart_num times price over the selected goods in rows 0 to index-1 only, so invalid
     * goods never count. For example, a valid good with quantity 3 and price "1.50" adds 4.5 and
     * the footer shows "¥4.5". Any unselected valid good clears the footer's all-select mark. With
     * no valid goods the loop never runs, and the mark stays checked.
     */
    public void total() {
        // Requests a rebind of every row, so store icons are re-derived from the goods flags that
        // were just changed.
        notifyDataSetChanged();

        boolean isAllSelect = true;
        double currentTotal = 0.00;
        for (int j = 0; j < index; j++) {
            for (DataBean.ValidBean.GoodsBeanX goodsBeanX1 : mList.get(j).getGoods()) {
                if (goodsBeanX1.isIs_select()) {
                    double num = goodsBeanX1.getCart_num();
                    // Price arrives as a string, and a value that is not numeric throws here.
                    double price = Double.parseDouble(goodsBeanX1.getProductInfo().getPrice());
                    double mul1 = Utils.mul(num, price);
                    currentTotal = Utils.addDouble(mul1, currentTotal);
                } else {
                    isAllSelect = false;
                }
            }
        }

        if (isAllSelect) {
            Drawable nav_up = mContext.getResources().getDrawable(R.drawable.icon_green_dui);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the drawable's
            // minimum size is used.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvAllSelect.setCompoundDrawables(nav_up, null, null, null);
        } else {
            Drawable nav_up = mContext.getResources().getDrawable(R.drawable.d99999_oval);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvAllSelect.setCompoundDrawables(nav_up, null, null, null);
        }
        tvTotalMonry.setText("¥" + currentTotal);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty cart.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_car_wholesale_goods)
        RecyclerView rvCarWholesaleGoods;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_shop_select)
        ImageView ivShopSelect;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_remove_good)
        TextView tvRemoveGood;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
