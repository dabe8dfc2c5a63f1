// Plain stand-in for the ABC bank app caller (a vendor jar, not rebuilt), written from the app's
// callers: the bank app is never present on this host, so it is reported unavailable and is not started.
package com.example.caller;

import android.content.Context;

public class BankABCCaller {
    public static boolean isBankABCAvaiable(Context context) {
        return false;
    }

    public static void startBankABC(Context context, String appPackage, String activityClassName, String method, String token) {
    }
}
