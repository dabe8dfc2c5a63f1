/*
 * Lets the user pick a payment channel for an order and launches it: WeChat, Alipay, or the bank
 * app started through BankABCCaller. initView reads the order from the launching intent. Its
 * "from" extra decides whether the pay button asks the presenter to confirm a newly submitted
 * order or to pay an existing one. Both presenter callbacks use the returned bean to launch the
 * channel in pay_type. Alipay results return through mHandler and bank-app results arrive as a new
 * intent read in onResume; each outcome reopens MainActivity with a "from" extra of "pay" or
 * "pay_cancel".
 */
package cn.dranovio.android.apps.shop.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.contract.PayContract;
import cn.dranovio.android.apps.shop.evenbus.CarInitDataMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeFlushCarData;
import cn.dranovio.android.apps.shop.evenbus.OrderMoneyMessage;
import cn.dranovio.android.apps.shop.presenter.OrderPayPresenter;
import cn.dranovio.android.apps.shop.util.PayResult;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.alipay.sdk.app.PayTask;
import com.example.caller.BankABCCaller;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentDeskOrderActivity extends BaseMvpActivity<OrderPayPresenter> implements PayContract.View {

    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.iv_select_zhifubao)
    ImageView ivSelectZhifubao;
    @BindView(R.id.iv_select_weixin)
    ImageView ivSelectWeixin;
    @BindView(R.id.iv_select_nonghang)
    ImageView ivSelectNonghang;
    /**
     * Layout params of the ll_state spacer, resized in initHigh.
     */
    private RelativeLayout.LayoutParams item_bar;
    private Context mContext;
    private IWXAPI api;

    /**
     * Order fields filled from the launching intent in initView and forwarded to the presenter; on
     * the "routine" path only orderKey is read, so the others keep their initial values.
     */
    private String orderKey = "";
    private String leftName;
    private String rightName;
    private String marks;
    private String delivery_method = "";
    private String address_id = "";
    private String order_express_type = "";
    private String logistics_type = "";
    private String from = "";
    /**
     * Channel key sent to the presenter and matched by both success callbacks; one of "weixin",
     * "alipay" or "abcp", changed only by the three selector rows, so WeChat is used until the
     * user picks another.
     */
    private String pay_type = "weixin";
    /**
     * Message code that tags Alipay results posted to mHandler; handleMessage ignores any other
     * code.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_desk_order;
    }

    @Override
    public void initView() {
        // Kept so the anonymous mHandler can build navigation intents.
        mContext = this;
        initHigh();
        // The presenter is created and attached here, before any click can call confirmOrder or
        // toPay.
        mPresenter = new OrderPayPresenter();
        mPresenter.attachView(this);
        // Shared by both success callbacks to check WeChat support and send the pay request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        from = getIntent().getStringExtra("from");

        // "submit" reads the delivery details confirmOrder needs; "routine" reads only the amount
        // and order key that toPay uses; any other value reads nothing.
        if (from.equals("submit")) {
            tvTotalMoney.setText("¥ " + getIntent().getStringExtra("totalMoney"));
            orderKey = getIntent().getStringExtra("orderKey");
            address_id = getIntent().getStringExtra("address_id");
            order_express_type = getIntent().getStringExtra("order_express_type");
            rightName = getIntent().getStringExtra("rightName");
            logistics_type = getIntent().getStringExtra("logistics_type");
            marks = getIntent().getStringExtra("marks");
            delivery_method = getIntent().getStringExtra("delivery_method");

        } else if (from.equals("routine")) {
            tvTotalMoney.setText("¥ " + getIntent().getStringExtra("totalMoney"));
            orderKey = getIntent().getStringExtra("orderKey");

        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void showLoading() {
        // Shows and hides the same progress dialog through its shared instance.
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // The pay click disabled the button, so it is re-enabled here to allow a retry after a
        // failed request.
        btPay.setEnabled(true);
        Log.e("onError", e.toString());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets onResume read the extras the bank app delivers when it
        // returns here, instead of the original launch extras.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Present only when the bank app relaunched this activity; on ordinary resumes it is null
        // and nothing happens.
        String from_bankabc_param = getIntent().getStringExtra("from_bankabc_param");
        if (from_bankabc_param != null) {
            String param = "";
            // Pulls the STT value out of a &-separated string, e.g. "A=1&STT=0000&B=2" gives
            // sttIndex 4, STTvalue "STT=0000&B=2", endIndex 8, param "0000".
            int sttIndex = from_bankabc_param.indexOf("STT=");
            if (sttIndex >= 0) {
                String STTvalue = from_bankabc_param.substring(sttIndex, from_bankabc_param.length());
                int endIndex = STTvalue.indexOf("&");
                // The first & cannot come before index 4 because STTvalue begins with "STT=", so
                // -1 means STT is the last pair and the value runs to the end.
                param = endIndex >= 4 ? STTvalue.substring(4, endIndex) : STTvalue.substring(4);
            }
            Log.e("支付结果", "param===" + param);
            // "0000" opens MainActivity marked "pay" and returns early, skipping the "pay_cancel"
            // navigation below.
            if ("0000".equals(param)) {
                intent = new Intent(PaymentDeskOrderActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from", "pay");
                startActivity(intent);
                return;
            } else if ("9999".equals(param)) {
                Utils.toastMessage(PaymentDeskOrderActivity.this, "支付未完成");
            } else if ("PA500401".equals(param)) {
                Utils.toastMessage(PaymentDeskOrderActivity.this, "已存在成功支付的订单");
            } else {
                Utils.toastMessage(PaymentDeskOrderActivity.this, "支付出错");
            }

            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes the activities
            // above it, this one included.
            intent = new Intent(PaymentDeskOrderActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("from", "pay_cancel");
            startActivity(intent);

        }
    }

    /**
     * Shared by onResume and mHandler; each navigation overwrites it with a fresh intent.
     */
    Intent intent;

    /**
     * Runs after the presenter confirms a submitted order. On status 200 it tells cart listeners
     * to refresh, then launches the channel in pay_type with the payment parameters taken from the
     * bean; any other status shows the server's message.
     */
    @Override
    public void onConfirmOrderSuccess(NewOrderBeen bean) {
        btPay.setEnabled(true);
        if (bean.getStatus() == 200) {
            //刷新购物车数据
            EventBus.getDefault().post(new CarInitDataMessage(1));
            EventBus.getDefault().post(new HomeFlushCarData());
            if (pay_type.equals("weixin")) {
                // The WeChat support level is compared with a fixed minimum; below it only a toast
                // is shown and no request is sent.
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                if (isPaySupported) {
                    PayReq request = new PayReq();
                    request.appId = bean.getData().getResult().getJsConfig().getAppid();
                    request.partnerId = bean.getData().getResult().getJsConfig().getPartnerid();
                    request.prepayId = bean.getData().getResult().getJsConfig().getPrepayid();
                    request.nonceStr = bean.getData().getResult().getJsConfig().getNoncestr();
                    // PayReq takes the timestamp as a String, so the numeric value is converted by
                    // concatenation.
                    request.timeStamp = bean.getData().getResult().getJsConfig().getTimestamp() + "";
                    request.packageValue = bean.getData().getResult().getJsConfig().getPackageX();
                    request.sign = bean.getData().getResult().getJsConfig().getSign();
                    request.extData = "";
                    api.sendReq(request);

                } else {
                    Toast.makeText(this, "当前微信版本不支持支付", Toast.LENGTH_SHORT).show();

                }
            } else if (pay_type.equals("alipay")) {
                // payV2 blocks until the Alipay flow ends, so it runs on a worker thread and its
                // result map goes to mHandler, where navigation happens on the main thread.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PaymentDeskOrderActivity.this);
                        Map<String, String> result = alipay.payV2(bean.getData().getResult().getAlipay_param(), true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }

                };
                // 异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (pay_type.equals("abcp")) {
                if (BankABCCaller.isBankABCAvaiable(this)) {
                    // Passes this app's package and this activity's class name so the bank app can
                    // return here; that result comes back through onNewIntent and onResume.
                    BankABCCaller.startBankABC(this, "cn.dranovio.android.apps.shop", "cn.dranovio.android.apps.shop.activity.PaymentDeskOrderActivity", "pay", bean.getData().getResult().getAbcApp());
                } else {
                    Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // Non-200 status: only the server message is shown, and the button is already
            // re-enabled above.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Same channel launch as onConfirmOrderSuccess, used for an existing order paid through toPay,
     * but without posting the cart refresh events.
     */
    @Override
    public void onPaySuccess(NewOrderBeen bean) {
        btPay.setEnabled(true);
        if (bean.getStatus() == 200) {
            if (pay_type.equals("weixin")) {
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                if (isPaySupported) {
                    PayReq request = new PayReq();
                    request.appId = bean.getData().getResult().getJsConfig().getAppid();
                    request.partnerId = bean.getData().getResult().getJsConfig().getPartnerid();
                    request.prepayId = bean.getData().getResult().getJsConfig().getPrepayid();
                    request.nonceStr = bean.getData().getResult().getJsConfig().getNoncestr();
                    request.timeStamp = bean.getData().getResult().getJsConfig().getTimestamp() + "";
                    request.packageValue = bean.getData().getResult().getJsConfig().getPackageX();
                    request.sign = bean.getData().getResult().getJsConfig().getSign();
                    request.extData = "";
                    api.sendReq(request);

                } else {
                    Toast.makeText(this, "当前微信版本不支持支付", Toast.LENGTH_SHORT).show();

                }
            } else if (pay_type.equals("alipay")) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PaymentDeskOrderActivity.this);
                        Map<String, String> result = alipay.payV2(bean.getData().getResult().getAlipay_param(), true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }

                };
                // 异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (pay_type.equals("abcp")) {
                if (BankABCCaller.isBankABCAvaiable(this)) {
                    BankABCCaller.startBankABC(this, "cn.dranovio.android.apps.shop", "cn.dranovio.android.apps.shop.activity.PaymentDeskOrderActivity", "pay", bean.getData().getResult().getAbcApp());
                } else {
                    Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Sets ll_state to the status bar's height so content starts below the status bar in
     * full-screen mode; the cast needs ll_state's parent to be a RelativeLayout.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @OnClick({R.id.iv_back, R.id.ll_weixin_pay, R.id.ll_zhifubao_pay, R.id.ll_nonghang_pay, R.id.bt_pay})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                // The amount and a fixed arrival text are posted before the request; the button
                // then stays disabled until a presenter callback re-enables it.
                EventBus.getDefault().post(new OrderMoneyMessage(getIntent().getStringExtra("totalMoney"), "预计后天到达"));
                btPay.setEnabled(false);
                if (from.equals("submit")) {
                    // Maps the express type to a label, e.g. "2" gives the second one; any other
                    // value leaves leftName as it was (null on the first click).
                    if (order_express_type.equals("1")) {
                        leftName = "今日达";
                    } else if (order_express_type.equals("2")) {
                        leftName = "明日达";
                    } else if (order_express_type.equals("3")) {
                        leftName = "后日达";
                    }
                    // Every argument besides the stored order fields, pay_type and leftName is a
                    // fixed literal.
                    mPresenter.confirmOrder(orderKey, "", marks, pay_type, "0", "", address_id, "false", leftName, rightName, delivery_method, logistics_type, order_express_type);
                } else if (from.equals("routine")) {
                    // The "routine" path pays an existing order by key; any other "from" value
                    // sends no request and leaves the button disabled.
                    mPresenter.toPay(from, pay_type, orderKey);

                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_weixin_pay: {
                // The choice changes only when Utils.isFastClick returns true; the chosen row gets
                // the check icon and the other two get the oval.
                if (Utils.isFastClick()) {
                    pay_type = "weixin";
                    ivSelectWeixin.setImageResource(R.drawable.icon_green_dui);
                    ivSelectZhifubao.setImageResource(R.drawable.d99999_oval);
                    ivSelectNonghang.setImageResource(R.drawable.d99999_oval);
                }
                break;
            }
            case R.id.ll_zhifubao_pay: {
                if (Utils.isFastClick()) {
                    pay_type = "alipay";
                    ivSelectWeixin.setImageResource(R.drawable.d99999_oval);
                    ivSelectZhifubao.setImageResource(R.drawable.icon_green_dui);
                    ivSelectNonghang.setImageResource(R.drawable.d99999_oval);

                }
                break;
            }

            case R.id.ll_nonghang_pay: {
                if (Utils.isFastClick()) {
                    pay_type = "abcp";
                    ivSelectWeixin.setImageResource(R.drawable.d99999_oval);
                    ivSelectZhifubao.setImageResource(R.drawable.d99999_oval);
                    ivSelectNonghang.setImageResource(R.drawable.icon_green_dui);

                }
                break;
            }

        }
    }


    /**
     * Created with the activity on the main thread, so handleMessage runs there even though the
     * Alipay result is posted from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Any status other than "9000" navigates with "pay_cancel", including a
                    // missing status.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("from", "pay");
                        startActivity(intent);
                    } else {
                        intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("from", "pay_cancel");
                        startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
