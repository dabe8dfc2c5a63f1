/*
 * Shows a user's followed wholesale goods as one RecyclerView list that mixes date header rows and
 * goods rows. getItemViewType picks the row kind from each bean's type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Goods rows open a detail screen,
 * ask the presenter to delete the follow, or forward a tap on the open button to the listener set
 * by setOnItemClickListener. Header rows show the item's date and hide themselves when the
 * previous item falls on the same day. setDate swaps in a new list and redraws every row.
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
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.bean.MyFollowBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.MyFollowPresenter;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.TimeUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollow_XFDAdapter extends RecyclerView.Adapter {

    /**
     * Header row; chosen when a bean's type is 0.
     */
    public static final int TYPE_1 = 0;
    /**
     * Goods row; chosen for every bean type other than 0.
     */
    public static final int TYPE_2 = 1;
    private List<MyFollowBean.DataBean.WholesaleBean> mList;
    private Activity mContext;
    private ItemClickListener mItemClickListener;
    private MyFollowPresenter mPresenter;
    /**
     * Created once from the activity and reused for every inflate.
     */
    private final LayoutInflater mLayoutInflater;

    public MyFollow_XFDAdapter(Activity context, List<MyFollowBean.DataBean.WholesaleBean> list, MyFollowPresenter presenter) {
        mList = list;
        mContext = context;
        mPresenter = presenter;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns TYPE_1 or TYPE_2, so one of the two branches always runs.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_1) {
            holder = new MyViewHolder2(mLayoutInflater.inflate(R.layout.item_followtitle, parent, false));
        } else if (viewType == TYPE_2) {
            holder = new MyViewHolder(mLayoutInflater.inflate(R.layout.item_follow, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_2) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.tv_goods_name.setText(mList.get(position).getTitle());

            // A discount price above zero wins, so "8.50" shows ¥8.50, while "0" or "0.00" falls
            // back to the market price. The string must parse as a double.
            if (Double.parseDouble(mList.get(position).getDiscountprice())>0){
                myHolder.tv_price.setText("¥" + mList.get(position).getDiscountprice());
            }else {
                myHolder.tv_price.setText("¥" + mList.get(position).getMarketprice());
            }
            // Shows the sales count as 已售<n>件, for example 已售12件.
            myHolder.tv_shop_month_sales.setText("已售"+mList.get(position).getSale_num()+"件");
            ImageGlideUtil.loadImage(mContext, myHolder.iv_home_shop_list, mList.get(position).getThumb());

            // Each listener captures the position from this bind. Tapping a row opens
            // XFDGoodsDeatailsActivity with the item id passed as the string extra good_id.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, XFDGoodsDeatailsActivity.class);
                        intent.putExtra("good_id",  mList.get(position).getId()+"");
                        mContext.startActivity(intent);
                    }
                }
            });
            // Delete sends goods_id with a fixed type of "0" to the presenter. The row only
            // changes when a new list arrives through setDate.
            myHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("goods_id", mList.get(position).getId()+"" );
                        map.put("type", "0" );
                        mPresenter.getDeleteFollow(map);
                    }
                }
            });
            myHolder.tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        // setOnItemClickListener must be called before a tap on the open button,
                        // because mItemClickListener is used without a null check.
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_1) {
            MyViewHolder2 myHolder2 = (MyViewHolder2) holder;
            // The bean time is in seconds, so it is multiplied by 1000L to get milliseconds as a
            // long. For example, 1700000000 becomes 1700000000000.
            myHolder2.tv_time.setText(""+ TimeUtil.millis2String(mList.get(position).getTime()*1000L, "MM月dd日"));
            // A header is hidden when its day matches the previous item, whatever kind of row that
            // previous item is. Only the first header of each day is drawn.
            if (position>0){
                if (TimeUtil.isSameDay(mList.get(position).getTime()*1000L,mList.get(position-1).getTime()*1000L)){
                    myHolder2.tv_time.setVisibility(View.GONE);
                    myHolder2.view_line.setVisibility(View.GONE);
                }else {
                    myHolder2.tv_time.setVisibility(View.VISIBLE);
                    myHolder2.view_line.setVisibility(View.VISIBLE);
                }
            }else {
                // The first row always shows its header, and its text becomes 今天 when the date is
                // today.
                myHolder2.tv_time.setVisibility(View.VISIBLE);
                myHolder2.view_line.setVisibility(View.VISIBLE);
                if (TimeUtil.isSameDay(mList.get(position).getTime()*1000L,System.currentTimeMillis())){
                    myHolder2.tv_time.setText("今天");
                }
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; no finer-grained change is reported.
     */
    public void setDate(List<MyFollowBean.DataBean.WholesaleBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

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
        public MyViewHolder(View view) {
            super(view);
            // 视图初始化
            ButterKnife.bind(this, view);
        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.view_line)
        View view_line;
        public MyViewHolder2(View view) {
            super(view);
            // 视图初始化
            ButterKnife.bind(this, view);
        }
    }



    @Override
    public int getItemViewType(int position) {
        // The bean type alone decides the row kind, so a goods entry must not have type 0.
        if (mList.get(position).getType() == 0)
            return TYPE_1;
        else
            return TYPE_2;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }
}
