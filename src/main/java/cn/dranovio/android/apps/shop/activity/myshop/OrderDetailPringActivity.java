/*
 * Shows the detail screen for one order and lets the shop cancel it, confirm a pickup, copy its
 * number or dial one of its phone numbers. initView reads the order id and pickup flag from the
 * launching intent, attaches the presenter and requests the detail. The presenter answers through
 * the View callbacks: getOrderDetailPringSuccess fills the text rows and goods list, and the
 * cancel and confirm callbacks post EventBus messages so other screens can refresh. The last
 * successful detail is kept in data, which the phone-number taps read. The presenter is attached
 * in initView and detached in onDestroy.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.OrderDetailPringListAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.DetailPringBean;
import cn.dranovio.android.apps.shop.contract.OrderDetailPringContract;
import cn.dranovio.android.apps.shop.evenbus.UpdateCancelOrderMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateShopOrderMessage;
import cn.dranovio.android.apps.shop.presenter.OrderDetailPringPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */

public class OrderDetailPringActivity extends BaseMvpActivity<OrderDetailPringPresenter> implements OrderDetailPringContract.View, View.OnClickListener {
    /**
     * Read from the "orderId" intent extra and used for every presenter request, the cancel dialog
     * and the copy action, so the displayed and copied number comes from the intent, not from the
     * response.
     */
    private String orderId;
    private RecyclerView recyclerView;
    private LinearLayout llState;
    /**
     * Layout params of the status strip, cast to RelativeLayout params, so ll_state must sit in a
     * RelativeLayout or initHigh throws ClassCastException.
     */
    private RelativeLayout.LayoutParams item_bar;
    private ImageView ivBack;
    private TextView tv_store_name, tv_orderstate, tvZiti;
    private TextView tv_order_num;
    private TextView tv_order_time;
    private TextView tv_allweight;
    private TextView tv_allnum;
    private TextView tv_address;
    private TextView tv_receive_mobile;
    private TextView tv_totalmoney;
    private RelativeLayout rl_bottom;
    private TextView tv_ordersort;
    private TextView tv_qishou_mobile;
    private TextView tv_cancleorder;
    private TextView tv_customer_mobile;
    /**
     * Starts empty so the adapter can be built before the response arrives; it is replaced by the
     * response list on success.
     */
    private List<DetailPringBean.DataBean.GoodsListBean> goods_list = new ArrayList<>();
    private OrderDetailPringListAdapter orderDetailPringListAdapter;
    /**
     * Cancel-confirmation dialog, built once in initView and shown from the cancel button.
     */
    private Dialog dialog;
    /**
     * True only when the launching intent passes "is_ti" as true; a missing extra counts as false.
     */
    private boolean is_ti;
    /**
     * Last detail payload with status 200; stays null until one arrives.
     */
    private DetailPringBean.DataBean data;

    @Override
    public void onError(Throwable e) {
        // Any request failure only shows a generic toast; the screen keeps whatever it last
        // showed.
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty because this screen has no pull-to-refresh.
     */
    @Override
    public void finishRefresh() {
    }

    /**
     * Left empty because this screen has no load-more paging.
     */
    @Override
    public void finishLoadMore() {
    }


    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        is_ti = getIntent().getBooleanExtra("is_ti", false);
        // The presenter is attached before getOrderDetailPring is called below, so the result has
        // a view to report to.
        mPresenter = new OrderDetailPringPresenter();
        mPresenter.attachView(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_orderlist);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llState = (LinearLayout) findViewById(R.id.ll_state);
        tvZiti = (TextView) findViewById(R.id.tv_ziti);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_ordersort = (TextView) findViewById(R.id.tv_ordersort);
        tv_orderstate = (TextView) findViewById(R.id.tv_orderstate);
        tv_order_num = (TextView) findViewById(R.id.tv_order_num);
        tv_order_time = (TextView) findViewById(R.id.tv_order_time);
        tv_allweight = (TextView) findViewById(R.id.tv_allweight);
        tv_allnum = (TextView) findViewById(R.id.tv_allnum);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_receive_mobile = (TextView) findViewById(R.id.tv_receive_mobile);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        tv_cancleorder = (TextView) findViewById(R.id.tv_cancleorder);
        tv_customer_mobile = (TextView) findViewById(R.id.tv_customer_mobile);
        tv_totalmoney = (TextView) findViewById(R.id.tv_totalmoney);
        tv_qishou_mobile = (TextView) findViewById(R.id.tv_qishou_mobile);
        ivBack.setOnClickListener(this);
        tv_cancleorder.setOnClickListener(this);
        tv_receive_mobile.setOnClickListener(this);
        tv_qishou_mobile.setOnClickListener(this);
        tv_customer_mobile.setOnClickListener(this);
        tv_order_num.setOnClickListener(this);
        tvZiti.setOnClickListener(this);
        // Both setup steps run before the request so the adapter already exists when the success
        // callback calls refreshDatas.
        initHigh();
        initRecycle();
        mPresenter.getOrderDetailPring(orderId);
        // The confirm button sends the cancel request and closes the dialog; the result arrives in
        // getCancleOrderSuccess. The listener reads the dialog field only at click time, after
        // this assignment has finished.
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.confirmcancleorder, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getCancleOrder(orderId);
                dialog.dismiss();
            }
        });
        if (is_ti) {
            tvZiti.setVisibility(View.VISIBLE);
            // Replaces the activity-wide listener set just above, so a tap on the pickup label
            // sends a confirm request instead of going through onClick.
            tvZiti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position 0 is passed because there is no list row here; onConfirmSuccess
                    // does not use it.
                    mPresenter.confirm(orderId, 0);
                }
            });
        } else {
            tvZiti.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the status strip's height to the status-bar height so that, with full-screen mode on,
     * the content below it is not covered by the system bar.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        orderDetailPringListAdapter = new OrderDetailPringListAdapter(goods_list);
        recyclerView.setAdapter(orderDetailPringListAdapter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Turns on full-screen mode in the base activity, which is why initHigh pads the top.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        // Skips showing the shared progress dialog if it is already open, so overlapping requests
        // do not stack dialogs.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }


    @Override
    public void getOrderDetailPringSuccess(DetailPringBean bean) {
        // Only status 200 updates the screen; any other status leaves the old content and shows
        // the server message.
        if (bean.getStatus() == 200) {
            data = bean.getData();
            // The response list replaces the field and is handed to the adapter, which redraws the
            // goods rows.
            goods_list = bean.getData().getGoods_list();
            orderDetailPringListAdapter.refreshDatas(goods_list);
            tv_store_name.setText("店铺名称: " + bean.getData().getStore_name());
            tv_ordersort.setText("订单序列: 第" + bean.getData().getOrder_day_number() + "单");
            tv_order_num.setText("订单号: " + orderId);
            tv_order_time.setText("下单时间: " + bean.getData().getCurrent_order_time());
            // Weight and unit are joined with no space, e.g. weight "5" and unit "kg" show as
            // "总重量: 5kg".
            tv_allweight.setText("总重量: " + bean.getData().getGoods_total_weight() + bean.getData().getUnit());
            tv_allnum.setText("总数量: " + bean.getData().getGoods_total_num() + "件");
            tv_address.setText("收货人地址: " + bean.getData().getReceive_address());
            tv_receive_mobile.setText("收货人电话: " + bean.getData().getUser_phone());
            tv_customer_mobile.setText("客服电话: " + bean.getData().getPlatform_phone());
            tv_totalmoney.setText("总费用: " + bean.getData().getGoods_total_price() + "元");
            // The rider row is shown only when the response has a non-empty rider phone, so it
            // stays hidden for orders with no rider.
            if (EmptyUtil.isNotEmpty(bean.getData().getOperator_phone())) {
                tv_qishou_mobile.setVisibility(View.VISIBLE);
                tv_qishou_mobile.setText("骑手电话: " + bean.getData().getOperator_phone());
            } else {
                tv_qishou_mobile.setVisibility(View.GONE);
            }
            // The status code is a string. The bottom bar with the cancel button is visible only
            // for "0" and "1"; an unlisted code falls to default and leaves both the bar and the
            // state text as they were.
            switch (bean.getData().getStatus()) {
                //详细状态（-1=未支付）
                case "-1":
                    rl_bottom.setVisibility(View.GONE);
                    tv_orderstate.setText("订单状态: 未支付");
                    break;
                //（0=待发货，1=已发货，2=已收货，3=已评价，4=已完成，5=已关闭，6=已售后, 7=已取消
                case "0":
                    rl_bottom.setVisibility(View.VISIBLE);
                    tv_orderstate.setText("订单状态: 待发货");
                    break;
                case "1":
                    rl_bottom.setVisibility(View.VISIBLE);
                    tv_orderstate.setText("订单状态: 已发货");
                    break;
                case "2":
                    rl_bottom.setVisibility(View.GONE);
                    tv_orderstate.setText("订单状态: 已收货");
                    break;
                case "3":
                    rl_bottom.setVisibility(View.GONE);
                    tv_orderstate.setText("订单状态: 已评价");
                    break;
                case "4":
                    rl_bottom.setVisibility(View.GONE);
                    tv_orderstate.setText("订单状态: 已完成");
                    break;
                case "5":
                    rl_bottom.setVisibility(View.GONE);
                    tv_orderstate.setText("订单状态: 已关闭");
                    break;
                case "6":
                    rl_bottom.setVisibility(View.GONE);
                    tv_orderstate.setText("订单状态: 已售后");
                    break;
                case "7":
                    rl_bottom.setVisibility(View.GONE);
                    tv_orderstate.setText("订单状态: 已取消");
                    break;
                default:
                    break;
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCancleOrderSuccess(DetailPringBean bean) {
        // On success a cancel message with an empty payload is posted for other screens, then this
        // screen closes; failures only show the server message.
        if (bean.getStatus() == 200) {
            Toast.makeText(this, "订单已取消", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new UpdateCancelOrderMessage(""));
            finish();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmSuccess(ConfirmBeen been, int position) {
        if (been.getStatus() == 200) {
            // After a confirmed pickup the bottom bar is hidden and refresh messages for order
            // lists "1" and "2" are posted; a failure leaves the bar visible.
            rl_bottom.setVisibility(View.GONE);
            //刷新订单列表
            EventBus.getDefault().post(new UpdateShopOrderMessage("1"));
            EventBus.getDefault().post(new UpdateShopOrderMessage("2"));
        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        // Detaching stops the presenter from calling back into a destroyed activity; the check
        // covers a presenter that was never created.
        if (EmptyUtil.isNotEmpty(mPresenter)) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderdetailpring;
    }

    @Override
    public void onClick(View view) {
        // Dispatches the taps registered in initView by view id; the pickup label normally does
        // not arrive here when is_ti is true because its listener was replaced.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancleorder:
                dialog.show();
                break;
            case R.id.tv_order_num:
                // Copies the intent's order id, so copying works even before the detail has
                // loaded.
                Utils.copy(this, orderId);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_receive_mobile:
                // data is set only by a status-200 detail response and is null before one arrives.
                // The phone taps do nothing until the detail has loaded.
                if (data != null && EmptyUtil.isNotEmpty(data.getUser_phone())) {
                    callPhone(data.getUser_phone());
                }
                break;
            // The rider row is made visible only after a status-200 detail with a non-empty rider
            // phone.
            case R.id.tv_qishou_mobile:
                if (EmptyUtil.isNotEmpty(data.getOperator_phone())) {
                    callPhone(data.getOperator_phone());
                }
                break;
            case R.id.tv_customer_mobile:
                if (data != null && EmptyUtil.isNotEmpty(data.getPlatform_phone())) {
                    callPhone(data.getPlatform_phone());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打电话
     */
    public void callPhone(String data) {
        // ACTION_DIAL opens the dialer with the number filled in and waits for the user to press
        // call, so no call permission is needed; the number is sent as "tel:" followed by the
        // given string.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + data));
        //启动
        startActivity(phoneIntent);
    }
}
