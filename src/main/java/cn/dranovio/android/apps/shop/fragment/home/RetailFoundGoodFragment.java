/*
 * Shows a two-column grid of goods that RetailFoundGoodPresenter loads one page at a time, and
 * opens a shop page when an item is tapped. initView attaches the presenter and asks for page 1
 * with the current select_id. A category id that arrives on the EventBus restarts the list from
 * page 1 with that id. The presenter calls back into onInitContentSuccess, which clears the list
 * on page 1, installs the load-more listener, appends the items and moves page forward. The
 * fragment registers with the EventBus in initView and unregisters in onDestroyView.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.adapter.FoundGoodsAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.RetailFoundGoodContract;
import cn.dranovio.android.apps.shop.evenbus.FoundGoodSelectIdMessage;
import cn.dranovio.android.apps.shop.presenter.RetailFoundGoodPresenter;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现好货的购物页
 */
public class RetailFoundGoodFragment  extends BaseMvpFragment<RetailFoundGoodPresenter> implements RetailFoundGoodContract.View{

    RecyclerView rvFoundGood;

    SmartRefreshLayout mRefreshLayout;
    private FoundGoodsAdapter foundGoodsAdapter;

    /**
     * The adapter is built over this list. The code changes it in place and then calls
     * notifyDataSetChanged to redraw the grid.
     */
    private List<FoundGoodContentBeen.DataBean> mGoodList = new ArrayList<>();
    /**
     * Stays empty until a FoundGoodSelectIdMessage arrives, so the first request from initView
     * goes out with the empty id.
     */
    private String select_id = "";
    /**
     * The next page to request. It is reset to 1 before each fresh load and goes up only when a
     * page comes back with items.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void initView(View view) {
        // 接受事件
        EventBus.getDefault().register(this);

        // The presenter must be attached before the initContent call below, because it reports
        // back through this view.
        mPresenter = new RetailFoundGoodPresenter();
        mPresenter.attachView(this);
        findViewInit(view);

        page = 1;
        // page and limit are sent as strings, "1" and "10" on this first call.
        mPresenter.initContent(true, false,select_id,""+page,""+limit);
    }

    private void findViewInit(View view) {
        rvFoundGood = (RecyclerView) view.findViewById(R.id.rv_found_good);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        rvFoundGood.setLayoutManager(manager);

        ItemOffsetDecoration decoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset );
        rvFoundGood.addItemDecoration(decoration);

        // The grid does not take part in nested scrolling with its parent.
        rvFoundGood.setNestedScrollingEnabled(false);
        foundGoodsAdapter = new FoundGoodsAdapter(getActivity(), mGoodList);
        foundGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), ShopActivity.class);
                // The ids are sent as String extras. position indexes mList, the same list the
                // adapter was built with.
                intent.putExtra("shop_id", ""+mGoodList.get(position).getStore_id());
                intent.putExtra("good_id", ""+mGoodList.get(position).getId());
                startActivity(intent);
            }
        });
        rvFoundGood.setAdapter(foundGoodsAdapter);
    }


    /**
     * 通过事件总线接受发现好货一级目录的id
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFoundGoodSelectId(FoundGoodSelectIdMessage message){

        // A new category drops the old paging state: with page back at 1, onInitContentSuccess
        // clears the previous category's items before it adds the new first page.
        select_id = message.getMessage();
        page = 1;
        mPresenter.initContent(true, true, select_id,""+page,""+limit);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_found_good;
    }

    @Override
    public void showLoading() {
        // The progress dialog is used only while MainActivity.TYPE_IS_RETAIL is 0, and it is not
        // shown again if already visible.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().show(getActivity());
            }
        }
    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDestroyView() {
        // The guard skips unregistering if this instance is not registered; initView registers
        // again when the view is rebuilt.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * ======================================= Presenter ========================================
     */

    @Override
    public void onInitContentSuccess(FoundGoodContentBeen been) {

        // Only status 200 changes the list. Any other status shows the server's message in a toast
        // and leaves the grid as it is.
        if (been.getStatus() == 200){
            if (page == 1){
                mGoodList.clear();
                // The listener reads the page field when it fires, so it always asks for the page
                // after the last one that had items.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initContent(false, false, select_id,""+page,""+limit);
                    }
                });
            }

            // An empty page ends load-more and leaves page unchanged. For example, after pages 1
            // and 2 each return 10 items, page is 3, and an empty reply stops paging at 3.
            if (been.getData().size() == 0){
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                page++;
            }
            mGoodList.addAll(been.getData());
            foundGoodsAdapter.notifyDataSetChanged();
        }else {
            Toast.makeText(getActivity(),been.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishRefresh() {
        // Ends the layout's pull-to-refresh indicator as a success.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        // Ends the layout's load-more indicator as a success.
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * 创建实例
     */
    public static RetailFoundGoodFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        RetailFoundGoodFragment fragment = new RetailFoundGoodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
