/*
 * Fetches a RuleBean for a given type and status and shows it in one view. getRule returns early
 * with no attached view. Otherwise it shows loading, runs the model stream through
 * RxScheduler.Flo_io_main and the view's bindAutoDispose converter, and passes the RuleBean or the
 * error to the view before hiding loading.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.RuleBean;
import cn.dranovio.android.apps.shop.contract.RuleContract;
import cn.dranovio.android.apps.shop.model.RuleModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class RulePresenter extends BasePresenter<RuleContract.View> implements RuleContract.Presenter {

    private RuleContract.Model model = new RuleModel();

    @Override
    public void getRule(String type, String status) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type and status go to the model in this order and unchanged.
        model.getRule(type, status)
                .compose(RxScheduler.Flo_io_main())
                .as((mView.bindAutoDispose()))
                .subscribe(new Consumer<RuleBean>() {
                    @Override
                    public void accept(RuleBean ruleBean) throws Exception {
                        // getRuleSuccess runs before hideLoading, so an exception thrown there
                        // leaves the hideLoading on the next line unrun.
                        mView.getRuleSuccess(ruleBean);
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
