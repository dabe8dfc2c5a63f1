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
     * The min and max bounds are Strings and are not checked against each other here.
     */
    @Override
    public Flowable<SearchBeen> initData(String search, String min, String max, String ISMOBILE) {
        return RetrofitClient.getInstance().getApi().homeSearch(search, min, max, ISMOBILE);
    }

    /**
     * Twelve String arguments are forwarded in order, with latitude before longitude, the reverse
     * of HomeNearShopModel.initNearData. skippage is passed as text, not as a number.
     */
    @Override
    public Flowable<HomeSearchXFDGoodBeen> initSearchData(String search, String type, String min,
                                                          String max, String ISMOBILE, String latitude,
                                                          String longitude, String shop_id, String sort,
                                                          String skippage, String sgoods, String shop_name) {
        return RetrofitClient.getInstance().getApi().homeSearchGoodShop(search, type, min, max,
                ISMOBILE, latitude, longitude, shop_id, sort, skippage, sgoods, shop_name);
    }

    /**
     * Map-based searches forward the caller's map unchanged, so key names and paging values are
     * set by the caller.
     */
    @Override
    public Flowable<SearchShopBean> getSearchShopList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getSearchShopList(map);
    }

    @Override
    public Flowable<HomeSearchRetailGoodsBean> getSearchGoodsList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getSearchGoodsList(map);
    }

    /**
     * Adds to the cart through addCartGood with a map, not the four-String confirmGood request
     * used elsewhere.
     */
    @Override
    public Flowable<ConfirmGoodBeen> addCar(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().addCartGood(map);
    }

    @Override
    public Flowable<HotSearchRetailBean> getRetailHotSearch() {
        return RetrofitClient.getInstance().getApi().getRetailHotSearch();
    }
}
