/*
 * Drives three model requests for one view: one keyed by an order id, one with no arguments, and
 * one built from a caller-supplied map. Each method returns early when no view is attached,
 * otherwise shows loading, runs the model stream through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose converter, and hands the result or the Throwable to the view before hiding
 * loading. The model instance is the only state the methods share. Nothing orders their calls, so
 * overlapping requests each show and hide loading on their own.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.PeisongyuanContract;
import cn.dranovio.android.apps.shop.model.PeiSongModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PeiSongPresenter extends BasePresenter<PeisongyuanContract.View> implements PeisongyuanContract.Presenter {

    /**
     * Created with the presenter and used by all three methods; typed as the contract interface,
     * so the methods rely only on what that contract declares.
     */
    private PeisongyuanContract.Model model = new PeiSongModel();

    @Override
    public void peiSong(String order_id) {
        // With no view attached the method returns before showing loading or starting the request,
        // so nothing is sent and no callback runs.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.peisongyuan(order_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PeiSongBeen>() {
                    @Override
                    public void accept(PeiSongBeen peiSongBeen) throws Exception {
                        // The result goes to the view before hideLoading, so if onPeiSongSuccess
                        // throws, the hideLoading call on the next line is not reached.
                        mView.onPeiSongSuccess(peiSongBeen);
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
    public void getRefundRreason() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRefundRreason()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean returnReasonBean) throws Exception {
                        mView.getRefundRreasonSuccess(returnReasonBean);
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
    public void getAfterServiceRequest(Map<String, Object> map) {
        // The map goes to the model exactly as given; this presenter neither reads nor changes its
        // entries.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAfterServiceRequest(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ReturnReasonBean>() {
                    @Override
                    public void accept(ReturnReasonBean returnReasonBean) throws Exception {
                        mView.getAfterServiceRequestSuccess(returnReasonBean);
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
