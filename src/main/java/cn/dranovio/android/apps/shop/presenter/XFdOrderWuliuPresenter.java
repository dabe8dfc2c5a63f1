/*
 * Handles two tracking queries that differ only in their argument, model call and success
 * callback. Each returns early without an attached view, runs the model's Flowable off the main
 * thread, and delivers the result on the main thread through bindAutoDispose. The outcome goes
 * either to a typed success callback or to onError.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.OrderWuliuDaMaBeen;
import cn.dranovio.android.apps.shop.bean.OrderWuliuShunFengBeen;
import cn.dranovio.android.apps.shop.contract.XFdOrderWuliuContract;
import cn.dranovio.android.apps.shop.model.XFdOrderWuliuModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Presenter for the two delivery tracking queries; each shows the loading indicator and hides it
 * on both paths.
 */
public class XFdOrderWuliuPresenter extends BasePresenter<XFdOrderWuliuContract.View> implements XFdOrderWuliuContract.Presenter {

    /**
     * Created with the presenter and shared by both queries; it keeps no state between calls.
     */
    private XFdOrderWuliuContract.Model model = new XFdOrderWuliuModel();

    @Override
    public void orderWuliuDama(String clientId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // clientId is passed to the model unchanged, with no null or empty check made here.
        model.orderWuliuDama(clientId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderWuliuDaMaBeen>() {
                    @Override
                    public void accept(OrderWuliuDaMaBeen been) throws Exception {
                        mView.onOrderWuliuDamaSuccess(been);
                        // hideLoading follows the view callback, so the indicator stays up while
                        // the result is handled.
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

    @Override
    public void orderWuliuFeng(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as orderWuliuDama but with an id argument and an OrderWuliuShunFengBeen
        // result. Two calls in a row show the indicator twice, and each hides it once.
        model.orderWuliuFeng(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderWuliuShunFengBeen>() {
                    @Override
                    public void accept(OrderWuliuShunFengBeen been) throws Exception {
                        mView.onOrderWuliuFengSuccess(been);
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
