/*
 * Lists the goods of one cart group in a RecyclerView and turns taps on each row into cart
 * changes. The constructor receives the group's goods list, a flag marking the group as invalid,
 * the parent CarWholesaleAdapter, the ShopCarListPresenter and the group's index. onBindViewHolder
 * fills a row from the list and installs its listeners. Those listeners change the selection flag
 * on the shared goods objects, call the parent adapter's total(), and send quantity changes or
 * removals to the presenter along with the group index and row position. One dialog field holds
 * whichever delete confirmation was opened last.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.StringUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CarWholesaleGoodsAdapter extends RecyclerView.Adapter<CarWholesaleGoodsAdapter.MyViewHolder> {

    private ItemClickListener mItemClickListener;

    private Context mContext;

    /**
     * When true, every row is drawn read-only: selection and quantity controls are hidden and taps
     * do nothing.
     */
    private boolean is_invalid;
    private List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> mList;
    private LayoutInflater mLayoutInflater;

    /**
     * Parent adapter whose total() is called after each selection or quantity action in this list.
     */
    private CarWholesaleAdapter adapter;

    private ShopCarListPresenter mPpresenter;
    /**
     * Index of this group in the parent list; every presenter call receives it together with the
     * row position.
     */
    private int one_position;

    public CarWholesaleGoodsAdapter(Context context, List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> data, boolean is_invalid, CarWholesaleAdapter adapter, ShopCarListPresenter ppresenter, int positon) {
        mList = data;
        this.is_invalid = is_invalid;
        this.adapter = adapter;
        mContext = context;
        mPpresenter = ppresenter;
        one_position = positon;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, as RecyclerView attaches them itself.
        View view = mLayoutInflater.inflate(R.layout.item_car_wholesale_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //圆角
        RoundedCorners roundedCorners = new RoundedCorners(20);
        //设置图片大小  override(200, 200) 指定大小
        RequestOptions options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200, 200);
        //实现图片允许失败使用占位图和错误图
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        // transform(new CenterCrop(), roundedCorners) crops the image to fill the view and then
        // rounds the corners, at the 200 by 200 size requested above; icon_defult shows while
        // loading, when the image value is null, and when loading fails.
        Glide.with(mContext).load(mList.get(position).getProductInfo().getImage()).apply(options.
                transform(new CenterCrop(), roundedCorners)).into(holder.ivShopCarGood);
        holder.tvShopGoodsName.setText(mList.get(position).getProductInfo().getStore_name());
        holder.tvSpecifications.setText("包装规格：" + mList.get(position).getProductInfo().getUnit_name());
        holder.tv_maozhong.setText("毛重: " + mList.get(position).getGoods_weight() + "斤");
        holder.tvPrice.setText("¥" + mList.get(position).getProductInfo().getPrice() + "/" + mList.get(position).getProductInfo().getUnit_name());

        // The approximate per-unit price is worked out by StringUtil.initAboutPrice from the
        // product price and the goods weight.
        holder.tv_aboutweight.setText("约¥" + StringUtil.initAboutPrice(mList.get(position).getProductInfo().getPrice(), mList.get(position).getGoods_weight()) + "/斤");
        // Appending "" turns the count into text, so setText does not read the number as a string
        // resource id.
        holder.tvNum.setText(mList.get(position).getCart_num() + "");
        // Tapping the count marks the row selected, refreshes totals, then hands the group index
        // and row position to the presenter's setNum.
        holder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.get(position).setIs_select(true);
                adapter.total();
                mPpresenter.setNum(one_position, position);
            }
        });

        // The stock hint appears once the cart count reaches the stock: with stock 10, a count of
        // 10 shows it and 9 hides it. Both branches set visibility because a recycled row may
        // still show the hint from an earlier binding.
        if (mList.get(position).getCart_num() >= mList.get(position).getProductInfo().getStock()) {
            holder.tvYuNum.setVisibility(View.VISIBLE);
            // For self stores the stock is labelled with a fixed unit; otherwise the product's
            // unit_name follows the number.
            if (mList.get(position).getStore().getIs_self_store().equals("1")) {
                holder.tvYuNum.setText("库存数仅" + mList.get(position).getProductInfo().getStock() + "斤");

            } else {

                holder.tvYuNum.setText("库存数仅" + mList.get(position).getProductInfo().getStock() + mList.get(position).getProductInfo().getUnit_name());
            }

        } else {
            holder.tvYuNum.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the hidden controls' space, so invalid rows keep the
        // same layout as valid ones.
        if (is_invalid) {//失效list
            holder.ivShopSelect.setVisibility(View.INVISIBLE);
            holder.llNum.setVisibility(View.INVISIBLE);
            holder.tvImageHint.setVisibility(View.VISIBLE);
            holder.viewImageBg.setVisibility(View.VISIBLE);

            // A no-op click listener and non-consuming long-click listeners replace any a recycled
            // row kept from a valid binding, so an invalid row opens neither the details page nor
            // a delete dialog.
            holder.rlGoodsTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.rlGoodsTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    return false;
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    return false;
                }
            });
        } else {//有效list
            // The visibility states are set again here because this holder may last have been
            // bound as an invalid row.
            holder.ivShopSelect.setVisibility(View.VISIBLE);
            holder.llNum.setVisibility(View.VISIBLE);
            holder.tvImageHint.setVisibility(View.GONE);
            holder.viewImageBg.setVisibility(View.GONE);

            // Every branch marks the row selected and calls total() before the presenter updates
            // the count. For self stores below is_support the count jumps by is_support, otherwise
            // by 1: with is_support 5, a count of 0 becomes 5 and 5 becomes 6.
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole action runs only when Utils.isFastClick() returns true; the same
                    // guard wraps the other quantity, details and confirm handlers.
                    if (Utils.isFastClick()) {
                        mList.get(position).setIs_select(true);
                        adapter.total();
                        if (mList.get(position).getStore().getIs_self_store().equals("1")) {
                            if (mList.get(position).getCart_num() >= mList.get(position).getIs_support()) {
                                mPpresenter.updateCarNum(mList.get(position).getId() + "", mList.get(position).getCart_num() + 1, one_position, position);
                            } else {
                                mPpresenter.updateCarNum(mList.get(position).getId() + "", mList.get(position).getCart_num() + mList.get(position).getIs_support(), one_position, position);
                            }
                        } else {
                            mPpresenter.updateCarNum(mList.get(position).getId() + "", mList.get(position).getCart_num() + 1, one_position, position);
                        }

                    }
                }
            });
            // Decrementing never goes below the floor; at the floor the user is asked to remove
            // the item instead.
            holder.tvJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        mList.get(position).setIs_select(true);
                        adapter.total();
                        if (mList.get(position).getStore().getIs_self_store().equals("1")) {
                            // For self stores the floor is is_support: with is_support 5, a count
                            // of 6 becomes 5, while 5 opens the delete confirmation.
                            if (mList.get(position).getCart_num() > mList.get(position).getIs_support()) {
                                mPpresenter.updateCarNum(mList.get(position).getId() + "", mList.get(position).getCart_num() - 1, one_position, position);
                            } else {
                                // The dialog is stored in the shared field so its confirm handler
                                // can dismiss it after asking the presenter to remove the cart
                                // item by id, group index and row position.
                                dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isFastClick()) {
                                            mPpresenter.removeGood(mList.get(position).getId() + "", one_position, position, false);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            // Other stores use a floor of 1: a count of 2 drops to 1, and 1 opens
                            // the delete confirmation.
                            if (mList.get(position).getCart_num() > 1) {
                                mPpresenter.updateCarNum(mList.get(position).getId() + "", mList.get(position).getCart_num() - 1, one_position, position);
                            } else {
                                dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isFastClick()) {
                                            mPpresenter.removeGood(mList.get(position).getId() + "", one_position, position, false);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        }

                    }
                }
            });
            // The details page receives the product's id, not the cart entry id used in the update
            // and remove calls, as the string extra "good_id".
            holder.rlGoodsTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, XFDGoodsDeatailsActivity.class);
                        intent.putExtra("good_id", mList.get(position).getProductInfo().getId() + "");
                        mContext.startActivity(intent);
                    }
                }
            });

            // The select icon is set from the current is_select flag on every bind, so recycled
            // rows show the right state.
            if (mList.get(position).isIs_select()) {
                holder.ivShopSelect.setImageResource(R.drawable.icon_green_dui);
            } else {
                holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
            }
            // Toggling changes the flag on the shared goods object and swaps the icon in place
            // without rebinding; total() then sees the new state.
            holder.ivShopSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(position).isIs_select()) {
                        mList.get(position).setIs_select(false);
                        holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
                    } else {
                        mList.get(position).setIs_select(true);
                        holder.ivShopSelect.setImageResource(R.drawable.icon_green_dui);
                    }
                    adapter.total();

                }
            });
            // A long press anywhere on the row opens the delete confirmation; returning true
            // consumes the press, so no click follows it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                mPpresenter.removeGood(mList.get(position).getId() + "", one_position, position, false);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();

                    return true;
                }
            });

            // The title area has its own click listener, so it needs its own long-press handler to
            // offer the same delete confirmation.
            holder.rlGoodsTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                mPpresenter.removeGood(mList.get(position).getId() + "", one_position, position, false);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                    return true;
                }
            });

        }

    }

    /**
     * Shared by every row's delete confirmations; opening a new one replaces the stored dialog,
     * and a confirm handler dismisses whichever dialog is stored when it runs.
     */
    private Dialog dialog;

    @Override
    public int getItemCount() {
        // One row for each goods entry in the group's list.
        return mList.size();
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_select)
        ImageView ivShopSelect;
        @BindView(R.id.iv_shop_car_good)
        ImageView ivShopCarGood;
        @BindView(R.id.tv_shop_goods_name)
        TextView tvShopGoodsName;
        @BindView(R.id.tv_specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_jian)
        TextView tvJian;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.ll_num)
        LinearLayout llNum;
        @BindView(R.id.rl_goods_title)
        RelativeLayout rlGoodsTitle;
        @BindView(R.id.tv_image_hint)
        TextView tvImageHint;
        @BindView(R.id.view_image_bg)
        View viewImageBg;
        @BindView(R.id.tv_yu_num)
        TextView tvYuNum;
        @BindView(R.id.tv_aboutweight)
        TextView tv_aboutweight;
        @BindView(R.id.tv_maozhong)
        TextView tv_maozhong;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from this row view through
            // CarWholesaleGoodsAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }
}
