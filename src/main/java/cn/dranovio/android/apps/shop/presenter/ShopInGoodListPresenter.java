/*
 * Presents a shop's goods: a paged goods list, a goods library list, putting goods on or off sale,
 * editing price and stock, and adding library goods to a category. Each method returns without a
 * request when no view is attached, then subscribes to the model's stream through
 * RxScheduler.Flo_io_main and the view's bindAutoDispose converter. The two list loaders take a
 * request map plus two flags. isLoading decides whether the loading indicator is shown and hidden,
 * and isRefresh decides whether finishRefresh or finishLoadMore ends the request, on success and
 * on failure alike. The single-item requests show the indicator unconditionally, and
 * getOneCategory shows none.
 */
package cn.dranovio.android.apps.shop.presenter;

import android.util.Log;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListBean;
import cn.dranovio.android.apps.shop.bean.GoodsUpStateBeen;
import cn.dranovio.android.apps.shop.bean.OneCategoryBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.contract.ShopInGoodListContract;
import cn.dranovio.android.apps.shop.model.ShopInGoodListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShopInGoodListPresenter extends BasePresenter<ShopInGoodListContract.View> implements ShopInGoodListContract.Presenter {
    /**
     * A single model instance is used by all requests of this presenter.
     */
    private ShopInGoodListContract.Model model = new ShopInGoodListModel();

    /**
     * The map is passed to the model unchanged, so any paging or filter keys are whatever the
     * caller put in it.
     */
    @Override
    public void initData(boolean isRefresh, boolean isLoading, Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        // With isLoading false, no indicator appears and neither handler hides one.
        if (isLoading) {
            mView.showLoading();
        }
        model.initData(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopInGoodListBeen>() {
                    @Override
                    public void accept(ShopInGoodListBeen been) throws Exception {
                        mView.onGoodListSuccess(been);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // Exactly one of finishRefresh or finishLoadMore runs. With isRefresh
                        // false and isLoading false, success only calls onGoodListSuccess and then
                        // finishLoadMore.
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
                        // The failure path repeats the same finishing, so the list's refresh or
                        // load-more state ends even when the request fails.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Sends the good id and the is_putaway value to the model. position is only returned to
     * onGoodsUpStateSuccess to identify the changed row.
     */
    @Override
    public void goodsUpState(String prod_id, String is_putaway, int position) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.goodsUpState(prod_id, is_putaway)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsUpStateBeen>() {
                    @Override
                    public void accept(GoodsUpStateBeen been) throws Exception {
                        // The view gets the result before the indicator is hidden.
                        mView.onGoodsUpStateSuccess(been, position);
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

    /**
     * Sends one good's market price, stock and discount price as strings in the order the model
     * declares. The view gets only the UpdateNumPriceBeen, with no position.
     */
    @Override
    public void updateNumPrice(String goods_id, String market_price, String stock, String discount_price) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateNumPrice(goods_id, market_price, stock, discount_price)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UpdateNumPriceBeen>() {
                    @Override
                    public void accept(UpdateNumPriceBeen been) throws Exception {
                        mView.onUpdateNumPriceSuccess(been);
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

    /**
     * Uses the same flag handling as initData, but the result goes to getLibraryListSuccess.
     */
    @Override
    public void getLibraryList(boolean isRefresh, boolean isLoading, Map<String, Object> param) {
        if (!isViewAttached()) {
            return;
        }
        if (isLoading) {
            mView.showLoading();
        }
        model.getLibraryList(param)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsLiblaryListBean>() {
                    @Override
                    public void accept(GoodsLiblaryListBean bean) throws Exception {
                        mView.getLibraryListSuccess(bean);
                        if (isLoading) {
                            mView.hideLoading();
                        }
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
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Requests a OneCategoryBeen with the given parameters and shows no loading indicator, so a
     * failure only reaches onError.
     */
    @Override
    public void getOneCategory(Map<String, Object> param) {
        if (!isViewAttached()) {
            return;
        }

        model.getOneCategory(param)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OneCategoryBeen>() {
                    @Override
                    public void accept(OneCategoryBeen been) throws Exception {
                        mView.getOneCategorySuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Only param is sent. catoryId is captured and passed back with the result to addGoodsSuccess.
     */
    @Override
    public void addGoods(Map<String, Object> param, String catoryId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addGoods(param)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OneCategoryBeen>() {
                    @Override
                    public void accept(OneCategoryBeen been) throws Exception {
                        mView.addGoodsSuccess(been, catoryId);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Writes the error's text to the Android log under the tag "Throwable"
                        // before the view is told.
                        Log.e("Throwable", e.toString() + "=-----");
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Takes no arguments and calls the model's getCategory_list, then passes the
     * ShopAddGoodTypeBeen to getCategoryListSuccess between showLoading and hideLoading.
     */
    @Override
    public void getCategoryList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCategory_list()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopAddGoodTypeBeen>() {
                    @Override
                    public void accept(ShopAddGoodTypeBeen been) throws Exception {
                        mView.getCategoryListSuccess(been);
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
