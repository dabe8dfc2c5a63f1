/*
 * Shows the user settings screen: cache size, about page, logout and cancel-account. Clicks arrive
 * through onViewClicked. Three confirmation dialogs hand their confirm buttons to
 * ClearCacheClickListener, LogoutClickListener and CancelAccountClickListener, which reach back
 * into this activity's package-private dialog fields and getCathSize. The clear-cache dialog is
 * built once in initView, while the logout and cancel-account dialogs are rebuilt each time they
 * are shown, which is why only those two are null-checked in onDestroy.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.util.CleanMessageUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvcatch)
    TextView tvcatch;
    /**
     * Clear-cache confirmation; created in initView and dismissed by ClearCacheClickListener.
     */
    Dialog dialog;
    @BindView(R.id.rl_aboutour)
    RelativeLayout rl_aboutour;
    @BindView(R.id.rl_cancel_account)
    RelativeLayout rl_cancel_account;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    /**
     * Null until the first permitted logout tap; LogoutCallback dismisses it after a successful
     * logout.
     */
    Dialog logoutDialog;
    /**
     * Null until cancel-account is first tapped; CancelAccountClickListener dismisses it after
     * dialing.
     */
    Dialog dialogCancelAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public void initView() {

        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.color_FFFFFF)
                .init();
        // Fills tvcatch with the current cache size as soon as the view is set up, before any tap.
        getCathSize();
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.confirmclearcatch, R.string.confirm, new ClearCacheClickListener(this));


    }


    @OnClick({R.id.iv_back, R.id.tvcatch, R.id.rl_aboutour, R.id.rl_cancel_account, R.id.tvLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvcatch:
                dialog.show();
                break;
            case R.id.rl_aboutour:
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.tvLogout:
                // 先判断是否登录过
                boolean login = getIntent().getBooleanExtra("login_type", false);
                // Login state comes only from the launching intent's login_type extra. Without
                // that extra, false is assumed and logout is refused with a toast.
                if (login) {
                    showGoSetTimeDialog();
                } else {
                    ToastUtils.show("您还没有登录");
                }
                break;
            case R.id.rl_cancel_account:
                showCancelAccountDialog();
                break;
        }
    }

    public void showGoSetTimeDialog() {
        // A new dialog and listener are made on every call, replacing the previous reference.
        logoutDialog = Utils.addDialog(this, R.layout.dialog, R.string.logoutsure, R.string.logout, new LogoutClickListener(this));
        logoutDialog.show();
    }

    public void showCancelAccountDialog() {
        dialogCancelAccount = Utils.addDialog(this, R.layout.dialog_cancel_account, R.string.dialog_cancel_account_msg,
                R.string.dialog_cancel_account_commit, new CancelAccountClickListener(this));
        dialogCancelAccount.show();
    }

    final void getCathSize() {
        // Any exception while measuring the cache is printed, and tvcatch keeps its old text.
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(getApplicationContext());
            tvcatch.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Any of the confirmation dialogs still showing is dismissed here.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        if (dialogCancelAccount != null && dialogCancelAccount.isShowing()) {
            dialogCancelAccount.dismiss();
        }
        super.onDestroy();
    }


}
