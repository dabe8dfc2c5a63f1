/*
 * Shows one store order's details. On start it fetches the order named by the "order_id" intent
 * extra, fills the receiver, amount and time fields, sets a status header and hands the goods list
 * to the adapter. An app bar offset listener switches the status bar font, back icon and title
 * visibility as the header collapses and expands. Cancelling goes through a reason list fetched
 * from the server, a reused bottom popup that keeps the chosen reason in selReason, and a cancel
 * request whose success refetches the detail. Every server callback here treats any code other
 * than 10000 as failure and toasts the server's message.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.after.AfterGoodsCheckActivity;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.adapter.OrderCancelReasonAdapter;
import cn.dranovio.android.apps.shop.adapter.StoreOrderDetailAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AfterBean;
import cn.dranovio.android.apps.shop.bean.OrderCancelBean;
import cn.dranovio.android.apps.shop.bean.OrderCancelReasonListBean;
import cn.dranovio.android.apps.shop.bean.StoreOrderDetailBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class StoreOrderDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Reason picked in the cancel popup. An empty string means nothing is picked: the back button
     * resets it to that, an item click overwrites it, and the submit handler only sends a request
     * when it is non-empty.
     */
    String selReason = "";
    private RecyclerView recycleReason;
    private TextView tv_why_submit;
    // 取消订单dialog
    ShopCarPopupWindow cancel_order_PW;
    @BindView(R.id.goods_detail_back_img)
    ImageView backImg;//返回按钮
    @BindView(R.id.rv_order_detail)
    RecyclerView recyclerView;
    StoreOrderDetailAdapter adapter;

    @BindView(R.id.order_detail_title_bg)
    RelativeLayout headLayout;
    @BindView(R.id.order_detail_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_tag)
    TextView titleStatus;//状态
    @BindView(R.id.order_detail_msg)
    TextView titleMsg;//状态描述
    @BindView(R.id.order_detail_pending_payment)
    TextView titleTag;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.order_detail_user_name)
    TextView userName;//用户名
    @BindView(R.id.order_detail_user_phone)
    TextView userPhone;//用户电话
    @BindView(R.id.order_detail_user_address)
    TextView userAddress;//用户地址
    @BindView(R.id.order_detail_number)
    TextView orderNumber;//订单号
    @BindView(R.id.order_detail_time)
    TextView orderTime;//下单时间
    @BindView(R.id.order_detail_send_type)
    TextView orderSendType;//配送方式
    @BindView(R.id.order_detail_total)
    TextView orderTotal;//商品总额
    @BindView(R.id.order_detail_pay_type)
    TextView orderPayType;//支付方式
    @BindView(R.id.order_detail_pay_time)
    TextView orderPayTime;//支付时间
    @BindView(R.id.order_detail_send_price)
    TextView orderSendPrcie;//运费
    @BindView(R.id.order_detail_price_shifu)
    TextView orderShifu;//实付款
    @BindView(R.id.order_detail_price_profit)
    TextView profitPrice;//利润
    @BindView(R.id.order_detail_price_profit_layout)
    RelativeLayout profitLayout;//利润布局
    @BindView(R.id.store_order_detail_remarks)
    TextView remarks;//订单备注
    @BindView(R.id.order_detail_copy)
    TextView copyBtn;//复制按钮


    /**
     * Rebuilt on every showBottomPopupWindow call, so it always belongs to the popup's current
     * reason list.
     */
    private OrderCancelReasonAdapter refundReasonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_detail;
    }

   @Override
    public void initView() {

        backImg.setOnClickListener(this);
        copyBtn.setOnClickListener(this);

        // A one-column vertical staggered grid lays goods out as a plain vertical list.
        StaggeredGridLayoutManager mManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mManager);
        adapter = new StoreOrderDetailAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // The request is asynchronous; the fields are filled later in initData, once the response
        // arrives.
        netOrderDetail();
        setTitleToCollapsingToolbarLayout();
    }

    /**
     * 监听 collapsingToolbarLayout 的展开与折叠状态,切换状态栏字体颜色、返回图标和标题状态
     */
    private void setTitleToCollapsingToolbarLayout() {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so the
        // branch only tests the sign.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Expanded: the header background sits under the status bar, so light status bar
                // text and the expanded back icon are used, and the duplicate title is hidden.
                if (verticalOffset >= 0) {
                    ImmersionBar.with(StoreOrderDetailActivity.this).statusBarDarkFont(false).init();
                    backImg.setBackgroundResource(R.mipmap.icon_confirm_order_back);
                    titleStatus.setVisibility(View.GONE);
                } else {
                    ImmersionBar.with(StoreOrderDetailActivity.this).statusBarDarkFont(true).init();
                    backImg.setBackgroundResource(R.mipmap.icon_location_left);
                    titleStatus.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Also called again after a successful cancel, so the header and fields are overwritten with
     * the new order state.
     */
    private void netOrderDetail() {
        EasyHttp.get(this)
                .api(new StoreOrderDetailBean(getIntent().getStringExtra("order_id")))
                .request(new HttpCallback<StoreOrderDetailBean.Bean>(this) {
                    @Override
                    public void onSucceed(StoreOrderDetailBean.Bean result) {
                        // A non-10000 status leaves every field as it was and only toasts the
                        // message.
                        if(result.getStatus() != 10000){
                            ToastUtils.show(result.getMsg());
                        }else {
                            // Kept in bean so the order can be used after the response has been
                            // handled.
                            bean = result;
                            initData(result);
                        }
                    }
                });
    }

    /**
     * Assumes result.getData() is non-null; each receiver address part is joined with no separator
     * after the "地址：" label.
     */
    private void initData(StoreOrderDetailBean.Bean result) {
        userName.setText(result.getData().getReceiverName());
        userPhone.setText(Utils.settingphone(result.getData().getReceiverPhone()));
        // For example, a province, city, region and detail of "A", "B", "C" and "D" display as
        // "地址：ABCD".
        userAddress.setText("地址："+result.getData().getReceiverProvince()+
                result.getData().getReceiverCity()+
                result.getData().getReceiverRegion()+
                result.getData().getReceiverDetailAddress());
        orderNumber.setText(result.getData().getOrderNo());
        orderTime.setText(result.getData().getCreateTime());
        orderSendType.setText(result.getData().getDeliveryCompany());
        orderTotal.setText("￥"+result.getData().getTotalAmountStr());
        orderPayTime.setText(result.getData().getPaymentTime());
        orderSendPrcie.setText(result.getData().getFreightAmountStr()+"");
        // This shows the goods total plus freight, without the ￥ prefix.
        orderShifu.setText(new BigDecimal(String.valueOf(result.getData().getTotalAmountStr()))
                .add(new BigDecimal(String.valueOf(result.getData().getFreightAmountStr()))).toPlainString());
        remarks.setText(result.getData().getRemarks());

        //订单状态 0->待付款；1->已取消；2->待发货；3->已发货；4->待评价；5->已完成
        switch (result.getData().getOrderStatus()) {
            // Only the profit row is hidden here; titleTag and titleMsg keep whatever the layout
            // gave them. A status outside 0 to 5 matches no case and changes none of the header
            // views.
            case 0:
                profitLayout.setVisibility(View.GONE);
                break;
            case 1:
                profitLayout.setVisibility(View.GONE);
                titleTag.setText("已取消");
                // setCompoundDrawables draws the drawable within its own bounds, so the bounds are
                // set to its minimum size first; without them the icon would have zero size.
                Drawable drawableone = getResources().getDrawable(R.mipmap.order_cancel_static_icon);
                drawableone.setBounds(0, 0, drawableone.getMinimumWidth(), drawableone.getMinimumHeight());
                titleTag.setCompoundDrawables(drawableone, null, null, null);
                // The padding between icon and text is given in pixels, not dp.
                titleTag.setCompoundDrawablePadding(24);
                titleMsg.setText("您的订单已取消");
                break;
            case 2:
                // From status 2 on, the description line is hidden, so only the tag and icon
                // describe the state.
                titleMsg.setVisibility(View.GONE);
                titleTag.setText("等待卖家发货");
                Drawable drawabletwo = getResources().getDrawable(R.mipmap.dengdai_fahuo_icon);
                drawabletwo.setBounds(0, 0, drawabletwo.getMinimumWidth(), drawabletwo.getMinimumHeight());
                titleTag.setCompoundDrawables(drawabletwo, null, null, null);
                titleTag.setCompoundDrawablePadding(24);

                break;
            case 3:
                titleMsg.setVisibility(View.GONE);
                titleTag.setText("已发货");
                Drawable drawable = getResources().getDrawable(R.mipmap.order_detail_send_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                titleTag.setCompoundDrawables(drawable, null, null, null);
                titleTag.setCompoundDrawablePadding(24);
                break;
            case 4:
                titleMsg.setVisibility(View.GONE);
                titleTag.setText("待评价");
                Drawable drawabletwoo = getResources().getDrawable(R.mipmap.order_detail_appraise_icon);
                drawabletwoo.setBounds(0, 0, drawabletwoo.getMinimumWidth(), drawabletwoo.getMinimumHeight());
                titleTag.setCompoundDrawables(drawabletwoo, null, null, null);
                titleTag.setCompoundDrawablePadding(24);
                break;
            case 5:
                titleMsg.setVisibility(View.GONE);
                titleTag.setText("已完成");
                Drawable drawablethree = getResources().getDrawable(R.mipmap.order_status_complete);
                drawablethree.setBounds(0, 0, drawablethree.getMinimumWidth(), drawablethree.getMinimumHeight());
                titleTag.setCompoundDrawables(drawablethree, null, null, null);
                titleTag.setCompoundDrawablePadding(24);
                break;
        }
        // Replaces the adapter's rows. Each row's child_goods view is handled in onItemChildClick.
        adapter.setNewData(result.getData().getGoodsList());
    }





    @Override
    public void onClick(View view) {
        // Only the back image and the copy button register this listener, in initView.
        switch (view.getId()){
            case R.id.goods_detail_back_img:
                finish();
                break;
            case R.id.order_detail_copy:
                // Copies the text currently shown in orderNumber, which is the order number once
                // initData has run.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(orderNumber.getText());
                ToastUtils.show("复制成功："+orderNumber.getText());
                break;
        }
    }

    /**
     * Last successful detail response, set only in netOrderDetail.
     */
    StoreOrderDetailBean.Bean bean;

    /**
     * Fetches cancel reasons of type 1 and only opens the popup when the response code is 10000,
     * passing OrderNo through to the eventual cancel request.
     */
    private void netOrderCancleList(String OrderNo) {
        EasyHttp.get(this)
                .api(new OrderCancelReasonListBean().setType(1))
                .request(new HttpCallback<HttpData<List<OrderCancelReasonListBean.Bean.DataBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrderCancelReasonListBean.Bean.DataBean>> result) {

                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                        } else {
                            showBottomPopupWindow(result.getData(), OrderNo);
                        }
                    }
                });
    }

    /**
     * The popup window is created once and reused, but its click listeners, list layout manager
     * and adapter are set again on every call, so each opening shows the newly fetched reasons.
     */
    private void showBottomPopupWindow(List<OrderCancelReasonListBean.Bean.DataBean> data, String OrderNo) {
        // setOutsideTouchable(false) is applied only at creation; it then stays in force for every
        // later reuse.
        if(cancel_order_PW == null) {
            cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_order_cancel);
            cancel_order_PW.setOutsideTouchable(false);
        }
        // The back arrow clears the selection before closing, so the next opening starts with no
        // reason picked.
        cancel_order_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before shareClose so the next adapter is built with no checked reason.
                selReason = "";
                cancel_order_PW.shareClose();
            }
        });

        // The submit listener captures this call's OrderNo, so a later opening for another order
        // replaces it.
        tv_why_submit = (TextView) cancel_order_PW.getRootView().findViewById(R.id.order_cancle_submit);
        tv_why_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reason picked it only toasts; either way the popup then closes.
                if (selReason.equals("")) {
                    ToastUtils.show("请选择原因");
                } else {
                    netOrderCanclel(selReason, OrderNo);
                }
                // selReason is not cleared after a submit, so the next opening passes the same
                // reason into the new adapter.
                cancel_order_PW.shareClose();
            }
        });

        recycleReason = (RecyclerView) cancel_order_PW.getRootView().findViewById(R.id.lv_cancel_order_why);
        recycleReason.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The current selReason is handed to the new adapter, which is created before its rows are
        // set.
        refundReasonAdapter = new OrderCancelReasonAdapter(selReason);
        recycleReason.setAdapter(refundReasonAdapter);
        refundReasonAdapter.setNewData(data);
        refundReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the row checked and records its reason text; the position is read from the
                // adapter passed to the callback.
                refundReasonAdapter.setCheck(position);
                OrderCancelReasonListBean.Bean.DataBean item = (OrderCancelReasonListBean.Bean.DataBean) adapter.getItem(position);
                selReason = item.getReason();
            }
        });

        // Shown after the list and listeners are ready, so the first tap already reaches them.
        cancel_order_PW.showPopupWindow();
    }

    /**
     * Posts the reason together with combineOrderNo. A failure only toasts, so the screen keeps
     * the old status.
     */
    final void netOrderCanclel(String cancelReason, String combineOrderNo) {
        EasyHttp.post(this)
                .api(new OrderCancelBean().setCancelReason(cancelReason).setCombineOrderNo(combineOrderNo))
                .request(new HttpCallback<HttpData<List<OrderCancelBean.Bean.DataBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrderCancelBean.Bean.DataBean>> result) {
                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                        } else {
                            // Refetching rather than editing the fields locally makes the header
                            // show the status the server now reports.
                            netOrderDetail();
                        }
                    }
                });
    }



    /**
     * Loads after-sale data for the given id and, on success, opens AfterGoodsCheckActivity with
     * the data under the "after_bean" extra.
     */
    private void netOrderAfter(String id) {
        EasyHttp.get(this)
                .api(new AfterBean(id,true))
                .request(new HttpCallback<AfterBean.Bean>(this) {
                    @Override
                    public void onSucceed(AfterBean.Bean result) {
                        if(result.getStatus() != 10000){
                            ToastUtils.show(result.getMsg());
                        }else {
                            // The response data is passed as an intent extra, so its type has to
                            // be one that Intent.putExtra accepts.
                            startActivity(new Intent(StoreOrderDetailActivity.this, AfterGoodsCheckActivity.class).putExtra("after_bean",result.getData()));
                        }

                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read before the switch, so it is fetched for any child view that registers a
        // click, even if no case handles it.
        StoreOrderDetailBean.Bean.DataBean.GoodsListBean item = (StoreOrderDetailBean.Bean.DataBean.GoodsListBean) adapter.getItem(position);
        // Only child_goods is handled: it opens GoodsDetailActivity with the row's goods id under
        // "goods_detail_id".
        switch (view.getId()){
            case R.id.child_goods:
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("goods_detail_id",item.getGoodsId());
                mContext.startActivity(intent);
                break;
        }
    }
}
