/*
 * Shows a list of orders in a RecyclerView. It picks one of two row layouts for each order from
 * its sales mode. It then fills labels and action buttons from the order's paid flag, status and
 * refund status. getItemViewType maps sales_mode 0 to OrderViewHolder0 and any other value to
 * OrderViewHolder1; onCreateViewHolder builds the matching holder, and onBindViewHolder calls its
 * setData and attaches the row and shop click handlers. Both holders are inner classes, so they
 * share the adapter's mList, pageType, mPresenter and callPhone. Clicks start other activities
 * with the order passed as a Serializable extra, open the phone dialer, or ask the presenter to
 * confirm receipt.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.AfterServiceInfoActivity;
import cn.dranovio.android.apps.shop.activity.AfterServiceReturnMoneyActivity;
import cn.dranovio.android.apps.shop.activity.MapDistributionActivity;
import cn.dranovio.android.apps.shop.activity.PaymentDeskOrderActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.WaitingPayRetailActivity;
import cn.dranovio.android.apps.shop.activity.XFDOrderDetailActivity;
import cn.dranovio.android.apps.shop.activity.XFDOrderWuliuActivity;
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.activity.remake.OrderRemakeMarketActivity;
import cn.dranovio.android.apps.shop.activity.remake.OrderRemakeRetailActivity;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.OrderListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Declared as a raw RecyclerView.Adapter, so bound holders arrive as RecyclerView.ViewHolder. They
 * are cast to the holder class that matches the position's view type.
 */
public class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes from getItemViewType: TYPE_1 (0) for sales_mode 0, and TYPE_2 (1) for every
     * other sales mode.
     */
    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The same list object the caller passed in. The adapter only reads it, by index, at bind time
     * and again when a click happens.
     */
    private List<OrderListBeen.DataBean> mList;
    /**
     * Receives confirm(orderId, position) from the confirm-receipt buttons of both holders.
     */
    private OrderListPresenter mPresenter;
    public int mCurrentType = 0;
    /**
     * Sent by several handlers as the "pageposition" extra. It holds "all" until setPagePosition
     * changes it.
     */
    private String pageType="all";

    /**
     * The inflater is taken once from context. The same context is handed to every holder and used
     * to start every activity.
     */
    public OrderListAdapter(Context context, List<OrderListBeen.DataBean> list, OrderListPresenter presenter){
        mContext = context;
        mList = list;
        mPresenter = presenter;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than TYPE_1 or TYPE_2, and getItemViewType returns
        // neither.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_1) {
            holder = new OrderViewHolder0(mContext,mLayoutInflater.inflate(R.layout.item_order_dai_pay1,null));
        } else if (viewType == TYPE_2) {
            holder = new OrderViewHolder1(mContext,mLayoutInflater.inflate(R.layout.item_order_dai_pay2,null));
        }
        // RecyclerView keeps this holder and reuses it for later rows of the same type. That is
        // why setData must overwrite whatever the previous order left.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same sales_mode test that chose the holder in onCreateViewHolder, so the cast matches
        // the holder type RecyclerView supplies.
        if (getItemViewType(position) == TYPE_1) {
            OrderViewHolder0 orderViewHolder0 = (OrderViewHolder0) holder;
            // The handlers below capture this bind-time position and look the order up in mList
            // only when clicked. The entry must still sit at that index until the row is bound
            // again.
            orderViewHolder0.setData(position);
            orderViewHolder0.rvBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is acted on only when Utils.isFastClick() returns true; otherwise it
                    // is ignored.
                    if (Utils.isFastClick()) {
                        // Only a paid order with status 1 and delivery_method 1 opens the delivery
                        // map. Every other case, paid or not, opens WaitingPayRetailActivity with
                        // the same extras. Example: paid, status 1, delivery_method 2 goes to
                        // WaitingPayRetailActivity.
                        if (mList.get(position).getPaid()!=0) {//已经购买的
                            if (mList.get(position).getStatus()==1&&mList.get(position).getDelivery_method()==1){//派送的
                                Intent intent = new Intent(mContext, MapDistributionActivity.class);
                                intent.putExtra("pageposition",pageType);
                                // The bean itself goes as a Serializable extra, so DataBean must
                                // implement Serializable or this cast throws.
                                intent.putExtra("data", (Serializable) mList.get(position));
                                mContext.startActivity(intent);
                            }else {//不是派送的，显示物流
                                Intent intent = new Intent(mContext, WaitingPayRetailActivity.class);
                                intent.putExtra("pageposition",pageType);
                                intent.putExtra("data", (Serializable) mList.get(position));
                                mContext.startActivity(intent);
                            }
                        }else {//未支付的
                            Intent intent =
                                    new Intent(mContext, WaitingPayRetailActivity.class);
                            intent.putExtra("pageposition",pageType);
                            intent.putExtra("data", (Serializable) mList.get(position));
                            mContext.startActivity(intent);
                        }

                    }
                }
            });
            orderViewHolder0.viewGotoShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without a store ignore the tap. This handler has no isFastClick check.
                    if (mList.get(position).getStore() == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, ShopActivity.class);
                    // Concatenation with "" turns the id into a String, so the extra is stored as
                    // text, not as a number.
                    intent.putExtra("shop_id", "" + mList.get(position).getStore().getId());
                    mContext.startActivity(intent);
                }
            });
        } else if (getItemViewType(position) == TYPE_2) {
            OrderViewHolder1 orderViewHolder1 = (OrderViewHolder1) holder;
            orderViewHolder1.setData(position);
            orderViewHolder1.rvBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        // Rows of other sales modes always open XFDOrderDetailActivity, whatever
                        // the paid flag or status. No pageposition extra is sent.
                        Intent intent = new Intent(mContext, XFDOrderDetailActivity.class);
                        intent.putExtra("data", (Serializable) mList.get(position));
                        mContext.startActivity(intent);
                    }
                }
            });
            orderViewHolder1.viewGotoShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mList.get(position).getStore() == null) {
                        return;
                    }
                    // Opens XFDShopDetailsActivity instead of ShopActivity, with the same string
                    // shop_id extra.
                    Intent intent = new Intent(mContext, XFDShopDetailsActivity.class);
                    intent.putExtra("shop_id", "" + mList.get(position).getStore().getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any sales_mode other than 0, including negative values, selects TYPE_2.
        if (mList.get(position).getSales_mode() == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView trusts this count, so the shared list must not change size without a
        // matching notify call on this adapter.
        return mList.size();
    }

    /**
     * Row for sales_mode 0 orders. It shows the shop logo and name, total money and item count,
     * the order time, a horizontal goods strip, and action buttons whose visibility is decided by
     * visibility(int).
     */
    public class OrderViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lookprocess)
        TextView tv_lookprocess; // 查看进度
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.view_goto_shop)
        View viewGotoShop;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_to_pay)
        TextView tvToPay;      //去支付
        @BindView(R.id.tv_lianxi_kefu)
        TextView tvLianxiKefu;    //联系客服
        @BindView(R.id.tv_another_order)
        TextView tvAnotherOrder;  //再来一单
        @BindView(R.id.tv_delete_order)
        TextView tvDeleteOrder;  //删除订单
        @BindView(R.id.tv_apply_refund)
        TextView tvApplyRefund;    //申请退款
        @BindView(R.id.tv_look_wuliu)
        TextView tvLookWuliu;    //查看物流
        @BindView(R.id.tv_confirm_the_goods)
        TextView tvConfirmTheGoods;    //确认收货
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;    //评价
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_state)
        TextView tvState;    //订单状态
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.rv_bg)
        View rvBg;

        /**
         * The adapter's context, passed in by onCreateViewHolder. It is used for Glide, color
         * resources and starting activities.
         */
        private Context mContext;
        /**
         * Created once per holder and kept. Each bind only replaces its list through setList.
         */
        private ItemAllOrderGoodsAdapter itemAllOrderGoodsAdapter;

        public OrderViewHolder0(Context context, View itemView) {
            super(itemView);
            // Must run before rvOrderGoods is used below, because the annotated fields stay null
            // until the binding fills them.
            ButterKnife.bind(this, itemView);
            mContext = context;
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // The goods of a sales_mode 0 order scroll sideways on one line.
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvOrderGoods.setLayoutManager(layoutManager);
            itemAllOrderGoodsAdapter = new ItemAllOrderGoodsAdapter(mContext);
            rvOrderGoods.setAdapter(itemAllOrderGoodsAdapter);
        }

        /**
         * Fills the row from mList.get(position), picks the visible buttons from the paid flag and
         * status, and attaches their handlers. Texts, colors and visibility are set again on each
         * bind because a recycled holder keeps what the previous order left.
         */
        public void setData(int position) {
            // A 20-pixel corner radius is applied together with CenterCrop to a 200 by 200 load.
            // The same default icon is shown while loading, for a null URL and after a failed
            // load.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            //通过RequestOptions扩展功能
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .override(200, 200);
            options
                    .placeholder(R.drawable.icon_defult)//图片加载出来前，显示的图片
                    .fallback(R.drawable.icon_defult) //url为空的时候,显示的图片
                    .error(R.drawable.icon_defult);//图片加载失败后，显示的图片
            // The store is optional: without it, the logo is not set and the shop name is cleared.
            if (mList.get(position).getStore()!=null) {
                if (mList.get(position).getStore().getLogo()!=null){
                    Glide.with(mContext).load(mList.get(position).getStore().getLogo())
                            .apply(options.transform(new CenterCrop(),roundedCorners))
                            .into(ivShop);
                } else {
                    // Clearing first cancels any load a recycled holder started for an earlier
                    // order. Without it, that load could later replace the default icon set next.
                    Glide.with(mContext).clear(ivShop);
                    ivShop.setImageResource(R.drawable.icon_defult);
                }
                if (mList.get(position).getSales_mode()==0){
                    tvShopName.setText(mList.get(position).getStore().getOffline_shop_name());
                }else {
                    tvShopName.setText(mList.get(position).getStore().getName());
                }

            } else {
                tvShopName.setText("");
            }
            // "¥" is prefixed to getPay_price() with no rounding or formatting applied here.
            tvTotalMoney.setText("¥" + mList.get(position).getPay_price());
            tvTotalNum.setText("共" + mList.get(position).getTotal_num() + "件");
            tvOrderTime.setText("" + mList.get(position).getCreated_at());
            // The order's cart items replace whatever the goods strip showed for the previous
            // order.
            itemAllOrderGoodsAdapter.setList(mList.get(position).getCartInfo());
            // Made visible again on every bind, because the refund and cancel branches below may
            // have hidden it for an earlier order.
            tvState.setVisibility(View.VISIBLE);
            //判断是否支付
            if (mList.get(position).getPaid() == 0) {      //未支付
                // A positive getMiao() means there is still time to pay. Zero or a negative value
                // shows the cancelled layout with grey text.
                if (mList.get(position).getMiao() > 0) { //待支付
                    visibility(1);
                    // Remaining seconds are split into minutes and seconds. For example, 125 gives
                    // 2 and 5, shown as 2:05, and 610 gives 10:10. Only the seconds are
                    // zero-padded and minutes have no upper limit, so 3600 shows 60:00.
                    int fei = mList.get(position).getMiao() / 60;
                    int miao = mList.get(position).getMiao() - 60 * fei;
                    if (miao < 10) {
                        tvToPay.setText("去支付" + fei + ":0" + miao);
                    } else {
                        tvToPay.setText("去支付" + fei + ":" + miao);
                    }
                } else { //已取消
                    visibility(2);
                }
                // Adds to_pay=true to the same extras the rvBg handler sends. Unlike that handler,
                // it has no isFastClick check.
                tvToPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WaitingPayRetailActivity.class);
                        intent.putExtra("pageposition",pageType);
                        intent.putExtra("to_pay", true);
                        intent.putExtra("data", (Serializable) mList.get(position));
                        mContext.startActivity(intent);
                    }
                });
                tvLianxiKefu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //拨打电话
                        if (Utils.isFastClick()) {
                            // Dials the store's mobile number when a store exists and EmptyUtil
                            // reports the number as non-empty. Otherwise it dials the fixed number
                            // and then shows a toast about the switch.
                            if (mList.get(position).getStore() != null
                                    && EmptyUtil.isNotEmpty(mList.get(position).getStore().getMobile())) {
                                callPhone(mList.get(position).getStore().getMobile());
                            } else {
                                callPhone("10000000000");
                                ToastUtils.s(mContext, "该店铺暂无电话，您将拨打平台客服电话");
                            }
                        }
                    }
                });
                tvAnotherOrder.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {           //再来一单
                        Toast.makeText(mContext,"此功能暂未开放",Toast.LENGTH_SHORT).show();
                    }
                });
                tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {      //删除订单
                        Toast.makeText(mContext,"此功能暂未开放",Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Paid orders: each status picks a visibility code, and some branches then change
                // the state text. Status values not listed here, such as 5, make no visibility
                // call, so the buttons and label stay as this holder last showed them.
                if (mList.get(position).getStatus() == 0) {   //待配送
                    visibility(3);
                    // Runs after visibility(3), so the self-pickup text replaces the label that
                    // call set. Swapping the two steps would lose it.
                    if (mList.get(position).getDelivery_method()==2){
                        tvState.setText("待自提");
                    }
                } else if (mList.get(position).getStatus() == 1) {    //待收货
                    visibility(4);
                } else if (mList.get(position).getStatus() == 2) {  //待评价
                    visibility(5);
                } else if (mList.get(position).getStatus() == 3) {   //已完成
                    // The text is set before visibility(7), which changes only the color, so the
                    // text survives. Status 4 takes the same path.
                    tvState.setText("已完成");
                    visibility(7);
                } else if (mList.get(position).getStatus() == 4) {   //已完成
                    tvState.setText("已完成");
                    visibility(7);
                } else if (mList.get(position).getStatus() == 6) {   //退款
                    // visibility(6) leaves the text alone. refund_status 1 to 4 picks the label,
                    // and any other value hides it.
                    visibility(6);
                    tvState.setVisibility(View.VISIBLE);
                    if (mList.get(position).getRefund_status() == 1) {    //退款中
                        tvState.setText("退款中");
                    } else if (mList.get(position).getRefund_status() == 2) {  //已退款
                        tvState.setText("已退款");
                    } else if (mList.get(position).getRefund_status() == 3) {   //退款驳回
                        tvState.setText("退款驳回");
                    } else if (mList.get(position).getRefund_status() == 4) {
                        tvState.setText("已取消退款");
                    } else {
                        tvState.setVisibility(View.GONE);
                    }
                }else if (mList.get(position).getStatus() == 7) {   //取消
                    // Same pattern for cancellation. refund_status 5, 6 or 7 picks the label, and
                    // anything else hides it.
                    visibility(17);
                    tvState.setVisibility(View.VISIBLE);
                    if (mList.get(position).getRefund_status() == 5) {
                        tvState.setText("取消中");
                    } else if (mList.get(position).getRefund_status() == 6) {
                        tvState.setText("已取消");
                    } else if (mList.get(position).getRefund_status() == 7) {
                        tvState.setText("已驳回");
                    }  else {
                        tvState.setVisibility(View.GONE);
                    }
                }
                // Same store-or-fixed-number dialing as the unpaid branch, attached again for paid
                // orders.
                tvLianxiKefu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //拨打电话
                        if (Utils.isFastClick()) {
                            if (mList.get(position).getStore() != null
                                    && EmptyUtil.isNotEmpty(mList.get(position).getStore().getMobile())) {
                                callPhone(mList.get(position).getStore().getMobile());
                            } else {
                                callPhone("10000000000");
                                ToastUtils.s(mContext, "该店铺暂无电话，您将拨打平台客服电话");
                            }
                        }
                    }
                });
                // Sends type "0" and the order id under the lower-case key orderid, while the
                // progress screen below receives orderId.
                tvApplyRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {      //申请退款
                        Intent intent=new Intent(mContext, AfterServiceReturnMoneyActivity.class);
                        intent.putExtra("type","0");
                        intent.putExtra("orderid",mList.get(position).getOrder_id());
                        intent.putExtra("pageposition",pageType);
                        mContext.startActivity(intent);
                    }
                });
                tv_lookprocess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {      //查看进度
                        Intent intent = new Intent(mContext, AfterServiceInfoActivity.class);
                        intent.putExtra("orderId",mList.get(position).getOrder_id());
                        // The sales mode is sent as a string. For this holder it is always "0",
                        // since only sales_mode 0 rows reach it.
                        intent.putExtra("type",""+mList.get(position).getSales_mode());
                        mContext.startActivity(intent);
                    }
                });
                tvConfirmTheGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {     //确认收货
                        if (Utils.isFastClick()) {
                            // The presenter receives both the order id and the bind-time row
                            // position.
                            mPresenter.confirm(mList.get(position).getOrder_id(), position);
                        }
                    }
                });
                tvAnotherOrder.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {           //再来一单
                        Toast.makeText(mContext,"此功能暂未开放",Toast.LENGTH_SHORT).show();
                    }
                });
                tvEvaluation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {            //评价
                        // Opens the retail remark screen with the order, pageType and the sales
                        // mode as a string.
                        Intent intent = new Intent(mContext, OrderRemakeRetailActivity.class);
                        intent.putExtra("pageposition",pageType);
                        intent.putExtra("data", (Serializable) mList.get(position));
                        intent.putExtra("type",""+mList.get(position).getSales_mode());
                        mContext.startActivity(intent);
                    }
                });
            }

        }

        /**
         * Maps a code to one button layout. 1 shows pay and contact; 2 shows nothing; 3 shows
         * contact; 4 shows confirm receipt; 5 shows evaluation; 6 shows contact; 7 and 17 show
         * nothing. Codes 1 to 5 also set the label text, while 6, 7 and 17 set only the color and
         * leave the text to the caller. A code with no branch changes nothing.
         */
        private void visibility(int id) {
            if (id == 1) {
                tvToPay.setVisibility(View.VISIBLE);
                tvLianxiKefu.setVisibility(View.VISIBLE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setText("待支付");
                // Red is used for every code except 2, which uses the grey color.
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            } else if (id == 2) {
                tvToPay.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setText("已取消");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (id == 3) {
                tvToPay.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.VISIBLE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setText("待配送");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            } else if (id == 4) {
                tvToPay.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.VISIBLE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setText("待收货");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            } else if (id == 5) {
                tvToPay.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);

                tvLookWuliu.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.VISIBLE);
                tvState.setText("待评价");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }else if (id == 6) { //退款
                tvToPay.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.VISIBLE);
                tvApplyRefund.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }else if (id == 7) { //已完成
                tvToPay.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }else if (id == 17) {
                tvToPay.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }
        }
    }

    /**
     * Row for orders whose sales_mode is not 0. It shows the shop name, item count and paid
     * amount, a vertical goods list, and action buttons. It has no logo and no order time.
     */
    public class OrderViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lookprocess)
        TextView tv_lookprocess; // 查看进度
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        @BindView(R.id.tv_goodsnum)
        TextView tv_goodsnum;
        @BindView(R.id.tv_payprice)
        TextView tv_payprice;                //实付款
        @BindView(R.id.tv_state)
        TextView tvState;    //订单状态
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.view_goto_shop)
        View viewGotoShop;
        @BindView(R.id.tv_to_pay)
        TextView tvToPay;      //去支付
        @BindView(R.id.tv_lianxi_kefu)
        TextView tvLianxiKefu;    //联系客服
        @BindView(R.id.tv_another_order)
        TextView tvAnotherOrder;  //再来一单
        @BindView(R.id.tv_delete_order)
        TextView tvDeleteOrder;  //删除订单
        @BindView(R.id.tv_apply_refund)
        TextView tvApplyRefund;    //申请退款
        @BindView(R.id.tv_confirm_the_goods)
        TextView tvConfirmTheGoods;    //确认收货
        @BindView(R.id.tv_look_wuliu)
        TextView tvLookWuliu;    //查看物流
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;    //评价
        @BindView(R.id.rv_bg)
        View rvBg;

        private Context mContext;
        /**
         * Created once per holder. setData replaces its list on each bind.
         */
        ItemOrderXfdGoodsAdapter itemOrderXfdGoodsAdapter;

        public OrderViewHolder1(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // Vertical, so each cart item takes its own line.
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvOrderGoods.setLayoutManager(layoutManager);
            rvOrderGoods.setItemAnimator(new DefaultItemAnimator());
            // Nested scrolling is turned off for the inner list, so it does not start nested
            // scrolls with its parent.
            rvOrderGoods.setNestedScrollingEnabled(false);
            itemOrderXfdGoodsAdapter = new ItemOrderXfdGoodsAdapter(mContext);
            itemOrderXfdGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
            rvOrderGoods.setAdapter(itemOrderXfdGoodsAdapter);
        }

        /**
         * Follows the same flow as OrderViewHolder0.setData, but with different target screens and
         * button sets. It also adds a logistics button.
         */
        public void setData(int position) {
            // The goods list is filled first and does not depend on whether a store exists.
            itemOrderXfdGoodsAdapter.setList(mList.get(position).getCartInfo());
            if (mList.get(position).getStore()!=null) {
                if (mList.get(position).getSales_mode()==0){
                    tvShopName.setText(mList.get(position).getStore().getOffline_shop_name());
                }else {
                    tvShopName.setText(mList.get(position).getStore().getName());
                }
            } else {
                // With no store, the name is cleared so a recycled holder does not show the
                // previous order's shop.
                tvShopName.setText("");
            }
            // The count and the total are split over two views here. The amount goes to
            // tv_payprice with a "¥" prefix.
            tv_goodsnum.setText("共" + mList.get(position).getTotal_num() + "件商品 合计: ");
            tv_payprice.setText("¥" + mList.get(position).getPay_price());       //显示实际支付价格
            // Reset to visible on each bind, since the refund and cancel branches may hide it.
            tvState.setVisibility(View.VISIBLE);
            if (mList.get(position).getPaid() == 0) {  //未支付
                // Same minutes:seconds countdown as OrderViewHolder0. For example, 59 seconds
                // shows 0:59.
                if (mList.get(position).getMiao() > 0) {
                    visibility(1);
                    int fei = mList.get(position).getMiao() / 60;
                    int miao = mList.get(position).getMiao() - 60 * fei;
                    if (miao < 10) {
                        tvToPay.setText("去支付" + fei + ":0" + miao);
                    } else {
                        tvToPay.setText("去支付" + fei + ":" + miao);
                    }
                } else {
                    // Zero or negative seconds left on an unpaid order shows the cancelled layout.
                    visibility(2);
                }
                // The contact, another-order and delete handlers behave as in OrderViewHolder0's
                // unpaid branch.
                tvLianxiKefu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            //拨打电话
                            if (mList.get(position).getStore() != null
                                    && EmptyUtil.isNotEmpty(mList.get(position).getStore().getMobile())) {
                                callPhone(mList.get(position).getStore().getMobile());
                            } else {
                                callPhone("10000000000");
                                ToastUtils.s(mContext, "该店铺暂无电话，您将拨打平台客服电话");
                            }
                        }
                    }
                });
                tvAnotherOrder.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {           //再来一单
                        Toast.makeText(mContext,"此功能暂未开放",Toast.LENGTH_SHORT).show();
                    }
                });
                tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {      //删除订单
                        Toast.makeText(mContext,"此功能暂未开放",Toast.LENGTH_SHORT).show();
                    }
                });
                // Pays through PaymentDeskOrderActivity, passing the order id and pay price as
                // strings and from set to "routine", instead of the waiting-pay screen
                // OrderViewHolder0 uses.
                tvToPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {    //去支付
                            Intent intent = new Intent(mContext, PaymentDeskOrderActivity.class);
                            intent.putExtra("orderKey", "" + mList.get(position).getOrder_id());
                            intent.putExtra("totalMoney", "" + mList.get(position).getPay_price());
                            intent.putExtra("from", "routine");
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                // Status codes map as in OrderViewHolder0. Here, status 0 gets the
                // awaiting-shipment label, and status 1 can switch to the self-pickup label.
                if (mList.get(position).getStatus() == 0) {  //待发货
                    visibility(3);
                } else if (mList.get(position).getStatus() == 1) {  //待收货
                    visibility(4);
                    // The no-argument getItemViewType is the holder's own view type, which is
                    // TYPE_2 for every holder of this class. The test therefore depends only on
                    // delivery_method == 2. It runs after visibility(4), so its text wins.
                    if (getItemViewType() == TYPE_2
                            &&mList.get(position).getDelivery_method()== 2){
                        tvState.setText("待自提");
                    }
                } else if (mList.get(position).getStatus() == 2) {  //已收货
                    visibility(5);
                } else if (mList.get(position).getStatus() == 3) {   //已完成
                    // As in OrderViewHolder0, visibility(7) sets only the color, so this text
                    // stays.
                    tvState.setText("已完成");
                    visibility(7);
                } else if (mList.get(position).getStatus() == 4) {   //已完成
                    tvState.setText("已完成");
                    visibility(7);
                } else if (mList.get(position).getStatus() == 6) {   //退款
                    // Refund labels follow refund_status 1 to 4, and any other value hides the
                    // label.
                    visibility(6);
                    tvState.setVisibility(View.VISIBLE);
                    if (mList.get(position).getRefund_status() == 1) {    //退款中
                        tvState.setText("退款中");
                    } else if (mList.get(position).getRefund_status() == 2) {  //已退款
                        tvState.setText("已退款");
                    } else if (mList.get(position).getRefund_status() == 3) {   //退款驳回
                        tvState.setText("退款驳回");
                    } else if (mList.get(position).getRefund_status() == 4) {
                        tvState.setText("已取消退款");
                    } else {
                        tvState.setVisibility(View.GONE);
                    }
                }else if (mList.get(position).getStatus() == 7) {   //取消
                    // refund_status 5, 6 or 7 picks the cancellation label, and any other value
                    // hides it.
                    visibility(17);
                    tvState.setVisibility(View.VISIBLE);
                    if (mList.get(position).getRefund_status() == 5) {
                        tvState.setText("取消中");
                    } else if (mList.get(position).getRefund_status() == 6) {
                        tvState.setText("已取消");
                    } else if (mList.get(position).getRefund_status() == 7) {
                        tvState.setText("已驳回");
                    }  else {
                        tvState.setVisibility(View.GONE);
                    }
                }
                // Dials the store's mobile number when one is present, otherwise the fixed number
                // followed by a toast.
                tvLianxiKefu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            //拨打电话
                            if (mList.get(position).getStore() != null
                                    && EmptyUtil.isNotEmpty(mList.get(position).getStore().getMobile())) {
                                callPhone(mList.get(position).getStore().getMobile());
                            } else {
                                callPhone("10000000000");
                                ToastUtils.s(mContext, "该店铺暂无电话，您将拨打平台客服电话");
                            }
                        }
                    }
                });
                // The progress screen gets orderId and the sales mode as a string, which for this
                // holder is never "0".
                tv_lookprocess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {      //查看进度
                        Intent intent = new Intent(mContext, AfterServiceInfoActivity.class);
                        intent.putExtra("orderId",mList.get(position).getOrder_id());
                        intent.putExtra("type",""+mList.get(position).getSales_mode());
                        mContext.startActivity(intent);
                    }
                });
                // Only this holder attaches a logistics handler. Visibility codes 4 and 5 are what
                // show the button.
                tvLookWuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            // The logistics screen gets the order id and logistics type, both
                            // converted to strings.
                            Intent intent = new Intent(mContext, XFDOrderWuliuActivity.class);
                            intent.putExtra("orderId", mList.get(position).getOrder_id() + "");
                            intent.putExtra("logistics_type", mList.get(position).getLogistics_type() + "");
                            mContext.startActivity(intent);
                        }
                    }
                });
                tvConfirmTheGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {      //确认收货
                        if (Utils.isFastClick()) {
                            // The presenter gets the order id and the bind-time row position.
                            mPresenter.confirm(mList.get(position).getOrder_id(), position);
                        }
                    }
                });
                tvApplyRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {      //申请退款
                        // Same refund extras as OrderViewHolder0: type "0", orderid and
                        // pageposition.
                        Intent intent=new Intent(mContext, AfterServiceReturnMoneyActivity.class);
                        intent.putExtra("type","0");
                        intent.putExtra("orderid",mList.get(position).getOrder_id());
                        intent.putExtra("pageposition",pageType);
                        mContext.startActivity(intent);
                    }
                });
                tvConfirmTheGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            mPresenter.confirm(mList.get(position).getOrder_id(), position);
                        }
                    }
                });
                tvAnotherOrder.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {           //再来一单
                        Toast.makeText(mContext,"此功能暂未开放",Toast.LENGTH_SHORT).show();
                    }
                });
                tvEvaluation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Evaluation opens the market remark screen instead of the retail one used
                        // by OrderViewHolder0.
                        Intent intent = new Intent(mContext, OrderRemakeMarketActivity.class);
                        intent.putExtra("pageposition",pageType);
                        intent.putExtra("data", (Serializable) mList.get(position));
                        intent.putExtra("type",""+mList.get(position).getSales_mode());
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        /**
         * Codes work as in OrderViewHolder0.visibility, with three differences. Code 3 is labelled
         * as awaiting shipment. Code 4 shows logistics together with confirm receipt. Code 5 shows
         * logistics together with evaluation and labels the order as received.
         */
        private void visibility(int id) {
            if (id == 1) {
                tvToPay.setVisibility(View.VISIBLE);
                tvLianxiKefu.setVisibility(View.VISIBLE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setText("待支付");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            } else if (id == 2) {
                tvToPay.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setText("已取消");
                // Grey is used only for code 2, the unpaid order whose time has run out.
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (id == 3) {
                tvToPay.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.VISIBLE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setText("待发货");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            } else if (id == 4) {
                tvToPay.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                // Logistics and confirm receipt are shown together while the goods are on the way.
                tvLookWuliu.setVisibility(View.VISIBLE);
                tvConfirmTheGoods.setVisibility(View.VISIBLE);
                tv_lookprocess.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);

                tvState.setText("待收货");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            } else if (id == 5) {
                tvToPay.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);

                // Shown again after the reset block above, so logistics remains reachable once the
                // goods are received.
                tvLookWuliu.setVisibility(View.VISIBLE);
                tvEvaluation.setVisibility(View.VISIBLE);
                tvState.setText("已收货");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }else if (id == 6) { //退款
                tvToPay.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.VISIBLE);
                tvApplyRefund.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }else if (id == 7) { //已完成
                tvToPay.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }else if (id == 17) {
                tvToPay.setVisibility(View.GONE);
                tv_lookprocess.setVisibility(View.GONE);
                tvLianxiKefu.setVisibility(View.GONE);
                tvApplyRefund.setVisibility(View.GONE);
                tvAnotherOrder.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                tvConfirmTheGoods.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.GONE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_F93331));
            }
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
     * user still places the call. msg is appended to "tel:" unchanged.
     */
    public void callPhone(String msg) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + msg));
        mContext.startActivity(intent);
    }
    /**
     * The handlers read pageType when clicked, not when bound, so a new value also applies to rows
     * that are already bound.
     */
    public  void setPagePosition(String s){//该参数表示页面属于哪一个状态栏
        pageType=s;
    }
}
