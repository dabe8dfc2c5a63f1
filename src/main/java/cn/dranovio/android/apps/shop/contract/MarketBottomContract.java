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

        void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen, int position, int num);


        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void initContent(boolean isRefresh, boolean isLoadMore, String labelId, String page, String limit);

        /**
         * position and num go no further than the Presenter. The Model's addCar takes only the
         * four strings, and both ints come back in onAddCarSuccess.
         */
        void addCar(String is_new, String unique_id, String product_id, String cart_num, int position, int num);
    }

    interface Model {
        Flowable<FoundGoodContentBeen> initContent(String labelId, String page, String limit);

        Flowable<ConfirmGoodBeen> addCar(String is_new, String unique_id, String product_id, String cart_num);
    }
}
