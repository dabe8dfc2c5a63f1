package cn.dranovio.android.apps.shop.apps;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import cn.dranovio.android.apps.shop.net.NetConfig;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The Application. Sets up what both HTTP clients need: the saved token, EasyHttp on
 * NetConfig.ROOT_URL with the deviceName header and the stored token as Authorization, toasts and
 * the WeChat API.
 */
public class MyApp extends Application {

    /**
     * The WeChat app id, the same placeholder the payment screens pass to WXAPIFactory.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        // A saved login is used by both HTTP clients: Retrofit reads Constants.APP_TOKEN, EasyHttp
        // sends the stored token, read again for each request, as its Authorization header.
        String token = UtilsData.getPreference(this, "login").getString("token");
        Constants.APP_TOKEN = token == null ? "" : token;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("deviceName", "Android");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String stored = UtilsData.getPreference(this, "login").getString("token");
            return chain.proceed(chain.request().newBuilder().header("Authorization", stored == null ? "" : stored).build());
        }).build();
        EasyConfig.with(client).setServer(NetConfig.ROOT_URL).setHeaders(headers).into();

        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
        cn.dranovio.android.apps.shop.app.Constants.wx_api = mWxApi;
    }

    /**
     * Whether the WeChat app is installed on this device.
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
