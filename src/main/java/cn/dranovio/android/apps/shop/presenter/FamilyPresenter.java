/*
 * Loads a paged item list and adds products to a cart through a FamilyModel, reporting results to
 * the view. initData drives both the loading indicator and the view's refresh or load-more
 * completion, choosing between the two with isRefresh. addCar shows no indicator and echoes the
 * row position and count back with its result. Both methods return without a request when no view
 * is attached.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamliyItemBeen;
import cn.dranovio.android.apps.shop.contract.FamilyContract;
import cn.dranovio.android.apps.shop.model.FamilyModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class FamilyPresenter extends BasePresenter<FamilyContract.View> implements FamilyContract.Presenter {
    private FamilyContract.Model model = new FamilyModel();

    @Override
    public void initData(boolean isRefresh, boolean isLoading, String page, String limit) {
        if (!isViewAttached()) return;
        // Shown regardless of isLoading. Each consumer ends with an unconditional hideLoading, so
        // the indicator clears whatever isLoading holds; isLoading=true only adds an earlier,
        // second hideLoading call.
        mView.showLoading();
        model.initData(page, limit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<FamliyItemBeen>() {
                            @Override
                            public void accept(FamliyItemBeen famliyItemBeen) throws Exception {
                                mView.onInitSuccess(famliyItemBeen);
                                if (isLoading)
                                    mView.hideLoading();
                                // Example: isRefresh=true ends with finishRefresh and
                                // isRefresh=false ends with finishLoadMore; exactly one of the two
                                // runs, on success and on failure alike.
                                if (isRefresh)
                                    mView.finishRefresh();
                                else
                                    mView.finishLoadMore();
                                mView.hideLoading();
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
                                mView.hideLoading();
                            }
                        });
    }

    @Override
    public void addCar(String isNew, String uniqueId, String productId, String cartNum, int position,int total_count) {
        if (!isViewAttached()) return;
        // Only the four cart fields go to the model. position and total_count stay in this
        // presenter and are passed back to onAddCarSuccess with the result. No indicator is shown
        // or hidden here.
        model.addCar(isNew, uniqueId, productId, cartNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<ConfirmGoodBeen>() {
                            @Override
                            public void accept(ConfirmGoodBeen confirmGoodBeen) throws Exception {
                                mView.onAddCarSuccess(confirmGoodBeen,position,total_count);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                            }
                        });
    }
}
