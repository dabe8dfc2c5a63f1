/*
 * Shows the logged-in store's after-sales orders as a paged, pull-to-refresh list that can be
 * filtered by a search keyword. initView reads storeId from the "login" preference, and every
 * initPifaData call sends it, whether from the refresh listener, the load-more listener or either
 * EventBus subscriber. Results arrive in onPifaShopInOrderAfterSalesListSuccess, which clears the
 * list on page 1, appends the rows and advances page. The EventBus registration made in initView
 * is undone in onDestroyView.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ShopInPiFaOrderAfterSalesListAdapter;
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

/**
 * 批发售后订单管理
 */
public class ShopInPiFaOrderAfterSalesFragment extends BaseMvpFragment<ShopInOrderAfterSalesListPresenter> implements ShopInOrderAfterSalesListContract.View {

    RecyclerView rvAllOrder;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Next 1-based page to request. It is reset to 1 by refresh, search or an update message, and
     * advanced only after a non-empty page.
     */
    private int page = 1;
    private int limit = 10;
    private List<ShopInPiFaOrderAfterSalesListBeen.DataBean> mList = new ArrayList<>();
    private ShopInPiFaOrderAfterSalesListAdapter orderListAdapter;
    private String orderType,styleType;
    /**
     * Filled from the "login" preference in initView and sent as the first filter of every
     * request.
     */
    private String storeId="";
    /**
     * Search term kept for refresh and load-more, empty until a search event with index 5 arrives.
     */
    private String keyWord = "";
    private LinearLayout llHint;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_in_pifa_order_after_sales;
    }

    @Override
    protected void initView(View view) {
        // Registration happens before the views are looked up and is removed in onDestroyView.
        EventBus.getDefault().register(this);

        rvAllOrder = (RecyclerView) view.findViewById(R.id.rv_all_order);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        llHint = (LinearLayout) view.findViewById(R.id.ll_hint);


        orderType = getArguments().getString("orderType");
        styleType = getArguments().getString("styleType");

        // storeId is read once per view creation, so a change to the stored login value shows only
        // after the view is rebuilt.
        storeId = UtilsData.getPreference(getActivity(), "login").getString("storeId");

        mPresenter = new ShopInOrderAfterSalesListPresenter();
        mPresenter.attachView(this);


        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllOrder.setLayoutManager(manager);
        rvAllOrder.setItemAnimator(new DefaultItemAnimator());
        //这里设置适配器
        orderListAdapter = new ShopInPiFaOrderAfterSalesListAdapter(getContext(), mList,styleType);
        rvAllOrder.setAdapter(orderListAdapter);

        //这里是刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page at 1, the success callback clears the old rows before adding the first
                // page.
                page = 1;
                mPresenter.initPifaData(true,false, storeId, keyWord,page+"",limit+"");
            }
        });
    }

    @Override
    public void showLoading() {
        // The progress dialog is a shared singleton, so it is shown only if no request already has
        // it open.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onShopInOrderAfterSalesListSuccess(ShopInOrderAfterSalesListBeen orderListBeen) {

    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchEvent(SearchGoodsContentMessage message) {

        // Only search index 5 is handled. Unlike the order tabs, keyWord and the keyboard are
        // touched only when the index matches.
        if (message.getPage()==5){

            KeybordUtil.closeKeybord(getActivity());
            keyWord = message.getSearchMessage();
            page = 1;
            mPresenter.initPifaData(true, true, storeId, keyWord,page+"",limit+"");
        }
    }
    @Override
    public void onError(Throwable e) {
        // Errors are only logged and show nothing to the user, so the list keeps its current rows.
        Log.e("解析出错",e.toString());
    }
    @Override
    public void onPifaShopInOrderAfterSalesListSuccess(ShopInPiFaOrderAfterSalesListBeen beens) {
        if (beens.getStatus()==200){

            // Each first page reinstalls the load-more listener, which reads page when it fires
            // and so requests the page the last success advanced to.
            if (page==1){
                mList.clear();
                //加载更多
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initPifaData(false,false, storeId, keyWord,page+"",limit+"");
                    }
                });
            }

            // An empty page ends load-more and keeps page as it is. For example, 10 rows on page 1
            // move page to 2 for the next load.
            if (beens.getData().size()==0){
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                page++;
            }

            mList.addAll(beens.getData());
            orderListAdapter.notifyDataSetChanged();
            // The hint is shown only when no rows are loaded at all.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }
        }else {
            Toast.makeText(getActivity(),beens.getMsg(),Toast.LENGTH_SHORT).show();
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

    /**
     * Reloads from page 1 when the message matches this fragment's orderType, keeping storeId and
     * keyWord.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateShopOrder(UpdateShopOrderMessage message) {
        if (message.getMessage().equals(orderType)) {
            page = 1;
            mPresenter.initPifaData(true, true, storeId, keyWord,page+"",limit+"");
        }
    }

    public static ShopInPiFaOrderAfterSalesFragment newInstance(String orderType,String styleType) {
        Bundle bundle = new Bundle();
        // The "" prefix stores "null" for a null argument, so getString in initView returns a
        // non-null value.
        bundle.putString("orderType", ""+orderType);
        bundle.putString("styleType", ""+styleType);
        ShopInPiFaOrderAfterSalesFragment inOrderFragment  = new ShopInPiFaOrderAfterSalesFragment();
        inOrderFragment.setArguments(bundle);
        return inOrderFragment;
    }
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // mList is null afterwards, so no list callback may run after destruction.
        mList.clear();
        mList = null;
        super.onDestroy();
    }
}
