/*
 * Drives a follow list view through a MyFollowModel: one call deletes follows described by a
 * parameter map, the other loads a page of the list. Both stop when no view is attached and pass
 * the model's stream through RxScheduler and the view's bindAutoDispose converter. Each then
 * reports success or onError to the view. Both results arrive as MyFollowBean, but each goes to
 * its own view callback.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.MyFollowBean;
import cn.dranovio.android.apps.shop.contract.MyFollowContract;
import cn.dranovio.android.apps.shop.model.MyFollowModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MyFollowPresenter extends BasePresenter<MyFollowContract.View> implements MyFollowContract.Presenter {
    private MyFollowContract.Model model = new MyFollowModel();
    @Override
    public void getDeleteFollow(Map<String, Object> params) {
        if (!isViewAttached())return;
        mView.showLoading();
        model.getDeleteFollow(params)
                .compose(RxScheduler.<MyFollowBean>Flo_io_main())
                .as(mView.<MyFollowBean>bindAutoDispose())
                .subscribe(new Consumer<MyFollowBean>() {
                    @Override
                    public void accept(MyFollowBean bean) throws Exception {
                        // Delete results go to getDeleteFollowSuccess, not getFollowListSuccess,
                        // even though the bean type is shared, so the view can tell the two
                        // replies apart.
                        mView.getDeleteFollowSuccess(bean);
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

    /**
     * Loads one page of limit items. isLoading governs both showing and hiding the indicator, so
     * they always pair. isRefresh picks which gesture to finish.
     */
    @Override
    public void getFollowList(final boolean isRefresh,final boolean isLoading, String limit, int page) {
        if (!isViewAttached())return;
        if (isLoading){
            mView.showLoading();
        }
        model.getFollowList(limit,page)
                .compose(RxScheduler.<MyFollowBean>Flo_io_main())
                .as(mView.<MyFollowBean>bindAutoDispose())
                .subscribe(new Consumer<MyFollowBean>() {
                    @Override
                    public void accept(MyFollowBean bean) throws Exception {
                        mView.getFollowListSuccess(bean);
                        if (isLoading){
                            mView.hideLoading();
                        }
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // onError runs before the indicator and gesture are released, so the view
                        // handles the failure while the list is still in its loading state.
                        mView.onError(e);
                        if (isLoading){
                            mView.hideLoading();
                        }
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }
}
