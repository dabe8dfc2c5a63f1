/*
 * Declares the followed-items screen with a paged list request and a delete request described by a
 * key-value map. Both Model methods return MyFollowBean, so a list page and a deletion reach the
 * View as the same type and differ only in which callback fires.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.MyFollowBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyFollowContract {

    interface View extends BaseView {

        /**
         * 我的关注列表
         *
         * @param myFollowBean
         */
        void getFollowListSuccess(MyFollowBean myFollowBean);

        /**
         * 删除我的关注
         *
         * @param myFollowBean
         */
        void getDeleteFollowSuccess(MyFollowBean myFollowBean);


        /**
         * This is the only failure path for both requests.
         */
        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();


    }

    interface Presenter {
        /**
         * Only limit and pageNo reach the Model. The refresh and load-more flags do not.
         */
        void getFollowList(boolean isRefresh, boolean isLoadMore, String limit, int pageNo);

        void getDeleteFollow(Map<String, Object> param);
    }

    interface Model {
        Flowable<MyFollowBean> getFollowList(String limit, int pageNo);
        Flowable<MyFollowBean> getDeleteFollow(Map<String, Object> map);
    }
}
