/*
 * Shows the message through the ToastUtils toast library.
 */
package cn.dranovio.android.apps.shop.util;

import com.hjq.toast.ToastUtils;

public class ToastUtil {

    public static void showShortToast(String message) {
        ToastUtils.show(message);
    }
}
