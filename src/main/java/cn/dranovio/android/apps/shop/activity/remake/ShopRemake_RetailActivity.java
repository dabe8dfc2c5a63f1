/*
 * Shows a store's retail reviews in a paged list with a summary header and five filter tabs,
 * loading pages through OrderRemakePresenter and receiving results on the OrderRemakeContract.View
 * callbacks. A first-page load (on start, on pull-to-refresh or on a tab tap) resets page to 1 and
 * sends storeId, limit, page and the current search code. onGetShopRemakeRetailSuccess then fills
 * the header counts, replaces or appends rows and advances page. Load-more requests send the same
 * parameters from a listener installed after each successful first page. The loadingMore and
 * refreshPending flags keep a first-page load from overlapping an in-flight load-more by deferring
 * it until that response or error arrives.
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
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.remake.ShopRemake_RetailAdapter;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺评价列表（零售）
 */
public class ShopRemake_RetailActivity extends BaseMvpActivity<OrderRemakePresenter> implements OrderRemakeContract.View, View.OnClickListener {


    @BindView(R.id.recycle_remake)
    RecyclerView recycle_remake;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * page is the next page to request: it is reset to 1 by each first-page load and raised by one
     * after each response that returns rows. search is the filter code set by the tabs in onClick
     * (1 all, 2 good, 3 bad, 4 with images, 5 with content). limit is the page size sent with each
     * request.
     */
    private int page = 1, limit = 10, search = 1, content = 2;

    // A first-page load asked for while a load-more is in flight waits for that response.
    private boolean loadingMore, refreshPending;

    private ShopRemake_RetailAdapter retailAdapter;

    /**
     * Row list handed to the adapter; a successful first page replaces this reference with the
     * list from the response.
     */
    private List<ShopRemakeListRetailBean.DataBean.ReplyBean> reply = new ArrayList<>();
    private String storeId;
    private View emptyView;
    private TextView tv_allstar;
    private TextView tv_remakecount;
    private TextView tv_all;
    private TextView tv_new;
    private TextView tv_remakegood;
    private TextView tv_remakebad;
    private TextView tv_haveimg;
    private TextView tv_havecontent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remake_shopretail;
    }

    @Override
    public void initView() {
        // Store whose reviews are listed; it is sent as storeId with every request.
        storeId = getIntent().getStringExtra("storeId");

        // The presenter is attached before the first request because its results come back through
        // this activity's callbacks.
        mPresenter = new OrderRemakePresenter();
        mPresenter.attachView(this);
        getShopRemarketList();

        initRecycle();
    }

    private void initRecycle() {
        // Pull-to-refresh goes through getShopRemarketList, so it is deferred like any other
        // first-page load while a load-more is running.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getShopRemarketList();
            }
        });
        recycle_remake.setLayoutManager(new LinearLayoutManager(this));
        // The header holds the overall rating, the review count and the filter tabs; it is
        // inflated without attaching to the RecyclerView so the adapter can add it as a header
        // row.
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_remake_shopretail_head, recycle_remake, false);
        tv_allstar = headView.findViewById(R.id.tv_allstar);
        tv_remakecount = headView.findViewById(R.id.tv_remakecount);

        tv_all = headView.findViewById(R.id.tv_all);
        tv_new = headView.findViewById(R.id.tv_new);
        tv_remakegood = headView.findViewById(R.id.tv_remakegood);
        tv_remakebad = headView.findViewById(R.id.tv_remakebad);
        tv_haveimg = headView.findViewById(R.id.tv_haveimg);
        tv_havecontent = headView.findViewById(R.id.tv_havecontent);
        retailAdapter = new ShopRemake_RetailAdapter(reply);
        recycle_remake.setAdapter(retailAdapter);
        retailAdapter.addHeaderView(headView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the empty view spans the width and takes
        // only the height its content needs.
        emptyView = getLayoutInflater().inflate(R.layout.view_emptyview, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        retailAdapter.setHeaderAndEmpty(true);
        retailAdapter.setEmptyView(emptyView);

        // Each tab routes to onClick, which picks the filter code by view id.
        tv_all.setOnClickListener(this);
        tv_remakegood.setOnClickListener(this);
        tv_remakebad.setOnClickListener(this);
        tv_haveimg.setOnClickListener(this);
        tv_havecontent.setOnClickListener(this);
    }


    /**
     * 获取店铺评价列表（从第一页开始）
     *
     */
    private void getShopRemarketList() {
        // While a load-more is in flight the request is only remembered, and the load-more's
        // success or error handler sends it later, so the two responses cannot mix.
        if (loadingMore) {
            refreshPending = true;
            return;
        }
        // Resetting page here makes onGetShopRemakeRetailSuccess treat the response as a first
        // page, replacing the rows and reinstalling the load-more listener.
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("limit", limit);
        map.put("page", page);
        map.put("search", search);
        // The first flag is true here and false in the load-more call; the second is true in both.
        mPresenter.getShopRemakeRetail(true, true, map);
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
        // The dialog is a shared instance, so show is skipped while it is already up, for example
        // when a second request starts before the first ends.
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
        // Only a failed load-more clears its flag, and a deferred first-page load is then sent so
        // it is not lost. An error from any other request changes no state here.
        if (loadingMore) {
            loadingMore = false;
            if (refreshPending) {
                refreshPending = false;
                getShopRemarketList();
            }
        }
    }

    @Override
    public void getPeisongInfoSuccess(PeiSongBeen peiSongBeen) {

    }

    @Override
    public void onGetRemakeRetailSuccess(DissatisfiedReasonBean dissatisfiedReasonBean) {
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
    public void onGetMyRemakeListRetailSuccess(MyRemakeListRetailBean bean) {

    }

    @Override
    public void onGetMyRemakeListMarketSuccess(MyRemakeListMarketBean bean) {

    }

    @Override
    public void onGetRemakeMarketSuccess(DissatisfiedReasonBean marketBean) {

    }

    @Override
    public void onGetDeleteRemakeSuccess(MyRemakeListMarketBean bean) {
        // After a successful delete, page 1 of the user's own review list is reloaded;
        // MainActivity.TYPE_IS_RETAIL == 0 selects the retail list, and any other value selects
        // the market list.
        if (bean.getStatus() == 200) {
            //成功
            page = 1;
            if (MainActivity.TYPE_IS_RETAIL == 0) {
                mPresenter.getMyRemakeListRetail(true, true, limit + "", page);
            } else {
                mPresenter.getMyRemakeListMarket(true, true, limit + "", page);
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean bean) {

    }

    @Override
    public void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean bean) {
        // A load-more response that arrives after a first-page load was deferred is dropped, since
        // its rows may belong to a previous filter; the deferred first-page load is sent instead
        // and this bean is never shown.
        if (loadingMore) {
            loadingMore = false;
            if (refreshPending) {
                refreshPending = false;
                getShopRemarketList();
                return;
            }
        }
        if (bean.getStatus() == 200) {
            //成功
            if (page == 1) {
                // This listener is installed on each successful first page and replaces the
                // previous one. It reads page and search at the moment of the pull, so it asks for
                // the page after the last one received under the current filter. It sets
                // loadingMore before the request so that a first-page load started meanwhile is
                // deferred.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("storeId", storeId);
                        map.put("limit", limit);
                        map.put("page", page);
                        map.put("search", search);
                        loadingMore = true;
                        mPresenter.getShopRemakeRetail(false, true, map);
                    }
                });
            }
            tv_allstar.setText(bean.getData().getComprehensive());
            // Counts above 9999 are capped in the label: 12000 shows 9999+ and 全部(9999+), while
            // 350 shows 350 and 全部(350). Unlike the other tabs, the all tab keeps (0) when the
            // count is zero.
            if (bean.getData().getCount() > 9999) {
                tv_remakecount.setText("9999+");
                tv_all.setText("全部(9999+)");
            } else {
                tv_remakecount.setText(bean.getData().getCount() + "");
                tv_all.setText("全部(" + bean.getData().getCount() + ")");
            }
            // The good, bad, image and content tabs share one rule: above 9999 shows (9999+), zero
            // shows the bare label such as 好评, and any other count shows the number, such as
            // 好评(42).
            if (bean.getData().getFavorableCount() > 9999) {
                tv_remakegood.setText("好评(9999+)");
            } else if (bean.getData().getFavorableCount() == 0) {
                tv_remakegood.setText("好评");
            } else {
                tv_remakegood.setText("好评(" + bean.getData().getFavorableCount() + ")");
            }

            if (bean.getData().getNegative() > 9999) {
                tv_remakebad.setText("差评(9999+)");
            } else if (bean.getData().getNegative() == 0) {
                tv_remakebad.setText("差评");
            } else {
                tv_remakebad.setText("差评(" + bean.getData().getNegative() + ")");
            }

            if (bean.getData().getIsImg() > 9999) {
                tv_haveimg.setText("有图(9999+)");
            } else if (bean.getData().getIsImg() == 0) {
                tv_haveimg.setText("有图");
            } else {
                tv_haveimg.setText("有图(" + bean.getData().getIsImg() + ")");
            }

            if (bean.getData().getIsHaveContentCount() > 9999) {
                tv_havecontent.setText("有内容(9999+)");
            } else if (bean.getData().getIsHaveContentCount() == 0) {
                tv_havecontent.setText("有内容");
            } else {
                tv_havecontent.setText("有内容(" + bean.getData().getIsHaveContentCount() + ")");
            }

            if (page == 1) {
                // Clears any no-more-data state left by a previous filter or page, so load-more
                // works again for this list.
                mRefreshLayout.setNoMoreData(false);
                // clear() empties the list the adapter held before; if the response has rows,
                // reply then points to the response's list and the adapter is refreshed with it.
                reply.clear();
                if (EmptyUtil.isNotEmpty(bean.getData().getReply())) {
                    reply = bean.getData().getReply();
                    retailAdapter.refreshDatas(reply);
                } else {
                    retailAdapter.clearDatas();
                }
            } else {
                if (EmptyUtil.isNotEmpty(bean.getData().getReply())) {
                    retailAdapter.addData(bean.getData().getReply());
                }
            }
            // An empty page ends paging, and otherwise page moves on. For example, a first page of
            // 10 rows sets page to 2; if page 2 comes back empty, load-more stops and page stays
            // 2. A short page of 4 rows still advances page, so the end is found only by the next,
            // empty response.
            if (EmptyUtil.isEmpty(bean.getData().getReply())) {
                //没有更多数据了
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
        } else {
            // A non-200 status shows the server message and leaves page, rows and flags unchanged.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Back button, bound through the view binding, closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab sets search before calling clearState, because clearState sends the first-page
        // request with the current search value. The tapped tab is highlighted after clearState,
        // which would otherwise reset it to grey. Nothing happens when Utils.isFastClick() returns
        // false.
        switch (view.getId()) {
            case R.id.tv_all:
                if (Utils.isFastClick()) {
                    search = 1;
                    clearState();
                    tv_all.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tv_all.setBackgroundResource(R.drawable.dfb9129_bg_r3);
                }
                break;
            case R.id.tv_havecontent:
                if (Utils.isFastClick()) {
                    search = 5;
                    clearState();
                    tv_havecontent.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tv_havecontent.setBackgroundResource(R.drawable.dfb9129_bg_r3);
                }
                break;
            case R.id.tv_haveimg:
                if (Utils.isFastClick()) {
                    search = 4;
                    clearState();
                    tv_haveimg.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tv_haveimg.setBackgroundResource(R.drawable.dfb9129_bg_r3);
                }
                break;
            case R.id.tv_remakebad:
                if (Utils.isFastClick()) {
                    search = 3;
                    clearState();
                    tv_remakebad.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tv_remakebad.setBackgroundResource(R.drawable.dfb9129_bg_r3);
                }
                break;
            case R.id.tv_remakegood:
                if (Utils.isFastClick()) {
                    search = 2;
                    clearState();
                    tv_remakegood.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tv_remakegood.setBackgroundResource(R.drawable.dfb9129_bg_r3);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Resets the five tabs to the unselected grey style, then reloads the first page with the
     * current search code.
     */
    private void clearState() {
        tv_all.setBackgroundResource(R.drawable.df2f2f2_r3);
        tv_remakegood.setBackgroundResource(R.drawable.df2f2f2_r3);
        tv_remakebad.setBackgroundResource(R.drawable.df2f2f2_r3);
        tv_haveimg.setBackgroundResource(R.drawable.df2f2f2_r3);
        tv_havecontent.setBackgroundResource(R.drawable.df2f2f2_r3);

        tv_all.setTextColor(getResources().getColor(R.color.color_A1A1A1));
        tv_remakegood.setTextColor(getResources().getColor(R.color.color_A1A1A1));
        tv_remakebad.setTextColor(getResources().getColor(R.color.color_A1A1A1));
        tv_haveimg.setTextColor(getResources().getColor(R.color.color_A1A1A1));
        tv_havecontent.setTextColor(getResources().getColor(R.color.color_A1A1A1));

        getShopRemarketList();
    }

}
