/*
 * Handles the search screen's network requests. Each public method first checks that the view is
 * attached. It then asks the model for a Flowable, applies the RxScheduler transformer and the
 * view's bindAutoDispose converter, and subscribes with one consumer for a result and one for an
 * error. Results go to a view callback matched to the request, and errors from any of the seven
 * methods go to the same onError. The paging methods take isRefresh and isLoading flags, so one
 * request can serve a first load, a pull-to-refresh or a load-more.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchRetailGoodsBean;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchRetailBean;
import cn.dranovio.android.apps.shop.bean.SearchBeen;
import cn.dranovio.android.apps.shop.bean.SearchShopBean;
import cn.dranovio.android.apps.shop.contract.HomeSearchContract;
import cn.dranovio.android.apps.shop.model.HomeSearchModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class HomeSearchPresenter extends BasePresenter<HomeSearchContract.View> implements HomeSearchContract.Presenter{
    /**
     * Created with the presenter and used by all seven request methods; the presenter keeps no
     * other field of its own, so calls do not depend on one another.
     */
    private HomeSearchContract.Model model = new HomeSearchModel();

    @Override
    public void initData(String keyword, String index_status, String user_current_lng, String user_current_lat) {
        // With no attached view the method returns before any request is made, so no callback
        // fires and no indicator appears; the same guard opens every method below.
        if (!isViewAttached()) return;
        // user_current_lng and user_current_lat are forwarded unchanged as strings; nothing here checks their range.
        model.initData(keyword, index_status, user_current_lng, user_current_lat).compose(RxScheduler.<SearchBeen>Flo_io_main()).as(mView.<SearchBeen>bindAutoDispose())
                .subscribe(new Consumer<SearchBeen>() {
                    @Override
                    public void accept(SearchBeen searchBeen) throws Exception {
                            // This request never shows or hides the loading indicator, so the
                            // result is simply forwarded.
                            mView.onInitDataSuccess(searchBeen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void initHotSearch() {
        if (!isViewAttached()) return;
        // Shown before subscribing so it covers the whole request; both consumers below hide it
        // again.
        mView.showLoading();
        // With the two-consumer subscribe, a Flowable that completes without an item runs neither
        // consumer, so hiding the indicator depends on the model emitting a value or an error.
        model.initHotSearch().compose(RxScheduler.<HotSearchBeen>Flo_io_main()).as(mView.<HotSearchBeen>bindAutoDispose())
                .subscribe(new Consumer<HotSearchBeen>() {
                    @Override
                    public void accept(HotSearchBeen hotSearchBeen) throws Exception {
                        // The view gets the data before the indicator is hidden; if
                        // onHotSearchSuccess throws, RxJava's subscriber passes that exception to
                        // the error consumer, which reports it and still hides the indicator.
                        mView.onHotSearchSuccess(hotSearchBeen);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of results. page and limit are forwarded as strings, so numbering and size
     * are whatever the caller sends. isRefresh picks which gesture to finish, and isLoading picks
     * whether the indicator is used.
     */
    @Override
    public void initSearchData(final boolean isRefresh, final boolean isLoading, String lng, String lat, String sid,
                               String page, String limit, String index_status, String is_store, String store_id,
                               String keyword, String price_order, String sales_order, String news) {
        if (!isViewAttached()) return;
        // Example: isRefresh=false and isLoading=false shows no indicator, and later only
        // finishLoadMore is called, on success or on failure.
        if (isLoading) mView.showLoading();
        model.initSearchData(lng, lat, sid, page, limit, index_status, is_store, store_id, keyword, price_order, sales_order, news).compose(RxScheduler.<HomeSearchXFDGoodBeen>Flo_io_main()).as(mView.<HomeSearchXFDGoodBeen>bindAutoDispose())
                .subscribe(new Consumer<HomeSearchXFDGoodBeen>() {
                    @Override
                    public void accept(HomeSearchXFDGoodBeen homeSearchXFDGoodBeen) throws Exception {
                        mView.onInitSearchDataSuccess(homeSearchXFDGoodBeen);
                        // Hiding uses the same flag as showing, so an indicator is hidden only if
                        // this call showed it.
                        if(isLoading){
                            mView.hideLoading();
                        }
                        // Exactly one of finishRefresh or finishLoadMore runs per result, so the
                        // gesture that started the call is ended.
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path repeats the finishing steps, so a failed page still ends
                        // the gesture and clears the indicator.
                        mView.onError(throwable);
                        if(isLoading){
                            mView.hideLoading();
                        }
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The query arrives as a map that the presenter forwards without reading, so its keys and
     * values are settled between the caller and the model.
     */
    @Override
    public void getSearchShopList(Map<String, Object> map) {
        if (!isViewAttached()) return;
        // Unlike getSearchGoodsList, this request always shows the indicator and ends no refresh
        // or load-more gesture.
        mView.showLoading();
        model.getSearchShopList(map).compose(RxScheduler.<SearchShopBean>Flo_io_main()).as(mView.<SearchShopBean>bindAutoDispose())
                .subscribe(new Consumer<SearchShopBean>() {
                    @Override
                    public void accept(SearchShopBean searchShopBean) throws Exception {
                        mView.onGetSearchShopListSuccess(searchShopBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flag handling as initSearchData, but the query is a map the presenter does not inspect.
     */
    @Override
    public void getSearchGoodsList(final boolean isRefresh, final boolean isLoading, Map<String, Object> map) {
        if (!isViewAttached()) return;
        if(isLoading) mView.showLoading();
        model.getSearchGoodsList(map).compose(RxScheduler.<HomeSearchRetailGoodsBean>Flo_io_main()).as(mView.<HomeSearchRetailGoodsBean>bindAutoDispose())
                .subscribe(new Consumer<HomeSearchRetailGoodsBean>() {
                    @Override
                    public void accept(HomeSearchRetailGoodsBean homeSearchRetailGoodsBean) throws Exception {
                        mView.onGetSearchGoodsListSuccess(homeSearchRetailGoodsBean);
                        if(isLoading) mView.hideLoading();
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        if(isLoading) mView.hideLoading();
                        if(isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Sends one request with the caller's map and no loading indicator; the view learns the
     * outcome only through onAddCarSuccess or onError.
     */
    @Override
    public void addCar(Map<String, Object> map) {
        if (!isViewAttached()) return;
        model.addCar(map).compose(RxScheduler.<ConfirmGoodBeen>Flo_io_main()).as(mView.<ConfirmGoodBeen>bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen confirmGoodBeen) throws Exception {
                            mView.onAddCarSuccess(confirmGoodBeen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            mView.onError(throwable);
                    }
                });
    }

    /**
     * Takes no arguments, like initHotSearch, but shows no loading indicator, so on failure the
     * screen changes only through onError.
     */
    @Override
    public void getRetailHotSearch() {
        if (!isViewAttached()) return;
        model.getRetailHotSearch().compose(RxScheduler.<HotSearchRetailBean>Flo_io_main()).as(mView.<HotSearchRetailBean>bindAutoDispose())
                .subscribe(new Consumer<HotSearchRetailBean>() {
                    @Override
                    public void accept(HotSearchRetailBean hotSearchRetailBean) throws Exception {
                        mView.onGetRetailHotSearchSuccess(hotSearchRetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
