/*
 * Serves a live-video room screen. It loads room details, gets a login result for a live ID and
 * type, lists the room's goods, adds a product to the cart, and sends focus and zan requests for a
 * user. Each method checks for an attached view, makes one VideoInfoModel request and passes the
 * bean or the error to the view. Only videoInfo and getLiveImLogin show and hide loading; the
 * other four report results without touching the indicator.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.VideoInfoBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.contract.VideoInfoContract;
import cn.dranovio.android.apps.shop.model.VideoInfoModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class VideoInfoPresenter extends BasePresenter<VideoInfoContract.View> implements VideoInfoContract.Presenter{

    /**
     * One model per presenter, created with it.
     */
    private VideoInfoContract.Model model = new VideoInfoModel();

    @Override
    public void videoInfo(String hrId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // hrId goes to the model unchanged; the VideoInfoBeen reaches onVideoInfoSuccess before
        // loading is hidden.
        model.videoInfo(hrId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<VideoInfoBeen>() {
                    @Override
                    public void accept(VideoInfoBeen been) throws Exception {
                        mView.onVideoInfoSuccess(been);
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
    public void getLiveImLogin(String liveId, String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // liveId and type are passed to the model unchanged. The view gets the login result
        // before loading is hidden.
        model.getLiveImLogin(liveId, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LogininfoBean>() {
                    @Override
                    public void accept(LogininfoBean bean) throws Exception {
                        mView.getLiveImLoginSuccess(bean);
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
    public void videoRoomGoodList(String hrId) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here, and neither consumer calls hideLoading, so this list loads without
        // an indicator; a failure is still reported through onError.
        model.videoRoomGoodList(hrId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<VideoRoomGoodListBeen>() {
                    @Override
                    public void accept(VideoRoomGoodListBeen been) throws Exception {
                        mView.onVideoRoomGoodListSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Every method in this class reports errors through the same onError, so
                        // the callback alone does not tell the view which request failed.
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void addCar(String isNew, String uniqueId, String productId, String cartNum, String relationType, String relationId) {
        if (!isViewAttached()) {
            return;
        }
        // Arguments are forwarded in declaration order. All of them are strings, so cartNum is not
        // parsed or checked here.
        model.addCar(isNew, uniqueId, productId, cartNum, relationType, relationId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        // The result arrives as a ConfirmGoodBeen through onAddCarSuccess; no
                        // loading is shown for this call.
                        mView.onAddCarSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getLiveRoomFocus(String userId) {
        if (!isViewAttached()) {
            return;
        }
        // Uses VideoRoomGoodListBeen as its result type, the same as videoRoomGoodList; the view
        // tells the two apart only by the callback, onLiveRoomFocusSuccess.
        model.getLiveRoomFocus(userId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<VideoRoomGoodListBeen>() {
                    @Override
                    public void accept(VideoRoomGoodListBeen been) throws Exception {
                        mView.onLiveRoomFocusSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getLiveRoomZan(String userId) {
        if (!isViewAttached()) {
            return;
        }
        // Same shape as getLiveRoomFocus, with the same argument and result type; only the model
        // call and the onLiveRoomZanSuccess callback differ, so mixing them up would report one
        // result as the other.
        model.getLiveRoomZan(userId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<VideoRoomGoodListBeen>() {
                    @Override
                    public void accept(VideoRoomGoodListBeen been) throws Exception {
                        mView.onLiveRoomZanSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
