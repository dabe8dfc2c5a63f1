/*
 * Submits an anchor application and business-info updates for a store through one model created in
 * the instance initializer. Each method returns without a request if no view is attached;
 * otherwise it shows the loading dialog, runs the model stream through RxScheduler.Flo_io_main and
 * the view's bindAutoDispose, and ends with the view's success or onError callback followed by
 * hideLoading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.contract.ShopManagerContract;
import cn.dranovio.android.apps.shop.model.ShopManagerModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShopManagerPresenter extends BasePresenter<ShopManagerContract.View> implements ShopManagerContract.Presenter {
    private ShopManagerContract.Model model;

    {
        model = new ShopManagerModel();
    }

    /**
     * anchorApply sends no arguments, and the view receives the BaseObjectBean with no checks made
     * here.
     */
    @Override
    public void anchorApply() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.anchorApply().compose(RxScheduler.<BaseObjectBean>Flo_io_main()).as(mView.<BaseObjectBean>bindAutoDispose()).subscribe(new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean bean) throws Exception {
                mView.onAnchorApplySuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    /**
     * The map goes to the model unchanged, and type is used twice: it goes to the model with the
     * map and comes back to onupdateBusinessInfoSuccess with the result, so the view can tell
     * which update finished.
     */
    @Override
    public void updateBusinessInfo(Map<String, Object> map, final String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateBusinessInfo(map,type).compose(RxScheduler.<ShopInDetailsBeen>Flo_io_main()).as(mView.<ShopInDetailsBeen>bindAutoDispose()).subscribe(new Consumer<ShopInDetailsBeen>() {
            @Override
            public void accept(ShopInDetailsBeen been) throws Exception {
                mView.onupdateBusinessInfoSuccess(been,type);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                // On failure type is not passed back, so onError alone does not say which update
                // failed.
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }
}
