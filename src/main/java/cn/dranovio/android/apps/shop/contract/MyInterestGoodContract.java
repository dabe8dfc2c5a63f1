/*
 * Declares four requests on one screen: a paged goods list, a result fetch, a poster fetch and a
 * user info fetch keyed by salesModel. Each Model method returns a Flowable of the type its View
 * callback takes; for example, getPoster gives PosterBeen to onPosterSuccess.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.PosterBeen;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;

import io.reactivex.Flowable;

public interface MyInterestGoodContract {

    interface View extends BaseView {
        void onMyInterestGoodSuccess(BuyOftenGoodsBeen buyOftenGoodsBeen);

        void onJieGuo(GetJieguoBeen getJieguoBeen);

        void onPosterSuccess(PosterBeen posterBeen);

        void getUserInfoSuccess(UserInfoBean userInfoBean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();

    }

    interface Presenter {
        /**
         * This is the only request here with refresh and load-more flags, which the Model version
         * drops. Its page and size travel as strings.
         */
        void myInterestGood(boolean isRefresh, boolean isLoadMore, String index_status, String page, String size);

        void forJieGuo();

        void getPoster();

        void getUserinfo(String salesModel);
    }

    interface Model {
        Flowable<BuyOftenGoodsBeen> myInterestGood(String index_status, String page, String size);

        Flowable<GetJieguoBeen> getjieguo();

        Flowable<PosterBeen> getPoster();

        Flowable<UserInfoBean> getUserinfo(String salesModel);
    }
}
