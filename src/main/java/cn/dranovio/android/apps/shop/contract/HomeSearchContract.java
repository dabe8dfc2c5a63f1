/*
 * Defines the home search screen as three nested interfaces. The View receives results, the
 * Presenter accepts requests, and the Model exposes each request as an RxJava Flowable. Every
 * Presenter method returns void, so a result can reach the screen only through a View success
 * callback or through onError. The paged requests take isRefresh and isLoadMore flags that their
 * Model versions lack.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchRetailGoodsBean;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchRetailBean;
import cn.dranovio.android.apps.shop.bean.SearchBeen;
import cn.dranovio.android.apps.shop.bean.SearchShopBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface HomeSearchContract {

    interface View extends BaseView {
        /**
         * 初始化显示数据
         * @param searchBeen
         */
        void onInitDataSuccess(SearchBeen searchBeen);

        /**
         * 热搜
         * @param searchBeen
         */
        void onHotSearchSuccess(HotSearchBeen searchBeen);

        /**
         * 查询推荐数据
         * @param foundGoodContentBeen
         */
        void onInitSearchDataSuccess(HomeSearchXFDGoodBeen foundGoodContentBeen);


        /**
         * 加入购物车
         * @param confirmGoodBeen
         */
        void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen);

        /**
         * 获取零售店热搜
         * @param hotSearchBeen
         */
        void onGetRetailHotSearchSuccess(HotSearchRetailBean hotSearchBeen);

        /**
         * 获取综合搜索——商品
         * @param goodsBeen
         */
        void onGetSearchGoodsListSuccess(HomeSearchRetailGoodsBean goodsBeen);

        /**
         * 获取综合搜索——商家
         * @param shopListBean
         */
        void onGetSearchShopListSuccess(SearchShopBean shopListBean);


        /**
         * onError is the only failure callback for all seven requests, and it receives just the
         * Throwable with no hint of which request failed.
         */
        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void initData(String keyword,String indexStatus,String userCurrentLng,String userCurrentLat);
        /**
         * All twelve request values are strings, page and limit included, so the caller formats
         * numbers; the Model version drops only the two leading flags.
         */
        void initSearchData(boolean isRefresh, boolean isLoadMore, String lng, String lat, String sid, String page,
                      String limit, String indexStatus, String isStore, String storeId, String keyword,
                      String priceOrder, String salesOrder, String news);

        void getRetailHotSearch();
        /**
         * The goods and shop searches take their request fields as a loose key-value map, and only
         * the goods search carries refresh and load-more flags.
         */
        void getSearchGoodsList(boolean isRefresh, boolean isLoadMore, Map<String, Object> map);
        void getSearchShopList(Map<String, Object> map);


        void initHotSearch();
        void addCar(Map<String, Object> map);
    }

    /**
     * Each Model method returns a Flowable of exactly the type its View success callback takes;
     * for example, addCar yields ConfirmGoodBeen, which onAddCarSuccess receives.
     */
    interface Model {
        Flowable<SearchBeen> initData(String keyword,String indexStatus,String userCurrentLng,String userCurrentLat);
        Flowable<HomeSearchXFDGoodBeen> initSearchData(String lng, String lat, String sid, String page,
                                                 String limit, String indexStatus, String isStore, String storeId, String keyword,
                                                 String priceOrder, String salesOrder, String news);
        Flowable<HotSearchRetailBean> getRetailHotSearch();
        Flowable<HomeSearchRetailGoodsBean> getSearchGoodsList(Map<String, Object> map);
        Flowable<SearchShopBean> getSearchShopList(Map<String, Object> map);

        Flowable<HotSearchBeen> initHotSearch();
        Flowable<ConfirmGoodBeen> addCar(Map<String, Object> map);
    }
}
