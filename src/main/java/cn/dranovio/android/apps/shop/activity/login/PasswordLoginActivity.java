/*
 * Password login screen. It styles the login button by whether both phone and password are filled,
 * checks the fields on tap, and passes them to the presenter. On a 200 response it stores the
 * session and returns to MainActivity. The activity itself is the TextWatcher for both fields, so
 * an edit to either one re-checks both. The other bound views open the forgot-password screen, the
 * agreement or privacy page, or start WeChat authorisation.
 */
package cn.dranovio.android.apps.shop.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.UserAgreementActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.apps.MyApp;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.PassWordLoginContract;
import cn.dranovio.android.apps.shop.evenbus.IMloginMessage;
import cn.dranovio.android.apps.shop.presenter.PassWordLoginPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.luck.picture.lib.tools.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Acting as its own TextWatcher means the callbacks cannot tell which field changed, so
 * afterTextChanged reads both fields directly.
 */
public class PasswordLoginActivity extends BaseMvpActivity<PassWordLoginPresenter> implements PassWordLoginContract.View,TextWatcher {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.password_info)
    TextView passwordInfo;
    @BindView(R.id.password_phone)
    EditText passwordPhone;
    @BindView(R.id.password_password)
    EditText passwordPassword;
    @BindView(R.id.password_forget)
    TextView passwordForget;
    @BindView(R.id.password_login)
    TextView passwordLogin;
    @BindView(R.id.password_agreement)
    TextView passwordAgreement;
    @BindView(R.id.password_privacy)
    TextView passwordPrivacy;
    @BindView(R.id.tv_password_wx_login)
    ImageView passwordWxLogin;

    @Override
    public void initView() {
        mPresenter = new PassWordLoginPresenter();
        mPresenter.attachView(this);
        // Both fields share this activity as their watcher, so afterTextChanged runs for edits in
        // either one.
        passwordPhone.addTextChangedListener(this);
        passwordPassword.addTextChangedListener(this);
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
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Receives failed responses as well as successful ones; the status field decides which branch
     * runs.
     */
    @Override
    public void onPassWordLoginSuccess(LogininfoBean logininfoBean) {
        // Any other status shows the server message and keeps the user on this screen.
        if(logininfoBean.getStatus() == 200){
            Constants.APP_TOKEN = logininfoBean.getData().getToken();
            UtilsData.getPreference(this, "login").put("token", Constants.APP_TOKEN);

            // Same defaults as in the other login paths: an empty is_store is stored as 0, and an
            // empty nickname or avatar as an empty string.
            UtilsData.getPreference(this, "login").put("is_store", EmptyUtil.isEmpty(logininfoBean.getData().getUserInfo().getIs_store())?0:logininfoBean.getData().getUserInfo().getIs_store());
            UtilsData.getPreference(this, "login").put("nickname", EmptyUtil.isEmpty(logininfoBean.getData().getUserInfo().getNickname())?"":logininfoBean.getData().getUserInfo().getNickname());
            UtilsData.getPreference(this, "login").put("head_url", !EmptyUtil.isEmpty(logininfoBean.getData().getUserInfo().getAvatar())?logininfoBean.getData().getUserInfo().getAvatar():"");

            // Posted only after the token and profile preferences are written.
            EventBus.getDefault().post(new IMloginMessage(1));
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused: the
            // activities above it, this one included, are finished and it receives the intent in
            // onNewIntent. If none exists, a new one starts and this screen stays underneath.
            Intent intent = new Intent(PasswordLoginActivity.this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }else{
            Toast.makeText(PasswordLoginActivity.this, logininfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_passwordlogin;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Example: with the phone filled and the password empty the button gets password_login_button;
     * once both hold text it switches to oneclick_button. Only emptiness is checked, not the
     * format.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!EmptyUtil.isEmpty(passwordPhone.getText().toString())&&!EmptyUtil.isEmpty(passwordPassword.getText().toString())){
            passwordLogin.setBackground(ContextCompat.getDrawable(this,R.drawable.oneclick_button));
        }
        else {
            passwordLogin.setBackground(ContextCompat.getDrawable(this,R.drawable.password_login_button));
        }
    }

    @OnClick({R.id.iv_back, R.id.password_forget, R.id.password_login, R.id.password_agreement, R.id.password_privacy,R.id.tv_password_wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.password_forget:
                startActivity(new Intent(PasswordLoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.password_login:
                // The phone is checked first, so with both fields empty only the phone prompt
                // appears. The return skips the presenter call.
                if (EmptyUtil.isEmpty(passwordPhone.getText().toString())){
                    ToastUtils.s(PasswordLoginActivity.this,"请输入手机号码");
                    return;
                }else if (EmptyUtil.isEmpty(passwordPassword.getText().toString())){
                    ToastUtils.s(PasswordLoginActivity.this,"请输入密码");
                    return;
                }
                // The text is read again at tap time rather than taken from the watcher, so the
                // current field contents are sent.
                mPresenter.passWordLogin(passwordPhone.getText().toString(),passwordPassword.getText().toString());
                break;
            case R.id.password_agreement:
                Intent agreement =new Intent(PasswordLoginActivity.this, UserAgreementActivity.class);
                // The string extra type is "0" for the agreement link and "1" for the privacy
                // link; both open the same activity.
                agreement.putExtra("type","0");
                startActivity(agreement);
                break;
            case R.id.password_privacy:
                Intent privacy =new Intent(PasswordLoginActivity.this, UserAgreementActivity.class);
                privacy.putExtra("type","1");
                startActivity(privacy);
                break;
            case R.id.tv_password_wx_login:
                // The code WeChat returns goes to loginWechat of the SMS login screen below
                // (MobileLoginActivity), so this screen closes once WeChat is asked.
                if (MyApp.isWeixinAvilible(this)) {
                    WXEntryActivity.loginWeixin(this, MyApp.mWxApi);
                    finish();
                }else{
                    // Without the client the screen stays open and only this toast is shown.
                    Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
