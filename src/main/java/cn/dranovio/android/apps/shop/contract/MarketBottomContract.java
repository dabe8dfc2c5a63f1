package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;

import io.reactivex.Flowable;

/**
 * 功能:集市的mvp
 */

public interface MarketBottomContract {

    interface View extends BaseView {
        void onInitContentSuccess(FoundGoodContentBeen foundGoodContentBeen);

        void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen, int position, int type);


        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void initContent(boolean isRefresh, boolean isLoadMore, String labelId, String status, String search);

        /**
         * position and type go no further than the Presenter. The Model's addCar takes only the
         * four strings, and both ints come back in onAddCarSuccess.
         */
        void addCar(String goods_id, String goods_sku_id, String buy_num, String forStorageCAR, int position, int type);
    }

    interface Model {
        Flowable<FoundGoodContentBeen> initContent(String labelId, String status, String search);

        Flowable<ConfirmGoodBeen> addCar(String goods_id, String goods_sku_id, String buy_num, String forStorageCAR);
    }
}
