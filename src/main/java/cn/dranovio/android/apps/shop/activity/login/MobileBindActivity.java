/*
 * Collects a mobile number and an SMS code and submits them, together with the loginhash from the
 * starting intent, through OtherLoginPresenter.wechatLogin. It also asks the presenter to send a
 * code, and watches both inputs to restyle the login button. The presenter is created and attached
 * in initView, reports back through the OtherLoginContract.View callbacks, and is detached in
 * onDestroy. On a status of 200 it stores the returned token and profile, posts an IMloginMessage
 * and closes. The screen also opens the agreement or password-login screens.
 */
package cn.dranovio.android.apps.shop.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.UserAgreementActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.OtherLoginContract;
import cn.dranovio.android.apps.shop.evenbus.IMloginMessage;
import cn.dranovio.android.apps.shop.presenter.OtherLoginPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.RegexUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.widget.SendSmsButton;

import com.luck.picture.lib.tools.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号
 */
public class MobileBindActivity extends BaseMvpActivity<OtherLoginPresenter> implements OtherLoginContract.View, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone_hint)
    TextView mobileInfo;
    @BindView(R.id.et_mobile_phone)
    EditText mobilePhone;
    @BindView(R.id.mobile_code)
    EditText mobileCode;
    @BindView(R.id.tv_mobile_login)
    TextView mobileLogin;
    @BindView(R.id.tv_mobile_wx_login)
    ImageView mobileWxLogin;
    @BindView(R.id.tv_mobile_password)
    TextView mobilePassword;
    @BindView(R.id.mobile_agreement)
    TextView mobileAgreement;
    @BindView(R.id.mobile_privacy)
    TextView mobilePrivacy;
    @BindView(R.id.tvSendCode)
    SendSmsButton tvSendCode;

    /**
     * Holds the "loginhash" intent extra, read in initView and passed unchanged to wechatLogin. It
     * is null if the starting intent has no such extra.
     */
    private String loginhash;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so the window changes are limited to that
        // level and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //取消设置透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //让内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobilebind;
    }

    @Override
    public void initView() {
        // The presenter is created here rather than injected, so mPresenter is non-null from
        // initView onward; onDestroy detaches it.
        mPresenter = new OtherLoginPresenter();
        mPresenter.attachView(this);
        loginhash = getIntent().getStringExtra("loginhash");
        // Both fields share this activity as their watcher, so a change in either reruns
        // afterTextChanged, which checks both.
        mobilePhone.addTextChangedListener(this);
        mobileCode.addTextChangedListener(this);
        // Runs when the send button is pressed. It checks that the number is non-empty, then its
        // mobile format, and only then requests a code of kind "bind-code". The countdown starts
        // later in onSendSmsSuccess, not here.
        tvSendCode.setmListener(new SendSmsButton.SDSendValidateButtonListener() {
            @Override
            public void onClickSendValidateButton() {
                if (EmptyUtil.isEmpty(mobilePhone.getText().toString())) {
                    ToastUtils.s(MobileBindActivity.this, "请输入手机号码");
                    return;
                }
                if (!RegexUtil.isMobileExact(mobilePhone.getText().toString())) {
                    ToastUtils.s(MobileBindActivity.this, "请输入正确格式的手机号码");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.sendSms(mobilePhone.getText().toString(), "bind-code");
                }
            }

            @Override
            public void onTick() {

            }
        });

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.iv_back, R.id.tv_mobile_login, R.id.tv_mobile_wx_login, R.id.tv_mobile_password,
            R.id.mobile_privacy, R.id.mobile_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in the order phone empty, code empty, phone format, and each stops with
            // its own toast. For example, an empty phone and empty code shows only the phone
            // message. Values are trimmed only when sent.
            case R.id.tv_mobile_login:
                if (EmptyUtil.isEmpty(mobilePhone.getText().toString())) {
                    ToastUtils.s(this, "请输入手机号码");
                    return;
                }
                if (EmptyUtil.isEmpty(mobileCode.getText().toString())) {
                    ToastUtils.s(this, "请输入验证码");
                    return;
                }
                if (!RegexUtil.isMobileExact(mobilePhone.getText().toString())) {
                    ToastUtils.s(this, "请输入正确格式的手机号码");
                    return;
                }
                mPresenter.wechatLogin(loginhash, mobilePhone.getText().toString().trim(), mobileCode.getText().toString().trim());
                break;
            case R.id.tv_mobile_password:
                // Password login opens on top, and this screen stays in the back stack.
                startActivity(new Intent(MobileBindActivity.this, PasswordLoginActivity.class));
                break;
            case R.id.mobile_privacy:
                Intent intent = new Intent(MobileBindActivity.this, UserAgreementActivity.class);
                // The two links open the same UserAgreementActivity and differ only in the "type"
                // extra: "1" for privacy and "0" for the agreement.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.mobile_agreement:
                Intent intent2 = new Intent(MobileBindActivity.this, UserAgreementActivity.class);
                intent2.putExtra("type","0");
                startActivity(intent2);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initView.
        super.onDestroy();
        mPresenter.detachView();
    }


    @Override
    public void onLoginCodeSuccess(LogininfoBean bean) {
        // Only status 200 counts as success; any other status shows the server message and leaves
        // the screen open.
        if (bean.getStatus() == 200) {
            // The token goes both into the static Constants.APP_TOKEN for the running process and
            // into the "login" preferences. An empty is_store becomes 0, and an empty nickname or
            // avatar becomes an empty string.
            Constants.APP_TOKEN = bean.getData().getToken();
            UtilsData.getPreference(this, "login").put("token", Constants.APP_TOKEN);
            UtilsData.getPreference(this, "login").put("is_store", EmptyUtil.isEmpty(bean.getData().getUserInfo().getIs_store()) ? 0 : bean.getData().getUserInfo().getIs_store());
            UtilsData.getPreference(this, "login").put("nickname", EmptyUtil.isEmpty(bean.getData().getUserInfo().getNickname()) ? "" : bean.getData().getUserInfo().getNickname());
            UtilsData.getPreference(this, "login").put("head_url", !EmptyUtil.isEmpty(bean.getData().getUserInfo().getAvatar()) ? bean.getData().getUserInfo().getAvatar() : "");
            // IMloginMessage(1) is posted on the default EventBus before finishing, so subscribers
            // learn of the login.
            EventBus.getDefault().post(new IMloginMessage(1));
            finish();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSendSmsSuccess(LogininfoBean bean) {
        if (bean.getStatus() == 200) {
            // The disable time is set to 60 before startTickWork is called. When sending fails,
            // nothing starts the countdown.
            tvSendCode.setmDisableTime(60);
            tvSendCode.startTickWork();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckBindPhoneSuccess(LogininfoBean loginBean) {

    }

    @Override
    public void wechatLoginSuccess(LogininfoBean bean) {
        // Same handling as onLoginCodeSuccess: status 200 saves token, is_store, nickname and
        // head_url, posts IMloginMessage(1) and finishes; any other status shows bean.getMsg().
        if (bean.getStatus() == 200) {
            Constants.APP_TOKEN = bean.getData().getToken();
            UtilsData.getPreference(this, "login").put("token", Constants.APP_TOKEN);
            UtilsData.getPreference(this, "login").put("is_store", EmptyUtil.isEmpty(bean.getData().getUserInfo().getIs_store()) ? 0 : bean.getData().getUserInfo().getIs_store());
            UtilsData.getPreference(this, "login").put("nickname", EmptyUtil.isEmpty(bean.getData().getUserInfo().getNickname()) ? "" : bean.getData().getUserInfo().getNickname());
            UtilsData.getPreference(this, "login").put("head_url", !EmptyUtil.isEmpty(bean.getData().getUserInfo().getAvatar()) ? bean.getData().getUserInfo().getAvatar() : "");
            EventBus.getDefault().post(new IMloginMessage(1));
            finish();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The login button style follows the inputs. For example, phone filled and code empty
        // gives password_login_button, while both filled gives oneclick_button. Only the
        // background changes: clicks are still accepted and validated in onViewClicked.
        if (EmptyUtil.isEmpty(mobilePhone.getText().toString()) || EmptyUtil.isEmpty(mobileCode.getText().toString())) {
            mobileLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.password_login_button));
        } else {
            mobileLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.oneclick_button));
        }
    }
}
