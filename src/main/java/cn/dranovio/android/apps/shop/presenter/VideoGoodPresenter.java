/*
 * Backs a screen that lists a store's goods page by page and attaches chosen goods to a live
 * session. The listing method lets the caller decide whether a loading indicator appears and
 * whether the request ends a pull-to-refresh or a load-more gesture. The add method shows loading
 * unconditionally. Both forward their string arguments to VideoGoodModel unchanged.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AddLiveGoodsBeen;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBeen;
import cn.dranovio.android.apps.shop.contract.VideoGoodContract;
import cn.dranovio.android.apps.shop.model.VideoGoodModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class VideoGoodPresenter extends BasePresenter<VideoGoodContract.View> implements VideoGoodContract.Presenter {


    private VideoGoodContract.Model model = new VideoGoodModel();
    /**
     * isLoading controls the spinner and isRefresh picks which list gesture to finish; page, limit
     * and keywords reach the model as strings, without parsing.
     */
    @Override
    public void initStoreGoodsAddress(final boolean isRefresh, final boolean isLoading, String page,
                                             String limit, String keywords) {
        if (!isViewAttached()) {
            return;
        }
        // For a pull-to-refresh call (isRefresh true, isLoading false), no spinner appears and
        // only finishRefresh runs when the page arrives.
        if (isLoading) {
            mView.showLoading();
        }

        model.initStoreGoodsData(page, limit, keywords)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreGoodsListBeen>() {
                    @Override
                    public void accept(StoreGoodsListBeen been) throws Exception {
                        mView.onInitSuccess(been);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // Exactly one of finishRefresh or finishLoadMore runs per result, so a
                        // false isRefresh is treated as a load-more even on a first page.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // The error path ends the same gesture, so a failed page still stops the
                        // refresh or load-more animation.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                });


    }

    @Override
    public void addLiveGoods(String liveId, String goodsIds) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // goodsIds is a single string; if several IDs are to be sent, the caller joins them.
        model.initAddLiveGoodsData(liveId, goodsIds)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AddLiveGoodsBeen>() {
                    @Override
                    public void accept(AddLiveGoodsBeen been) throws Exception {
                        mView.onAddLiveGoodsDataSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
