/*
 * Fetches a CategoryAllBeen for an index status from a OneCategoryModel and hands it to the
 * attached view through onInitSuccess, or hands the failure to onError. The stream passes first
 * through RxScheduler and the view's bindAutoDispose converter. The model is created once per
 * presenter.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.contract.OneCategoryContract;
import cn.dranovio.android.apps.shop.model.OneCategoryModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Presenter that loads the categories of one index status.
 */
public class OneCategoryPresenter extends BasePresenter<OneCategoryContract.View> implements OneCategoryContract.Presenter {
    /**
     * Created with the presenter and typed as the contract's Model, so every request of this
     * presenter goes through the same OneCategoryModel instance.
     */
    private OneCategoryContract.Model model = new OneCategoryModel();
    /**
     * Fetches data for index_status. With no view attached nothing is requested. Otherwise loading
     * is shown and then hidden on both outcomes.
     */
    @Override
    public void initData(String index_status) {
        if (!isViewAttached())return;
        mView.showLoading();
        model.initData(index_status)
                .compose(RxScheduler.<CategoryAllBeen>Flo_io_main())
                .as(mView.<CategoryAllBeen>bindAutoDispose())
                .subscribe(new Consumer<CategoryAllBeen>() {
                    @Override
                    public void accept(CategoryAllBeen been) throws Exception {
                        // The categories reach the view before the indicator is hidden.
                        mView.onInitSuccess(been);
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
