/*
 * Shows a vertically scrolling list of live streams fetched page by page through
 * LiveListPresenter, with pull-to-refresh and load-more driven by SmartRefreshLayout. initView
 * wires the views, the presenter and the adapter, then asks for page 1. The presenter calls back
 * onLiveListSuccess, which fills the shared mList and advances the page counter. A
 * VideoListMessage with value 0 posted on EventBus also reloads from page 1. Tapping an item opens
 * VideoActivity if a token is present, otherwise the login screen.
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

public class HotFragment extends BaseMvpFragment<LiveListPresenter> implements LiveListContract.View {
    /**
     * Next page number to request: reset to 1 by refresh or the bus event, and raised by one after
     * each non-empty response.
     */
    private int page = 1;
    RecyclerView rvVideoList;
    private HotVideoAdapter hotVideoAdapter;
    /**
     * Backing list handed to the adapter by reference and changed in place, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<LiveListBeen.DataBean.ListsBean> mList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout llCarEmpty;

    @Override
    protected void initView(View view) {
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rvVideoList = view.findViewById(R.id.rv_video_list);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        llCarEmpty = view.findViewById(R.id.ll_car_empty);
        mPresenter = new LiveListPresenter();
        mPresenter.attachView(this);
        mPresenter.getLiveList(false, true, page);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVideoList.setLayoutManager(manager);
        // The adapter reads the same mList instance that onLiveListSuccess clears and appends to.
        hotVideoAdapter = new HotVideoAdapter(getActivity(), mList);
        hotVideoAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {

                // Without a token the tap goes to login instead; index i is the adapter position
                // and is read straight from mList.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent loginIntent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(loginIntent);
                } else {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    // The id is joined to an empty string so the extra is stored as a String, not
                    // a number.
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
                // Resetting to 1 makes the response clear the old rows instead of appending to
                // them.
                page = 1;
                mPresenter.getLiveList(true, true, page);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onVideoList(VideoListMessage videoEvent) {

        // Value 0 addresses this list; the focus fragment reacts to 1 instead, so one event type
        // can reload either tab.
        if (videoEvent.getMessage() == 0) {
            page = 1;
            mPresenter.getLiveList(true, true, page);
        }

    }

    @Override
    public void showLoading() {
        // The progress dialog is a shared singleton, so it is only shown when not already visible.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onLiveListSuccess(LiveListBeen liveListBeen) {
        // Responses with any status other than 200 leave the list, page and views unchanged.
        if (liveListBeen.getStatus() == 200) {
            // Page 1 marks a first load or refresh; the load-more listener is attached here, so
            // paging only starts after a first page has arrived, and it reads page when triggered,
            // not when created.
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.getLiveList(false, false, page);
                    }
                });
            }

            // An empty page stops load-more and keeps page as it is; for example, a first page of
            // 10 rows moves page to 2, and if page 2 comes back empty, no more loads are offered
            // and page stays 2.
            if (liveListBeen.getData().getLists().size() == 0) {

                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
            mList.addAll(liveListBeen.getData().getLists());
            hotVideoAdapter.notifyDataSetChanged();


            // The empty view depends on the whole accumulated list, not only on the latest page.
            if (mList.size() == 0) {
                llCarEmpty.setVisibility(View.VISIBLE);
            } else {
                llCarEmpty.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void finishRefresh() {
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
    public void onLiveFocusListSuccess(LiveListBeen liveListBeen) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot;
    }


    public static HotFragment newInstance(int page) {
        Bundle args = new Bundle();
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscription made in initView so the bus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
