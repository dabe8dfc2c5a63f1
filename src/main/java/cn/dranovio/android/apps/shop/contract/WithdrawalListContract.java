/*
 * Declares the roles for a paged withdrawal list and for submitting a withdrawal with bank card
 * details. The Presenter's list call adds isRefresh and isLoadMore ahead of the Model's ref, page
 * and rows, and the View ends those loads with finishRefresh and finishLoadMore.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.SubmitWithdrawalBeen;
import cn.dranovio.android.apps.shop.bean.WithdrawalListBeen;

import io.reactivex.Flowable;

public interface WithdrawalListContract {
    interface Model {
        Flowable<WithdrawalListBeen> withdrawalList(
                                                    String ref,
                                                    String page,
                                                    String rows);

        /**
         * Takes five positional Strings, token first and bankCardName last, and the Presenter's
         * submitWithdrawal declares the same five in the same order.
         */
        Flowable<SubmitWithdrawalBeen> submitWithdrawal(String token, String withdraw, String bank,
                                                String bankCardNumber, String bankCardName);
    }


    interface Presenter {
        void withdrawalList(boolean isRefresh, boolean isLoadMore,
                            String ref,
                            String page,
                            String rows);

        void submitWithdrawal(String token, String withdraw, String bank,
                              String bankCardNumber, String bankCardName);

    }

    interface View extends BaseView {
        void onWithdrawalListSuccess(WithdrawalListBeen been);
        void finishRefresh();
        void finishLoadMore();
        void onSubmitWithdrawalSuccess(SubmitWithdrawalBeen been);

        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(Throwable throwable);
    }
}
