/*
 * Shows the list of followed live streams, fetched page by page through LiveListPresenter's
 * focus-list request, with pull-to-refresh and load-more handled by SmartRefreshLayout. initView
 * wires the views, the presenter and a HotVideoAdapter over mList, then requests page 1. Results
 * come back through onLiveFocusListSuccess, which rebuilds or extends mList and moves the page
 * counter forward. A VideoListMessage whose value is 1 also reloads from page 1. Item taps open
 * VideoActivity with the stream's ids, or the login screen when no token is stored.
 */
package cn.dranovio.android.apps.shop.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.HotVideoAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.LiveListContract;
import cn.dranovio.android.apps.shop.evenbus.VideoListMessage;
import cn.dranovio.android.apps.shop.presenter.LiveListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.video.VideoActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFocusLiveFragment extends BaseMvpFragment<LiveListPresenter> implements LiveListContract.View {
    /**
     * Page to request next; set back to 1 by a refresh or a bus event, and raised after every
     * response that returns rows.
     */
    private int page = 1;
    RecyclerView rvVideoList;
    private HotVideoAdapter hotVideoAdapter;
    /**
     * Shared with the adapter by reference, so it is cleared and appended to rather than replaced.
     */
    private List<LiveListBeen.DataBean.ListsBean> mList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Bound to the same empty-state view id as the hot list, because both fragments inflate
     * fragment_hot.
     */
    private LinearLayout ll_liveEmpty;

    @Override
    protected void initView(View view) {
        // Guarded because EventBus throws if the same subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rvVideoList = view.findViewById(R.id.rv_video_list);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        ll_liveEmpty = view.findViewById(R.id.ll_car_empty);
        mPresenter = new LiveListPresenter();
        mPresenter.attachView(this);
        // Only the focus-list request is made here and in the listeners below, which is why
        // onLiveListSuccess has nothing to do.
        mPresenter.getLiveFocusList(false, true, page);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVideoList.setLayoutManager(manager);
        hotVideoAdapter = new HotVideoAdapter(getActivity(), mList);
        hotVideoAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // A missing token sends the user to login; otherwise the tapped row's live data
                // fills the extras read by VideoActivity.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent loginIntent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(loginIntent);
                } else {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    // Concatenation with an empty string turns the id into a String extra.
                    intent.putExtra("live_id", "" + mList.get(i).getLive().getId());
                    intent.putExtra("chat_id", mList.get(i).getLive().getChat_id());
                    intent.putExtra("shop_type", mList.get(i).getLive().getSales_model());
                    startActivity(intent);
                }
            }
        });

        rvVideoList.setAdapter(hotVideoAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page at 1, the next success clears mList before adding the fresh rows.
                page = 1;
                mPresenter.getLiveFocusList(true, true, page);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onVideoList(VideoListMessage videoEvent) {
        // Only value 1 reloads this tab; the hot tab handles 0.
        if (videoEvent.getMessage() == 1) {
            page = 1;
            mPresenter.getLiveFocusList(true, true, page);
        }
    }

    @Override
    public void showLoading() {
        // Avoids showing the shared singleton dialog a second time while it is already open.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onLiveFocusListSuccess(LiveListBeen liveListBeen) {
        // Any status other than 200 is ignored, leaving the current rows and page as they are.
        if (liveListBeen.getStatus() == 200) {
            if (liveListBeen.getStatus() == 200) {

                // A page-1 response replaces the list and attaches the load-more listener; before
                // that, load-more has no handler, and the listener reads page only when the user
                // pulls up.
                if (page == 1) {
                    mList.clear();
                    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            mPresenter.getLiveFocusList(false, false, page);
                        }
                    });
                }

                // When a page returns no rows, load-more is closed and page is not advanced; for
                // example, after page 1 returns 8 rows page is 2, and an empty page 2 ends paging
                // with page still 2.
                if (liveListBeen.getData().getLists().size() == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                mList.addAll(liveListBeen.getData().getLists());
                hotVideoAdapter.notifyDataSetChanged();
                // Visibility follows the total size of mList, so an empty later page does not hide
                // rows already shown.
                if (mList.size() == 0) {
                    ll_liveEmpty.setVisibility(View.VISIBLE);
                } else {
                    ll_liveEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void finishRefresh() {

        // Called by the presenter to end the pull-to-refresh animation, reporting success to the
        // layout.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onLiveListSuccess(LiveListBeen liveListBeen) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot;
    }


    public static MyFocusLiveFragment newInstance(int page) {
        Bundle args = new Bundle();
        MyFocusLiveFragment fragment = new MyFocusLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initView so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
