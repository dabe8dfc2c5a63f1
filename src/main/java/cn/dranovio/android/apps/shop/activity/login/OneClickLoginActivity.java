/*
 * Shows the one-click login screen, laying its content under a transparent status bar and sending
 * clicks on its bound views to one handler. OneClickLoginActivity_ViewBinding fills the view
 * fields and forwards the clicks. Back closes the screen and the mobile entry opens
 * MobileLoginActivity.
 */
package cn.dranovio.android.apps.shop.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.presenter.OneLoginPresenter;

public class OneClickLoginActivity extends BaseMvpActivity<OneLoginPresenter> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_oneclick_phone)
    TextView tvOneclickPhone;
    @BindView(R.id.tv_oneclick_login)
    TextView tvOneclickLogin;
    @BindView(R.id.tv_oneclick_mobile)
    TextView tvOneclickMobile;
    @BindView(R.id.tv_oneclick_agreement)
    TextView tvOneclickAgreement;
    @BindView(R.id.tv_oneclick_privacy)
    TextView tvOneclickPrivacy;
    @BindView(R.id.tv_oneclick_wx_login)
    ImageView tvOneclickWxLogin;

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so older
        // devices keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags must be cleared first, otherwise the system keeps its own
            // scrim and the transparent colour set below does not show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE
            // keeps the reported insets the same whether or not the bars are visible.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The window must paint the bar background itself for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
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
    public int getLayoutId() {
        return R.layout.activity_oneclicklogin;
    }


    @OnClick({R.id.iv_back, R.id.tv_oneclick_login, R.id.tv_oneclick_mobile, R.id.tv_oneclick_agreement, R.id.tv_oneclick_privacy, R.id.tv_oneclick_wx_login})
    public void onViewClicked(View view) {
        // Only back and the mobile entry have actions. The login, agreement, privacy and wx ids
        // reach empty cases, so clicking them does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_oneclick_login:
                break;
            case R.id.tv_oneclick_mobile:
                startActivity(new Intent(OneClickLoginActivity.this, MobileLoginActivity.class));
                break;
            case R.id.tv_oneclick_agreement:
                break;
            case R.id.tv_oneclick_privacy:
                break;
            case R.id.tv_oneclick_wx_login:
                break;
        }
    }
}
