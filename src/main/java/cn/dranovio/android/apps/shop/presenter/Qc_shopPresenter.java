/*
 * Loads one store record and a store list for one view. getQcStoreInfor passes a store id and an
 * int type to the model, while getQcStoreList passes a map of request fields. Both return early
 * with no attached view, show loading, and run the stream through RxScheduler.Flo_io_main and the
 * view's bindAutoDispose converter. They deliver the result or the error to the view before hiding
 * loading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.Qc_StoreBean;
import cn.dranovio.android.apps.shop.bean.Qc_StoreListBean;
import cn.dranovio.android.apps.shop.contract.Qc_shopContract;
import cn.dranovio.android.apps.shop.model.Qc_shopModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class Qc_shopPresenter extends BasePresenter<Qc_shopContract.View> implements Qc_shopContract.Presenter {

    /**
     * Shared by both methods; the presenter and model method names differ: getQcStoreInfor calls
     * getStoreInfo and getQcStoreList calls getStoreList.
     */
    private Qc_shopContract.Model model = new Qc_shopModel();

    @Override
    public void getQcStoreInfor(String store_id,int type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getStoreInfo(store_id,type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<Qc_StoreBean>() {
                    @Override
                    public void accept(Qc_StoreBean qc_storeBean) throws Exception {
                        mView.forQcStoreInfor(qc_storeBean);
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

    @Override
    public void getQcStoreList(HashMap<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getStoreList(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<Qc_StoreListBean>() {
                    @Override
                    public void accept(Qc_StoreListBean qc_storeListBean) throws Exception {
                        mView.forQcStoreList(qc_storeListBean);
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
