/*
 * Lists withdrawal records page by page and submits new withdrawal requests. The list call takes
 * flags for showing loading and for which list gesture to finish, and forwards page number, page
 * size and status to WithdrawalListModel. The submit call shows loading and forwards the account
 * and amount details. Results and errors go back to the attached view.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.SubmitWithdrawalBeen;
import cn.dranovio.android.apps.shop.bean.WithdrawalListBeen;
import cn.dranovio.android.apps.shop.contract.WithdrawalListContract;
import cn.dranovio.android.apps.shop.model.WithdrawalListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class WithdrawalListPresenter extends BasePresenter<WithdrawalListContract.View> implements WithdrawalListContract.Presenter {

    /**
     * Created with the presenter and shared by both of its methods.
     */
    private WithdrawalListContract.Model model = new WithdrawalListModel();

    @Override
    public void withdrawalList(final boolean isRefresh, final boolean isLoading, String pageNum, String pageSize, String status) {
        if (!isViewAttached()) {
            return;
        }
        if (isLoading) {
            mView.showLoading();
        }

        // pageNum, pageSize and status stay strings; for example, page 2 with size 10 is sent as
        // "2" and "10", with no range check here.
        model.withdrawalList(pageNum, pageSize, status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<WithdrawalListBeen>() {
                    @Override
                    public void accept(WithdrawalListBeen been) throws Exception {
                        mView.onWithdrawalListSuccess(been);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // isRefresh true ends the pull-to-refresh and false ends load-more; each
                        // result ends exactly one gesture.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // The error branch ends the same gesture that success would, so the list
                        // control is released whether or not the page loads.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.finishLoadMore();
                        }
                    }
                });

    }

    @Override
    public void submitWithdrawal(String account, String accountType, String amount, String bankAddress, String remark) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // amount is forwarded as text and is not parsed or checked here; the other fields are
        // passed in the order the model declares.
        model.submitWithdrawal(account, accountType, amount, bankAddress, remark)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SubmitWithdrawalBeen>() {
                    @Override
                    public void accept(SubmitWithdrawalBeen been) throws Exception {
                        // onSubmitWithdrawalSuccess runs before hideLoading, as in the other
                        // one-shot requests.
                        mView.onSubmitWithdrawalSuccess(been);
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
