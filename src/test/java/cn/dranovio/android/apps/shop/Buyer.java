package cn.dranovio.android.apps.shop;

import android.content.Context;

import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.NetConfig;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the cart, order and payment tests do for a fresh buyer (ShopTestSupport.signUp) through
 * the app's own A client: give it an address and fill its cart, so no test sees another's orders.
 */
public final class Buyer {

    private Buyer() {
    }

    private static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    /** Adds a default address and returns its id. */
    public static String addAddress() {
        return api().addAddress("张三", "13912345678", "116.4", "39.9", "1", "新发地路8号", "2单元", "", "1",
                "北京市", "北京市", "丰台区").blockingFirst().getData().getId();
    }

    /** The id of the first goods on sale of a shopping mode: 0 retail, 1 wholesale. */
    @SuppressWarnings("unchecked")
    public static String goods(int salesModel) {
        return first(((Map<String, Object>) get("shop/activity/getTestActivity?sales_model=" + salesModel)).get("family_shopping_activity"));
    }

    @SuppressWarnings("unchecked")
    private static String first(Object goodsList) {
        return ShopTestSupport.id(((List<Map<String, Object>>) goodsList).get(0).get("id"));
    }

    /** The "data" of an A path read straight from the server. */
    @SuppressWarnings("unchecked")
    private static Object get(String path) {
        Request request = new Request.Builder().url(NetConfig.ROOT_URL + "/addons/shimmer_liveshop/api/6/3/" + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class).get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the first goods of a store, as the store's page lists them. */
    public static String goodsOf(Object storeId) {
        return first(get("shop/goods/storeGoodsList?page=1&limit=1&store_id=" + storeId));
    }

    /** Puts num of the goods into the signed-in buyer's cart. */
    public static void addToCart(String goodsId, int num) {
        api().confirmGood("0", "", goodsId, num + "").blockingFirst();
    }

    /** Checks the cart's lines of a shopping mode out through the order key, as the payment desk does; returns the new unpaid order's number. */
    public static String order(int salesModel) {
        return order(goods(salesModel), salesModel);
    }

    /** As above, for this goods. */
    public static String order(String goodsId, int salesModel) {
        addToCart(goodsId, 1);
        String cartId = api().shopCarList(salesModel + "").blockingFirst().getData().getValid().get(0).getGoods().get(0).getId() + "";
        String key = api().confirm(cartId, "116.4", "39.9").blockingFirst().getData().getOrderKey();
        api().xfdGoodsOrder(key, "", "{}", "weixin", "0", "", addAddress(), "false", "今日达", "09:00-12:00", "", "1", "1").blockingFirst();
        return api().orderList("all", salesModel + "", "1", "1").blockingFirst().getData().get(0).getOrder_id();
    }

    /**
     * A retail order of the demo account's store, paid (ShopServer.markPaid) and shipped by the
     * store through the app's client; the buyer is signed in again afterwards. Returns its number.
     */
    @SuppressWarnings("unchecked")
    public static String shippedOrder(Context context) {
        String buyer = Constants.APP_TOKEN;
        String demo = api().passWordLogin(ShopTestSupport.DEMO_PHONE, ShopTestSupport.DEMO_PASSWORD).blockingFirst().getData().getToken();
        Object storeId = ((Map<String, Object>) ShopTestSupport.call("/member/getInfo", demo, null)).get("storeId");
        ShopTestSupport.useToken(context, buyer);
        String no = order(goodsOf(storeId), 0);
        ShopTestSupport.server().markPaid(no);
        ShopTestSupport.useToken(context, demo);
        api().confirmShou(no).blockingFirst();
        ShopTestSupport.useToken(context, buyer);
        return no;
    }
}
