/*
 * Shows a splash screen that, until the user accepts the agreements in a dialog, waits for that
 * choice before counting down to MainActivity. initView wires the four dialog listeners, then
 * either shows the dialog or, if the "isAgree" preference is already set, calls requestPermissions
 * directly. The Agree listener sets that preference and also calls requestPermissions.
 * requestPermissions runs the countdown runnable, which keeps rescheduling itself on the handler
 * until onDestroy clears it.
 */
package cn.dranovio.android.apps.shop.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.util.UtilsData;

public class WelcomeActivity extends BaseActivity {

    private static final String[] permissionsGroup = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    Dialog dialog;
    /**
     * Decremented before the check. From 3, the first synchronous run leaves 2, and MainActivity
     * starts on the second delayed run, about two seconds after requestPermissions.
     */
    int countdownTime = 3;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdownTime--;
            if (countdownTime == 0) {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                intent.putExtra("intent_main", "WelcomeActivity");
                startActivity(intent);
                finish();
            }
            // Reposted on every run, including the one that starts MainActivity; only the cleanup
            // in onDestroy ends the chain.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        dialog = new Dialog(this, R.style.ExitDialog);
        View view = View.inflate(this, R.layout.dialog_agreement, null);
        CancelClickListener cancelClickListener = new CancelClickListener(this);
        view.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(cancelClickListener);
        AgreeClickListener agreeClickListener = new AgreeClickListener(this);
        view.findViewById(R.id.tvw_dialog_determine).setOnClickListener(agreeClickListener);
        UserAgreementClickListener userAgreementClickListener = new UserAgreementClickListener(this);
        view.findViewById(R.id.tv_user_agreement).setOnClickListener(userAgreementClickListener);
        PrivacyAgreementClickListener privacyAgreementClickListener = new PrivacyAgreementClickListener(this);
        view.findViewById(R.id.tv_privacy_agreement).setOnClickListener(privacyAgreementClickListener);
        dialog.setContentView(view);
        // Touching outside the dialog cancels it without either button firing, so the countdown
        // does not start.
        dialog.setCanceledOnTouchOutside(true);
        if (UtilsData.getPreference(this, "welcome").getBoolean("isAgree")) {
            requestPermissions();
        } else {
            dialog.show();
        }
    }

    /**
     * Starts the splash countdown.
     */
    public void requestPermissions() {
        runnable.run();
    }

    @Override
    protected void onDestroy() {
        // The null token removes every pending callback and message, including the reposted
        // countdown runnable, so it cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
