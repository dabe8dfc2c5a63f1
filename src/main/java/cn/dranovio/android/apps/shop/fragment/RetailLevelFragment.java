/*
 * Shows a paged list of shops for one sid, requested through HomeRetailLevelPresenter with the
 * user's cached coordinates. A load of page 1 starts either from pull-to-refresh or from a
 * HomeTypeDataMessage whose value equals this fragment's sid. onInitSearchDataSuccess then
 * replaces or extends mList, advances page and installs the load-more listener that requests the
 * following pages. Tapping a row opens ShopActivity for that shop. The fragment must be created
 * through newInstance, because initView reads "sid" from its arguments.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.adapter.SearchShopsAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.HomeRetailLevelContract;
import cn.dranovio.android.apps.shop.evenbus.HomeTypeDataMessage;
import cn.dranovio.android.apps.shop.presenter.HomeRetailLevelPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区零售
 */


public class RetailLevelFragment extends BaseMvpFragment<HomeRetailLevelPresenter> implements HomeRetailLevelContract.View {

    RecyclerView rvShop;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout llHint;
    private SearchShopsAdapter searchShopsAdapter;
    private int type = 0;
    /**
     * Next page to request: reset to 1 by refresh or by a matching event, and incremented only
     * after a non-empty page.
     */
    private int page = 1;
    private int limit = 10;
    private int sid = 0;
    private String keyWrod = "";
    private String is_store = "1";
    private String priceOrder = "";
    private String salesOrder = "";
    private String user_curent_lng;
    private String user_curent_lat;
    private List<HomeSearchXFDGoodBeen.DataBean> mList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        rvShop=view.findViewById(R.id.rv_shop);
        mRefreshLayout=view.findViewById(R.id.refreshLayout);
        llHint=view.findViewById(R.id.ll_hint);
        mPresenter = new HomeRetailLevelPresenter();
        mPresenter.attachView(this);
        // Depends on the argument bundle that newInstance creates.
        sid = getArguments().getInt("sid");
        // Coordinates are read once per view creation; a later change in preferences is not seen
        // until initView runs again.
        user_curent_lng = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lng");
        user_curent_lat = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lat");
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShop.setLayoutManager(linearLayoutManager);
        searchShopsAdapter = new SearchShopsAdapter(getActivity(), mList, type);
        searchShopsAdapter.setOnItemClick(new SearchShopsAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ShopActivity.class);
                // The shop id is read from mList at the tapped position and passed as a string.
                intent.putExtra("shop_id", mList.get(position).getId() + "");
                startActivity(intent);
            }
        });
        rvShop.setAdapter(searchShopsAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes the response replace the list instead of
                // extending it.
                page = 1;
                mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid + "", page + "", limit + "", type + "", is_store, "", keyWrod, priceOrder, salesOrder, "");
            }
        });
    }

    /**
     * POSTING runs this handler on the poster's thread. The sid check means only the fragment
     * whose sid matches reloads.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onHomeTypeData(HomeTypeDataMessage pageDataMessage) {
        if (pageDataMessage.getMessage() == sid) {
            page = 1;
            mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid + "", page + "", limit + "", type + "", is_store, "", keyWrod, priceOrder, salesOrder, "");
        }
    }

    @Override
    public void showLoading() {
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        if (ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onInitSearchDataSuccess(HomeSearchXFDGoodBeen bean) {
        if (bean.getStatus() == 200) {
            // For page 1 the old rows are cleared before appending, so the result replaces the
            // list; the load-more listener is installed only here, so loading more becomes
            // available after a first page has loaded.
            if (page == 1) {
                mList.clear();
                searchShopsAdapter.notifyDataSetChanged();
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // page is read when the listener fires, not when it is installed; after a
                        // first page of 10 items it is 2, so this requests "2".
                        mPresenter.initSearchData(false, false, user_curent_lng, user_curent_lat, sid + "", page + "", limit + "", type + "", is_store, "", keyWrod, priceOrder, salesOrder, "");
                    }
                });
            }
            // An empty page ends paging and leaves page unchanged. For example, pages of 10, 10
            // and 0 items request "1", "2" and "3", and page stays 3.
            if (bean.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                mList.addAll(bean.getData());
                searchShopsAdapter.notifyDataSetChanged();
            }
            // The hint is shown only when no shops are loaded at all, including after a page-1
            // response with no data.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }
        } else {
            // Any status other than 200 shows the server message and leaves the list and page as
            // they were.
            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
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
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    public static RetailLevelFragment newInstance(int sid) {
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        RetailLevelFragment fragment = new RetailLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Registration happens in initView for each view, so unregistering here keeps the two
        // calls paired when the view is recreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this point mList is null, so no adapter or presenter callback can use it.
        mList.clear();
        mList = null;
        super.onDestroy();
    }
}
