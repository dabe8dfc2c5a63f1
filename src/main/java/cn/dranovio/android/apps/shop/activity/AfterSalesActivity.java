/*
 * Shows the user's after-sales applications as a paged, pull-to-refresh list in one of two modes,
 * picked once from MainActivity.TYPE_IS_RETAIL. Mode "0" uses the retail adapter and the retail
 * request, and any other value uses the market adapter and the market request. initView attaches
 * the presenter, builds the list for the chosen mode and requests the first page. The presenter
 * then calls back onGetAfterSalesRetailListSuccess or onGetAfterSalesMarketListSuccess, which
 * replace the list on page 1, append on later pages and advance the shared page counter. A status
 * of 401 clears the stored login and opens the login screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.AfterSalesListMarketAdapter;
import cn.dranovio.android.apps.shop.adapter.AfterSalesListRetailAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.OrderListContract;
import cn.dranovio.android.apps.shop.presenter.OrderListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description： 售后列表
 */

public class AfterSalesActivity extends BaseMvpActivity<OrderListPresenter> implements OrderListContract.View {
    /**
     * Package-private rather than private because AfterSalesActivity_ViewBinding assigns these
     * view fields directly.
     */
    @BindView(R.id.rv_all_order)
    RecyclerView rvAllOrder;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * One-based number of the next page to request. Refresh resets it to 1, and each non-empty
     * response advances it by one.
     */
    private int page=1;
    /**
     * Page size sent as "limit" with every request.
     */
    private int limit=10;
    /**
     * Initial backing list handed to the retail adapter; the adapter's refreshDatas and addData
     * calls change its contents afterwards.
     */
    private  List<AfterSalesListRetailBean.DataBean.ApplyBean> applyBeanList=new ArrayList<>();
    private AfterSalesListRetailAdapter orderListAdapter;
    private AfterSalesListMarketAdapter salesListMarketAdapter;
    private View emptyView;
    /**
     * Either "0" or "1". It decides which request and callback path runs, and it is also sent to
     * the server as "salesMode".
     */
    String sales_model;
    /**
     * Null until the first non-empty market page arrives; that page's list then replaces it.
     */
    private List<AfterSalesListMarketBean.DataBean> marketAfterListdata;
    @Override
    public void initView() {
        // The presenter is attached before any request is made, so its callbacks have a view to
        // reach.
        mPresenter=new OrderListPresenter();
        mPresenter.attachView(this);

        // Both branches set up the same vertical list with a default animator and an empty view;
        // they differ only in the adapter and the mode string.
        if(MainActivity.TYPE_IS_RETAIL==0){
            sales_model="0";
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvAllOrder.setLayoutManager(manager);
            rvAllOrder.setItemAnimator(new DefaultItemAnimator());
            orderListAdapter = new AfterSalesListRetailAdapter(applyBeanList);
            rvAllOrder.setAdapter(orderListAdapter);

            // The view is inflated without a parent, so the XML layout params are dropped, and
            // MATCH_PARENT params are set by hand to make the empty view fill the list.
            emptyView = getLayoutInflater().inflate(R.layout.view_emptyview, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            orderListAdapter.setEmptyView(emptyView);

        }else {
            sales_model="1";
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvAllOrder.setLayoutManager(manager);
            rvAllOrder.setItemAnimator(new DefaultItemAnimator());
            salesListMarketAdapter = new AfterSalesListMarketAdapter(marketAfterListdata);
            rvAllOrder.setAdapter(salesListMarketAdapter);

            emptyView = getLayoutInflater().inflate(R.layout.view_emptyview, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            salesListMarketAdapter.setEmptyView(emptyView);
        }
        // The first load uses isRefresh true and shows the loading dialog, as a pull-to-refresh
        // also does.
        if (sales_model.equals("0")) {
            getAfterList(true,true);
        } else {
            getAfterMarketList(true,true);
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting page to 1 before the request sends the response down the page-1
                // branch, which replaces the list instead of appending to it.
                page=1;
                if (sales_model.equals("0")){
                    getAfterList(true,true);
                }else {
                    getAfterMarketList(true,true);
                }
            }
        });

    }


    /**
     * Builds the request for the market list from the current page, limit and mode. The two flags
     * pass straight through to the presenter. getAfterList below builds the same map but calls the
     * retail request.
     */
    private void getAfterMarketList(boolean isRefresh, boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit",limit);
        map.put("salesMode",sales_model);

        mPresenter.getAfterSalesMarketList(isRefresh, isShowLoading, map);
    }

    private void getAfterList(boolean isRefresh, boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit",limit);
        map.put("salesMode",sales_model);

        mPresenter.getAfterSalesRetailList(isRefresh, isShowLoading, map);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_after_sales;
    }




    /**
     * The isShowing check keeps a second request from opening the shared progress dialog again
     * while one is already showing.
     */
    @Override
    public void showLoading() {
       if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable error) {
        // Errors are only logged; the list and the refresh state stay unchanged.
        Log.e("异常",error.toString());
    }


    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * This contract callback and the empty ones further down are not used by this screen.
     */
    @Override
    public void onOrderListSuccess(OrderListBeen orderListBeen) {

    }

    /**
     * Worked trace with limit 10: page 1 returns 10 items, so the list is replaced and page
     * becomes 2. Load-more then fetches page 2, which returns 3 items; they are appended and page
     * becomes 3. Page 3 comes back empty, so load-more is marked finished and page stays 3 until a
     * refresh resets it.
     */
    @Override
    public void onGetAfterSalesRetailListSuccess(AfterSalesListRetailBean afterListBean) {
        if (afterListBean.getStatus() == 200) {
            if (page == 1) {
                // The load-more listener is installed on each page-1 response and replaces the
                // previous one. It only fetches more when the mode is "0".
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                        if (sales_model.equals("0")) {
                            getAfterList(false,false);
                        }
                    }
                });
                if (EmptyUtil.isNotEmpty(afterListBean.getData().getApply())) {
                    // Clears an earlier no-more-data state so load-more works again after a
                    // refresh.
                    mRefreshLayout.setNoMoreData(false);
                    orderListAdapter.refreshDatas(afterListBean.getData().getApply());
                } else {
                    // An empty first page clears the adapter, which leaves the empty view set in
                    // initView to show.
                    orderListAdapter.refreshDatas(new ArrayList<>());
                }
            } else {
                if (EmptyUtil.isNotEmpty(afterListBean.getData().getApply())) {
                    orderListAdapter.addData(afterListBean.getData().getApply());
                }
            }
            // This check covers first and later pages alike, so an empty first page also ends
            // load-more.
            if (EmptyUtil.isEmpty(afterListBean.getData().getApply())) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }

        }else {

            // Removes the stored head_url, nickname, is_store and token preferences and blanks the
            // global token before opening the login screen. The market callback does the same.
            if(afterListBean.getStatus()==401){
                //登录失效返回登录界面
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            }else {
                // Any other non-200 status shows the server's message as a short toast.
                Toast.makeText(this,afterListBean.getMsg(),Toast.LENGTH_SHORT).show();

            }

        }


    }

    /**
     * Mirrors the retail callback, except that getData() is itself the page's list, and a
     * non-empty first page is also kept in marketAfterListdata.
     */
    @Override
    public void onGetAfterSalesMarketListSuccess(AfterSalesListMarketBean afterListBean) {
        if (afterListBean.getStatus() == 200) {
            if (page == 1) {
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                       // The guard means this listener fetches more only in mode "1".
                       if (sales_model.equals("1")) {
                            getAfterMarketList(false,false);
                        }
                    }
                });
                if (EmptyUtil.isNotEmpty(afterListBean.getData())) {
                    mRefreshLayout.setNoMoreData(false);
                    marketAfterListdata = afterListBean.getData();
                    salesListMarketAdapter.refreshDatas(marketAfterListdata);
                } else {
                    salesListMarketAdapter.refreshDatas(new ArrayList<>());
                }
            } else {
                if (EmptyUtil.isNotEmpty(afterListBean.getData())) {
                    salesListMarketAdapter.addData(afterListBean.getData());
                }
            }
            if (EmptyUtil.isEmpty(afterListBean.getData())) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
        } else {

            if(afterListBean.getStatus()==401){
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            }else {
                Toast.makeText(this,afterListBean.getMsg(),Toast.LENGTH_SHORT).show();

            }

        }
    }

    @Override
    public void onConfirmSuccess(ConfirmBeen confirmBeen, int position) {

    }

    @Override
    public void getReturnReasonSuccess(ReturnReasonBean reasonBean) {

    }

    @Override
    public void getRefundRreasonSuccess(ReturnReasonBean reasonBean) {

    }

    @Override
    public void getAfterServiceRequestSuccess(ReturnReasonBean reasonBean) {

    }

    @Override
    public void onPaySuccess(NewOrderBeen newOrderBeen, int position) {

    }

    @Override
    public void onGetIsExceedTimeSuccess(AfterSalesListRetailBean reasonBean) {

    }

    /**
     * Only the back arrow is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
