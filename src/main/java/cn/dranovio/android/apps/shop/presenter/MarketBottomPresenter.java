/*
 * Serves a market view with two requests to a MarketBottomModel: adding a product to the cart, and
 * loading a page of goods for a category. Both return early without an attached view and pass the
 * model's stream through RxScheduler and the view's bindAutoDispose converter. Both send failures
 * to onError. Only the content load touches the loading indicator and the refresh or load-more
 * gesture.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.MarketBottomContract;
import cn.dranovio.android.apps.shop.model.MarketBottomModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MarketBottomPresenter extends BasePresenter<MarketBottomContract.View> implements MarketBottomContract.Presenter {
    private MarketBottomContract.Model model = new MarketBottomModel();
    @Override
    public void addCar(String isNew, String uniqueId, String productId, String cartNum, final int position, final int total_num) {
        if (!isViewAttached())return;
        model.addCar(isNew,uniqueId,productId,cartNum)
                .compose(RxScheduler.<ConfirmGoodBeen>Flo_io_main())
                .as(mView.<ConfirmGoodBeen>bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        mView.onAddCarSuccess(been,position,total_num);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void initContent(final boolean isRefresh, final boolean isLoading, String categoryId, String page, String limit) {
        if (!isViewAttached())return;
        // isLoading gates both showLoading here and hideLoading in each callback, so a call with
        // false never shows or hides the indicator.
        if (isLoading){
            mView.showLoading();
        }
        model.initContent(categoryId,page,limit)
                .compose(RxScheduler.<FoundGoodContentBeen>Flo_io_main())
                .as(mView.<FoundGoodContentBeen>bindAutoDispose())
                .subscribe(new Consumer<FoundGoodContentBeen>() {
                    @Override
                    public void accept(FoundGoodContentBeen been) throws Exception {
                        mView.onInitContentSuccess(been);
                        if (isLoading){
                            mView.hideLoading();
                        }
                        // One gesture is finished per response: for example a load with isRefresh
                        // false ends with finishLoadMore, one with true ends with finishRefresh.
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
                        if (isLoading){
                            mView.hideLoading();
                        }
                        // The error path mirrors success, so the indicator and gesture are
                        // released even when the request fails.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }
}
