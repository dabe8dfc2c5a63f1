/*
 * Settings screen that shows the cache size, offers to clear the cache, opens an about page and
 * logs the user out, with a confirm dialog before clearing or logging out. initView reads the
 * cache size into tvcatch, builds the clear-cache dialog once for reuse, and picks the logout
 * button's background from MainActivity.TYPE_IS_RETAIL. The logout dialog is built again on each
 * logout tap. onDestroy dismisses whichever dialog is showing before the activity goes away.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.util.CleanMessageUtil;
import cn.dranovio.android.apps.shop.util.DateClearManager;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

public class SettingActivity extends BaseMvpActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvcatch)
    TextView tvcatch;
    @BindView(R.id.rl_aboutour)
    RelativeLayout rl_aboutour;
    @BindView(R.id.tvLogout)
    TextView tvLogout;

    private Dialog dialog;
    private Dialog logoutDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        getCathSize();

        // Built once and reused on every cache tap. Its confirm action clears the cache, reads the
        // size again so the label shows the new total, and then closes.
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.confirmclearcatch, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateClearManager.clearAllCache(SettingActivity.this);
                getCathSize();
                dialog.dismiss();
            }
        });

        // A value of 0 picks one rounded background, and any other value picks the other.
        if ( MainActivity.TYPE_IS_RETAIL == 0) {
            tvLogout.setBackgroundResource(R.drawable.dfb9129_bg_r19);
        }else {
            tvLogout.setBackgroundResource(R.drawable.d02c557_bg_r19);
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
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from staying attached to the
        // destroyed activity's window.
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        // logoutDialog exists only after a logout tap, so it needs a null check.
        if (logoutDialog != null && logoutDialog.isShowing()){
            logoutDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.rl_aboutour, R.id.tvcatch,R.id.tvLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_aboutour:
                startActivity(new Intent(this,AboutActivity.class));
                break;
            case R.id.tvLogout:
                showGoSetTimeDialog();
                break;
            case R.id.tvcatch:
                dialog.show();
                break;

        }
    }


    public void showGoSetTimeDialog() {
        // A new dialog replaces the field on each call. Confirming calls remove for head_url,
        // nickname, is_store and token in the login preferences, resets Constants.APP_TOKEN, and
        // closes this screen.
        logoutDialog = Utils.addDialog(this, R.layout.dialog, R.string.logoutsure, R.string.logout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsData.getPreference(SettingActivity.this, "login").remove("head_url");
                UtilsData.getPreference(SettingActivity.this, "login").remove("nickname");
                UtilsData.getPreference(SettingActivity.this, "login").remove("is_store");
                UtilsData.getPreference(SettingActivity.this, "login").remove("token");
                Constants.APP_TOKEN = "";
                logoutDialog.dismiss();
                finish();
            }
        });
        logoutDialog.show();
    }

    private void getCathSize() {
        try {
            // If reading the size throws, the stack trace is printed and tvcatch keeps its
            // previous text.
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(getApplicationContext());
            Log.e("totalCacheSize",totalCacheSize+"==");
            tvcatch.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
