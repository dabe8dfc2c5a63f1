package cn.dranovio.android.apps.shop.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class ExampleUtil {

    /** The installed version name ("" if the package can't be read). */
    public static String GetVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
