/*
 * Requests OneBeen data from the model by a category id and an index_status string and hands it to
 * the view. The call is skipped when no view is attached. Otherwise loading is shown before the
 * model stream runs through RxScheduler.Flo_io_main and the view's bindAutoDispose converter.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.contract.RetailLevelContract;
import cn.dranovio.android.apps.shop.model.RetailLevelModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Presenter fetching one category level. Loading is hidden on both success and
 * failure.
 */
public class RetailLevelPresenter extends BasePresenter<RetailLevelContract.View> implements RetailLevelContract.Presenter {

    /**
     * Built with the presenter and used only by oneType.
     */
    private RetailLevelContract.Model model = new RetailLevelModel();

    @Override
    public void oneType(String cat_id, String index_status) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.oneType(cat_id, index_status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OneBeen>() {
                    @Override
                    public void accept(OneBeen oneBeen) throws Exception {
                        mView.oneTypeSuccess(oneBeen);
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
}
