package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.MyFocusShopBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;

import io.reactivex.Flowable;

public interface MyFocusShopContract {

    interface View extends BaseView {
        /**
         * 我的关注 商家列表
         *
         * @param myFocusShopBean
         */
        void getFocusListSuccess(MyFocusShopBean myFocusShopBean);


        /**
         * 取消关注
         *
         * @param storeInfoBeen
         */
        void getCancleFocusSuccess(StoreInfoBeen storeInfoBeen);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();

    }

    interface Presenter {
        /**
         * Only limit and page go to the Model. The refresh and load-more flags stay with the
         * Presenter.
         */
        void getFocusList(boolean isRefresh, boolean isLoadMore, String limit, int page);

        /**
         * Cancelling answers with a StoreInfoBeen, not a MyFocusShopBean like the list request.
         */
        void getCancleFocus(String shop_id);
    }

    interface Model {
        Flowable<MyFocusShopBean> getFocusList(String limit, int page);

        Flowable<StoreInfoBeen> getCancleFocus(String shop_id);
    }
}
