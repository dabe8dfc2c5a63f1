/*
 * Payment desk screen that lets the user pick one of two pay options, then either submits a new
 * order or resumes payment on an existing combined order, and hands the payment parameters
 * returned by the server to the WeChat or Alipay SDK. initView reads the intent extras and wires
 * each clickable view to onClick, which runs onClickBody only when the click-guard advice lets it
 * through. The pay button branches on whether a combined order number arrived in the intent, and
 * both network paths converge on payType. Alipay runs on a worker thread and reports back through
 * mHandler, which returns to MainActivity with an extra chosen by the result status.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.OrderContinuePayBean;
import cn.dranovio.android.apps.shop.bean.OrderSubmitBean;
import cn.dranovio.android.apps.shop.bean.OrderSubmitIntentBean;
import cn.dranovio.android.apps.shop.util.PayResult;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.alipay.sdk.app.PayTask;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OrderPaymentDeskActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message code posted by the Alipay worker thread; handleMessage acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Static description of onClick, built once by initJoinPoints from the static initializer and
     * used to create a join point on every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.checkbox_weixin_pay)
    CheckBox wxCheckBox;
    @BindView(R.id.checkbox_zhifubao_pay)
    CheckBox zfbCheckBox;
    @BindView(R.id.tv_total_money)
    TextView money;
    @BindView(R.id.bt_pay)
    Button payBtn;
    @BindView(R.id.iv_back)
    ImageView back;
    /**
     * Created in initView; used both to check the supported API level of the installed app and to
     * send the pay request.
     */
    private IWXAPI api;
    Intent intent;
    private OrderSubmitIntentBean bean;
    /**
     * Taken from the intent: non-null means pay for an existing order through netContinuePay, null
     * means submit a new order.
     */
    private String orderCombineOrderNo;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderPaymentDeskActivity.java", OrderPaymentDeskActivity.class);
        onClickStaticPart = factory
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.dranovio.android.apps.shop.activity.order.OrderPaymentDeskActivity", "android.view.View", "v", "",
                "void"), 207);
    }

    /**
     * Click handling routed through the double-click guard of AopClickAspect
     **/
    @Override
    public void onClick(View v) {
        // Builds a join point for this click and passes it with the aspect singleton to
        // onClickAdvice, so onClickBody runs only when the click guard allows it.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, point, AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void onClickAdvice(OrderPaymentDeskActivity activity, View view, JoinPoint point,
            AopClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        // The clicked view comes from the join point arguments; with no arguments it is null, and
        // null still takes part in the last-view comparison.
        Object[] args = proceedingPoint.getArgs();
        View clickedView;
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // A view different from the last one always runs the body and records the click time. For
        // the same view, the body runs and the flag is cleared if the aspect's double-click flag
        // is set, otherwise it runs only when AopClickUtil.isDoubleClick returns false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(activity, view, proceedingPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(activity, view, proceedingPoint);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(activity, view, proceedingPoint);
        }
        // The last view is recorded whether or not the body ran.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_payment_deskctivity;
    }

    @Override
    public void initView() {
        // Must exist before any click, because the pay branch of onClickBody calls
        // getWXAppSupportAPI on it.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        money.setText(getIntent().getStringExtra("order_price"));
        // Only netOrderSubmit reads bean, so this extra matters only when no combined order number
        // is passed.
        bean = (OrderSubmitIntentBean) getIntent().getSerializableExtra("order_submit");
        orderCombineOrderNo = getIntent().getStringExtra("order_combineOrderNo");
        // All four views share this one listener; onClickBody tells them apart by id.
        payBtn.setOnClickListener(this);
        wxCheckBox.setOnClickListener(this);
        zfbCheckBox.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * 网络请求提交订单
     **/
    private void netOrderSubmit() {
        // Closed in onEnd rather than in the success branch.
        ProgressDialog.getInstance().show(this);
        // Pay type is 2 when zfbCheckBox is checked and 3 otherwise; the address, remarks and
        // delivery fields are copied from the intent bean.
        OrderSubmitBean bean = new OrderSubmitBean()
                .setAddressId(this.bean.getAddressId())
                .setRemarkList(this.bean.getRemarkList())
                .setPayType(zfbCheckBox.isChecked() ? 2 : 3)
                .setDeliveryTimeDescribe(this.bean.getDeliveryTimeDescribe())
                .setDeliveryCompany(this.bean.getDeliveryCompany());
        EasyHttp.post(this)
                .api(bean)
                .request(new HttpCallback<OrderSubmitBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(OrderSubmitBean.Bean resultBean) {
                        // Only status 10000 goes on to payment; any other status shows the server
                        // message and stops there.
                        if (resultBean.getStatus() != 10000)
                            ToastUtils.show(resultBean.getMsg());
                        else
                            payType(resultBean);
                    }
                });
    }

    /**
     * 网络请求继续支付
     **/
    private void netContinuePay() {
        ProgressDialog.getInstance().show(this);
        // Uses the same pay-type mapping as netOrderSubmit, but sends only the combined order
        // number, as a GET.
        EasyHttp.get(this)
                .api(new OrderContinuePayBean(orderCombineOrderNo, zfbCheckBox.isChecked() ? 2 : 3))
                .request(new HttpCallback<OrderSubmitBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(OrderSubmitBean.Bean resultBean) {
                        if (resultBean.getStatus() != 10000) {
                            ToastUtils.show(resultBean.getMsg());
                        } else {
                            payType(resultBean);
                        }
                    }
                });
    }

    private void payType(OrderSubmitBean.Bean resultBean) {
        // The SDK path follows wxCheckBox alone; whenever it is unchecked, the Alipay branch runs.
        if (wxCheckBox.isChecked()) {
            OrderSubmitBean.Bean.DataBean.WechatPayBean wechatPay = resultBean.getData().getWechatPay();
            // Copies the prepay and signature fields from the response one to one into the WeChat
            // request; extData carries the displayed amount text.
            PayReq payReq = new PayReq();
            payReq.appId = wechatPay.getAppId();
            payReq.partnerId = wechatPay.getPartnerId();
            payReq.prepayId = wechatPay.getPrepayId();
            payReq.nonceStr = wechatPay.getNonceStr();
            payReq.timeStamp = wechatPay.getTimeStamp();
            payReq.packageValue = wechatPay.getPackageValue() ;
            payReq.sign = wechatPay.getSign();
            payReq.extData = money.getText().toString();
            api.sendReq(payReq);
        } else {
            // Without Alipay data the method simply returns, with no message and no navigation.
            if (resultBean.getData().getAliPay() == null) {
                return;
            }
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the
            // result map is posted to mHandler, which was created with the activity, so the toast
            // and navigation run there.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderPaymentDeskActivity.this);
                    Map<String, String> result = alipay.payV2(resultBean.getData().getAliPay().getAlipayParam(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    private static final void onClickBody(OrderPaymentDeskActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.checkbox_weixin_pay:
                // Clicking either box clears the other and forces itself checked, so the two act
                // as a radio pair and a click on the already checked box cannot uncheck it.
                if (activity.zfbCheckBox.isChecked()) {
                    activity.zfbCheckBox.setChecked(false);
                }
                activity.wxCheckBox.setChecked(true);
                break;
            case R.id.checkbox_zhifubao_pay:
                if (activity.wxCheckBox.isChecked()) {
                    activity.wxCheckBox.setChecked(false);
                }
                activity.zfbCheckBox.setChecked(true);
                break;
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.bt_pay:
                if (activity.wxCheckBox.isChecked()) {
                    // minimum WeChat API level that supports payment
                    boolean isPaySupported = activity.api.getWXAppSupportAPI() >= 570425345;
                    // Only the WeChat choice is gated: if the level is too low, a toast is shown
                    // and no request is made.
                    if (!isPaySupported) {
                        ToastUtils.show("当前微信版本不支持支付");
                        break;
                    }
                }
                // Which request runs depends only on whether the intent carried a combined order
                // number.
                if (activity.orderCombineOrderNo != null) {
                    //继续支付
                    activity.netContinuePay();
                } else {
                    //网络请求订单提交
                    activity.netOrderSubmit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the Alipay result messages posted from the worker thread in payType.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        // Both outcomes go back to MainActivity with CLEAR_TOP and name the screen
                        // to show in intent_main; only success also passes the displayed price.
                        startActivity(new Intent(OrderPaymentDeskActivity.this, MainActivity.class)
                                .putExtra("intent_main", "OrderPayCompleteActivity")
                                .putExtra("intent_price",
                                        money.getText().toString()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else {
                        ToastUtils.show("支付失败");
                        startActivity(new Intent(OrderPaymentDeskActivity.this,
                                MainActivity.class).putExtra("intent_main",
                                "OrderAllActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };
}
