package cn.dranovio.android.apps.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.SixFragment;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;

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

    /**
     * Puts back the app's static state, as in a fresh process: the retail mode that the cart tab
     * switches, and the repeat-tap filters (ButterKnife's takes the next tap only after a message
     * on the main looper, which is lost when a test ends; see also {@link #clearTapFilter}).
     * Called inside tests, where the main looper exists.
     */
    public static void resetAppStatics() {
        MainActivity.TYPE_IS_RETAIL = 0;
        enableButterKnifeTaps();
        clearTapFilter();
        try {
            // PictureSelector's toasts are held back for 1.5 s after the last one.
            java.lang.reflect.Field last = com.luck.picture.lib.tools.ToastUtils.class.getDeclaredField("lastToastTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void enableButterKnifeTaps() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after twenty seconds (a slow machine)
     * or when interrupted.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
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
                throw new AssertionError("interrupted while waiting", e);
            }
        }
    }

    /**
     * As waitFor, but the clock runs on by a frame each round, so that layout passes happen
     * (RecyclerView rows, focus) while the replies come in.
     */
    public static void waitForFrames(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }

    /**
     * Taps a view and lets the main looper run what the tap posted: ButterKnife's click filter
     * takes the next tap only after its posted reset has run.
     */
    public static void tap(View view) {
        enableButterKnifeTaps();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * MainActivity as the app starts it, once a tap on 我的 shows its me tab (SixFragment). The
     * screens opened before are paused first, as on a phone only the screen in front is resumed:
     * two market homes left resumed scroll their price guides in turn, each scroll's frame moves
     * Robolectric's clock on to the other's next step, and the looper never goes idle.
     */
    public static MainActivity meTab() {
        pauseResumed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_main_tab_me));
        waitFor(() -> {
            SixFragment me = fragment(main.getSupportFragmentManager(), SixFragment.class);
            return me != null && me.getView() != null;
        });
        return main;
    }

    /** The signed-in store's shop centre, once its first page (the manager's) shows the store's code. */
    public static MyShopCenterActivity shopCentre() {
        MyShopCenterActivity centre = Robolectric.buildActivity(MyShopCenterActivity.class).setup().get();
        View page = centre.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_shop_id)).getText().toString().startsWith("门店编码："));
        return centre;
    }

    /**
     * Signs the demo account in through the app's own client, and stores what the login screens
     * store (see {@link #signedIn}).
     */
    public static String signIn(Context context) {
        server();
        return signedIn(context, RetrofitClient.getInstance().getApi().passWordLogin(DEMO_PHONE, DEMO_PASSWORD).blockingFirst());
    }

    /** Stores a login reply as the login screens do: is_store, nickname, head_url and the token. */
    private static String signedIn(Context context, LogininfoBean bean) {
        LogininfoBean.DataBean.UserInfoBean user = bean.getData().getUserInfo();
        UtilsData.getPreference(context, "login").put("is_store", user.getIs_store());
        UtilsData.getPreference(context, "login").put("nickname", user.getNickname() == null ? "" : user.getNickname());
        UtilsData.getPreference(context, "login").put("head_url", user.getAvatar() == null ? "" : user.getAvatar());
        return useToken(context, bean.getData().getToken());
    }

    /**
     * Stores a token where both generations read it, as the login screens do (EasyHttp reads the
     * stored one for each request); the account's other login values stay as they are.
     */
    public static String useToken(Context context, String token) {
        resetAppStatics();
        Constants.APP_TOKEN = token;
        UtilsData.getPreference(context, "login").put("token", token);
        return token;
    }

    /**
     * The first goods whose name holds this word, as the server's search lists it (fields as the
     * server sends them: id, storeId, name, ...); read straight from the server, to pick what a test opens.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> goodsNamed(String word) {
        Map<String, Object> page = (Map<String, Object>) call("/goods/search?keyWords=" + word + "&maxId=0&length=10", "", null);
        return ((List<Map<String, Object>>) page.get("content")).get(0);
    }

    /** A number as the server sends it in JSON (Gson reads it as a double), as the app's ids are written. */
    public static String id(Object number) {
        return String.valueOf(((Number) number).longValue());
    }

    /**
     * Sends one request of the newer API straight to the server (GET without a body, else a JSON
     * POST) as the holder of token, and returns its "data"; fails unless the status is 10000.
     */
    @SuppressWarnings("unchecked")
    public static Object call(String path, String token, Map<String, Object> body) {
        server();
        Request.Builder b = new Request.Builder().url("https://web.shop.example" + path).header("Authorization", token);
        if (body != null) {
            b.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), new Gson().toJson(body)));
        }
        try (Response response = new OkHttpClient().newCall(b.build()).execute()) {
            Map<String, Object> reply = new Gson().fromJson(response.body().string(), Map.class);
            assertTrue(String.valueOf(reply), ((Number) reply.get("status")).intValue() == 10000);
            return reply.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The signed-in account (holder of token) fills the three shop-in steps and commits, as the
     * checklist's screens send them; returns its phone, for ShopServer.review.
     */
    @SuppressWarnings("unchecked")
    public static String shopInApplied(String token) {
        for (String step : new String[] {"one", "two", "three"}) {
            Map<String, Object> form = new HashMap<>();
            form.put("step", step);
            form.put("name", "小李果蔬");
            form.put("mobile", "13955556666");
            RetrofitClient.getInstance().getApi().getRuzhu_state(form).blockingFirst();
        }
        RetrofitClient.getInstance().getApi().conmitData("").blockingFirst();
        return (String) ((Map<String, Object>) call("/member/getInfo", token, null)).get("mobile");
    }

    /**
     * The holder of token buys one goods item of the demo account's store and the order is marked
     * paid (waiting for delivery); returns the combined order number.
     */
    @SuppressWarnings("unchecked")
    public static String paidDemoStoreOrder(String token) {
        Map<String, Object> goods = demoStoreGoods(token);
        Map<String, Object> address = new HashMap<>();
        address.put("realname", "测试");
        address.put("mobile", "13900000000");
        address.put("specific", "新发地路1号");
        String addressId = id(((Map<String, Object>) call("/member/address/add", token, address)).get("id"));
        Map<String, Object> buy = new HashMap<>();
        buy.put("goodsId", id(goods.get("id")));
        buy.put("cartNum", 1);
        Map<String, Object> purchase = (Map<String, Object>) call("/order/purchase", token, buy);
        Object cartId = ((List<Map<String, Object>>) ((List<Map<String, Object>>) purchase.get("storeGoodsList")).get(0).get("goodsList")).get(0).get("cartId");
        call("/order/confirm", token, Map.of("id", List.of(cartId)));
        Map<String, Object> submit = new HashMap<>();
        submit.put("addressId", addressId);
        submit.put("payType", 2);
        String no = (String) ((Map<String, Object>) call("/order/submit", token, submit)).get("combineOrderNo");
        assertTrue(server().markPaid(no));
        return no;
    }

    /** The first goods of the demo account's store (a retail store), as the newer API lists it. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> demoStoreGoods(String token) {
        String demoToken = RetrofitClient.getInstance().getApi().passWordLogin(DEMO_PHONE, DEMO_PASSWORD).blockingFirst().getData().getToken();
        String storeId = (String) ((Map<String, Object>) call("/member/getInfo", demoToken, null)).get("storeId");
        return ((List<Map<String, Object>>) ((Map<String, Object>) call("/store/goodsByStore?storeId=" + storeId
                + "&maxId=0&length=10", token, null)).get("content")).get(0);
    }

    private static int newPhones;

    /**
     * Signs a fresh phone number up by SMS code through the app's own client, as the code login
     * does, and stores it like {@link #signIn}; for tests that need an account of their own.
     */
    public static String signUp(Context context) {
        server();
        String phone = String.format("1366%07d", ++newPhones);
        RetrofitClient.getInstance().getApi().sendSms(phone, "code").blockingFirst();
        return signedIn(context, RetrofitClient.getInstance().getApi().loginCode(phone, server().smsCode(phone)).blockingFirst());
    }

    /** The first fragment of this type under the manager, nested fragments included (tabs, pagers). */
    public static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The row view at this adapter position, as the list lays it out on the screen (scrolled to
     * it, as a user would). The app's repeat-tap filter is cleared first (see {@link #clearTapFilter}).
     */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        clearTapFilter();
        list.scrollToPosition(position);
        waitForFrames(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The first row of the list (as it loads) whose text view textId shows this word, laid out on
     * the screen as by {@link #row}; fails if no row shows it.
     */
    public static View rowShowing(androidx.recyclerview.widget.RecyclerView list, int textId, String word) {
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(textId)).getText().toString().contains(word)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + word);
    }

    /**
     * Clears the app's repeat-tap filter (Utils.isFastClick): its last-tap time is static and on
     * the real clock, so a test's tap within half a second of an earlier one would be dropped,
     * where a user's taps come further apart.
     */
    public static void clearTapFilter() {
        try {
            java.lang.reflect.Field last = cn.dranovio.android.apps.shop.util.Utils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view of a running screen and starts the screen the tap asked for, as Android would;
     * fails if the tap asked for another screen or none. The repeat-tap filter is cleared before
     * and after: a user's taps come further apart.
     */
    public static <T extends android.app.Activity> T follow(android.app.Activity from, View view, Class<T> type) {
        clearTapFilter();
        tap(view);
        clearTapFilter();
        return started(from, type);
    }

    /**
     * Taps a view until its screen asks for another (a tap may count only once a reply is in);
     * returns what it asked for, not yet started.
     */
    public static android.content.Intent tapUntilStarted(android.app.Activity from, View view) {
        waitFor(() -> {
            tap(view);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Starts the screen that a running screen asked for (once it has, as after a reply), as
     * Android would: the screens it covers are paused first (a market home's scrolling price
     * guide stops, as it does on a phone); fails if it asked for another screen or none.
     */
    public static <T extends android.app.Activity> T started(android.app.Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        pauseResumed();
        return org.robolectric.Robolectric.buildActivity(type, next).setup().get();
    }

    /** Pauses the screens still resumed, as Android pauses the screens that a new one covers. */
    private static void pauseResumed() {
        for (android.app.Activity open : new java.util.ArrayList<>(androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED))) {
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(open);
        }
    }
}
