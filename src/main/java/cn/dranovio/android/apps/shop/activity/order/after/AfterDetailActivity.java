/*
 * Shows one after-sales request (an exchange or a refund), fetched by the id in the
 * "afterDetailActivity_afterId" extra. netAfterDetail loads it, fills the exchange-only address
 * block and the goods and image lists, then passes the data to initData, which sets the status
 * section by afterStatus. The buttons route through onClick: cancelling calls netCancel, which
 * reloads the details on success. Re-applying calls netOrderAfter, which fetches the order's goods
 * and opens AfterGoodsCheckActivity. The loaded request is kept in bean, which the re-apply and
 * new-order-id clicks read.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.OrderDetailActivity;
import cn.dranovio.android.apps.shop.adapter.AfterDetailChildAdapter;
import cn.dranovio.android.apps.shop.adapter.CommentImgAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AfterBean;
import cn.dranovio.android.apps.shop.bean.AfterCancelBean;
import cn.dranovio.android.apps.shop.bean.AfterDetailBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.after_detail_title)
    TextView afterTitle;
    @BindView(R.id.order_detail_user_address)
    TextView userAddress;
    @BindView(R.id.after_detail_user_phone)
    TextView userPhone;
    @BindView(R.id.after_detail_user_name)
    TextView userName;
    @BindView(R.id.after_detail_status_text)
    TextView detailStatus;
    @BindView(R.id.after_detail_goods_price)
    TextView goodsPrice;
    @BindView(R.id.after_detail_price)
    TextView detailPrice;
    @BindView(R.id.after_detail_msg)
    TextView detailMsg;
    @BindView(R.id.after_detail_cancel_reason)
    TextView detailCancelReason;
    @BindView(R.id.after_detail_log)
    TextView detailLog;
    @BindView(R.id.after_detail_number)
    TextView afterNum;
    @BindView(R.id.after_detail_reason_text)
    TextView afterReason;
    @BindView(R.id.after_detail_type)
    TextView afterType;
    @BindView(R.id.after_detail_apply_time)
    TextView afterTime;
    @BindView(R.id.after_detail_back)
    ImageView back;
    @BindView(R.id.after_detail_cancel_text)
    TextView cancelBtn;
    @BindView(R.id.after_detail_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.after_detail_img_recyclerView)
    RecyclerView recyclerViewImg;
    @BindView(R.id.after_detail_again_text)
    TextView againBtn;
    @BindView(R.id.line_s)
    View line;
    @BindView(R.id.after_detail_refund_type)
    TextView detailRefundType;
    @BindView(R.id.after_detail_refund_type_text)
    TextView detailRefundTypeText;
    @BindView(R.id.after_detail_copy)
    TextView copy;
    @BindView(R.id.address_info)
    RelativeLayout addressInfo;
    @BindView(R.id.price_info)
    RelativeLayout priceInfo;
    @BindView(R.id.after_detail_combineOrder_id)
    TextView combineOrderId;
    @BindView(R.id.after_order_number_taxt)
    TextView OrderText;
    @BindView(R.id.after_order_number)
    TextView orderNumber;
    @BindView(R.id.after_order_copy)
    TextView copyOrder;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    /**
     * Shared icon holder that each status branch of initData reloads and attaches to the left of
     * detailMsg.
     */
    private Drawable drawable;
    List<AfterBean.Bean.DataBean.AfterGoodsListBean> intentList = new ArrayList<>();
    CommentImgAdapter adapterImg;
    /**
     * Set only when a detail response succeeds; onClick's re-apply and new-order-id branches read
     * its order ids, so they rely on a load having completed.
     */
    private AfterBean.Bean.DataBean bean;
    Bundle bundle = new Bundle();


    @Override
    public int getLayoutId() {
        // Sets up the status bar with a light (non-dark) font as a side effect of supplying the
        // layout id.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)//状态栏不使用深色字体
                .init();
        return R.layout.activity_after_detail;
    }

    @Override
    public void initView() {
        // An "after_type" extra of 1 hides the button row and shows the order number with its copy
        // button; a missing extra reads as -1 and keeps the layout's defaults. initData reads the
        // same extra again to choose the cancellation wording.
        if (getIntent().getIntExtra("after_type", -1) == 1) {
            btnLayout.setVisibility(View.GONE);
            OrderText.setVisibility(View.VISIBLE);
            copyOrder.setVisibility(View.VISIBLE);
            orderNumber.setVisibility(View.VISIBLE);
        }
        netAfterDetail();
        adapterImg = new CommentImgAdapter();
        // Images attached to the request go in a three-column vertical staggered grid; they are
        // filled later through setNewData in the detail callback.
        recyclerViewImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerViewImg.setAdapter(adapterImg);

        cancelBtn.setOnClickListener(this);
        againBtn.setOnClickListener(this);
        back.setOnClickListener(this);
        copy.setOnClickListener(this);
        copyOrder.setOnClickListener(this);
        // Only the layout manager is set here; the goods adapter takes its list in the
        // constructor, so netAfterDetail builds a new one for each response.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 售后详情
     */
    private void netAfterDetail() {
        // The same after id extra is reused by netCancel, so both requests always target the
        // request this screen was opened for.
        AfterDetailBean afterDetailBean = new AfterDetailBean(getIntent().getStringExtra("afterDetailActivity_afterId"));
        EasyHttp.get(this)
                .api(afterDetailBean)
                .request(new HttpCallback<HttpData<AfterBean.Bean.DataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AfterBean.Bean.DataBean> data) {
                        // Any code other than 10000 only shows the server message, leaving bean
                        // and every view as they were.
                        if (data.getCode() != 10000) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        bean = data.getData();
                        // An afterType of 1 is handled as an exchange: refund-type rows and the
                        // price block are hidden, the address block is shown and the titles switch
                        // to exchange wording. Any other type keeps the layout's defaults. The
                        // address parts are joined with no separator after the "地址：" prefix.
                        if (bean.getAfterType() == 1) {
                            detailRefundTypeText.setVisibility(View.GONE);
                            detailRefundType.setVisibility(View.GONE);

                            addressInfo.setVisibility(View.VISIBLE);
                            priceInfo.setVisibility(View.GONE);
                            afterTitle.setText("换货详情");
                            detailStatus.setText("换货信息");
                            userName.setText(bean.getAddress().getRealname());
                            userPhone.setText(Utils.settingphone(bean.getAddress().getMobile()));
                            userAddress.setText("地址：" + bean.getAddress().getProvince()
                                    + bean.getAddress().getCity()
                                    + bean.getAddress().getDistrict()
                                    + bean.getAddress().getSpecific());
                        }
                        orderNumber.setText(bean.getOrderId());
                        // A fresh adapter per response means a reload after cancelling replaces
                        // the goods list rather than appending to it.
                        AfterDetailChildAdapter adapter = new AfterDetailChildAdapter(bean.getAfterGoodsList());
                        recyclerView.setAdapter(adapter);
                        // Status text, icons, buttons and the amount, number, reason, type and
                        // time fields are all filled from the same response here.
                        initData(bean);
                        adapterImg.setNewData(bean.getAfterImageList());

                    }
                });
    }

    /**
     * 请求售后取消
     */
    private void netCancel() {
        // On success the request does not edit views locally; it re-fetches the details so the
        // status section is rebuilt from the server's new state.
        AfterCancelBean afterCancelBean = new AfterCancelBean(getIntent().getStringExtra("afterDetailActivity_afterId"));
        EasyHttp.get(this)
                .api(afterCancelBean)
                .request(new HttpCallback<HttpData<AfterBean.Bean.DataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AfterBean.Bean.DataBean> data) {
                        if (data.getCode() != 10000) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        netAfterDetail();

                    }
                });
    }

    /**
     * 逻辑 判断j 处理
     *
     * @param bean 数据
     */
    private void initData(AfterBean.Bean.DataBean bean) {
        // Statuses 0 to 5 each choose an icon, headline, reason line, log line and cancel-button
        // visibility. Any other value skips all of that, and only the common fields after the
        // switch are filled.
        switch (bean.getAfterStatus()) {
            case 0://售后处理中
            case 1://售后处理中 未审核
                drawable = getResources().getDrawable(R.mipmap.after_processing);
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have zero size; every branch repeats this step.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailMsg.setCompoundDrawables(drawable, null, null, null);
                detailCancelReason.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                detailMsg.setText("请等待平台处理");
                detailLog.setText("您的售后已申请成功，平台正在审核中");
                cancelBtn.setVisibility(View.VISIBLE);
                break;
            case 2://售后驳回
                drawable = getResources().getDrawable(R.mipmap.after_reject);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailMsg.setCompoundDrawables(drawable, null, null, null);
                detailMsg.setText(bean.getAfterType() == 1 ? "申请换货被驳回" : "申请退款被驳回");
                detailCancelReason.setText("拒绝原因：" + bean.getRejectReason());
                // The re-apply button is made visible only when the server's flag allows another
                // application.
                if (bean.isIsAfterAgain()) {
                    //显示 在申请按钮
                    againBtn.setVisibility(View.VISIBLE);
                }
                detailLog.setText(bean.getPlanTime());
                cancelBtn.setVisibility(View.GONE);
                break;
            case 3://售后取消 换货 退款
                detailCancelReason.setVisibility(View.VISIBLE);
                // With an "after_type" extra of 1 the line reads "the user has withdrawn",
                // otherwise "you have withdrawn", followed by "exchange application" or "refund
                // application" according to afterType.
                detailCancelReason.setText((getIntent().getIntExtra("after_type", -1) == 1 ? "用户已撤销" : "您已撤销")
                        + (bean.getAfterType() == 1 ? "换货申请" : "退款申请"));
                cancelBtn.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.after_cancel);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailMsg.setCompoundDrawables(drawable, null, null, null);
                detailMsg.setText(bean.getAfterType() == 1 ? "换货已取消" : "退款已取消");
                detailLog.setText(bean.getPlanTime());
                if (bean.isIsAfterAgain()) {
                    //显示 在申请按钮
                    againBtn.setVisibility(View.VISIBLE);
                }
                break;
            case 4://审核通过
                drawable = getResources().getDrawable(R.mipmap.after_success);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailMsg.setCompoundDrawables(drawable, null, null, null);
                detailMsg.setText("审核通过");
                // For an exchange, the new order id is shown and becomes tappable; this is the
                // only place where combineOrderId gets its click listener. Refunds instead show
                // the expected payout notice.
                if (bean.getAfterType() == 1) {
                    detailCancelReason.setText("已为您生成新的换货订单，订单ID:");
                    combineOrderId.setVisibility(View.VISIBLE);
                    combineOrderId.setText(bean.getCombineOrderId() + "");
                    combineOrderId.setOnClickListener(this);

                } else {
                    SpannableStringBuilder style = new SpannableStringBuilder("预计1-3个工作日内返回原支付账户");
                    // Indices 2 to 6 cover "1-3个" in the notice, so only that span is drawn in
                    // red.
                    style.setSpan(new ForegroundColorSpan(Color.RED), 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    detailCancelReason.setText(style);
                }
                detailLog.setText(bean.getPlanTime());
                cancelBtn.setVisibility(View.GONE);
                break;
            case 5://售后完成   如果是换货  订单ID形式  退款 则 退款信息
                drawable = getResources().getDrawable(R.mipmap.after_success);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailMsg.setCompoundDrawables(drawable, null, null, null);
                detailMsg.setText("已完成");
                //逻辑判断售后类型是否是在展示 订单id 或者  退款返回信息
                if (bean.getAfterType() != 1) {
                    detailCancelReason.setVisibility(View.GONE);
                }
                detailCancelReason.setText("已为您生成新的换货订单，订单号：" + bean.getCombineOrderId());
                detailLog.setText(bean.getPlanTime());
                cancelBtn.setVisibility(View.GONE);
                break;
            default:
        }
        // The amount is divided by 100f and printed with float string conversion, so 1999 shows as
        // "19.99" and 500 as "5.0". The same value fills both price fields.
        goodsPrice.setText(bean.getAfterAmount() / 100f + "");
        detailPrice.setText(bean.getAfterAmount() / 100f + "");
        afterNum.setText(bean.getAfterNo());
        afterReason.setText(bean.getAfterReason());
        afterType.setText(bean.getAfterType() == 1 ? "换货" : "退款");
        afterTime.setText(bean.getCreateTime());
    }

    @Override
    public void onClick(View v) {
        // The clipboard service is fetched on every click, though only the two copy branches use
        // it.
        ClipboardManager cm = (ClipboardManager) this.getSystemService(AfterDetailActivity.this.CLIPBOARD_SERVICE);
        switch (v.getId()) {
            case R.id.after_detail_back:
                finish();
                break;
            case R.id.after_detail_cancel_text:
                netCancel();
                break;
            case R.id.after_detail_again_text:
                //再次发起申请
                netOrderAfter(bean.getOrderId());
                break;
            case R.id.after_detail_combineOrder_id:
                //直接到订单详情
                startActivity(new Intent(this, OrderDetailActivity.class)
                        .putExtra("order_id", bean.getCombineOrderId()));
                finish();
                break;
            case R.id.after_detail_copy:
                // Copies whatever text is currently displayed, which is the after number from the
                // last successful load, or the layout's default text before one.
                cm.setText(afterNum.getText());
                ToastUtils.show("复制成功：" + afterNum.getText());
                break;
            case R.id.after_order_copy:
                cm.setText(orderNumber.getText());
                ToastUtils.show("复制成功：" + orderNumber.getText());
                break;
        }
    }


    /**
     * 通过订单号 查询商品信息
     *
     * @param order_id 订单号
     */
    private void netOrderAfter(String order_id) {
        // The response is checked through its status field rather than the code field the other
        // two requests use. On success its data is forwarded as the "after_bean" extra to
        // AfterGoodsCheckActivity, and this screen stays open.
        AfterBean afterBean = new AfterBean(order_id, false);
        EasyHttp.get(this)
                .api(afterBean)
                .request(new HttpCallback<AfterBean.Bean>(this) {
                    @Override
                    public void onSucceed(AfterBean.Bean data) {
                        if (data.getStatus() != 10000) {
                            ToastUtils.show(data.getMsg());
                            return;
                        }
                        startActivity(new Intent(AfterDetailActivity.this, AfterGoodsCheckActivity.class)
                                .putExtra("after_bean", data.getData()));
                    }
                });

    }
}
