package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AddLiveGoodsBeen;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBeen;

import io.reactivex.Flowable;

/**
 * Contract for choosing store goods to add to a live room.
 */
public interface VideoGoodContract {
    interface Model {
        /**
         * The order is page, then limit, then keywords, so the page number comes first.
         */
        Flowable<StoreGoodsListBeen> initStoreGoodsData(String page,
                                                        String limit,
                                                        String keywords);

        /**
         * The first argument is the live id and the second the goods ids, here and in the
         * Presenter. Both are positional Strings.
         */
        Flowable<AddLiveGoodsBeen> initAddLiveGoodsData(String liveId,
                                                        String goodsIds);
    }

    interface Presenter {
        /**
         * isRefresh and isLoadMore come before the Model arguments, which keep the Model order.
         */
        void initStoreGoodsAddress(boolean isRefresh, boolean isLoadMore,
                                   String page,
                                   String limit,
                                   String keywords);

        void addLiveGoods(String liveId,
                          String goodsIds);
    }

    interface View extends BaseView {
        void onInitSuccess(StoreGoodsListBeen been);

        void onAddLiveGoodsDataSuccess(AddLiveGoodsBeen been);

        /**
         * Ends the refresh or load-more state that started the request.
         */
        void finishRefresh();

        void finishLoadMore();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
