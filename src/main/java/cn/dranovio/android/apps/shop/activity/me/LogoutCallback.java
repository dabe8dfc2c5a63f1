/*
 * Handles the server reply to the logout request that LogoutClickListener sends. A status other
 * than 10000 only shows the server's message. Otherwise the stored store, licence and account
 * preferences are wiped and the cart is told to refresh. The HTTP headers and saved token switch
 * to the value the server returned, and the settings screen closes.
 */
package cn.dranovio.android.apps.shop.activity.me;

import cn.dranovio.android.apps.shop.bean.UnLoginBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class LogoutCallback extends HttpCallback<UnLoginBean.Bean> {
    final LogoutClickListener clickListener;

    LogoutCallback(LogoutClickListener clickListener, OnHttpListener listener) {
        super(listener);
        this.clickListener = clickListener;
    }

    @Override
    public void onSucceed(UnLoginBean.Bean result) {
        // On this path nothing is cleared and the logout dialog stays open.
        if (result.getStatus() != 10000) {
            ToastUtils.show(result.getMsg());
            return;
        }
        ToastUtils.show("退出成功");

        // 退出登录时清除用户的店铺等信息
        // 店铺基本信息
        UtilsData.getPreference(clickListener.activity, "StoreInformation")
                .clear();
        // 营业执照的相关信息
        UtilsData.getPreference(clickListener.activity, "BusinessLicense")
                .clear();

        // 退出登录清除Account账号里面的数据
        UtilsData.getPreference(clickListener.activity, "Account")
                .clear();

        // 把首次登录的标示符重新改变
        UtilsData.getPreference(clickListener.activity, "welcome")
                .put("isAgree", true);

        // 发送消息,通知购物车更新
        EventBus.getDefault().post(new CartUpdateMessage());
        // 用户退出登录,重置请求头,并将用户token替换为UnLoginBean.Bean的data属性
        HashMap<String, String> headers = new HashMap<>();
        headers.put("deviceName", "Android");
        // The returned data becomes both the Authorization header for later requests and the saved
        // login token, so the two stay in step.
        headers.put("Authorization", result.getData());
        EasyConfig.getInstance().setHeaders(headers);
        UtilsData.getPreference(clickListener.activity, "login")
                .put("token", result.getData());


        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        clickListener.activity.logoutDialog.dismiss();
        clickListener.activity.finish();

    }


}
