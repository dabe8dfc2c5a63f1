/*
 * Runs three independent requests for the view, each in the same pattern: check that the view is
 * attached, show the loading indicator, fetch through the model, then deliver the result or the
 * error and hide the indicator. The three share only the model field and can be called in any
 * order, since none uses another's result.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConmitData_Bean;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.Store_informationBean;
import cn.dranovio.android.apps.shop.contract.InformationContract;
import cn.dranovio.android.apps.shop.model.InformationModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class InformationPresenter extends BasePresenter<InformationContract.View> implements InformationContract.Presenter {
    /**
     * Created with the presenter and reused by all three methods.
     */
    private InformationContract.Model model = new InformationModel();

    @Override
    public void forstate(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.forstate().compose(RxScheduler.<Store_informationBean>Flo_io_main()).as(mView.<Store_informationBean>bindAutoDispose())
                .subscribe(new Consumer<Store_informationBean>() {
                    @Override
                    public void accept(Store_informationBean bean) throws Exception {
                           mView.ontStateType(bean);
                           // The result is delivered before the indicator is hidden, and the error
                           // path keeps the same order.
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
    public void forConmit(String name) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // name is the only input sent; the presenter passes it on as given and does not check it
        // for null or empty text.
        model.getConmit(name).compose(RxScheduler.<ConmitData_Bean>Flo_io_main()).as(mView.<ConmitData_Bean>bindAutoDispose())
                .subscribe(new Consumer<ConmitData_Bean>() {
                    @Override
                    public void accept(ConmitData_Bean conmitData_bean) throws Exception {
                            mView.onConmit(conmitData_bean);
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
    public void forJieGuo() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Takes no input and does not merge repeated calls: each starts its own request and hides
        // the indicator when it ends, so overlapping calls can hide it while another is still
        // running.
        model.getjieguo().compose(RxScheduler.<GetJieguoBeen>Flo_io_main()).as(mView.<GetJieguoBeen>bindAutoDispose())
                .subscribe(new Consumer<GetJieguoBeen>() {
                    @Override
                    public void accept(GetJieguoBeen getJieguoBeen) throws Exception {
                            mView.onJieGuo(getJieguoBeen);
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
