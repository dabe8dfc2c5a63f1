/*
 * Shows followed retail goods as a mixed list in which each entry is either a date header or a
 * goods row. getItemViewType maps each entry's type to one of two view types, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it. Goods rows get title,
 * price, sales count, thumbnail and three click handlers. Header rows show the entry's date and
 * hide when the previous entry falls on the same day.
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
import cn.dranovio.android.apps.shop.activity.GoodsDetailsActivity;
import cn.dranovio.android.apps.shop.bean.MyFollowBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.MyFollowPresenter;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.TimeUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollow_RetailAdapter extends RecyclerView.Adapter {
    /**
     * TYPE_1 marks a date header and TYPE_2 a goods row; these values are what getItemViewType
     * returns and onCreateViewHolder switches on.
     */
    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;
    private Activity mContext;
    private MyFollowPresenter mPresenter;
    private List<MyFollowBean.DataBean.RetailBean> mList;
    /**
     * Created once from the activity and reused for every row inflation.
     */
    private final LayoutInflater mLayoutInflater;

    public MyFollow_RetailAdapter(Activity context, List<MyFollowBean.DataBean.RetailBean> list, MyFollowPresenter mPresenter) {
        this.mList = list;
        this.mContext = context;
        this.mPresenter = mPresenter;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_1) {
            return new MyViewHolder2(mLayoutInflater.inflate(R.layout.item_followtitle, parent, false));
        } else if (viewType == TYPE_2) {
            return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_follow, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the entry, so the cast below relies on it matching the
        // type used when the holder was created.
        if (getItemViewType(position) == TYPE_2) {
            final MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.tv_goods_name.setText(mList.get(position).getTitle());
            // A discount price above zero is shown; otherwise the market price, e.g. discount
            // "0.00" with market "25" shows ¥25, while discount "19.9" shows ¥19.9.
            if (Double.parseDouble(mList.get(position).getDiscountprice()) > 0) {
                holder1.tv_price.setText("¥" + mList.get(position).getDiscountprice());
            } else {
                holder1.tv_price.setText("¥" + mList.get(position).getMarketprice());
            }
            // The sales count is wrapped in fixed Chinese text meaning "sold … items".
            holder1.tv_shop_month_sales.setText("已售" + mList.get(position).getSale_num() + "件");
            ImageGlideUtil.loadImage(mContext, holder1.iv_home_shop_list, mList.get(position).getThumb());
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("good_id", "" + mList.get(position).getId());
                        mContext.startActivity(intent);
                    }
                }
            });
            holder1.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        // The delete request is a map of the goods id as a string and a fixed type
                        // of "0", handed to the presenter's getDeleteFollow.
                        Map<String, Object> map = new HashMap<>();
                        map.put("goods_id", mList.get(position).getId() + "");
                        map.put("type", "0");
                        mPresenter.getDeleteFollow(map);
                    }
                }
            });
            holder1.tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_1) {
            final MyViewHolder2 holder1 = (MyViewHolder2) holder;
            // Time is held in seconds; multiplying by 1000L does the arithmetic in long, so
            // 1700000000 becomes 1700000000000 ms before it is formatted as month and day.
            holder1.tv_time.setText("" + TimeUtil.millis2String(mList.get(position).getTime() * 1000L, "MM月dd日"));
            if (position > 0) {
                // A header and its divider are hidden when the entry just above, of either type,
                // falls on the same day, so only the first row of a day shows the date.
                if (TimeUtil.isSameDay(mList.get(position).getTime() * 1000L, mList.get(position - 1).getTime() * 1000L)) {
                    holder1.tv_time.setVisibility(View.GONE);
                    holder1.view_line.setVisibility(View.GONE);
                } else {
                    // Visibility is set in both branches because holders are recycled and may
                    // arrive hidden from an earlier row.
                    holder1.tv_time.setVisibility(View.VISIBLE);
                    holder1.view_line.setVisibility(View.VISIBLE);
                }
            } else {//第一条
                holder1.tv_time.setVisibility(View.VISIBLE);
                holder1.view_line.setVisibility(View.VISIBLE);
                // Only the first entry can get the "today" label in place of its date; later
                // headers always show month and day.
                if (TimeUtil.isSameDay(mList.get(position).getTime() * 1000L, System.currentTimeMillis())) {
                    holder1.tv_time.setText("今天");
                }
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.iv_home_shop_list)
        ImageView iv_home_shop_list;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_shop_level)
        TextView tv_shop_level;
        @BindView(R.id.tv_shop_month_sales)
        TextView tv_shop_month_sales;
        @BindView(R.id.tv_open)
        TextView tv_open;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_time)
        TextView tv_time;

    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {
        public MyViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.view_line)
        View view_line;
    }

    public void setDate(List<MyFollowBean.DataBean.RetailBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no view type or bind is requested before data is set.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 is a goods row, e.g. types 1 and 2 both give TYPE_2.
        if (mList.get(position).getType() == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    /**
     * Set through setOnItemClickListener and called with the bound position when the open control
     * is tapped.
     */
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }
}
