package cn.dranovio.android.apps.shop.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * "Forgot password" from the password sign-in. The app's API has no password reset, only sign-in
 * by SMS code, so both the code and the submit buttons lead to the SMS sign-in screen.
 */
public class ForgetPasswordActivity extends SimplePageActivity {
    ImageView ivBack;
    TextView forgetPhone;
    EditText forgetCode;
    TextView forgetGetCode;
    EditText forgetPassword;
    TextView forgetInfo;
    TextView forgetSign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        forgetInfo.setText("暂不支持找回密码，请使用验证码登录");
    }

    @Override
    protected void initPage() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.forget_get_code:
            case R.id.forget_sign:
                startActivity(new Intent(this, MobileLoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
