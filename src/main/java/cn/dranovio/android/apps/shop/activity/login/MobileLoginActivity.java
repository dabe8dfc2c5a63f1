/*
 * Runs a login screen where the user signs in with a phone number and an SMS code, or goes through
 * WeChat. initView attaches an OtherLoginPresenter and registers with EventBus. The send-code
 * button and the login click both check the input and then call the presenter. The presenter's
 * results come back through the OtherLoginContract.View callbacks. On success the token and
 * profile fields go into Constants.APP_TOKEN and the "login" preferences, an IMloginMessage is
 * posted, and the screen closes. On the WeChat path a WeChatCodeEvent supplies a code for
 * checkBindPhone. The result either logs the user in or opens MobileBindActivity. onDestroy undoes
 * both the EventBus registration and the presenter attachment.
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
import android.widget.CheckBox;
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
import cn.dranovio.android.apps.shop.apps.MyApp;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.OtherLoginContract;
import cn.dranovio.android.apps.shop.evenbus.IMloginMessage;
import cn.dranovio.android.apps.shop.evenbus.WeChatCodeEvent;
import cn.dranovio.android.apps.shop.presenter.OtherLoginPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.RegexUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.widget.SendSmsButton;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.luck.picture.lib.tools.ToastUtils;
import com.umeng.socialize.PlatformConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the single TextWatcher for both input fields. Several of
 * the contract's view methods have empty bodies here.
 */
public class MobileLoginActivity extends BaseMvpActivity<OtherLoginPresenter> implements OtherLoginContract.View, TextWatcher {


    /**
     * Filled by MobileLoginActivity_ViewBinding. A code login goes ahead only while this box is
     * checked.
     */
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //手机号码
    @BindView(R.id.et_mobile_phone)
    EditText mobilePhone;
    //验证码
    @BindView(R.id.mobile_code)
    EditText mobileCode;
    //发送验证码
    @BindView(R.id.tvSendCode)
    SendSmsButton tvSendCode;
    //文案提示
    @BindView(R.id.tv_phone_hint)
    TextView mobileInfo;
    //用户协议
    @BindView(R.id.mobile_agreement)
    TextView mobileAgreement;
    //隐私政策
    @BindView(R.id.mobile_privacy)
    TextView mobilePrivacy;
    //登录
    @BindView(R.id.tv_mobile_login)
    TextView mobileLogin;
    //账号密码登录
    @BindView(R.id.tv_mobile_password)
    TextView mobilePassword;
    //微信登录
    @BindView(R.id.tv_mobile_wx_login)
    ImageView mobileWxLogin;


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The window changes apply only on API 21 and later, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent status and navigation flags would block the custom status bar color, so
            // they are cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content extend under the status bar, which is then made
            // transparent.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not apply
            // setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobilelogin;
    }


    @Override
    public void initView() {
        // The presenter is created and attached here, so every later use of mPresenter depends on
        // initView having run. onDestroy calls detachView on it without a null check.
        mPresenter=new OtherLoginPresenter();
        mPresenter.attachView(this);
        // Registration lets loginWechat receive WeChatCodeEvent. onDestroy removes it.
        EventBus.getDefault().register(this);

        // Both fields share this activity as their watcher, so afterTextChanged checks both fields
        // whichever one changed.
        mobilePhone.addTextChangedListener(this);
        mobileCode.addTextChangedListener(this);


        tvSendCode.setmListener(new SendSmsButton.SDSendValidateButtonListener() {
            @Override
            public void onClickSendValidateButton() {
                // An empty phone and then a bad format each show a toast and return. Only input
                // that passes both checks reaches sendSms.
                if(EmptyUtil.isEmpty(mobilePhone.getText().toString())){
                    ToastUtils.s(MobileLoginActivity.this,"请输入手机号码");
                    return;
                }
                if(!RegexUtil.isMobileExact(mobilePhone.getText().toString())){
                    ToastUtils.s(MobileLoginActivity.this,"请输入正确格式的手机号码");
                    return;
                }
                // The countdown does not start here. It starts in onSendSmsSuccess, after the
                // server accepts the request.
                if(mPresenter!=null){
                    mPresenter.sendSms(mobilePhone.getText().toString(),"code");
                }
            }

            @Override
            public void onTick() {

            }
        });


    }

    @Override
    public void wechatLoginSuccess(LogininfoBean bean) {

    }

    //手机号验证码登录
    @Override
    public void onLoginCodeSuccess(LogininfoBean bean) {
        // Only status 200 counts as success. Any other status shows the server's msg in a toast
        // and keeps the screen open.
        if(bean.getStatus()==200){
            // The token is kept in Constants.APP_TOKEN for use in this process and also written to
            // the "login" preferences. An empty is_store is stored as 0, and an empty nickname or
            // avatar as an empty string, so all four keys are written on each success.
            Constants.APP_TOKEN=bean.getData().getToken();
            UtilsData.getPreference(this, "login").put("token", Constants.APP_TOKEN);
             UtilsData.getPreference(this, "login").put("is_store", EmptyUtil.isEmpty(bean.getData().getUserInfo().getIs_store())?0:bean.getData().getUserInfo().getIs_store());
             UtilsData.getPreference(this, "login").put("nickname", EmptyUtil.isEmpty(bean.getData().getUserInfo().getNickname())?"":bean.getData().getUserInfo().getNickname());
             UtilsData.getPreference(this, "login").put("head_url",EmptyUtil.isEmpty(bean.getData().getUserInfo().getAvatar())?"":bean.getData().getUserInfo().getAvatar());
            // Posts IMloginMessage(1) to EventBus subscribers only after the session data is
            // saved, then closes the screen.
            EventBus.getDefault().post(new IMloginMessage(1));
            finish();
        }else{
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }

    }
    //发送短信
    @Override
    public void onSendSmsSuccess(LogininfoBean bean) {
        // The button is disabled for 60 and starts ticking only after a status 200 reply. A failed
        // send shows the server's msg and leaves the button as it was.
        if (bean.getStatus() == 200) {
            tvSendCode.setmDisableTime(60);
            tvSendCode.startTickWork();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    //检测是否绑定手机号码
    @Override
    public void onCheckBindPhoneSuccess(LogininfoBean bean) {
        if(bean.getStatus()==200){
            // If isIs_login is true, the account logs in directly, with the same saving and event
            // as a code login.
            if(bean.getData().isIs_login()){
                Constants.APP_TOKEN=bean.getData().getToken();
                UtilsData.getPreference(this, "login").put("token", Constants.APP_TOKEN);
                UtilsData.getPreference(this, "login").put("nickname", EmptyUtil.isEmpty(bean.getData().getUserInfo().getNickname())?"":bean.getData().getUserInfo().getNickname());
                UtilsData.getPreference(this, "login").put("is_store", EmptyUtil.isEmpty(bean.getData().getUserInfo().getIs_store())?0:bean.getData().getUserInfo().getIs_store());
                UtilsData.getPreference(this, "login").put("head_url",EmptyUtil.isEmpty(bean.getData().getUserInfo().getAvatar())?"":bean.getData().getUserInfo().getAvatar());
                EventBus.getDefault().post(new IMloginMessage(1));
                finish();
            }else{
                // Otherwise the user is sent to MobileBindActivity. The server's hash goes along
                // as "loginhash" only when it is not empty. This screen then finishes, so Back
                // does not return to it.
                Intent intent=new Intent(this, MobileBindActivity.class);
                if(EmptyUtil.isNotEmpty(bean.getData().getHash())){
                    intent.putExtra("loginhash",bean.getData().getHash());
                }
                startActivity(intent);
                finish();
            }
        }else{
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Called by the debounced listeners for the six ids in the annotation. An id not matched by
     * any case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.mobile_agreement, R.id.mobile_privacy, R.id.tv_mobile_login, R.id.tv_mobile_password, R.id.tv_mobile_wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mobile_agreement:
                Intent intent=new Intent(this, UserAgreementActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.mobile_privacy:
                Intent intent2=new Intent(this, UserAgreementActivity.class);
                intent2.putExtra("type","1");
                startActivity(intent2);
                break;
            case R.id.tv_mobile_login://登录
                // The checks run in a fixed order: empty phone, empty code, phone format, then the
                // checkbox. The first failure shows its toast and returns. For example, a filled
                // code with a phone that fails RegexUtil.isMobileExact stops at the format check,
                // even if the box is unchecked.
                if(EmptyUtil.isEmpty(mobilePhone.getText().toString())){
                    ToastUtils.s(this,"请输入手机号码");
                    return;
                }
                if(EmptyUtil.isEmpty(mobileCode.getText().toString())){
                    ToastUtils.s(this,"请输入验证码");
                    return;
                }
                if(!RegexUtil.isMobileExact(mobilePhone.getText().toString())){
                    ToastUtils.s(this,"请输入正确格式的手机号码");
                    return;
                }
                if(!checkBox.isChecked()){
                    ToastUtils.s(this,"请勾选同意");
                    return;
                }
                // Sends the trimmed phone and code, even though the checks above read the
                // untrimmed text.
                mPresenter.loginCode(mobilePhone.getText().toString().trim(),mobileCode.getText().toString().trim());
                break;
            case R.id.tv_mobile_password://密码登录
                // Opens PasswordLoginActivity on top of this screen without finishing this one.
                startActivity(new Intent(this,PasswordLoginActivity.class));
                break;
            case R.id.tv_mobile_wx_login:
//                  没有值还是给它赋值了
                PlatformConfig.setWeixin("", "");

                // The WeChat login starts only when MyApp.isWeixinAvilible returns true. Otherwise
                // a toast asks the user to install WeChat. loginWechat handles the WeChatCodeEvent
                // that carries an authorization code.
                if (MyApp.isWeixinAvilible(this)) {
                        WXEntryActivity.loginWeixin(this, MyApp.mWxApi);
                }else{
                        Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


    /**
     * ThreadMode.POSTING runs this on whichever thread posts the event. An empty code shows a
     * failure toast and stops. Any other code is passed to mPresenter.checkBindPhone.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginWechat(WeChatCodeEvent eventBean) {
        if(EmptyUtil.isEmpty(eventBean.getCode())){
            Utils.toastMessage(this,"授权失败");
            return;
        }
        mPresenter.checkBindPhone(eventBean.getCode());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        // Checking isRegistered first skips unregistering when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after an edit to either field. The login button gets the oneclick_button background
        // only when both phone and code are non-empty, and password_login_button otherwise. For
        // example, a filled phone with an empty code shows password_login_button. This only
        // changes the look; onViewClicked still runs its own checks.
        if(!EmptyUtil.isEmpty(mobilePhone.getText().toString())&&!EmptyUtil.isEmpty(mobileCode.getText().toString())){
            mobileLogin.setBackground(ContextCompat.getDrawable(MobileLoginActivity.this,R.drawable.oneclick_button));
        }else{
            mobileLogin.setBackground(ContextCompat.getDrawable(MobileLoginActivity.this,R.drawable.password_login_button));
        }
    }
}
