/*
 * Serves the interest-goods view through a MyInterestGoodModel with four independent requests: a
 * paged goods list, user info, a poster, and the getjieguo result. Each request returns early
 * without an attached view, passes the model's stream through RxScheduler and the view's
 * bindAutoDispose converter, and sends failures to onError. Three of them show loading and hide it
 * after the view's callback. The paged list gates the indicator on isLoading and also finishes a
 * refresh or load-more gesture. No state is shared between calls besides the model and the view.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.PosterBeen;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;
import cn.dranovio.android.apps.shop.contract.MyInterestGoodContract;
import cn.dranovio.android.apps.shop.model.MyInterestGoodModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyInterestGoodPresenter extends BasePresenter<MyInterestGoodContract.View> implements MyInterestGoodContract.Presenter {
    private MyInterestGoodContract.Model  model =  new MyInterestGoodModel();
    @Override
    public void myInterestGood(final boolean isRefresh,final boolean isLoading, String index_status, String page, String page_size) {
        if (!isViewAttached())return;
        // With isLoading false, neither showLoading nor any later hideLoading runs.
        if (isLoading){
            mView.showLoading();
        }
        model.myInterestGood(index_status,page,page_size)
                .compose(RxScheduler.<BuyOftenGoodsBeen>Flo_io_main())
                .as(mView.<BuyOftenGoodsBeen>bindAutoDispose())
                .subscribe(new Consumer<BuyOftenGoodsBeen>() {
                    @Override
                    public void accept(BuyOftenGoodsBeen been) throws Exception {
                        mView.onMyInterestGoodSuccess(been);
                        if (isLoading){
                            mView.hideLoading();
                        }
                        // For example isRefresh true with isLoading false ends only the refresh
                        // gesture and leaves the indicator alone.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors get the same cleanup as success, so a failed page still releases
                        // its gesture.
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

    /**
     * Fetches user info for the sales model with a loading indicator. It is hidden after the view's
     * callback on success and after onError on failure.
     */
    @Override
    public void getUserinfo(String sales_model) {
        if (!isViewAttached())return;
        mView.showLoading();
        model.getUserinfo(sales_model)
                .compose(RxScheduler.<UserInfoBean>Flo_io_main())
                .as(mView.<UserInfoBean>bindAutoDispose())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        mView.getUserInfoSuccess(bean);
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
    public void getPoster() {
        // getPoster takes no input; its only effect on the view is onPosterSuccess or onError,
        // each followed by hideLoading.
        if (!isViewAttached())return;
        mView.showLoading();
        model.getPoster()
                .compose(RxScheduler.<PosterBeen>Flo_io_main())
                .as(mView.<PosterBeen>bindAutoDispose())
                .subscribe(new Consumer<PosterBeen>() {
                    @Override
                    public void accept(PosterBeen been) throws Exception {
                        mView.onPosterSuccess(been);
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
    public void forJieGuo() {
        // The presenter method forJieGuo maps to the model's getjieguo and to the view's onJieGuo.
        if (!isViewAttached())return;
        mView.showLoading();
        model.getjieguo()
                .compose(RxScheduler.<GetJieguoBeen>Flo_io_main())
                .as(mView.<GetJieguoBeen>bindAutoDispose())
                .subscribe(new Consumer<GetJieguoBeen>() {
                    @Override
                    public void accept(GetJieguoBeen been) throws Exception {
                        mView.onJieGuo(been);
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
