// Stand-in for the sign-in to the hosted chat service (Tencent IM, not rebuilt), in the app's own
// package: signing in only checks that the app server gave the user a chat account.
package cn.dranovio.android.apps.shop.demo.liveroom.roomutil.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.dranovio.android.apps.shop.util.UtilsData;

import org.greenrobot.eventbus.EventBus;

/**
 * The room-chat account of the signed-in user. The app server hands out the account and its
 * signature (stored under "IMlogin" as IMAccount / IMSign by the live screens); autoLogin signs in
 * with them and then posts a sticky JoinRoomSuccessEvent; asked before the account is stored, it
 * signs in as soon as the account arrives. The chat service itself can't be had
 * here, so signing in only checks that an account is stored, and room logs go to the log.
 */
public class TCUserMgr {
    private static final String TAG = "TCUserMgr";
    private static TCUserMgr instance;
    private Context context;
    private String userId = "";
    /**
     * Kept here because the preferences hold their listeners weakly.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener pending;
    private SharedPreferences pendingPrefs;

    /**
     * Result of a sign-in or log upload.
     */
    public interface Callback {
        void onSuccess(int code, String msg, Object data);

        void onFailure(int code, String msg);
    }

    public static synchronized TCUserMgr getInstance() {
        if (instance == null) {
            instance = new TCUserMgr();
        }
        return instance;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getUserId() {
        return userId;
    }

    public void autoLogin(Callback callback) {
        String account = context == null ? null : UtilsData.getPreference(context, "IMlogin").getString("IMAccount");
        String sign = context == null ? null : UtilsData.getPreference(context, "IMlogin").getString("IMSign");
        if (account == null || account.isEmpty() || sign == null || sign.isEmpty()) {
            if (context != null) {
                if (pending != null) {
                    pendingPrefs.unregisterOnSharedPreferenceChangeListener(pending);
                }
                final SharedPreferences prefs = context.getSharedPreferences("IMlogin", Context.MODE_PRIVATE);
                pending = new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
                        if (!sp.getString("IMAccount", "").isEmpty() && !sp.getString("IMSign", "").isEmpty()) {
                            prefs.unregisterOnSharedPreferenceChangeListener(this);
                            pending = null;
                            autoLogin(null);
                        }
                    }
                };
                pendingPrefs = prefs;
                prefs.registerOnSharedPreferenceChangeListener(pending);
            }
            if (callback != null) {
                callback.onFailure(-1, "no chat account");
            }
            return;
        }
        userId = account;
        if (callback != null) {
            callback.onSuccess(0, "ok", account);
        }
        EventBus.getDefault().postSticky(new JoinRoomSuccessEvent());
    }

    public void uploadLogs(String action, String userId, long code, String errorMsg, Callback callback) {
        Log.i(TAG, action + " user=" + userId + " code=" + code + " " + errorMsg);
        if (callback != null) {
            callback.onSuccess(0, "ok", null);
        }
    }
}
