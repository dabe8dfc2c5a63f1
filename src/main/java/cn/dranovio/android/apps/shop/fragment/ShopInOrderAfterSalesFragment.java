/*
 * Shows a store's after-sales applications as a paged, pull-to-refresh list, filtered by review
 * status and search keyword. initView binds the views, reads the fragment arguments and the stored
 * storeId, attaches the presenter and wires the tab and refresh listeners. Tab taps,
 * pull-to-refresh, search events and order-update events all reset page to 1 and call initData
 * with the current storeId, styleType, status and keyWord. The success callback then replaces or
 * extends mList, updates the tab counts and advances page. Those fields are shared between the
 * listeners and the callback, and EventBus registration in initView is undone in onDestroyView.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ShopInOrderAfterSalesListAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.ShopInOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.bean.ShopInPiFaOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.contract.ShopInOrderAfterSalesListContract;
import cn.dranovio.android.apps.shop.evenbus.SearchGoodsContentMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateShopOrderMessage;
import cn.dranovio.android.apps.shop.presenter.ShopInOrderAfterSalesListPresenter;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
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

public class ShopInOrderAfterSalesFragment extends BaseMvpFragment<ShopInOrderAfterSalesListPresenter> implements ShopInOrderAfterSalesListContract.View {

    RecyclerView rvAllOrder;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Number of the next page to request: starts at 1, is reset to 1 for every new query and is
     * incremented by the success callback after each non-empty page.
     */
    private int page = 1;
    /**
     * Page size, sent to the presenter as a string together with page.
     */
    private int limit = 10;

    /**
     * Backing list handed to the adapter at construction; it is only changed in place
     * (clear/addAll) so the same reference stays valid until onDestroy nulls it.
     */
    private List<ShopInOrderAfterSalesListBeen.DataBean.ApplyBean> mList = new ArrayList<>();
    private ShopInOrderAfterSalesListAdapter orderListAdapter;

    /**
     * Read from the arguments and compared with UpdateShopOrderMessage text to decide whether this
     * instance should reload.
     */
    private String orderType;
    private LinearLayout llHint;


    private String styleType;

    /**
     * status "" means no status filter; the three tabs set "1", "2" or "3". keyWord comes from
     * search events and stays in force across tab changes and refreshes.
     */
    private String storeId = "";
    private String status = "";
    private String keyWord = "";


    private TextView tvDaiShenhe;//待审核
    private TextView tvShenheGuo;//审核通过
    private TextView tvShenheBohui;//审核驳回

    /**
     * Tab currently highlighted, or null when no status filter is active; at most one tab carries
     * the highlighted style at a time.
     */
    private TextView select_textView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_in_order_after_sales;
    }

    @Override
    protected void initView(View mView) {
        EventBus.getDefault().register(this);

        rvAllOrder = (RecyclerView) mView.findViewById(R.id.rv_all_order);
        mRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        llHint = (LinearLayout) mView.findViewById(R.id.ll_hint);
        tvDaiShenhe = (TextView) mView.findViewById(R.id.tv_dai_shenhe);
        tvShenheGuo = (TextView) mView.findViewById(R.id.tv_shenhe_guo);
        tvShenheBohui = (TextView) mView.findViewById(R.id.tv_shenhe_bohui);

        // getArguments() is only non-null when the fragment was built through newInstance, which
        // sets both keys.
        orderType = getArguments().getString("orderType");
        styleType = getArguments().getString("styleType");

        storeId = UtilsData.getPreference(getActivity(), "login").getString("storeId");

        // The presenter must be attached here, before any listener below can call initData.
        mPresenter = new ShopInOrderAfterSalesListPresenter();
        mPresenter.attachView(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAllOrder.setLayoutManager(mLayoutManager);
        rvAllOrder.setItemAnimator(new DefaultItemAnimator());
        orderListAdapter = new ShopInOrderAfterSalesListAdapter(getContext(), mList, styleType);
        rvAllOrder.setAdapter(orderListAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the callback clears the list instead of
                // appending to it.
                page = 1;
                mPresenter.initData(true, false, storeId, styleType, status, keyWord, page + "", limit + "");
            }
        });


        if (styleType.equals("0")) {
        } else {

        }


        // Three cases keep the single-selection rule. Example: with nothing selected, a tap
        // highlights this tab and sets status "1"; a second tap clears the highlight and status
        // becomes ""; if another tab was selected, its style is reset first, then this tab is
        // highlighted and status becomes "1".
        tvDaiShenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_textView == null) {//筛选为空时
                    select_textView = tvDaiShenhe;
                    status = "1";
                    tvDaiShenhe.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvDaiShenhe.setBackgroundResource(R.drawable.gradient_color_after_sales_title_bg);
                } else if (select_textView == tvDaiShenhe) {//筛选不为空时，并且筛选了当前的
                    select_textView = null;
                    status = "";
                    tvDaiShenhe.setBackgroundResource(R.drawable.df5f5f5_bg_r3);
                    tvDaiShenhe.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    select_textView.setBackgroundResource(R.drawable.df5f5f5_bg_r3);
                    select_textView.setTextColor(getResources().getColor(R.color.color_333333));

                    select_textView = tvDaiShenhe;
                    tvDaiShenhe.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvDaiShenhe.setBackgroundResource(R.drawable.gradient_color_after_sales_title_bg);
                    status = "1";
                }

                // Any filter change starts a new query from page 1, which also refreshes the tab
                // counts.
                page = 1;
                mPresenter.initData(true, true, storeId, styleType, status, keyWord, page + "", limit + "");
            }
        });

        // Same toggle logic as the pending tab, using status "2".
        tvShenheGuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_textView == null) {//筛选为空时
                    select_textView = tvShenheGuo;
                    status = "2";
                    tvShenheGuo.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvShenheGuo.setBackgroundResource(R.drawable.gradient_color_after_sales_title_bg);
                } else if (select_textView == tvShenheGuo) {//筛选不为空时，并且筛选了当前的
                    select_textView = null;
                    status = "";
                    tvShenheGuo.setBackgroundResource(R.drawable.df5f5f5_bg_r3);
                    tvShenheGuo.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    select_textView.setBackgroundResource(R.drawable.df5f5f5_bg_r3);
                    select_textView.setTextColor(getResources().getColor(R.color.color_333333));

                    select_textView = tvShenheGuo;
                    tvShenheGuo.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvShenheGuo.setBackgroundResource(R.drawable.gradient_color_after_sales_title_bg);
                    status = "2";
                }

                page = 1;
                mPresenter.initData(true, true, storeId, styleType, status, keyWord, page + "", limit + "");
            }
        });

        // Same toggle logic, using status "3".
        tvShenheBohui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_textView == null) {//筛选为空时
                    select_textView = tvShenheBohui;
                    status = "3";
                    tvShenheBohui.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvShenheBohui.setBackgroundResource(R.drawable.gradient_color_after_sales_title_bg);
                } else if (select_textView == tvShenheBohui) {//筛选不为空时，并且筛选了当前的
                    select_textView = null;
                    status = "";
                    tvShenheBohui.setTextColor(getResources().getColor(R.color.color_333333));
                    tvShenheBohui.setBackgroundResource(R.drawable.df5f5f5_bg_r3);
                } else {
                    select_textView.setBackgroundResource(R.drawable.df5f5f5_bg_r3);
                    select_textView.setTextColor(getResources().getColor(R.color.color_333333));

                    select_textView = tvShenheBohui;
                    tvShenheBohui.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvShenheBohui.setBackgroundResource(R.drawable.gradient_color_after_sales_title_bg);
                    status = "3";
                }

                page = 1;
                mPresenter.initData(true, true, storeId, styleType, status, keyWord, page + "", limit + "");
            }
        });
    }

    @Override
    public void showLoading() {
        // Checks the shared dialog first so overlapping requests do not show it twice.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Delivered on the posting thread; only messages whose page is 5 apply to this list, and the
     * current status filter is kept.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchEvent(SearchGoodsContentMessage bean) {
        if (bean.getPage() == 5) {
            KeybordUtil.closeKeybord(getActivity());
            keyWord = bean.getSearchMessage();
            page = 1;
            mPresenter.initData(true, true, storeId, styleType, status, keyWord, page + "", limit + "");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only logs the error; the list, page and refresh indicators are left as they were.
        Log.e("解析出错", e.toString());
    }

    @Override
    public void onShopInOrderAfterSalesListSuccess(ShopInOrderAfterSalesListBeen bean) {
        // Only status 200 is treated as success; any other value shows the server's msg and leaves
        // the list unchanged.
        if (bean.getStatus() == 200) {
            // page == 1 marks the first response of a new query: the old rows are dropped, the
            // load-more listener is set (replacing any earlier one) and the per-status counts are
            // written into the tab labels.
            if (page == 1) {
                mList.clear();

                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Uses the current page value, which the callback has already advanced
                        // past the last loaded page.
                        mPresenter.initData(false, false, storeId, styleType, status, keyWord, page + "", limit + "");
                    }
                });

                tvDaiShenhe.setText("待平台审核("+bean.getData().getCount().getReviewed()+")");
                tvShenheGuo.setText("平台审核通过("+bean.getData().getCount().getApproved()+")");
                tvShenheBohui.setText("平台审核驳回("+bean.getData().getCount().getReject()+")");
            }

            // An empty page ends paging; any non-empty page moves page forward. Example: the first
            // query returns 10 rows, so page becomes 2; load-more asks for page 2, and if that
            // returns 0 rows the footer shows no more data and page stays 2.
            if (bean.getData().getApply().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }

            mList.addAll(bean.getData().getApply());
            orderListAdapter.notifyDataSetChanged();

            // The hint is based on the whole accumulated list, so it only shows when the query has
            // no rows at all.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPifaShopInOrderAfterSalesListSuccess(ShopInPiFaOrderAfterSalesListBeen bean) {
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh animation, reporting success.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more footer animation, reporting success.
        mRefreshLayout.finishLoadMore(true);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateShopOrder(UpdateShopOrderMessage bean) {
        // Only the fragment whose orderType matches the message text reloads, keeping its status
        // filter and keyword.
        if (bean.getMessage().equals(orderType)) {
            page = 1;
            mPresenter.initData(true, true, storeId, styleType, status, keyWord, page + "", limit + "");
        }
    }

    /**
     * Appending "" turns a null argument into the string "null", so initView never reads a missing
     * key. Example: newInstance(null, "1") stores orderType "null".
     */
    public static ShopInOrderAfterSalesFragment newInstance(String orderType, String styleType) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType + "");
        args.putString("styleType", styleType + "");
        ShopInOrderAfterSalesFragment fragment = new ShopInOrderAfterSalesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration in initView; the isRegistered check skips unregistering when
        // this instance is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Empties and releases the shared list once the fragment itself is destroyed, after the
        // view teardown.
        mList.clear();
        mList = null;
        super.onDestroy();
    }
}
