/*
 * Lists nearby shops, ten per page, and lets the user switch between the default order and
 * descending sales. initView subscribes to EventBus and requests page 1 unsorted. A
 * MarketNearShopSelectMessage of 1 or 2 restarts from page 1 with the chosen order, and load-more
 * requests the next page in that order. onSuceessData replaces the list for page 1 and appends
 * otherwise, and onFail steps the page back.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.adapter.HomeMarketNearShopAdapter;
import cn.dranovio.android.apps.shop.base.MvpBaseFragment;
import cn.dranovio.android.apps.shop.evenbus.MarketNearShopSelectMessage;
import cn.dranovio.android.apps.shop.fragment.home.contract.MarketShopNearContract;
import cn.dranovio.android.apps.shop.fragment.home.presenter.MarketShopNearPresenter;
import cn.dranovio.android.apps.shop.fragment.home.request.NearShopRequest;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketNearShopFagment extends MvpBaseFragment<MarketShopNearPresenter> implements MarketShopNearContract.View{

    @BindView(R.id.recycle_shop)
    RecyclerView recycleShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page of the latest request, starting at 1.
     */
    int page =1;

    List<HomeNearShop.DataBean> list = new ArrayList<>();
    private HomeMarketNearShopAdapter adapter;
    /**
     * Sort value of the last selection, "" or "desc", reused by load-more; null until a selection
     * message arrives.
     */
    private String desc;
    public static MarketNearShopFagment newInstance(String id){
        MarketNearShopFagment fagment = new MarketNearShopFagment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fagment.setArguments(bundle);
        return fagment;
    }

    @Override
    public MarketShopNearPresenter createPresenter() {
        return new MarketShopNearPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_near_shop_fagment;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // Requests page 1 in the default order as soon as the view is set up.
        initData("");
        recycleShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeMarketNearShopAdapter();
        recycleShop.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                Intent intent = new Intent(getActivity(), XFDShopDetailsActivity.class);
                // pos indexes list, the object the adapter receives through setNewData.
                intent.putExtra("shop_id", "" + list.get(pos).getId());
                getActivity().startActivity(intent);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData(desc);
            }
        });
    }

    /**
     * A value other than 1 or 2 only resets page and turns load-more back on, without sending a
     * request.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getHomeNearSel(MarketNearShopSelectMessage message) {
        page = 1;
       refreshLayout.setNoMoreData(false);
        // Example: message 2 sends salesOrder "desc" for page 1 and stores it, so later pages keep
        // descending sales order.
        if (message.getMessage() == 1){
            initData("");
            desc = "";
        }else if(message.getMessage() == 2) {
            initData("desc");
            desc = "desc";
        }

    }

    private void initData(String salesOrder) {
        NearShopRequest request = new NearShopRequest();
        // Fixed filter values sent with every shop request.
        request.setSid("0");
        request.setIs_store("1");
        request.setIndex_status("1");
        request.setSalesOrder(salesOrder);
        request.setPages(page);
        request.setLimit(10);
        mPresenter.getNearShop(request);
    }

    @Override
    public void onSuceessData(HomeNearShop homeNearShop) {

        // Page 1 replaces the previous results; later pages are appended.
        if (page == 1){
            list.clear();
        }
        list.addAll(homeNearShop.getData());
        // The same list object is handed over each time, so the adapter shows list as built here.
        adapter.setNewData(list);

        // An empty page turns off further load-more until the next selection message.
        if (homeNearShop.getData().size() == 0){
            refreshLayout.finishLoadMoreWithNoMoreData();

        }
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFail(String msg) {
        // Example: if the request for page 3 fails, page goes back to 2 and the next pull-up asks
        // for page 3 again. Page never drops below 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadMore(true);

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
