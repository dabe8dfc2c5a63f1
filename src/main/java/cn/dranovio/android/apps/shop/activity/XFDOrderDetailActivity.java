/*
 * Shows one order's details from the serialized "data" extra, filling the header, goods list,
 * address and price rows, then picks a display state from the paid flag, the status and the refund
 * status. For an unpaid order with time left, a Handler runs a countdown once a second that
 * rewrites the remaining time and switches to the cancelled state when it reaches zero; onDestroy
 * removes those callbacks. The bottom-bar buttons go through OrderListPresenter. Cancelling
 * fetches reasons, whose success callback builds a shared reason popup, and submitting that popup
 * sends an after-service request whose success posts an UpdateMyOrderMessage and closes the
 * screen. After-sales first calls getIsExceedTime, while pay and logistics open other activities
 * directly.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ItemOrderXfdGoodsAdapter;
import cn.dranovio.android.apps.shop.adapter.RefundReasonAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.OrderListContract;
import cn.dranovio.android.apps.shop.evenbus.UpdateMyOrderMessage;
import cn.dranovio.android.apps.shop.presenter.OrderListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */

public class XFDOrderDetailActivity extends BaseMvpActivity<OrderListPresenter> implements OrderListContract.View {


    @BindView(R.id.iv_location_back)
    ImageView iv_location_back;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_distribution_type_right)
    TextView tvDistributionTypeRight;
    @BindView(R.id.tv_the_freight_price)
    TextView tvTheFreightPrice;
    @BindView(R.id.tv_good_total_price)
    TextView tvGoodTotalPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_cancleorder)
    TextView tv_cancleorder;
    @BindView(R.id.tv_look_wuliu_fahuo)
    TextView tvLookWuliuFahuo;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.tv_confirm_the_goods)
    TextView tvConfirmTheGoods;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.rv_goods)
    RecyclerView rvOrderGoods;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_note)
    LinearLayout ll_note;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    /**
     * Layout params of llState, reused by initHigh to give the bar the status-bar height.
     */
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Reason popup built lazily by the first successful reason callback and reused by both reason
     * callbacks after that.
     */
    private ShopCarPopupWindow cancel_order_PW;
    private List<String> reasonDate;
    private RecyclerView recycleReason;
    private ItemOrderXfdGoodsAdapter itemOrderXfdGoodsAdapter;
    /**
     * Order shown on this screen; every view, the countdown and every presenter request read from
     * it.
     */
    private OrderListBeen.DataBean dataBean;
    /**
     * Order id cached from dataBean, sent in the after-service request map and in getIsExceedTime.
     */
    private String orderId;
    Intent intent;
    /**
     * Passed back in UpdateMyOrderMessage after a successful after-service request.
     */
    private String pageposition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdorder_detail;
    }

    /**
     * Precondition: the launching intent must carry a non-null "data" extra whose cart list has at
     * least one item, because both are dereferenced without checks.
     */
    @Override
    public void initView() {
        initHigh();
        StatusBarUtil.setLightStatusBar(this, true, true);

        // The presenter is created and attached here, before any click handler or callback can use
        // mPresenter.
        mPresenter = new OrderListPresenter();
        mPresenter.attachView(this);


        dataBean = (OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        orderId = dataBean.getOrder_id();
        pageposition = getIntent().getStringExtra("pageposition");
        // Replaces the 15-minute default of countdownTime with the order's own getMiao value, so
        // the countdown continues from the server's figure.
        countdownTime = dataBean.getMiao();

        // Delivery methods 0, 1 and 2 each get a label; any other value leaves the view's layout
        // text unchanged.
        if (dataBean.getDelivery_method() == 0)
            tvDistributionTypeRight.setText("顺丰配送");
        else if (dataBean.getDelivery_method() == 1)
            tvDistributionTypeRight.setText("大马鹿配送");
        if (dataBean.getDelivery_method() == 2)
            tvDistributionTypeRight.setText("自提");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderGoods.setLayoutManager(manager);
        rvOrderGoods.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the goods list scrolls with the outer page and does
        // not scroll on its own.
        rvOrderGoods.setNestedScrollingEnabled(false);

        itemOrderXfdGoodsAdapter = new ItemOrderXfdGoodsAdapter(this);
        // Item clicks are registered but do nothing on this screen.
        itemOrderXfdGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        rvOrderGoods.setAdapter(itemOrderXfdGoodsAdapter);
        itemOrderXfdGoodsAdapter.setList(dataBean.getCartInfo());


        tvName.setText(dataBean.getReal_name());
        // Concatenating with an empty string turns the getter's value into a String; a null value
        // would show as the text "null".
        tvPhone.setText("" + dataBean.getUser_phone());
        tvAddress.setText("" + dataBean.getUser_address().trim());
        // The shop name is taken from the store of the first cart item only, and it is skipped
        // when that store is null.
        if (dataBean.getCartInfo().get(0).getStore() != null) {
            tvShopName.setText(dataBean.getCartInfo().get(0).getStore().getName());
        }

        // The note row is hidden when the mark is empty, so no empty label is shown.
        if (EmptyUtil.isNotEmpty(dataBean.getMark())) {
            ll_note.setVisibility(View.VISIBLE);
            tvNote.setText(dataBean.getMark());
        } else
            ll_note.setVisibility(View.GONE);
        tvOrderNum.setText("" + dataBean.getOrder_id());
        tvOrderTime.setText("" + dataBean.get_pay_time());
        tvGoodTotalPrice.setText("¥" + dataBean.getTotal_price());
        tvTheFreightPrice.setText("¥" + dataBean.getTotal_postage());
        tvPayPrice.setText("实付款： ¥" + dataBean.getPay_price());


        // Unpaid orders with getMiao above zero go to state 1 and start the countdown at once;
        // unpaid orders at zero or below go to state 2 (cancelled).
        if (dataBean.getPaid() == 0) {//待付款
            if (dataBean.getMiao() > 0) {//有效
                visibility(1);
                // Calling run directly makes the first tick happen now, not after one second, so
                // the first value shown is already one less than getMiao.
                runnable.run();
            } else {
                visibility(2);
            }

        } else {
            // For paid orders, statuses 0 to 7 map to states 3, 4, 5, 13, 14, 15, 16 and 17; any
            // other status leaves the layout's default state.
            if (dataBean.getStatus() == 0) {//待发货
                visibility(3);
            } else if (dataBean.getStatus() == 1) {//待收货
                visibility(4);
            } else if (dataBean.getStatus() == 2) {//待评价
                visibility(5);
            } else if (dataBean.getStatus() == 3) {//已结束
                visibility(13);
            } else if (dataBean.getStatus() == 4) {
                visibility(14);
            } else if (dataBean.getStatus() == 5) {
                visibility(15);
            } else if (dataBean.getStatus() == 6) {//已售后
                visibility(16);
            } else if (dataBean.getStatus() == 7) {//订单取消中
                visibility(17);
            }
        }

    }


    /**
     * Remaining-time counter decremented by the runnable; initView overwrites this default with
     * dataBean.getMiao().
     */
    int countdownTime = 60 * 15;
    /**
     * Handler created on the thread that builds the activity, so the delayed runnable runs there
     * too and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Countdown tick. Each run decrements the counter, stores it back into dataBean and, while the
     * value is positive, shows it as minutes:seconds and schedules itself again one second later.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once the order is no longer unpaid the tick does nothing and does not repost, so the
            // loop stops by itself.
            if (dataBean.getPaid() == 0) {
                countdownTime--;
                int miao = countdownTime;
                dataBean.setMiao(miao);
                if (miao > 0) {
                    // Example: countdownTime 125 is decremented to 124, fen = 124 / 60 = 2 and ss
                    // = 124 - 120 = 4, so ss < 10 pads it and the text is "2:04".
                    int fen = dataBean.getMiao() / 60;
                    int ss = dataBean.getMiao() - fen * 60;
                    if (ss < 10) {
                        tvTimeLength.setText("剩余时间：" + fen + ":0" + ss);
                    } else
                        tvTimeLength.setText("剩余时间：" + fen + ":" + ss);
                    // Rescheduling only happens on this branch, so reaching zero ends the chain of
                    // callbacks.
                    handler.postDelayed(this, 1000);
                } else {
                    // At zero the screen switches to the cancelled state; the data is not
                    // reloaded.
                    visibility(2);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes every pending tick so the runnable cannot update views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Applies one display state by code. It first hides the timer, logistics, confirm and pay
     * views and shows the bottom bar, then each branch sets the title and turns on what that state
     * needs. tv_refund and tv_cancleorder are not part of that reset and are set only by states 3,
     * 4, 5, 13 and 14.
     */
    private void visibility(int n) {
        tvTimeLength.setVisibility(View.GONE);
        tvLookWuliuFahuo.setVisibility(View.GONE);
        tvConfirmTheGoods.setVisibility(View.GONE);
        tvToPay.setVisibility(View.GONE);
        rlBottom.setVisibility(View.VISIBLE);


        // State 1, awaiting payment: shows the countdown and the pay button.
        if (n == 1) {
            tvContentTitle.setText("待支付");
            tvTimeLength.setVisibility(View.VISIBLE);
            tvToPay.setVisibility(View.VISIBLE);
        } else if (n == 2) {
            // States 2 and 15 hide the whole bottom bar, so no action is offered.
            tvContentTitle.setText("已取消");
            rlBottom.setVisibility(View.GONE);
        } else if (n == 3) {//待发货
            tvContentTitle.setText("待发货");
            tvLookWuliuFahuo.setVisibility(View.GONE);
            tvConfirmTheGoods.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_cancleorder.setVisibility(View.VISIBLE);
        } else if (n == 4) {//待收货
            tvContentTitle.setText("已发货");
            tvLookWuliuFahuo.setVisibility(View.GONE);
            tvConfirmTheGoods.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_cancleorder.setVisibility(View.VISIBLE);
        } else if (n == 5) {//待评价
            // States 5, 13 and 14 offer after-sales and hide cancel.
            tvContentTitle.setText("已收货");
            tvLookWuliuFahuo.setVisibility(View.GONE);
            tvConfirmTheGoods.setVisibility(View.GONE);
            tv_refund.setVisibility(View.VISIBLE);
            tv_cancleorder.setVisibility(View.GONE);
        } else if (n == 13) {//订单结束
            tvContentTitle.setText("交易成功");
            tvLookWuliuFahuo.setVisibility(View.GONE);
            tvConfirmTheGoods.setVisibility(View.GONE);
            tv_refund.setVisibility(View.VISIBLE);
            tv_cancleorder.setVisibility(View.GONE);
        } else if (n == 14) {
            tvContentTitle.setText("交易成功");
            tvLookWuliuFahuo.setVisibility(View.GONE);
            tvConfirmTheGoods.setVisibility(View.GONE);
            tv_refund.setVisibility(View.VISIBLE);
            tv_cancleorder.setVisibility(View.GONE);
        } else if (n == 15) {
            tvContentTitle.setText("交易关闭");
            rlBottom.setVisibility(View.GONE);
        } else if (n == 16) {//已售后
            tvContentTitle.setText("已售后");
            // For state 16 the title depends on refund status 1 to 4. For statuses 1 and 3 the
            // refund type is added only when it is non-empty; otherwise the title stays at the
            // default set just above.
            if (dataBean.getRefund_status() == 1) {
                if (EmptyUtil.isNotEmpty(dataBean.getRefund_type())) {
                    tvContentTitle.setText("订单处理中(售后原因:" + dataBean.getRefund_type() + ")");
                }
            } else if (dataBean.getRefund_status() == 2) {
                tvContentTitle.setText("退款成功");
            } else if (dataBean.getRefund_status() == 3) {
                if (EmptyUtil.isNotEmpty(dataBean.getRefund_type())) {
                    tvContentTitle.setText("退款申请被驳回(售后原因:" + dataBean.getRefund_type() + ")");
                }
            } else if (dataBean.getRefund_status() == 4) {
                tvContentTitle.setText("退款取消");
            }
            rlBottom.setVisibility(View.GONE);
        } else if (n == 17) {//订单取消中
            tvContentTitle.setText("订单取消中");
            rlBottom.setVisibility(View.GONE);
            // For state 17, refund statuses 5, 6 and 7 add the cancel reason to the title; other
            // values keep "订单取消中".
            if (dataBean.getRefund_status() == 5) {
                tvContentTitle.setText("处理中(取消原因:" + dataBean.getCancel_res() + ")");
            } else if (dataBean.getRefund_status() == 6) {
                tvContentTitle.setText("已处理(取消原因:" + dataBean.getCancel_res() + ")");
            } else if (dataBean.getRefund_status() == 7) {
                tvContentTitle.setText("已驳回(取消原因:" + dataBean.getCancel_res() + ")");
            }

        }

    }

    /**
     * Apply type read by the popup's submit listener when it is clicked: "1" after
     * getRefundRreasonSuccess and "2" after getReturnReasonSuccess, so whichever callback ran last
     * wins.
     */
    private String applyType;

    /**
     * Success callback for the reasons fetched by the cancel button. On status 200 it stores the
     * reasons, sets applyType to "1" and shows the shared popup; any other status only shows the
     * server message.
     */
    @Override
    public void getRefundRreasonSuccess(ReturnReasonBean bean) {
        if (bean.getStatus() == 200) {
            reasonDate = bean.getData();
            applyType = "1";
            // The popup and its listeners are built only once. Later calls reuse it and only
            // refresh the reason list, so its title keeps the text set when it was first built.
            if (cancel_order_PW == null) {
                cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_cancel_order_stock);
                cancel_order_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancel_order_PW.shareClose();
                    }
                });
                cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Submitting needs a chosen reason; without one it only shows a toast and
                        // the popup stays open.
                        if (EmptyUtil.isNotEmpty(selReason)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderId);
                            // The map always sends type "2" and tells the two flows apart only by
                            // applyType.
                            map.put("type", "2");
                            map.put("reason", selReason);
                            map.put("applyType", applyType);
                            mPresenter.getAfterServiceRequest(map);
                            cancel_order_PW.shareClose();
                        } else {
                            Toast.makeText(XFDOrderDetailActivity.this, "请选择原因", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // These references are kept in fields so the item listener and later refreshDatas
                // calls can reach them after this method returns.
                tv_why_submit = cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit);
                recycleReason = cancel_order_PW.getRootView().findViewById(R.id.lv_cancel_order_why);
                tv_reasontitle = cancel_order_PW.getRootView().findViewById(R.id.tv_reasontitle);
                tv_reasontitle.setText("取消订单原因");
                recycleReason.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                refundReasonAdapter = new RefundReasonAdapter(reasonDate);
                recycleReason.setAdapter(refundReasonAdapter);
                // Selecting a reason records its title, marks that row in the adapter and changes
                // the submit button's background; selReason keeps its value across later showings
                // of the popup.
                refundReasonAdapter.setItemListener(new RefundReasonAdapter.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(int position, String title) {
                        selReason = title;
                        refundReasonAdapter.setItemState(position);
                        tv_why_submit.setBackgroundResource(R.drawable.shape_02c557conner5);
                    }
                });
            } else {
                // Reuse path: only the data changes, and the earlier selection in selReason is
                // kept.
                refundReasonAdapter.refreshDatas(reasonDate);
            }
            cancel_order_PW.showPopupWindow();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reason last picked in the popup; it stays null until a row is tapped.
     */
    private String selReason;
    private TextView tv_why_submit;
    private RefundReasonAdapter refundReasonAdapter;
    private TextView tv_reasontitle;

    /**
     * Result of the submitted request. On status 200 it notifies order lists through EventBus with
     * pageposition and closes this screen; otherwise it shows the server message and stays.
     */
    @Override
    public void getAfterServiceRequestSuccess(ReturnReasonBean bean) {
        if (bean.getStatus() == 200) {
            Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new UpdateMyOrderMessage(pageposition));
            finish();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getRefundRreasonSuccess, but it sets applyType to "2" and, if it builds the
     * popup first, titles it "申请售后原因".
     */
    @Override
    public void getReturnReasonSuccess(ReturnReasonBean bean) {
        if (bean.getStatus() == 200) {
            reasonDate = bean.getData();
            applyType = "2";
            if (cancel_order_PW == null) {
                cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_cancel_order_stock);
                cancel_order_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancel_order_PW.shareClose();
                    }
                });
                cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (EmptyUtil.isNotEmpty(selReason)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("type", "2");
                            map.put("reason", selReason);
                            map.put("applyType", applyType);
                            mPresenter.getAfterServiceRequest(map);
                            cancel_order_PW.shareClose();
                        } else {
                            Toast.makeText(XFDOrderDetailActivity.this, "请选择原因", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                tv_why_submit = cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit);
                recycleReason = cancel_order_PW.getRootView().findViewById(R.id.lv_cancel_order_why);
                tv_reasontitle = cancel_order_PW.getRootView().findViewById(R.id.tv_reasontitle);
                tv_reasontitle.setText("申请售后原因");
                recycleReason.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                refundReasonAdapter = new RefundReasonAdapter(reasonDate);
                recycleReason.setAdapter(refundReasonAdapter);
                refundReasonAdapter.setItemListener(new RefundReasonAdapter.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(int position, String title) {
                        selReason = title;
                        refundReasonAdapter.setItemState(position);
                        tv_why_submit.setBackgroundResource(R.drawable.shape_02c557conner5);
                    }
                });
            } else {
                refundReasonAdapter.refreshDatas(reasonDate);
            }
            cancel_order_PW.showPopupWindow();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation result. On status 200 it updates this screen in place and posts
     * UpdateMyOrderMessage with "2" instead of pageposition; it does not finish the activity.
     */
    @Override
    public void onConfirmSuccess(ConfirmBeen myClientBeen, int position) {
        if (myClientBeen.getStatus() == 200) {
            rlBottom.setVisibility(View.GONE);
            tvContentTitle.setText("交易成功");
            EventBus.getDefault().post(new UpdateMyOrderMessage("2"));
        } else {
            Toast.makeText(this, myClientBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reply to the getIsExceedTime check sent by the after-sales button. Only status 200 opens the
     * after-service goods screen with the whole order; otherwise the server message is shown.
     */
    @Override
    public void onGetIsExceedTimeSuccess(AfterSalesListRetailBean bean) {
        if (bean.getStatus() == 200) {
            intent = new Intent(this, AfterServiceMaraketGoodsActivity.class);
            intent.putExtra("data", dataBean);
            startActivity(intent);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOrderListSuccess(OrderListBeen beans) {

    }

    @Override
    public void onPaySuccess(NewOrderBeen newOrderBeen, int poistion) {

    }

    /**
     * Presenter errors cause no change on this screen.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onGetAfterSalesRetailListSuccess(AfterSalesListRetailBean bean) {

    }

    @Override
    public void onGetAfterSalesMarketListSuccess(AfterSalesListMarketBean marketBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    /**
     * Sizes llState to the status-bar height. Its layout params must be
     * RelativeLayout.LayoutParams, or the cast throws.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    /**
     * One handler for every bottom-bar and header button, told apart by view id.
     */
    @OnClick({R.id.tv_look_wuliu_fahuo, R.id.tv_fuzhi, R.id.tv_refund, R.id.tv_cancleorder, R.id.tv_to_pay, R.id.tv_confirm_the_goods, R.id.iv_location_back})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.iv_location_back:
                finish();
                break;
            case R.id.tv_cancleorder:
                // The request is sent only when Utils.isFastClick() returns true; otherwise the
                // click is dropped.
                if (!Utils.isFastClick()) {
                    return;
                }
                // Only fetches reasons here; the popup and the actual request follow in
                // getRefundRreasonSuccess.
                mPresenter.getRefundRreason();
                break;
            case R.id.tv_confirm_the_goods:
                // Position 0 is passed because this screen has one order; onConfirmSuccess ignores
                // it.
                mPresenter.confirm(dataBean.getOrder_id(), 0);
                break;
            case R.id.tv_fuzhi://订单号复制到剪切板
                // Copies the text shown in the order number view, which initView filled from
                // getOrder_id.
                Utils.copy(this, tvOrderNum.getText().toString());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_look_wuliu_fahuo://查看物流信息
                intent = new Intent(this, XFDOrderWuliuActivity.class);
                // Both values are sent as strings, built by concatenating with an empty string.
                intent.putExtra("orderId", "" + dataBean.getOrder_id());
                intent.putExtra("logistics_type", "" + dataBean.getLogistics_type());
                startActivity(intent);
                break;


            case R.id.tv_refund://申请售后
                // Guarded by the same Utils.isFastClick() check as cancel before the time check is
                // requested.
                if (!Utils.isFastClick())
                    return;
                mPresenter.getIsExceedTime(orderId);
                break;


            case R.id.tv_to_pay://去支付
                // Payment gets the order id as "orderKey", the pay price as "totalMoney" and the
                // fixed source "routine".
                intent = new Intent(this, PaymentDeskOrderActivity.class);
                intent.putExtra("orderKey", "" + dataBean.getOrder_id());
                intent.putExtra("totalMoney", "" + dataBean.getPay_price());
                intent.putExtra("from", "routine");
                startActivity(intent);
                break;

        }
    }


}
