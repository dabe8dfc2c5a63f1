/*
 * Backs search with hot keywords, a keyword search and a goods-and-shop search with location, sort
 * and paging fields. It also runs map-based shop and goods searches, adds to the cart and fetches
 * retail hot keywords. Each method forwards its arguments unchanged to the API object from
 * RetrofitClient and returns the Flowable.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchRetailGoodsBean;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchRetailBean;
import cn.dranovio.android.apps.shop.bean.SearchBeen;
import cn.dranovio.android.apps.shop.bean.SearchShopBean;
import cn.dranovio.android.apps.shop.contract.HomeSearchContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 家庭购物搜索
 */
public class HomeSearchModel implements HomeSearchContract.Model {
    @Override
    public Flowable<HotSearchBeen> initHotSearch() {
        return RetrofitClient.getInstance().getApi().hotSearch();
    }

    /**
     * The user's lng and lat are Strings and are not checked here.
     */
    @Override
    public Flowable<SearchBeen> initData(String keyword, String index_status, String user_current_lng, String user_current_lat) {
        return RetrofitClient.getInstance().getApi().homeSearch(keyword, index_status, user_current_lng, user_current_lat);
    }

    /**
     * Twelve String arguments are forwarded in order, with longitude before latitude, as in
     * HomeNearShopModel.initNearData. page is passed as text, not as a number.
     */
    @Override
    public Flowable<HomeSearchXFDGoodBeen> initSearchData(String lng, String lat, String sid,
                                                          String page, String limit, String index_status,
                                                          String is_store, String store_id, String keyword,
                                                          String price_order, String sales_order, String news) {
        return RetrofitClient.getInstance().getApi().homeSearchGoodShop(lng, lat, sid, page,
                limit, index_status, is_store, store_id, keyword, price_order, sales_order, news);
    }

    @Override
    public Flowable<SearchShopBean> getSearchShopList(Map<String, Object> map) {
        // The map-based searches pass the caller's map as built, so supplying the required keys
        // and value types is up to the caller; none are added or checked here.
        return RetrofitClient.getInstance().getApi().getSearchShopList(map);
    }

    @Override
    public Flowable<HomeSearchRetailGoodsBean> getSearchGoodsList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getSearchGoodsList(map);
    }

    @Override
    public Flowable<ConfirmGoodBeen> addCar(Map<String, Object> map) {
        // The other addCar methods, in FamilyModel, HomeMarketModel and HomeRetailModel, send four
        // Strings to confirmGood. This one sends a map to addCartGood instead, though both return
        // ConfirmGoodBeen.
        return RetrofitClient.getInstance().getApi().addCartGood(map);
    }

    @Override
    public Flowable<HotSearchRetailBean> getRetailHotSearch() {
        // Retail hot keywords come from a separate endpoint and arrive as HotSearchRetailBean, not
        // the HotSearchBeen that initHotSearch returns.
        return RetrofitClient.getInstance().getApi().getRetailHotSearch();
    }
}
