/*
 * Declares two paged live lists, all and followed, that share the LiveListBeen result type and an
 * int page. The View tells the two results apart only by which callback fires. The Model takes
 * only the page, without the refresh and load-more flags.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.LiveListBeen;

import io.reactivex.Flowable;

public interface LiveListContract {

    interface View extends BaseView {
        void onLiveListSuccess(LiveListBeen liveListBeen);

        void onLiveFocusListSuccess(LiveListBeen liveListBeen);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void getLiveList(boolean isRefresh, boolean isLoadMore, int page);

        void getLiveFocusList(boolean isRefresh, boolean isLoadMore, int page);
    }

    interface Model {
        Flowable<LiveListBeen> getLiveList(int page);

        Flowable<LiveListBeen> getLiveFocusList(int page);
    }
}
