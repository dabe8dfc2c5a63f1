package cn.dranovio.android.apps.shop.util;

import android.app.Activity;
import android.content.Intent;

import cn.dranovio.android.apps.shop.activity.login.MobileLoginActivity;

/**
 * One-tap (carrier) login. The carrier sign-in SDK is not part of this build, so no carrier token
 * can be had: requestToken() goes on to the "other number" login by SMS code
 * (MobileLoginActivity) and ends the one-tap attempt with {@link #CODE_UNAVAILABLE}.
 */
public class OneLoginUtils {

    public static final int CODE_UNAVAILABLE = -1;

    private final Activity activity;
    private final OneLoginResult result;
    private boolean senseBotEnable;

    public OneLoginUtils(Activity activity, OneLoginResult result) {
        this.activity = activity;
        this.result = result;
    }

    public void setSenseBotEnable(boolean enable) {
        this.senseBotEnable = enable;
    }

    public void requestToken() {
        activity.startActivity(new Intent(activity, MobileLoginActivity.class));
        result.onResult(CODE_UNAVAILABLE);
    }

    /** Closes the one-tap page after the login was handled. */
    public void onVerifyEnd() {
    }
}
