/*
 * Shows a list of after-sales refund applications, one row per ApplyBean, with every row inflated
 * from the same item layout. onCreateViewHolder inflates a row and wraps it in OrderViewHolder0,
 * whose view fields ButterKnife fills. onBindViewHolder then hands the position to setData, which
 * reads the bean at that index and fills the texts plus three nested lists: goods, reason images
 * and progress. The adapter keeps the caller's list by reference, and that list also holds each
 * row's expand flags, so toggles survive rebinding and scrolling.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.remake.BigImageViewActivity;
import cn.dranovio.android.apps.shop.bean.ShopInOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopInGoodListPresenter;

import java.util.List;

public class ShopInOrderAfterSalesListAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflater;
    /**
     * Backing data, stored as given without copying. getItemCount and every bind read it, and
     * setData writes the good_up_open and progress_up_open flags back into its beans.
     */
    private List<ShopInOrderAfterSalesListBeen.DataBean.ApplyBean> mList;
    private Context mContext;
    private ShopInGoodListPresenter mPresenter;
    private ItemClickListener itemClickListener;
    private String styleType;


    public ShopInOrderAfterSalesListAdapter(Context applicationContext, List<ShopInOrderAfterSalesListBeen.DataBean.ApplyBean> list, String styleType) {
        this.mContext = applicationContext;
        mList = list;
        this.styleType = styleType;
        // The inflater is built once from the passed context and reused for every row.
        mLayoutInflater = LayoutInflater.from(applicationContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored. attachToRoot is false because the
        // RecyclerView attaches the row itself.
        return new OrderViewHolder0(mContext, mLayoutInflater.inflate(R.layout.item_merchants_shop_oder_retail, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderViewHolder0.
        OrderViewHolder0 mHolder = (OrderViewHolder0) holder;
        mHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so the caller must pass a list, which may be empty.
        return mList.size();
    }

    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
    }

    /**
     * This is an inner, non-static class so that setData can read the enclosing adapter's mList
     * and call its notifyDataSetChanged.
     */
    public class OrderViewHolder0 extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_peisong_type)
        TextView tvPeisongType;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_good_num)
        TextView tvGoodNum;
        @BindView(R.id.tv_good_pack_up)
        TextView tvGoodPackUp;
        @BindView(R.id.tv_why)
        TextView tvWhy;
        @BindView(R.id.tv_why_detail)
        TextView tvWhyDetail;
        @BindView(R.id.tv_shenhe_state)
        TextView tvShenheState;
        @BindView(R.id.tv_jindu_pack_up)
        TextView tvJinduPackUp;
        @BindView(R.id.tv_tui_money)
        TextView tvTuiMoney;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_new_time)
        TextView tvOrderNewTime;
        @BindView(R.id.tv_order_apply_time)
        TextView tvOrderApplyTime;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.rv_why_image)
        RecyclerView rvWhyImage;
        @BindView(R.id.rv_progress)
        RecyclerView rvProgress;

        public OrderViewHolder0(Context applicationContext, View view) {
            super(view);
            // bind runs after super so the row view is set. It fills every @BindView field, or
            // throws if the layout lacks one of the ids.
            ButterKnife.bind(this, view);
            mContext = applicationContext;
        }


        /**
         * Runs on every bind, including when a recycled holder is reused, so every text, click
         * listener and nested adapter is set again from the bean at position.
         */
        public void setData(int position) {

            tvName.setText(mList.get(position).getUser_name());
            // Status codes 1 to 6 each map to a fixed label. Any other code leaves tvOrderState
            // with its previous text, which for a recycled row is the label of the row it last
            // showed.
            if (mList.get(position).getStatus() == 1) {
                tvOrderState.setText("等待平台审核");
            } else if (mList.get(position).getStatus() == 2) {
                tvOrderState.setText("平台审核通过");
            } else if (mList.get(position).getStatus() == 3) {
                tvOrderState.setText("平台审核驳回");
            } else if (mList.get(position).getStatus() == 4) {
                tvOrderState.setText("取消申请");
            } else if (mList.get(position).getStatus() == 5) {
                tvOrderState.setText("退款中");
            } else if (mList.get(position).getStatus() == 6) {
                tvOrderState.setText("退款成功");
            }

            tvPeisongType.setText(mList.get(position).getDelivery_name());
            // If the address is null, the address text is cleared.
            if (mList.get(position).getAddress() != null) {
                tvAddress.setText(mList.get(position).getAddress().trim());
            } else {
                tvAddress.setText("");
            }
            // String concatenation turns a null count, reason or description into the word null
            // inside these labels.
            tvGoodNum.setText(mList.get(position).getApply_goods_count() + "件退款商品");
            tvWhy.setText("退款原因：" + mList.get(position).getReason());
            tvWhyDetail.setText("问题描述：" + mList.get(position).getDesc());
            // The text is cleared first so that a row with no progress entries, or whose first
            // entry has no time, does not keep the text of a recycled row.
            tvShenheState.setText("");
            if (mList.get(position).getProgress().size() != 0) {
                if (mList.get(position).getProgress().get(0).getTime() != null) {
                    String mTime = mList.get(position).getProgress().get(0).getTime();
                    // Takes the last 8 characters of the first entry's time, followed by its
                    // message. For example, a 19-character time gives substring(11, 19). A time
                    // shorter than 8 characters makes substring throw.
                    tvShenheState.setText(mTime.substring(mTime.length() - 8, mTime.length()) + "  " + mList.get(position).getProgress().get(0).getMsg());
                }
            }
            tvTuiMoney.setText("¥" + mList.get(position).getApply_price());
            tvOrderNum.setText("订单号：" + mList.get(position).getOrder_id());
            tvOrderNewTime.setText("下单时间：" + mList.get(position).getOrder_created_at());
            tvOrderApplyTime.setText("申请时间：" + mList.get(position).getCreated_at());
            LinearLayoutManager mDemandSquareLayoutManager;

            // Each nested list gets its own LinearLayoutManager because a layout manager can be
            // attached to only one RecyclerView. The local variable is simply reused for all
            // three.
            mDemandSquareLayoutManager = new LinearLayoutManager(mContext);
            mDemandSquareLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGoods.setLayoutManager(mDemandSquareLayoutManager);
            rvGoods.setItemAnimator(new DefaultItemAnimator());
            // A new goods adapter is built on every bind. setSize receives the row's stored expand
            // flag, the same value the toggle below passes when it changes state.
            ShopInOrderAfterSalesGoodListAdapter goodListAdapter = new ShopInOrderAfterSalesGoodListAdapter(mContext, mList.get(position).getApplyCart());
            goodListAdapter.setSize(mList.get(position).isGood_up_open());
            rvGoods.setAdapter(goodListAdapter);

            if (!mList.get(position).isGood_up_open()) {
                tvGoodPackUp.setText("展开");
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_after_sales_hui_xia);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds are
                // set to its minimum size here. Without them the arrow would not be drawn at a
                // usable size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGoodPackUp.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvGoodPackUp.setText("收起");
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_after_sales_hui_shang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGoodPackUp.setCompoundDrawables(null, null, drawable, null);
            }


            // The listener captures the bind-time position and this bind's goodListAdapter. A
            // click flips the bean's flag and updates the nested adapter, the label and the arrow
            // in place without rebinding the row. The next bind replaces this listener.
            tvGoodPackUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mList.get(position).isGood_up_open()) {
                        mList.get(position).setGood_up_open(false);
                        goodListAdapter.setSize(false);
                        tvGoodPackUp.setText("展开");
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_after_sales_hui_xia);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvGoodPackUp.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        mList.get(position).setGood_up_open(true);
                        goodListAdapter.setSize(true);
                        tvGoodPackUp.setText("收起");
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_after_sales_hui_shang);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvGoodPackUp.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });

            mDemandSquareLayoutManager = new LinearLayoutManager(mContext);
            mDemandSquareLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvWhyImage.setLayoutManager(mDemandSquareLayoutManager);
            // The images come from the bean's imgs list, and the same list is passed whole to the
            // viewer on click.
            ShopInOrderAfterSalesImageAdapter imageAdapter = new ShopInOrderAfterSalesImageAdapter(mContext, mList.get(position).getImgs());
            rvWhyImage.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int imagePosition) {
                    // The viewer receives all image strings of this row plus the tapped index, so
                    // it can open on the image that was tapped.
                    Intent intent = new Intent(OrderViewHolder0.this.mContext, BigImageViewActivity.class);
                    intent.putStringArrayListExtra("imgs", mList.get(position).getImgs());
                    intent.putExtra("position", imagePosition);
                    mContext.startActivity(intent);
                }
            });

            mDemandSquareLayoutManager = new LinearLayoutManager(mContext);
            mDemandSquareLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvProgress.setLayoutManager(mDemandSquareLayoutManager);
            // Nested scrolling is turned off so the progress list does not scroll on its own
            // inside the row.
            rvProgress.setNestedScrollingEnabled(false);
            ShopInOrderAfterSalesProgressListAdapter progressListAdapter = new ShopInOrderAfterSalesProgressListAdapter(mContext, mList.get(position).getProgress());
            rvProgress.setAdapter(progressListAdapter);
            // The stored flag chooses the label, the arrow and the visibility of the progress
            // list. GONE also removes the list's space from the row.
            if (!mList.get(position).isProgress_up_open()) {
                tvJinduPackUp.setText("展开进度");
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_after_sales_blue_xia);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvJinduPackUp.setCompoundDrawables(null, null, drawable, null);
                rvProgress.setVisibility(View.GONE);
            } else {
                tvJinduPackUp.setText("收起进度");
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_after_sales_blue_shang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvJinduPackUp.setCompoundDrawables(null, null, drawable, null);
                rvProgress.setVisibility(View.VISIBLE);
            }
            // Unlike the goods toggle, this only flips the flag and calls notifyDataSetChanged.
            // Every visible row is then rebound, and the block above applies the new state to this
            // row.
            tvJinduPackUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mList.get(position).isProgress_up_open()) {
                        mList.get(position).setProgress_up_open(false);
                    } else {
                        mList.get(position).setProgress_up_open(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
