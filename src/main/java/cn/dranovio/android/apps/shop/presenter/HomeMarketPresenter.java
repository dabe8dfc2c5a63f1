/*
 * Drives the home market screen: each public method checks that a view is attached, asks a
 * HomeMarketModel for one request, and routes the single result or error back to a view callback.
 * Every request goes through RxScheduler.Flo_io_main() and then the view's bindAutoDispose
 * converter, and the model field is the only state the methods share. Methods that take isRefresh
 * end with finishRefresh or finishLoadMore on both success and failure, so the list control is
 * released either way. The calls are independent, and none needs another to have run first.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.bean.HomeMarketInitDataBeen;
import cn.dranovio.android.apps.shop.bean.HomeMarketSelectBeen;
import cn.dranovio.android.apps.shop.bean.SelfOwnedShopBeen;
import cn.dranovio.android.apps.shop.contract.HomeMarketContract;
import cn.dranovio.android.apps.shop.model.HomeMarketModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class HomeMarketPresenter extends BasePresenter<HomeMarketContract.View> implements
        HomeMarketContract.Presenter {

    /**
     * Created once in the constructor and shared by every request method; it is never reassigned
     * afterwards.
     */
    private HomeMarketContract.Model model;

    public HomeMarketPresenter() {
        model = new HomeMarketModel();
    }

    @Override
    public void initData() {
        // With no attached view the method returns at once, so no request is made and no callback
        // ever fires; the same guard opens every method here, since the callbacks dereference
        // mView.
        if (!isViewAttached())
            return;
        mView.showLoading();
        // compose() has to come before as(), because as() turns the flow into the object that
        // subscribe() is called on. The indicator shown above is hidden in both consumers before
        // the result or the error is handed to the view.
        model.initData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<HomeMarketInitDataBeen>>() {
                    @Override
                    public void accept(BaseObjectBean<HomeMarketInitDataBeen> bean) throws Exception {
                        mView.hideLoading();
                        mView.onInitDataSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void initTitle(String pid, String index_status) {
        if (!isViewAttached())
            return;
        // Unlike initData, no indicator is shown, so neither consumer hides one.
        model.initTitle(pid, index_status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<FoundGoodTitleBeen>() {
                    @Override
                    public void accept(FoundGoodTitleBeen been) throws Exception {
                        mView.onInitTitleSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void familyBuy(String sales_model) {
        if (!isViewAttached())
            return;
        model.familyBuy(sales_model)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<FamilyBuyBeen>() {
                    @Override
                    public void accept(FamilyBuyBeen been) throws Exception {
                        mView.onFamilyBuySuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * position and total_num are not sent to the model; they are final so the consumer can capture
     * them and pass them back unchanged, e.g. position 3 with total_num 5 arrive as
     * onAddCarSuccess(been, 3, 5).
     */
    @Override
    public void addCar(String is_new, String unique_id, String product_id, String goods_num, final int position, final int total_num) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.addCar(is_new, unique_id, product_id, goods_num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        // Here the view callback runs before hideLoading, the reverse of initData
                        // and selfOwnedShop; the error path keeps the same order.
                        mView.onAddCarSuccess(been, position, total_num);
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
     * Loads up to limit self-owned shops. As in initData, the indicator is hidden before
     * the result or error is delivered.
     */
    @Override
    public void selfOwnedShop(String limit) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.selfOwnedShop(limit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SelfOwnedShopBeen>() {
                    @Override
                    public void accept(SelfOwnedShopBeen been) throws Exception {
                        mView.hideLoading();
                        mView.onSelfOwnedShopSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    /**
     * page and limit go to the model unchanged as strings. isRefresh picks which list control to
     * release once the response or error has been delivered: true ends a pull-to-refresh, false
     * ends a load-more.
     */
    @Override
    public void initSelectData(final boolean isRefresh,final boolean showLoading, String page, String limit) {
        if (!isViewAttached())
            return;
        model.initSelectData(page, limit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeMarketSelectBeen>() {
                    @Override
                    public void accept(HomeMarketSelectBeen been) throws Exception {
                        mView.onInitSelectDataSuccess(been);
                        // Released after onInitSelectDataSuccess, so the view already has the new
                        // page when the control stops.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        // The failure path releases the same control, otherwise a failed refresh
                        // or load-more would stay in progress.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * limit is a string while pageNum is an int; both go to the model as given. showLoading
     * decides whether an indicator appears at all, and the same flag is checked again in both
     * consumers so hideLoading is called only when showLoading was.
     */
    @Override
    public void getGoodsLimitList(final boolean isRefresh,final boolean showLoading, String limit, int pageNum) {
        if (!isViewAttached())
            return;
        if (showLoading)
            mView.showLoading();
        model.getGoodsLimitList(limit, pageNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsLimitBean>() {
                    @Override
                    public void accept(GoodsLimitBean bean) throws Exception {
                        mView.getGoodsLimitListSuccess(bean);
                        // Trace with isRefresh false and showLoading false: the view gets the
                        // list, no hideLoading call is made, then finishLoadMore runs.
                        if (showLoading)
                            mView.hideLoading();
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.finishLoadMore();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        if (showLoading)
                            mView.hideLoading();
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.finishLoadMore();
                    }
                });
    }

    /**
     * Follows the same flag rules as getGoodsLimitList, but sends the request through
     * getGoodsMiaoShaList and delivers a GoodsMiaoSBean.
     */
    @Override
    public void getGoodsMiaoShaList(final boolean isRefresh,final boolean showLoading, String limit, int pageNum) {
        if (!isViewAttached())
            return;
        if (showLoading)
            mView.showLoading();
        model.getGoodsMiaoShaList(limit, pageNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsMiaoSBean>() {
                    @Override
                    public void accept(GoodsMiaoSBean bean) throws Exception {
                        mView.getGoodsMiaoShaListSuccess(bean);
                        if (showLoading)
                            mView.hideLoading();
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.finishLoadMore();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The error is reported first, then the indicator and the list control are
                        // released in the same order as on success.
                        mView.onError(e);
                        if (showLoading)
                            mView.hideLoading();
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.finishLoadMore();
                    }
                });
    }

}
