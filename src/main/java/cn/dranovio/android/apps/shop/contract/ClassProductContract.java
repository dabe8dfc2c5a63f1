package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;

import io.reactivex.Flowable;

/**
 * Contract for the goods page of a wholesale category. The twelve query values travel in the order
 * of APIService.homeSearchGoodShop.
 */
public interface ClassProductContract {
    interface Model {
        Flowable<HomeSearchXFDGoodBeen> initData(String lng, String lat, String sid, String page, String limit, String indexStatus,
                                                 String isStore, String storeId, String keyword, String priceOrder, String salesOrder, String news);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onInitSuccess(HomeSearchXFDGoodBeen been);

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void initData(boolean isRefresh, boolean isLoading, String lng, String lat, String sid, String page, String limit, String indexStatus,
                      String isStore, String storeId, String keyword, String priceOrder, String salesOrder, String news);
    }
}
