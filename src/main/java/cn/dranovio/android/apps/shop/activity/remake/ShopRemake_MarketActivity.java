/*
 * Shows the review list for a store and goods item in a paged RecyclerView, under a header with
 * the praise rate, star rating and two filter tabs. initView reads storeId and goodsId from the
 * intent, attaches the presenter and requests page 1. Pull-to-refresh, tab clicks and load-more
 * all build the same parameter map, and results come back through onGetShopRemakeMarketSuccess and
 * onError. The fields page, isContent, loadingMore and refreshPending are shared by these paths.
 * page advances only after a response that carries replies, and a page-1 request made during a
 * load-more waits until that load-more answers.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.remake.ShopRemake_MarketAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.contract.OrderRemakeContract;
import cn.dranovio.android.apps.shop.presenter.OrderRemakePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.MyRatingBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopRemake_MarketActivity extends BaseMvpActivity<OrderRemakePresenter> implements OrderRemakeContract.View, View.OnClickListener {
    /**
     * Page to request next. It is reset to 1 for a fresh list and raised only in the success
     * handler when the response had replies, so after a first page with rows it is 2.
     */
    private int page = 1;
    /**
     * Page size sent as the limit parameter; nothing changes it.
     */
    private int limit = 10;
    // A first-page load asked for while a load-more is in flight waits for that response.
    private boolean loadingMore, refreshPending;
    /**
     * Shown by the adapter below the header when there are no rows, because
     * setHeaderAndEmpty(true) is set.
     */
    private View emptyView;
    private String storeId;
    private String goodsId;
    /**
     * Tab indicator views in the header; onClick shows one and hides the other to mark the
     * selected tab.
     */
    private View viewleft;
    private View viewright;
    private MyRatingBar ratingBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private List<ShopRemakeListMarketBean.DataBean> data = new ArrayList<>();
    /**
     * Backing list given to the adapter at construction; on page 1 it is cleared and then pointed
     * at the response list.
     */
    private List<ShopRemakeListMarketBean.DataBean.ReplyBean> reply = new ArrayList<>();
    @BindView(R.id.recycle_remake)
    RecyclerView recycle_remake;
    private ShopRemake_MarketAdapter marketAdapter;
    private TextView tv_haoping;
    private ImageView star01, star02, star03, star04, star05;
    private TextView tv_remake_all, tv_remake_havecontent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    // 1: all reviews, 2: only reviews with content
    private int isContent = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remake_shopretail;
    }

    @Override
    public void initView() {
        storeId = getIntent().getStringExtra("storeId");
        goodsId = getIntent().getStringExtra("goodsId");
        mPresenter = new OrderRemakePresenter();
        mPresenter.attachView(this);
        // Sends page 1 with the starting isContent of 2, before the adapter and header are built
        // in initRecycle.
        getShopRemarketList();
        initRecycle();
    }

    private void initRecycle() {
        // Pull-to-refresh restarts from page 1; the old rows are replaced only when the response
        // arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getShopRemarketList();
            }
        });
        recycle_remake.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the RecyclerView for its layout params but not attached, since the
        // adapter adds it as a header that scrolls with the rows.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_remake_shopmarket_head, recycle_remake, false);
        ratingBar = view.findViewById(R.id.ratingBar);
        tv_haoping = view.findViewById(R.id.tv_haoping);
        tv_remake_all = view.findViewById(R.id.tv_remake_all);
        tv_remake_havecontent = view.findViewById(R.id.tv_remake_havecontent);
        viewleft = view.findViewById(R.id.viewleft);
        viewright = view.findViewById(R.id.viewright);
        marketAdapter = new ShopRemake_MarketAdapter(reply);
        recycle_remake.setAdapter(marketAdapter);
        marketAdapter.addHeaderView(view);
        emptyView = getLayoutInflater().inflate(R.layout.view_emptyview, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the header visible together with the empty view when the list is empty.
        marketAdapter.setHeaderAndEmpty(true);
        marketAdapter.setEmptyView(emptyView);
        tv_remake_all.setOnClickListener(this);
        tv_remake_havecontent.setOnClickListener(this);
    }

    /**
     * Sends the current page, isContent and ids with first flag true, where load-more passes
     * false. If a load-more is in flight it only sets refreshPending and returns; the caller has
     * already set page to 1, and the request goes out when that load-more answers.
     */
    private void getShopRemarketList() {
        if (loadingMore) {
            refreshPending = true;
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("limit", limit);
        map.put("page", page);
        map.put("goodsId", goodsId);
        map.put("isContent", isContent);
        mPresenter.getShopRemakeMarket(true, true, map);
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
    public void showLoading() {
        // A call while the shared dialog is already showing does nothing.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Only load-more state is touched: a failed load-more clears loadingMore and sends any
        // waiting page-1 request. Other failures leave page and the list as they were.
        if (loadingMore) {
            loadingMore = false;
            if (refreshPending) {
                refreshPending = false;
                getShopRemarketList();
            }
        }
    }

    @Override
    public void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean bean) {
        // A load-more response that arrives while a page-1 request waits is dropped and the
        // waiting request is sent instead. page is already 1 by then, so appending those rows
        // would mix them into a list about to be replaced.
        if (loadingMore) {
            loadingMore = false;
            if (refreshPending) {
                refreshPending = false;
                getShopRemarketList();
                return;
            }
        }
        if (bean.getStatus() == 200) {
            // Header counts are filled only when the count object is present; the star value
            // arrives as a string and is parsed to a float.
            if (EmptyUtil.isNotEmpty(bean.getData().getCount())) {
                tv_haoping.setText(bean.getData().getCount().getPraiseRate());
                ratingBar.setRating(Float.parseFloat(bean.getData().getCount().getStart()));
                // Counts above 9999 are capped in the label: 12000 shows as 9999+, while 9999
                // shows as 9999.
                if (bean.getData().getCount().getIsContentCount() > 9999) {
                    tv_remake_havecontent.setText("有内容的评价(9999+)");
                } else {
                    tv_remake_havecontent.setText("有内容的评价(" + bean.getData().getCount().getIsContentCount() + ")");
                }
                if (bean.getData().getCount().getAllCount() > 9999) {
                    tv_remake_all.setText("全部评价(9999+)");
                } else {
                    tv_remake_all.setText("全部评价(" + bean.getData().getCount().getAllCount() + ")");
                }
            }
            // The load-more listener is set again on every page-1 response. It reads page,
            // isContent and the ids when it fires, so after a first page with rows it asks for
            // page 2.
            if (page == 1) {
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("storeId", storeId);
                        map.put("limit", limit);
                        map.put("page", page);
                        map.put("goodsId", goodsId);
                        map.put("isContent", isContent);
                        // Setting the flag before sending lets getShopRemarketList defer a refresh
                        // until this request answers.
                        loadingMore = true;
                        mPresenter.getShopRemakeMarket(false, true, map);
                    }
                });
            }
            // Page 1 replaces the rows and turns load-more back on after an earlier no-more-data
            // state; later pages only append.
            if (page == 1) {
                mRefreshLayout.setNoMoreData(false);
                reply.clear();
                if (EmptyUtil.isNotEmpty(bean.getData().getReply())) {
                    reply = bean.getData().getReply();
                    marketAdapter.refreshDatas(reply);
                } else {
                    marketAdapter.clearDatas();
                }
            } else {
                if (EmptyUtil.isNotEmpty(bean.getData().getReply())) {
                    marketAdapter.addData(bean.getData().getReply());
                }
            }
            // An empty or missing reply list ends paging, and page stays where it is; otherwise
            // page moves on, for example from 2 to 3.
            if (EmptyUtil.isEmpty(bean.getData().getReply())) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ++page;
            }
        } else {
            // A status other than 200 shows the server message and leaves the list and page
            // unchanged.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This screen uses none of the remaining contract callbacks, so they do nothing.
     */
    @Override
    public void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean bean) {

    }

    @Override
    public void onGetMyRemakeListMarketSuccess(MyRemakeListMarketBean bean) {

    }

    @Override
    public void onGetMyRemakeListRetailSuccess(MyRemakeListRetailBean bean) {

    }

    @Override
    public void onGetRemakeMarketSuccess(DissatisfiedReasonBean bean) {

    }

    @Override
    public void onGetRemakeRetailSuccess(DissatisfiedReasonBean bean) {

    }

    @Override
    public void getPeisongInfoSuccess(PeiSongBeen bean) {

    }

    @Override
    public void onGetDissatisfiedSuccess(DissatisfiedReasonBean bean) {

    }

    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean bean) {

    }

    @Override
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean bean) {

    }

    @Override
    public void onGetDeleteRemakeSuccess(MyRemakeListMarketBean bean) {

    }

    /**
     * Back arrow closes the activity; the click is wired up by the binding class.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_remake_all:
                if (Utils.isFastClick()) {
                    isContent = 1;
                    tv_remake_all.setTextColor(getResources().getColor(R.color.color_02C557));
                    tv_remake_havecontent.setTextColor(getResources().getColor(R.color.color_393939));
                    viewleft.setVisibility(View.INVISIBLE);
                    viewright.setVisibility(View.VISIBLE);
                    page = 1;
                    getShopRemarketList();
                }
                break;
            case R.id.tv_remake_havecontent:
                if (Utils.isFastClick()) {
                    isContent = 2;
                    tv_remake_all.setTextColor(getResources().getColor(R.color.color_393939));
                    tv_remake_havecontent.setTextColor(getResources().getColor(R.color.color_02C557));
                    viewleft.setVisibility(View.VISIBLE);
                    viewright.setVisibility(View.INVISIBLE);
                    page = 1;
                    getShopRemarketList();
                }
                break;
        }
    }
}
