/*
 * Runs the sign-in screen: a phone number plus SMS code, or an authorization code carried by a
 * WeChatCodeEvent, is posted to the server, and any token returned is stored. initView registers
 * this activity with EventBus, which loginWechat needs in order to receive events, and onDestroy
 * unregisters it. onClick checks the input with checkLogin before calling netLoginSmsCode or
 * netLoginCommit. When the code-based login returns no token, loginWechat switches the screen into
 * a bind-phone mode by changing codeType, code and type, and the next SMS request and login commit
 * send those values. Each request shows the shared ProgressDialog and dismisses it in onEnd.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.app.Constants;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.bean.LoginSmsCodeBean;
import cn.dranovio.android.apps.shop.bean.LoginWxBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.evenbus.WeChatCodeEvent;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.CountdownView;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.webView.WebViewActivity;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.security.MessageDigest;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_mobile_password)
    TextView loginPasswordBtn;
    @BindView(R.id.tv_mobile_login_text)
    TextView loginTitle;
    @BindView(R.id.ll_mobile_login_agree)
    LinearLayout loginAgree;
    @BindView(R.id.type_login_layout)
    LinearLayout loginType;
    @BindView(R.id.login_back)
    ImageView imgBack;
    @BindView(R.id.cv_find_countdown)
    CountdownView mCountdownView;  //计时器控件
    @BindView(R.id.et_mobile_phone)
    EditText mobilePhone;
    @BindView(R.id.mobile_code)
    EditText mobileCode;
    @BindView(R.id.mobile_agreement)
    TextView mobileAgreement;
    @BindView(R.id.mobile_privacy)
    TextView mobilePrivacy;
    @BindView(R.id.tv_mobile_login)
    TextView mobileLogin;
    @BindView(R.id.tv_mobile_wx_login)
    ImageView mobileWxLogin;
    @BindView(R.id.check_box)
    CheckBox checkBox;

    /**
     * Holds the code from a WeChatCodeEvent once the server answers it with no token.
     * netLoginCommit sends it as the key, and it stays null during a plain SMS login.
     */
    String code;
    /**
     * Code type sent with every SMS code request. loginWechat changes it to "bind-code", so codes
     * requested after that are for binding the phone.
     */
    String codeType = "code";
    /**
     * Login type sent by netLoginCommit: 0 for a plain SMS login, and loginWechat sets it to 2 in
     * bind mode.
     */
    int type = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Without this registration the @Subscribe handler loginWechat is never called.
        EventBus.getDefault().register(this);
        imgBack.setOnClickListener(this);
        mCountdownView.setOnClickListener(this);
        mobileLogin.setOnClickListener(this);
        mobileAgreement.setOnClickListener(this);
        mobilePrivacy.setOnClickListener(this);
        mobileWxLogin.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 重复点击的过滤由 AopClickAspect 织入
    @Override
    public void onClick(View v) {
        // Each case matches a view id wired in initView. The agreement and privacy cases open
        // WebViewActivity with a "url" and a "title" extra.
        switch (v.getId()){
            case R.id.cv_find_countdown: //短信验证码
                // Requesting a code needs only a valid phone number. If the check fails,
                // checkLogin has already shown a toast.
                boolean login2 = checkLogin();
                if (!login2){
                    break;
                }
                netLoginSmsCode();
                break;
            case R.id.login_back: //返回
                finish();
                break;
            case  R.id.mobile_agreement: //用户协议
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", "https://static.store.example/prod/files/platform_agreement.html");
                intent2.putExtra("title", "用户协议");
                startActivity(intent2);
                break;
            case  R.id.mobile_privacy: //隐私协议
                Intent intent3= new Intent(this, WebViewActivity.class);
                intent3.putExtra("url", "https://static.store.example/prod/files/privacy_policy.html");
                intent3.putExtra("title", "隐私协议");
                startActivity(intent3);
                break;
            case R.id.tv_mobile_login: //登陆
                // Checks run in order: phone number, then a non-empty code, then the agreement
                // box. Each failure shows a toast and stops.
                if (!checkLogin()){
                    return;
                }
                if (mobileCode.getText().toString().isEmpty()){
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // isShown is false when the box or any ancestor is not visible, so a hidden check
                // box does not block login.
                if (checkBox.isShown() && !checkBox.isChecked()){
                    ToastUtils.show("请先勾选并同意用户协议");
                    return;
                }
                netLoginCommit();
                break;
            case R.id.tv_mobile_wx_login: //微信登录
                if (checkBox.isShown() && !checkBox.isChecked()){
                    ToastUtils.show("请先勾选并同意用户协议");
                    return;
                }
                // loginWechat is the handler for the WeChatCodeEvent that carries the
                // authorization code.
                WXEntryActivity.loginWeixin(this,Constants.wx_api);
                break;

        }
    }
    //获取验证码请求
    private void netLoginSmsCode() {
        ProgressDialog.getInstance().show(this);
        // The same millisecond time is both signed and sent. For example, phone "13800000000" and
        // time 12345 are concatenated into "1380000000012345" before hashing.
        long time = System.currentTimeMillis();
        EasyHttp.get(this)
                .api(new LoginSmsCodeBean()
                        .setCode_type(codeType)
                        .setCodeSign(digest(mobilePhone.getText().toString() + time))
                        .setMobile(mobilePhone.getText().toString())
                        .setTime(time))
                .request(new HttpCallback<LoginSmsCodeBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        // Runs at the end of the request, on success or failure, and dismisses the
                        // dialog shown above.
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(LoginSmsCodeBean.Bean result) {
                        // Any status other than 10000 shows the server message and leaves the
                        // countdown idle, so the user can tap again.
                        if(result.getStatus() != 10000){
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        mCountdownView.start();
                        ToastUtils.show(result.getData());
                    }
                });
    }
    //登录请求
    private void netLoginCommit() {
        ProgressDialog.getInstance().show(this);
        // The channel is fixed at 2. The key is null unless loginWechat has entered bind mode.
        EasyHttp.post(this)
                .api(new LoginBean()
                        .setType(type)
                        .setChannel(2)
                        .setKey(code)
                        .setMobile(mobilePhone.getText().toString())
                        .setSmsCode(mobileCode.getText().toString()))
                .request(new HttpCallback<LoginBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }
                    @Override
                    public void onSucceed(LoginBean.Bean result) {
                        if(result.getStatus() != 10000){
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // The token is applied in three places: the static Constants.APP_TOKEN,
                        // the "login" preference under "token", and the global headers used by
                        // later EasyHttp requests.
                        Constants.APP_TOKEN = result.getData();
                        HashMap<String, String> headersParam = new HashMap<>();
                        //添加token和deviceName请求头
                        headersParam.put("deviceName", "Android");
                        headersParam.put("Authorization", result.getData());
                        //保存token
                        UtilsData.getPreference(LoginActivity.this, "login").put("token", result.getData());
                        //设置全局请求头
                        EasyConfig.getInstance().setHeaders(headersParam);
                        ToastUtils.show("登陆成功");
                        // Posts CartUpdateMessage so that subscribers can reload with the new
                        // login before this screen closes.
                        EventBus.getDefault().post(new CartUpdateMessage());
                        finish();
                    }
                });

    }
    //微信登录回调
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginWechat(WeChatCodeEvent code){
        // TextUtils.isEmpty also treats null as empty, so a missing code shows a toast and sends
        // no request.
        if (TextUtils.isEmpty(code.getCode())) {
            Utils.toastMessage(LoginActivity.this, "授权失败");
            return;
        }
        ProgressDialog.getInstance().show(this);
        EasyHttp.post(this)
                .api(new LoginWxBean().setCode(code.getCode()))
                .request(new HttpCallback<LoginBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }
                    @Override
                    public void onSucceed(LoginBean.Bean result) {
                        if(result.getStatus() != 10000){
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // Success with null data means the code is not linked to an account. The
                        // screen becomes a bind form with the other login options hidden, and it
                        // keeps the code and type 2. The next SMS request then uses "bind-code",
                        // and netLoginCommit sends the code as the key.
                        if (result.getData() == null){
                             codeType = "bind-code";
                             ToastUtils.show("请绑定手机号");
                             loginTitle.setText("绑定手机号");
                             loginPasswordBtn.setVisibility(View.GONE);
                             loginAgree.setVisibility(View.GONE);
                             mobileWxLogin.setVisibility(View.GONE);
                             loginType.setVisibility(View.GONE);
                             mobileLogin.setText("绑定");
                             // The field is qualified because the event parameter named code
                             // shadows it.
                             LoginActivity.this.code = code.getCode();
                             type = 2;
                        }else {
                            // Token handling here duplicates netLoginCommit, so any change must be
                            // made in both places.
                            Constants.APP_TOKEN = result.getData();
                            HashMap<String, String> headersParam = new HashMap<>();
                            //添加token和deviceName请求头
                            headersParam.put("deviceName", "Android");
                            headersParam.put("Authorization", result.getData());
                            //保存token
                            UtilsData.getPreference(LoginActivity.this, "login").put("token", result.getData());
                            //设置全局请求头
                            EasyConfig.getInstance().setHeaders(headersParam);
                            ToastUtils.show("登陆成功");
                            EventBus.getDefault().post(new CartUpdateMessage());
                            finish();

                        }

                    }
                });

    }

    /**
     * Returns the lowercase hex MD5 of str's bytes, two characters per byte and 32 in all. If an
     * exception is thrown, it returns an empty string.
     */
    public static String digest(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte item : array) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, which gives "ff"
                // rather than the sign-extended "ffffffff".
                String hex = Integer.toHexString((item & 0xFF));
                // A byte below 16 gives a single digit, so 0x0A becomes "a" and is padded to "0a"
                // to keep each byte two characters wide.
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    //点击事件之前对手机号码判断
    private boolean checkLogin(){
        // This checks the raw text, so text made only of spaces passes here and is caught by the
        // length check below.
        if (mobilePhone.getText().toString().isEmpty()){
            ToastUtils.show("请输入手机号码");
            return false;
        }
        // Only the trimmed length is checked, so any 11 characters pass, for example
        // "12345678901".
        if (mobilePhone.getText().toString().trim().length() != 11){
            ToastUtils.show("请输入正确格式的手机号码");
            return false;
        }else {
            return true;
        }
    }
}
