/*
 * Sends the content and phone strings to a FeedBackModel and returns the outcome to the view. With
 * no view attached it does nothing. Otherwise it shows the loading indicator and subscribes
 * through the RxScheduler transformer and the view's auto-dispose binding. It hides the indicator
 * after onFeedBackSuccess or onError.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.contract.FeedBackContract;
import cn.dranovio.android.apps.shop.model.FeedBackModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Presenter that submits feedback content with a phone and reports success or failure to the
 * view.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    private FeedBackContract.Model model = new FeedBackModel();

    @Override
    public void feedBack(String content, String phone) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Neither string is checked here, so empty or null values reach the model as passed.
        model.feedBack(content, phone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<BaseObjectBean>() {
                            @Override
                            public void accept(BaseObjectBean baseObjectBean) throws Exception {
                                // The result is a plain BaseObjectBean, handed to the view without
                                // being inspected here.
                                mView.onFeedBackSuccess(baseObjectBean);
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
}
