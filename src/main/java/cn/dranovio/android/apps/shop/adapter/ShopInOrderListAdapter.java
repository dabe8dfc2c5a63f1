/*
 * Lists orders, each row showing the order number, state, pay time, amount paid and a nested goods
 * list that uses ShopInOrderGoodListAdapter. The styleType given at construction picks the state
 * colour. Together with the delivery method and the status, it also decides whether a row counts
 * as awaiting pickup. Tapping the row or its background opens OrderDetailPringActivity with the
 * order id and that pickup flag. The pickup button instead passes the row's position to the
 * listener given to the constructor.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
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
import cn.dranovio.android.apps.shop.activity.myshop.OrderDetailPringActivity;
import cn.dranovio.android.apps.shop.bean.ShopOrderListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopInGoodListPresenter;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.List;

public class ShopInOrderListAdapter extends RecyclerView.Adapter {


    private Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<ShopOrderListBeen.DataBean> mList ;

    private ItemClickListener itemClickListener;

    private ShopInGoodListPresenter mPresenter ;
    private ItemClickListener clickListener ;
    private String styleType ;

    /**
     * styleType must be non-null, because setData and the click handlers call equals on it. Only
     * the value "0" is special: any other value selects the green state colour and allows the
     * pickup case.
     */
    public ShopInOrderListAdapter(Context mContext, List<ShopOrderListBeen.DataBean> mList,String styleType,ItemClickListener clickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.clickListener = clickListener ;
        this.styleType = styleType ;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder0(mContext, mLayoutInflater.inflate(R.layout.item_shop_in_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((OrderViewHolder0) holder).setData(position);
        // The whole row opens the order detail screen. The extra is_ti is true only in the
        // awaiting-pickup case that setData also tests.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, OrderDetailPringActivity.class) ;
                // Worked example: styleType "1", delivery method 2 and status 0 give true.
                // StyleType "0" gives false whatever the other values are.
                intent.putExtra("is_ti",!styleType.equals("0")&&mList.get(position).getDelivery_method()==2 &&(mList.get(position).getStatus()==1||mList.get(position).getStatus()==0)) ;
                intent.putExtra("orderId",mList.get(position).getOrder_id()) ;
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OrderViewHolder0 extends RecyclerView.ViewHolder {

        private Context mContext;

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.rv_good_list)
        RecyclerView rvGoodList;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_pay)
        TextView tvOrderPay;
        @BindView(R.id.tv_ziti)
        TextView tvZiti;
        @BindView(R.id.viewbg)
        View viewbg;


        public OrderViewHolder0(Context mContext, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.mContext = mContext;
        }

        public void setData(final int position) {
            if (styleType.equals("0")){
                tvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_FB9129));
            }else {
                tvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_02C557));
            }
            tvOrderNum.setText("订单号:" + mList.get(position).getOrder_id());

            // This is the same pickup test as the click extras. A non-"0" style, delivery method 2
            // and status 0 or 1 show the pickup button and the fixed "待自提" label in place of the
            // title from get_status().
            if (!styleType.equals("0")&&mList.get(position).getDelivery_method()==2&&(mList.get(position).getStatus()==1||mList.get(position).getStatus()==0)){
                tvZiti.setVisibility(View.VISIBLE);
                tvOrderState.setText("待自提");
            }else {
                // Hiding the button in this branch matters because holders are recycled. Without
                // it, a pickup button from an earlier order could stay visible.
                tvZiti.setVisibility(View.GONE);
                tvOrderState.setText(mList.get(position).get_status().get_title());
            }

            // A pay time of 0 leaves the time blank. The text is still set, so a recycled row does
            // not keep the previous order's time.
            if (mList.get(position).getPay_time()==0){
                tvOrderTime.setText("");
            }else {
                tvOrderTime.setText("支付时间:" + Utils.timeStamp2Date(mList.get(position).getPay_time()+"", null));
            }
            tvOrderPay.setText("实付款:" + mList.get(position).getTotal_price());

            // A new layout manager and goods adapter are built on every bind, so the nested list
            // always shows the cart entries of the order now in this row.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGoodList.setLayoutManager(manager);
            rvGoodList.setItemAnimator(new DefaultItemAnimator());
            ShopInOrderGoodListAdapter adapter = new ShopInOrderGoodListAdapter(mContext, mList.get(position).getCartInfo());
            rvGoodList.setAdapter(adapter);

           // The pickup button hands the position to the constructor's listener. That listener
           // must be non-null, or the tap throws.
           tvZiti.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   clickListener.onItemClick(position);
               }
           });
           // The background view repeats the row's click action, so taps that land on it also open
           // the detail screen.
           viewbg.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   Intent intent = new Intent(mContext, OrderDetailPringActivity.class) ;
                   intent.putExtra("is_ti",!styleType.equals("0")&&mList.get(position).getDelivery_method()==2 &&(mList.get(position).getStatus()==1||mList.get(position).getStatus()==0)) ;
                   intent.putExtra("orderId",mList.get(position).getOrder_id()) ;
                   mContext.startActivity(intent);
               }
           });

        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
