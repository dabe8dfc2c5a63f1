package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ClassShopBeen;

import io.reactivex.Flowable;

/**
 * Contract for the shops page of a wholesale category. The ten query values travel in the order of
 * APIService.classShops.
 */
public interface ClassShopContract {
    interface Model {
        Flowable<ClassShopBeen> initData(String sid, String page, String limit, String indexStatus, String isStore,
                                         String storeId, String keyword, String priceOrder, String salesOrder, String news);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onInitSuccess(ClassShopBeen been);

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void initData(boolean isRefresh, boolean isLoading, String sid, String page, String limit, String indexStatus, String isStore,
                      String storeId, String keyword, String priceOrder, String salesOrder, String news);
    }
}
