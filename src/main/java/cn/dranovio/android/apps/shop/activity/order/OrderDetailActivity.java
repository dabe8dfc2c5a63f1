/*
 * Shows one combined order's details, loaded from the server on every resume using the "order_id"
 * intent extra, and offers the actions that fit its current status. A successful response is kept
 * in `bean`, which the click handlers read, and is drawn by initData, where a switch on the
 * combined status (0 to 5) picks the header text, icon, tracking rows and the label of the single
 * action button. Unpaid orders run a CountDownTimer that rewrites the header message each second
 * and reloads the order when it ends. The action button, the cancel-reason popup and the per-item
 * buttons each send a request or open another screen. Requests that change the order reload the
 * details when they succeed.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterDetailActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterGoodsCheckActivity;
import cn.dranovio.android.apps.shop.activity.order.comment.CommentAddActivity;
import cn.dranovio.android.apps.shop.activity.order.comment.CommentDetailActivity;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.OrderCancelReasonAdapter;
import cn.dranovio.android.apps.shop.adapter.OrderDetailAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AfterBean;
import cn.dranovio.android.apps.shop.bean.OrderBuyAgainBean;
import cn.dranovio.android.apps.shop.bean.OrderCancelBean;
import cn.dranovio.android.apps.shop.bean.OrderCancelReasonListBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.List;

import okhttp3.Call;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
     @BindView(R.id.order_detail_appbar)
     AppBarLayout appBarLayout;
     @BindView(R.id.collapsing_toolbar)
     CollapsingToolbarLayout collapsingToolbarLayout;
     @BindView(R.id.order_detail_title_bg)
     RelativeLayout headLayout;
     @BindView(R.id.goods_detail_back_img)
     ImageView backImg;
     @BindView(R.id.title_tag)
     TextView titleStatus;
     @BindView(R.id.order_detail_user_name)
     TextView userName;
     @BindView(R.id.order_detail_user_phone)
     TextView userPhone;
     @BindView(R.id.order_detail_user_address)
     TextView userAddress;
     /**
      * 左
      */
     @BindView(R.id.order_detail_msg)
     TextView titleMsg;
     @BindView(R.id.order_detail_pending_payment)
     TextView titleTag;
     /**
      * 右
      */
     @BindView(R.id.order_detail_cancel_text)
     TextView orderCancel;
     @BindView(R.id.order_detail_confirm_pay)
     TextView orderPay;

     @BindView(R.id.order_detail_number)
     TextView orderNumber;
     @BindView(R.id.order_detail_time)
     TextView orderTime;
     @BindView(R.id.order_detail_send_type)
     TextView orderSendType;

     @BindView(R.id.order_detail_total)
     TextView orderTotal;
     @BindView(R.id.order_detail_send_price)
     TextView orderSendPrcie;
     @BindView(R.id.order_detail_pay_type)
     TextView orderPayType;
     @BindView(R.id.order_detail_price_shifu)
     TextView orderShifu;
     @BindView(R.id.send_tmie)
     TextView sendTime;
     @BindView(R.id.qianshou_type)
     TextView orderSignedType;
     @BindView(R.id.order_detail_qianshou)
     TextView orderSignedImg;
     @BindView(R.id.qianshou_number)
     TextView orderSignedNumber;
     @BindView(R.id.qianshou_text)
     TextView orderSignedText;
     @BindView(R.id.qianshou_number_copy)
     TextView qianshouNumberCopy;
     @BindView(R.id.order_detail_pay_time)
     TextView orderPayTime;
     @BindView(R.id.send_time_rl)
     RelativeLayout rlSendTime;
     @BindView(R.id.order_detail_phone)
     TextView phone;
     @BindView(R.id.order_detail_copy)
     TextView copyBtn;
     @BindView(R.id.rv_order_detail)
     RecyclerView recyclerView;
     /**
      * Adapter for the order's store and goods rows; its child-view clicks are routed to
      * onItemChildClick.
      */
     OrderDetailAdapter adapter;
     /**
      * Last response whose status was 10000. It is null until the first such response, so onClick
      * checks it before acting, and a failed reload keeps the earlier value.
      */
     OrderDetailBean.Bean bean;
     /**
      * At most one countdown is kept here: it is cancelled before a new one is made, when a cancel
      * request succeeds, and in onDestroy.
      */
     CountDownTimer countDownTimer;

     /*
      * 订单取消
      * */
     private RecyclerView recycleReason;
     private OrderCancelReasonAdapter refundReasonAdapter;
     private TextView tv_why_submit;
     /**
      * Cancel-reason popup, created on first use and then reused. Its listeners and reason adapter
      * are bound again each time it is shown.
      */
     ShopCarPopupWindow cancel_order_PW;
     /**
      * Reason text chosen in the popup, with the empty string meaning none. A reason-row click
      * sets it, and the popup's back button clears it.
      */
     String selReason = "";

     @Override
     public int getLayoutId() {
          return R.layout.activity_order_detail;
     }

     /**
      * Fetching here, not once at creation, means the screen shows fresh data on return from the
      * payment, after-sale or comment screens this activity opens.
      */
     @Override
     protected void onResume() {
          super.onResume();
          //创建订单详情网络请求
          netOrderDetail();

     }

     /**
      * Cancelling stops a running timer from writing to this screen's views or starting a reload
      * after the activity is gone.
      */
     @Override
     protected void onDestroy() {
          if (countDownTimer != null) {
               countDownTimer.cancel();
          }
          super.onDestroy();
     }

     /**
      * Routes every clickable header and footer view to onClick. Those handlers can run before any
      * data has arrived, which is why they check `bean` first.
      */
     @Override
     public void initView() {
          orderPay.setOnClickListener(this);
          orderCancel.setOnClickListener(this);
          backImg.setOnClickListener(this);
          copyBtn.setOnClickListener(this);
          qianshouNumberCopy.setOnClickListener(this);
          phone.setOnClickListener(this);
          // One span with orientation 1 (vertical) gives a single-column list.
          recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));// 设置layoutManager
          adapter = new OrderDetailAdapter();
          recyclerView.setAdapter(adapter);
          adapter.setOnItemChildClickListener(this);
          setTitleToCollapsingToolbarLayout();
     }

     /**
      * 设置屏幕滑动
      * 1.滑动时切换状态栏字体颜色和返回图标
      * 2.隐藏显示标题文字
      */
     private void setTitleToCollapsingToolbarLayout() {
          appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
               @Override
               public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // The offset is 0 when the app bar is fully expanded and negative once it
                    // starts to collapse. At 0 it uses light status-bar text and the expanded back
                    // icon and hides the title. Any scroll up switches to dark text, the other
                    // icon and a visible title.
                    if (i >= 0) {
                         ImmersionBar.with(OrderDetailActivity.this)
                                   .statusBarDarkFont(false)
                                   .init();
                         backImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_confirm_order_back));
                         titleStatus.setVisibility(View.GONE);
                    } else {
                         ImmersionBar.with(OrderDetailActivity.this)
                                   .statusBarDarkFont(true)
                                   .init();
                         backImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_location_left));
                         titleStatus.setVisibility(View.VISIBLE);
                    }
               }
          });

     }

     /**
      * @功能描述 订单详情网络请求
      */
     private void netOrderDetail() {
          ProgressDialog.getInstance().show(this);
          EasyHttp.get(this)
                    .api(new OrderDetailBean(getIntent().getStringExtra("order_id")))
                    .request(new HttpCallback<OrderDetailBean.Bean>(this) {
                         @Override
                         public void onEnd(@NonNull Call call) {
                              super.onEnd(call);
                              ProgressDialog.getInstance().dismiss();
                         }

                         @Override
                         public void onSucceed(OrderDetailBean.Bean result) {
                              // With any other status only the message is shown. `bean` and the
                              // views keep their earlier contents.
                              if (result.getStatus() != 10000) {
                                   ToastUtils.show(result.getMsg());
                                   return;
                              }
                              bean = result;
                              initData(result);
                         }
                    });
     }

     /**
      * @功能描述 初始化数据
      */
     private void initData(OrderDetailBean.Bean result) {
          userName.setText(result.getData().getReceiverName());
          userPhone.setText(Utils.settingphone(result.getData().getReceiverPhone()));
          // Address parts are joined with no separator, for example province "A", city "B", region
          // "C" and detail "D1" give "ABCD1". Empty province, city or region parts are skipped,
          // while the detail part is always appended.
          StringBuffer sb = new StringBuffer();
          if (!TextUtils.isEmpty(result.getData().getReceiverProvince())) {
               sb.append(result.getData().getReceiverProvince());
          }
          if (!TextUtils.isEmpty(result.getData().getReceiverCity())) {
               sb.append(result.getData().getReceiverCity());
          }
          if (!TextUtils.isEmpty(result.getData().getReceiverRegion())) {
               sb.append(result.getData().getReceiverRegion());
          }
          sb.append(result.getData().getReceiverDetailAddress());
          userAddress.setText(sb);
          orderNumber.setText(result.getData().getCombineOrderNo());
          orderTime.setText(result.getData().getCreateTime());

          orderSendType.setText(result.getData().getDeliveryCompany());
          // The total has the currency sign in front, and the freight at 251 gets "+￥". The paid
          // amount at 254 is shown as it arrives.
          orderTotal.setText("￥" + result.getData().getTotalAmountStr());

          orderPayTime.setText(result.getData().getPaymentTime());

          orderSendPrcie.setText("+￥" + result.getData().getFreightAmountStr());
          orderPayType.setText(getTypePay(result.getData().getPayType()));

          orderShifu.setText(result.getData().getPayAmountStr());

          // Replaces the adapter's rows with this response's store goods list.
          adapter.setNewData(result.getData().getStoreGoodsList());
          //支付状态 1 已取消 2 已支付成功 3 已发货 4 交易成功 5 交易成功 0 未支付
          switch (result.getData().getCombineOrderStatus()) {
               // Unpaid order: the tracking rows are hidden and the header message becomes a live
               // countdown. The action button keeps its layout text, and onClick sends status 0 to
               // the payment desk.
               case 0:
                    orderSignedImg.setVisibility(View.GONE);
                    orderSignedType.setVisibility(View.GONE);
                    orderSignedText.setVisibility(View.GONE);
                    OrderDetailBean.Bean.DataBean data = result.getData();
                    // A remaining time of zero or less returns from initData before any timer is
                    // started. The return also skips the after-sale time handed to the adapter at
                    // the end of this method.
                    if (Long.parseLong(data.getOrderSurplusTime()) <= 0) {
                         return;
                    }
                    // initData runs again on every reload. Without this, an older timer would keep
                    // writing to titleMsg and start its own reload when it ends.
                    if (countDownTimer != null) {
                         countDownTimer.cancel();
                    }
                    // The remaining time arrives in seconds as a string, for example "90" becomes
                    // a 90000 ms timer ticking every 1000 ms.
                    countDownTimer = new CountDownTimer(Long.parseLong(data.getOrderSurplusTime()) * 1000, 1000) {
                         public void onTick(long l) {

                              // Splits the remaining milliseconds into whole days, hours, minutes
                              // and seconds. For example 3725000 ms gives 0 days, 1 hour, 2
                              // minutes and 5 seconds.
                              long days = l / (1000 * 60 * 60 * 24);
                              long hours = (l - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
                              long minutes = (l - (days * (1000 * 60 * 60 * 24)) - (hours) * (1000 * 60 * 60)) / (1000 * 60);
                              long seconds = (l - (days * (1000 * 60 * 60 * 24)) - (hours) * (1000 * 60 * 60) - (minutes) * (1000 * 60)) / 1000;

                              // The text is built from minutes and seconds, with a leading zero
                              // added when seconds are below 10. For example 2 minutes 5 seconds
                              // becomes "剩2:05分钟自动关闭".
                              if (titleMsg != null) {
                                   if (seconds >= 10) {
                                        titleMsg.setText("剩" + minutes + ":" + seconds + "分钟自动关闭");
                                   } else {
                                        titleMsg.setText("剩" + minutes + ":" + "0" + seconds + "分钟自动关闭");
                                   }

                              }
                         }

                         // Reloads when time runs out so the header shows whatever status the
                         // server now reports. That reload runs initData again.
                         public void onFinish() {
                              netOrderDetail();
                         }
                    }.start();
                    break;
               // Cancelled: shows the reason, turns the action button into "再次购买" (buy again) and
               // hides the cancel button.
               case 1:
                    titleTag.setText("已取消");
                    orderSignedImg.setVisibility(View.GONE);
                    orderSignedType.setVisibility(View.GONE);
                    orderSignedText.setVisibility(View.GONE);
                    // setCompoundDrawables draws a drawable only with bounds already set, so each
                    // case sets them to the drawable's minimum size first. The padding of 24 is in
                    // pixels.
                    Drawable deleteDrawable2 = getResources().getDrawable(R.mipmap.order_cancel_static_icon);
                    deleteDrawable2.setBounds(0, 0, deleteDrawable2.getMinimumWidth(), deleteDrawable2.getMinimumHeight());
                    titleTag.setCompoundDrawables(deleteDrawable2, null, null, null);
                    titleTag.setCompoundDrawablePadding(24);
                    titleMsg.setText("取消原因：" + result.getData().getCancelReason());
                    orderPay.setVisibility(View.VISIBLE);
                    orderPay.setText("再次购买");
                    orderCancel.setVisibility(View.GONE);

                    break;
               // Paid and waiting for shipment: shows the delivery-time row, and hides the action
               // button and the tracking rows. onClick has no action for status 2.
               case 2:
                    sendTime.setText(result.getData().getDeliveryTimeDescribe());
                    orderPay.setVisibility(View.GONE);
                    titleMsg.setVisibility(View.GONE);
                    titleTag.setText("等待卖家发货");
                    Drawable deleteDrawable3 = getResources().getDrawable(R.mipmap.dengdai_fahuo_icon);
                    deleteDrawable3.setBounds(0, 0, deleteDrawable3.getMinimumWidth(), deleteDrawable3.getMinimumHeight());
                    titleTag.setCompoundDrawables(deleteDrawable3, null, null, null);
                    titleTag.setCompoundDrawablePadding(24);
                    rlSendTime.setVisibility(View.VISIBLE);
                    orderSignedImg.setVisibility(View.GONE);
                    orderSignedType.setVisibility(View.GONE);
                    orderSignedText.setVisibility(View.GONE);

                    break;
               // Shipped: shows the carrier. The tracking number and its copy button appear only
               // when the express number is non-empty. The action button reads "确认收货" (confirm
               // receipt), which onClick maps to netOrderConfirmReceipt.
               case 3:
                    titleMsg.setVisibility(View.GONE);
                    titleTag.setText("已发货");
                    Drawable deleteDrawable4 = getResources().getDrawable(R.mipmap.order_detail_send_icon);
                    deleteDrawable4.setBounds(0, 0, deleteDrawable4.getMinimumWidth(), deleteDrawable4.getMinimumHeight());
                    titleTag.setCompoundDrawables(deleteDrawable4, null, null, null);
                    titleTag.setCompoundDrawablePadding(24);
                    orderSignedText.setText("待签收");
                    orderSignedType.setText("快递公司：" + result.getData().getDeliveryCompany());
                    if (!TextUtils.isEmpty(result.getData().getExpressNo())) {
                         qianshouNumberCopy.setVisibility(View.VISIBLE);
                         orderSignedNumber.setVisibility(View.VISIBLE);
                         orderSignedNumber.setText("快递单号：" + result.getData().getExpressNo());
                    }
                    orderPay.setText("确认收货");
                    orderCancel.setVisibility(View.GONE);
                    break;
               // Signed and waiting for a review: the same tracking rows as status 3, with the
               // action button offering buy again.
               case 4://待评价
                    titleMsg.setVisibility(View.GONE);
                    titleTag.setText("待评价");
                    Drawable deleteDrawable5 = getResources().getDrawable(R.mipmap.order_detail_appraise_icon);
                    deleteDrawable5.setBounds(0, 0, deleteDrawable5.getMinimumWidth(), deleteDrawable5.getMinimumHeight());
                    titleTag.setCompoundDrawables(deleteDrawable5, null, null, null);
                    titleTag.setCompoundDrawablePadding(24);
                    orderSignedText.setText("已签收");
                    orderSignedType.setText("快递公司：" + result.getData().getDeliveryCompany());
                    if (!TextUtils.isEmpty(result.getData().getExpressNo())) {
                         qianshouNumberCopy.setVisibility(View.VISIBLE);
                         orderSignedNumber.setVisibility(View.VISIBLE);
                         orderSignedNumber.setText("快递单号：" + result.getData().getExpressNo());
                    }
                    orderPay.setText("再次购买");
                    orderCancel.setVisibility(View.GONE);
                    break;
               // Completed: the same tracking rows and buy-again button as status 4, with the
               // completed icon.
               case 5://交易成功
                    titleMsg.setVisibility(View.GONE);
                    titleTag.setText("已完成");
                    if (!TextUtils.isEmpty(result.getData().getExpressNo())) {
                         qianshouNumberCopy.setVisibility(View.VISIBLE);
                         orderSignedNumber.setVisibility(View.VISIBLE);
                         orderSignedNumber.setText("快递单号：" + result.getData().getExpressNo());
                    }
                    Drawable deleteDrawable6 = getResources().getDrawable(R.mipmap.order_status_complete);
                    deleteDrawable6.setBounds(0, 0, deleteDrawable6.getMinimumWidth(), deleteDrawable6.getMinimumHeight());
                    titleTag.setCompoundDrawables(deleteDrawable6, null, null, null);
                    titleTag.setCompoundDrawablePadding(24);
                    orderSignedText.setText("已签收");
                    orderSignedType.setText("快递公司：" + result.getData().getDeliveryCompany());
                    orderPay.setText("再次购买");
                    orderCancel.setVisibility(View.GONE);
                    break;
          }
          // Hands the after-sale remaining time to the adapter on every refresh that gets past the
          // switch.
          adapter.orderSurplusAfterTime(result.getData().getOrderSurplusAfterTime());
     }

     /**
      * 再次购买
      */
     private void netOrderBuyAgain(String id) {
          ProgressDialog.getInstance().show(this, false);
          EasyHttp.get(this)
                    .api(new OrderBuyAgainBean(id))
                    .request(new HttpCallback<OrderDetailBean.Bean>(this) {
                         @Override
                         public void onEnd(@NonNull Call call) {
                              super.onEnd(call);
                              ProgressDialog.getInstance().dismiss();
                         }

                         @Override
                         public void onSucceed(OrderDetailBean.Bean result) {
                              if (result.getStatus() != 10000) {
                                   ToastUtils.show(result.getMsg());
                                   return;
                              }
                              Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
                              intent.putExtra("intent_main", "2");
                              //MainActivity已存在时清除其上层的Activity
                              intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                              startActivity(intent);
                         }
                    });
     }

     /**
      * 确认收货
      */
     private void netOrderConfirmReceipt(String id) {
          ProgressDialog.getInstance().show(this, false);
          EasyHttp.get(this)
                    .api("/order/confirmReceipt/" + id)
                    .request(new HttpCallback<OrderDetailBean.Bean>(this) {
                         @Override
                         public void onEnd(@NonNull Call call) {
                              super.onEnd(call);
                              ProgressDialog.getInstance().dismiss();
                         }

                         @Override
                         public void onSucceed(OrderDetailBean.Bean result) {
                              if (result.getStatus() != 10000) {
                                   ToastUtils.show(result.getMsg());
                                   return;
                              }
                              netOrderDetail();
                         }
                    });
     }


     @Override
     public void onClick(View v) {
          /**点击事件**/
          switch (v.getId()) {
               case R.id.goods_detail_back_img:
                    finish();
                    break;
               case R.id.order_detail_cancel_text:
                    // Before the first successful load there is no order number, so the cancel
                    // button does nothing.
                    if (bean == null) {
                         break;
                    }
                    netOrderCancleList(bean.getData().getCombineOrderNo());
                    break;
               case R.id.order_detail_confirm_pay:
                    if (bean == null) {
                         break;
                    }
                    // The action button's meaning comes from the stored status: 1, 4 or 5 buy
                    // again with the intent's order id, 3 confirms receipt, and 0 opens the
                    // payment desk. Status 2 does nothing.
                    if (bean.getData().getCombineOrderStatus() == 1 || bean.getData().getCombineOrderStatus() == 4 || bean.getData().getCombineOrderStatus() == 5) {
                         netOrderBuyAgain(getIntent().getStringExtra("order_id"));
                    }
                    if (bean.getData().getCombineOrderStatus() == 3) {
                         netOrderConfirmReceipt(bean.getData().getCombineOrderNo());
                    }
                    if (bean.getData().getCombineOrderStatus() == 0) {
                         // Passes the paid amount and combined order number to the payment desk,
                         // then finishes this screen so the desk takes its place on the back
                         // stack.
                         startActivity(new Intent(this, OrderPaymentDeskActivity.class).putExtra("order_price", bean.getData().getPayAmountStr()).putExtra("order_combineOrderNo", bean.getData().getCombineOrderNo()));
                         finish();
                    }
                    break;
               case R.id.order_detail_phone:
                    Utils.dialogDelPhone(OrderDetailActivity.this);
                    break;
               case R.id.order_detail_copy://复制订单编号

                    // Copies the text as displayed, so the clipboard holds exactly what the
                    // order-number view shows.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(orderNumber.getText());
                    ToastUtils.show("复制成功：" + orderNumber.getText());
                    break;
               case R.id.qianshou_number_copy:
                    // The tracking view's text includes the "快递单号：" prefix set in initData, so the
                    // copied value includes that prefix too.
                    ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm2.setText(orderSignedNumber.getText());
                    ToastUtils.show("复制成功：" + orderSignedNumber.getText());

                    break;
          }
     }

     /**
      * Requests the cancel reasons with type 1, without a progress dialog. A code of 10000 opens
      * the popup for this order number, and any other code only shows the message.
      */
     private void netOrderCancleList(String OrderNo) {
          EasyHttp.get(this)
                    .api(new OrderCancelReasonListBean().setType(1))
                    .request(new HttpCallback<HttpData<List<OrderCancelReasonListBean.Bean.DataBean>>>(this) {

                         @Override
                         public void onSucceed(HttpData<List<OrderCancelReasonListBean.Bean.DataBean>> result) {

                              if (result.getCode() != 10000) {
                                   ToastUtils.show(result.getMessage());
                                   return;
                              }
                              showBottomPopupWindow(result.getData(), OrderNo);

                         }
                    });

     }

     /**
      * Only the popup is reused. A new reason adapter is built on every call, so each opening
      * shows the list just fetched, and the submit listener captures this call's order number.
      */
     private void showBottomPopupWindow(List<OrderCancelReasonListBean.Bean.DataBean> data, String OrderNo) {

          if (cancel_order_PW == null) {
               cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_order_cancel);
          }

          // Closing with the back icon also clears the chosen reason, so a later opening starts
          // with nothing selected.
          cancel_order_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    selReason = "";
                    cancel_order_PW.shareClose();
               }
          });

          tv_why_submit = cancel_order_PW.getRootView().findViewById(R.id.order_cancle_submit);
          // With no reason chosen it only shows a prompt. In both branches the popup then closes.
          tv_why_submit.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    if(selReason.equals("")){
                         ToastUtils.show("请选择原因");
                    }else{
                         netOrderCanclel(selReason, OrderNo);
                    }
                    cancel_order_PW.shareClose();
               }
          });

          recycleReason = cancel_order_PW.getRootView().findViewById(R.id.lv_cancel_order_why);
          recycleReason.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this, LinearLayoutManager.VERTICAL, false));
          refundReasonAdapter = new OrderCancelReasonAdapter(selReason);
          recycleReason.setAdapter(refundReasonAdapter);
          refundReasonAdapter.setNewData(data);
          // Marks the tapped row as checked and takes its reason text. Submit reads that text.
          refundReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
               @Override
               public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    refundReasonAdapter.setCheck(position);
                    OrderCancelReasonListBean.Bean.DataBean bean = (OrderCancelReasonListBean.Bean.DataBean) adapter.getItem(position);
                    selReason = bean.getReason();
               }
          });
          cancel_order_PW.showPopupWindow();
     }

     //订单取消
     final void netOrderCanclel(String cancelReason, String combineOrderNo) {
          EasyHttp.post(this)
                    .api(new OrderCancelBean().setCancelReason(cancelReason).setCombineOrderNo(combineOrderNo))
                    .request(new HttpCallback<HttpData<List<OrderCancelBean.Bean.DataBean>>>(this) {
                         @Override
                         public void onSucceed(HttpData<List<OrderCancelBean.Bean.DataBean>> result) {
                              if (result.getCode() != 10000) {
                                   ToastUtils.show(result.getMessage());
                                   return;
                              }
                              if (countDownTimer != null) {
                                   countDownTimer.cancel();
                              }
                              netOrderDetail();
                         }
                    });
     }


     /**
      * The clicked row's goods item chooses the target. Only the three view ids below do anything.
      */
     @Override
     public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          OrderDetailBean.Bean.DataBean.StoreGoodsListBean bean = (OrderDetailBean.Bean.DataBean.StoreGoodsListBean) adapter.getItem(position);
          switch (view.getId()) {
               case R.id.order_detail_item_after_sale://售后
                    // An after-sale status of -1 first fetches after-sale data for the order and
                    // then opens the goods-check screen. Any other value opens the existing
                    // after-sale record by its id.
                    if (bean.getAfterStatus() == -1) {
                         netOrderAfter(bean.getOrderId());
                    } else {
                         startActivity(new Intent(this, AfterDetailActivity.class).putExtra("afterDetailActivity_afterId", bean.getAfterId()));
                    }
                    break;
               case R.id.order_detail_itme_comment:
                    // Order status 4 opens the add-comment screen with the whole item. Status 5
                    // opens the comment detail by order id, and other statuses do nothing.
                    if(bean.getOrderStatus()==4){
                         startActivity(new Intent(this, CommentAddActivity.class).putExtra("StoreGoodsListBean",bean));
                    }
                    if(bean.getOrderStatus()==5){
                         startActivity(new Intent(this,CommentDetailActivity.class).putExtra("comment_order_id",bean.getOrderId()));
                    }
                    break;
               case R.id.order_detail_shop_name:
                    Intent intent = new Intent(OrderDetailActivity.this, ShopDetailActivity.class);
                    //传入商户id
                    intent.putExtra("shop_id", bean.getStoreId());
                    startActivity(intent);
                    break;
          }
     }

     /**
      * @功能描述 售后接口
      */
     private void netOrderAfter(String id) {

          EasyHttp.get(this)
                    .api(new AfterBean(id, true))
                    .request(new HttpCallback<AfterBean.Bean>(this) {
                         @Override
                         public void onSucceed(AfterBean.Bean result) {
                              if (result.getStatus() != 10000) {
                                   ToastUtils.show(result.getMsg());
                                   return;
                              }
                              startActivity(new Intent(OrderDetailActivity.this, AfterGoodsCheckActivity.class).putExtra("after_bean", result.getData()));
                         }
                    });
     }

     /**
      * Codes 1 to 4 map to their own labels. Any other value, including 0, returns the default
      * "在线支付" (online payment).
      */
     private String getTypePay(int type) {
          String pay = "在线支付";
          switch (type) {
               case 1:
                    pay = "白条";
                    break;
               case 2:
                    pay = "支付宝";
                    break;
               case 3:
                    pay = "微信";
                    break;
               case 4:
                    pay = "农行";
                    break;
          }
          return pay;
     }
}
