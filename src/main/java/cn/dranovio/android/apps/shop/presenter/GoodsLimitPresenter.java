/*
 * Loads product lists and stock lookups from a GoodsLimitModel and hands the results to the view.
 * The two paged list methods take isRefresh and isLoading: isLoading decides whether the indicator
 * is shown and hidden, and isRefresh picks finishRefresh or finishLoadMore. Both consumers apply
 * the same rules. The high-sales list uses no indicator and no paging callbacks, while the two
 * stock lookups pair showLoading with hideLoading in both outcomes. Each method returns without a
 * request when no view is attached.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.contract.GoodsLimitContract;
import cn.dranovio.android.apps.shop.model.GoodsLimitModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class GoodsLimitPresenter extends BasePresenter<GoodsLimitContract.View> implements GoodsLimitContract.Presenter {


    /**
     * One model instance serves all five methods for the presenter's lifetime.
     */
    private GoodsLimitContract.Model model = new GoodsLimitModel();

    @Override
    public void getGoodsLimitList(boolean isRefresh,boolean isLoading,String limit, int page) {
        if (!isViewAttached()) return;
        // The same isLoading guards showLoading here and hideLoading in both consumers. A call
        // with isLoading=false never touches the indicator, and one with isLoading=true shows it
        // and hides it once the request ends.
        if (isLoading)
            mView.showLoading();
        // limit and page go to the model unchanged. The page number is not checked or
        // adjusted here.
        model.getGoodsLimitList(limit, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<GoodsLimitBean>() {
                            @Override
                            public void accept(GoodsLimitBean bean) throws Exception {
                                mView.getGoodsLimitListSuccess(bean);
                                if (isLoading)
                                    mView.hideLoading();
                                // Example: a load-more call with isRefresh=false and
                                // isLoading=false shows nothing and ends with finishLoadMore. A
                                // refresh with isRefresh=true and isLoading=true shows the
                                // indicator, then hides it and calls finishRefresh.
                                if (isRefresh)
                                    mView.finishRefresh();
                                else
                                    mView.finishLoadMore();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Mirrors the success path after onError, so finishRefresh or
                                // finishLoadMore runs whether the page loads or fails.
                                mView.onError(throwable);
                                if (isLoading)
                                    mView.hideLoading();
                                if (isRefresh)
                                    mView.finishRefresh();
                                else
                                    mView.finishLoadMore();
                            }
                        });
    }

    @Override
    public void getGoodsLimitListHighSales() {
        // No flags and no indicator: the high-sales list is requested without paging arguments,
        // and only getGoodsLimitListHighSalesSuccess or onError reaches the view.
        if (!isViewAttached()) return;
        // The result type is GoodsLimitBean, the same as the paged list, but it is delivered to a
        // separate view callback.
        model.getGoodsLimitListHighSales()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<GoodsLimitBean>() {
                            @Override
                            public void accept(GoodsLimitBean bean) throws Exception {
                                // Runs only while the subscription bound by bindAutoDispose is
                                // still live; once it is disposed, neither consumer is called.
                                mView.getGoodsLimitListHighSalesSuccess(bean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                            }
                        });
    }

    @Override
    public void getGoodsMiaoShaList(boolean isRefresh,boolean isLoading,String limit, int page) {
        if (!isViewAttached()) return;
        if (isLoading)
            mView.showLoading();
        // Follows the same show, hide and finish rules as getGoodsLimitList, for the flash-sale
        // list.
        model.getGoodsMiaoShaList(limit, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<GoodsMiaoSBean>() {
                            @Override
                            public void accept(GoodsMiaoSBean bean) throws Exception {
                                // Delivers a GoodsMiaoSBean, the same type the two stock lookups
                                // below return.
                                mView.getGoodsMiaoShaListSuccess(bean);
                                if (isLoading)
                                    mView.hideLoading();
                                if (isRefresh)
                                    mView.finishRefresh();
                                else
                                    mView.finishLoadMore();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                                if (isLoading)
                                    mView.hideLoading();
                                if (isRefresh)
                                    mView.finishRefresh();
                                else
                                    mView.finishLoadMore();
                            }
                        });
    }

    @Override
    public void getGoodsStock(String good_id) {
        if (!isViewAttached()) return;
        // Shown unconditionally, unlike in the list methods; both consumers hide it after the view
        // callback, so the indicator clears on success or error.
        mView.showLoading();
        // good_id is passed to the model unchanged. This method and getLimitGoodsStock differ only
        // in the model method and the view callback, and both yield GoodsMiaoSBean.
        model.getGoodsStock(good_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<GoodsMiaoSBean>() {
                            @Override
                            public void accept(GoodsMiaoSBean bean) throws Exception {
                                mView.getGoodsStockSuccess(bean);
                                mView.hideLoading();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }

    @Override
    public void getLimitGoodsStock(String good_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The lookup goes to the limited-time stock endpoint, and the result goes to
        // getLimitGoodsStockSuccess.
        model.getLimitGoodsStock(good_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<GoodsMiaoSBean>() {
                            @Override
                            public void accept(GoodsMiaoSBean bean) throws Exception {
                                mView.getLimitGoodsStockSuccess(bean);
                                mView.hideLoading();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // As in the other methods, a failed lookup reports only the
                                // throwable, without good_id, before clearing the indicator.
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }

}
