/*
 * Forwards live-stream setup requests from a view to a CreatePusherModel and reports each outcome
 * back through the view's callbacks. Each public method first checks that a view is attached and
 * returns silently if not. Otherwise it builds a model stream, passes it through the RxScheduler
 * transformer and the view's auto-dispose binding, and subscribes with one consumer for the result
 * and one for the error. Only createPusher and updateNumPrice drive the loading indicator, pairing
 * showLoading before the request with hideLoading in both consumers. The model instance is the
 * only state, and all calls share it.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.CreatePusherBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.bean.VideoEndBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.contract.CreatePusherContract;
import cn.dranovio.android.apps.shop.model.CreatePusherModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CreatePusherPresenter extends BasePresenter<CreatePusherContract.View>
        implements CreatePusherContract.Presenter {
    /**
     * Created with the presenter and never reassigned in this class, so every request goes through
     * this one CreatePusherModel.
     */
    private CreatePusherContract.Model model = new CreatePusherModel();

    @Override
    public void createPusher(String live_cover, String title) {
        // With no view attached the method returns before any request is built, so the caller gets
        // neither a success nor an error callback.
        if (!isViewAttached()) return;
        // Shown before subscribing so it stays visible for the whole request; both consumers below
        // hide it, so it is cleared on success and on failure alike.
        mView.showLoading();
        // The stream is transformed by RxScheduler.Flo_io_main() and then converted with the
        // view's bindAutoDispose(), so the view, not this presenter, governs when the subscription
        // is disposed.
        model
                .createPusher(live_cover, title)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<CreatePusherBeen>() {
                            @Override
                            public void accept(CreatePusherBeen createPusherBeen) throws Exception {
                                // The view callback runs before hideLoading; if it throws,
                                // RxJava's lambda subscriber cancels and routes the exception to
                                // the error consumer, which still hides the indicator.
                                mView.onCreatePusherSuccess(createPusherBeen);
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

    @Override
    public void videoEnd() {
        // Unlike createPusher, this method shows no loading indicator, so the view gets only
        // onVideoEndSuccess or onError, with no show and hide pair around them.
        if (!isViewAttached()) return;

        model
                .videoEnd()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<VideoEndBeen>() {
                            @Override
                            public void accept(VideoEndBeen videoEndBeen) throws Exception {
                                mView.onVideoEndSuccess(videoEndBeen);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                            }
                        });
    }

    @Override
    public void createImGroup(String live_id, String type) {
        // Uses the same attach check and pipeline as videoEnd; live_id and type reach the model as
        // given, and the result arrives at onCreateImGroupSuccess.
        if (!isViewAttached()) return;

        model
                .createImGroup(live_id, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<LogininfoBean>() {
                            @Override
                            public void accept(LogininfoBean logininfoBeanBaseBean)
                                    throws Exception {
                                mView.onCreateImGroupSuccess(logininfoBeanBaseBean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                            }
                        });
    }

    @Override
    public void getLiveImLogin(String live_id, String type) {
        if (!isViewAttached()) return;

        // The live_id and type are passed to the model unchanged.
        model
                .getLiveImLogin(live_id, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<LogininfoBean>() {
                            @Override
                            public void accept(LogininfoBean logininfoBeanBaseBean) throws Exception {
                                // Delivers the same LogininfoBean type as createImGroup but to
                                // onLiveImLoginSuccess, so the view tells the two requests apart
                                // by callback, not by result type.
                                mView.onLiveImLoginSuccess(logininfoBeanBaseBean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                            }
                        });
    }

    @Override
    public void videoRoomGoodList(String live_id) {
        // No indicator is shown; a failure reaches the view only through onError.
        if (!isViewAttached()) return;

        model
                .videoRoomGoodList(live_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<VideoRoomGoodListBeen>() {
                            @Override
                            public void accept(VideoRoomGoodListBeen videoRoomGoodListBeentBaseBean)
                                    throws Exception {
                                mView.onVideoRoomGoodListSuccess(videoRoomGoodListBeentBaseBean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                            }
                        });
    }

    @Override
    public void updateNumPrice(String goods_id, String market_price, String stock, String discount_price) {
        // The indicator is shown on every call.
        if (!isViewAttached()) return;
        // hideLoading appears in both consumers, so this showLoading is matched once the request
        // finishes either way.
        mView.showLoading();

        // All four values are strings and go to the model unchanged; nothing here parses or
        // range-checks the price or stock.
        model
                .updateNumPrice(goods_id, market_price, stock, discount_price)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new Consumer<UpdateNumPriceBeen>() {
                            @Override
                            public void accept(UpdateNumPriceBeen updateNumPriceBeen)
                                    throws Exception {
                                mView.onUpdateNumPriceSuccess(updateNumPriceBeen);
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
