/*
 * Every public method follows one pattern. It returns at once when no view is attached; otherwise
 * it calls the matching model method, runs the work on the io scheduler with results on the main
 * thread, and passes the chain through the view's bindAutoDispose. Success then goes to a typed
 * view callback and failure to onError. initData and the three map-based calls bracket this with
 * showLoading and hideLoading, while addCar, shopCarList and getShopRemakeMarket give no loading
 * feedback.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.XFDGoodsDetailsContract;
import cn.dranovio.android.apps.shop.model.XFDGoodsDetailsModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Presenter for the wholesale goods details screen: the same attach check, scheduling and view
 * binding as ShopRetailPresenter. Requests that show the loading indicator hide it on both paths.
 */
public class XFDGoodsDetailsPresenter extends BasePresenter<XFDGoodsDetailsContract.View> implements XFDGoodsDetailsContract.Presenter {

    /**
     * Created eagerly with the presenter and shared by every call. No request state is kept here,
     * so overlapping calls run independently.
     */
    private XFDGoodsDetailsContract.Model model = new XFDGoodsDetailsModel();

    @Override
    public void initData(String goodsId) {
        // mView is dereferenced right after this point, so the check must come first; without a
        // view the call does nothing and sends no request.
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request is built, and hidden in whichever callback runs, after the view
        // has handled the result.
        mView.showLoading();
        // compose must come before as: the scheduler transformer needs a Flowable, while as
        // converts the chain into the form that subscribe is called on.
        model.initData(goodsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<XFDGoodsDetailsBeen>() {
                    @Override
                    public void accept(XFDGoodsDetailsBeen been) throws Exception {
                        // The result is handed over first and the indicator hidden afterward; the
                        // error callback keeps the same order.
                        mView.onInitDataSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any failure lands here, including a non-2xx HTTP status or a response
                        // that cannot be parsed, and the request is not retried.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addCar(String isNew, String uniqueId, String productId, String num) {
        if (!isViewAttached()) {
            return;
        }
        // Add-to-cart shows no loading indicator, so results and failures go straight to the view.
        model.addCar(isNew, uniqueId, productId, num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        // Reaching here means a response was received and parsed into
                        // ConfirmGoodBeen; judging its content is left to onAddCarSuccess.
                        mView.onAddCarSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void shopCarList(String storeId, String indexStatus) {
        if (!isViewAttached()) {
            return;
        }
        // Also silent: storeId and indexStatus go to the model unchanged.
        model.shopCarList(storeId, indexStatus)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopCarListBeen>() {
                    @Override
                    public void accept(ShopCarListBeen been) throws Exception {
                        mView.onShopCarListSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getStoreGoodsList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The map goes to the model as given, with no copy or check made here.
        model.getStoreGoodsList(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MoreGoodsBean>() {
                    @Override
                    public void accept(MoreGoodsBean been) throws Exception {
                        mView.getStoreGoodsListSuccess(been);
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

    @Override
    public void getGoodsCollection(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Adding and cancelling a collection both yield MoreGoodsBean but report through different
        // callbacks, so the view can tell the two apart.
        model.getGoodsCollection(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MoreGoodsBean>() {
                    @Override
                    public void accept(MoreGoodsBean been) throws Exception {
                        mView.getGoodsCollectionSuccess(been);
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

    @Override
    public void getGoodsCancleCollection(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Mirrors getGoodsCollection except for the model call and the success callback.
        model.getGoodsCancleCollection(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MoreGoodsBean>() {
                    @Override
                    public void accept(MoreGoodsBean been) throws Exception {
                        mView.getGoodsCancleCollectionSuccess(been);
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

    @Override
    public void getShopRemakeMarket(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        // Silent like addCar: only onGetShopRemakeMarketSuccess or onError is called.
        model.getShopRemakeMarket(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopRemakeListMarketBean>() {
                    @Override
                    public void accept(ShopRemakeListMarketBean been) throws Exception {
                        mView.onGetShopRemakeMarketSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
