/*
 * Loads a SalePiFaAfterDetailsBeen for the id string passed to initData and hands it to one view.
 * The method returns early with no attached view and otherwise shows loading. It runs the model
 * stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, and ends with
 * onInitDataSuccess or onError followed by hideLoading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.SalePiFaAfterDetailsBeen;
import cn.dranovio.android.apps.shop.contract.SalePiFaAfterDetailsContract;
import cn.dranovio.android.apps.shop.model.SalePiFaAfterDetailsModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class SalePiFaAfterDetailsPresenter extends BasePresenter<SalePiFaAfterDetailsContract.View> implements SalePiFaAfterDetailsContract.Presenter {

    private SalePiFaAfterDetailsContract.Model model = new SalePiFaAfterDetailsModel();

    @Override
    public void initData(String order_id_service) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.initData(order_id_service)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SalePiFaAfterDetailsBeen>() {
                    @Override
                    public void accept(SalePiFaAfterDetailsBeen salePiFaAfterDetailsBeen) throws Exception {
                        mView.onInitDataSuccess(salePiFaAfterDetailsBeen);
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
