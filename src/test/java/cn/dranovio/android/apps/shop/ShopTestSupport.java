package cn.dranovio.android.apps.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import shopserver.ShopServer;

/**
 * What the tests share: the replacement server (one per JVM, never stopped, so the app's HTTP
 * clients keep trusting it), waiting for replies while the main looper runs, and signing in.
 */
public final class ShopTestSupport {

    /** The demo account the server makes at start; it owns a store and is a promoter. */
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";

    private ShopTestSupport() {
    }

    public static ShopServer server() {
        return ShopServer.start();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Signs the demo account in through the app's own client, and stores the token where both
     * generations read it, as the login screens do.
     */
    public static String signIn(Context context) {
        server();
        LogininfoBean bean = RetrofitClient.getInstance().getApi().passWordLogin(DEMO_PHONE, DEMO_PASSWORD).blockingFirst();
        String token = bean.getData().getToken();
        Constants.APP_TOKEN = token;
        UtilsData.getPreference(context, "login").put("token", token);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("deviceName", "Android");
        headers.put("Authorization", token);
        EasyConfig.getInstance().setHeaders(headers);
        return token;
    }

    /**
     * The first goods that the server's search lists (fields as the server sends them: id,
     * storeId, name, ...). Read straight from the server, to pick what a test opens.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> firstGoods() {
        server();
        Request request = new Request.Builder().url("https://web.shop.example/goods/search?keyWords=&maxId=0&length=10").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Map<String, Object> body = new Gson().fromJson(response.body().string(), Map.class);
            Map<String, Object> data = (Map<String, Object>) body.get("data");
            return ((List<Map<String, Object>>) data.get("content")).get(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A number as the server sends it in JSON (Gson reads it as a double), as the app's ids are written. */
    public static String id(Object number) {
        return String.valueOf(((Number) number).longValue());
    }
}
