/*
 * Sends an image path to the model and reports the resulting SelectImageBeen to one view.
 * selectImage returns early with no attached view. Otherwise it shows loading, runs the model
 * stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, and calls
 * onSelectImage or onError before hideLoading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.SelectImageBeen;
import cn.dranovio.android.apps.shop.contract.SelectImageContract;
import cn.dranovio.android.apps.shop.model.SelectImageModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class SelectImagePresenter extends BasePresenter<SelectImageContract.View> implements SelectImageContract.Presenter {
    private SelectImageContract.Model model = new SelectImageModel();

    @Override
    public void selectImage(String imagePath) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectImage(imagePath)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SelectImageBeen>() {
                    @Override
                    public void accept(SelectImageBeen selectImageBeen) throws Exception {
                        mView.onSelectImage(selectImageBeen);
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
