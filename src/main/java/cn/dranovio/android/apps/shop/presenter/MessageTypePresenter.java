/*
 * Loads the message type list for an attached MessageCenterContract view from a MessageTypeModel.
 * It shows loading before the request and hides it after the view has received either the list
 * through getMesTypeList or the error through onError.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.MesCenterListBean;
import cn.dranovio.android.apps.shop.contract.MessageCenterContract;
import cn.dranovio.android.apps.shop.model.MessageTypeModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MessageTypePresenter extends BasePresenter<MessageCenterContract.View> implements MessageCenterContract.Presenter {
    private MessageCenterContract.Model model= new MessageTypeModel();
    @Override
    public void getMesTypeList() {
        // Returning before showLoading keeps show and hide paired: with no view attached neither
        // is called.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getMesTypeList()
                .compose(RxScheduler.<MesCenterListBean>Flo_io_main())
                .as(mView.<MesCenterListBean>bindAutoDispose())
                .subscribe(new Consumer<MesCenterListBean>() {
                    @Override
                    public void accept(MesCenterListBean bean) throws Exception {
                        // The list reaches the view before the indicator is hidden.
                        mView.getMesTypeList(bean);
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
