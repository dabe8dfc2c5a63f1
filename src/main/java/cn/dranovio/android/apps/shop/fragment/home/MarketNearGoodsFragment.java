/*
 * Shows a two-column grid of goods for a category chosen elsewhere in the app, paging ten at a
 * time. A MarketFoundGoodSelectIdMessage from EventBus sets the category, empties the list and
 * requests page 1. A pull-up load-more bumps page and requests the next page. getSuccess appends
 * each response to mGoodList, the same list the adapter reads, and onError steps the page back.
 * The EventBus subscription lasts from initView to onDestroyView.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.adapter.MarketGoodsAdapter;
import cn.dranovio.android.apps.shop.base.MvpBaseFragment;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.MarketFoundGoodSelectIdMessage;
import cn.dranovio.android.apps.shop.fragment.home.contract.MarketNearGoodsContract;
import cn.dranovio.android.apps.shop.fragment.home.presenter.MarketNearGoodsPresenter;
import cn.dranovio.android.apps.shop.fragment.home.request.NearGoodsRequest;
import cn.dranovio.android.apps.shop.presenter.MarketBottomPresenter;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketNearGoodsFragment extends MvpBaseFragment<MarketNearGoodsPresenter> implements MarketNearGoodsContract.View{

    @BindView(R.id.recycle_goods)
    RecyclerView recycleGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MarketGoodsAdapter marketGoodsAdapter;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<FoundGoodContentBeen.DataBean> mGoodList = new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1; it is bumped before each load-more
     * request.
     */
    int page = 1;
    /**
     * Category id sent with every request; empty until the first selection message arrives.
     */
    String select_id = "";
    /**
     * Puts id into the arguments bundle under "id"; requests in this class take their category
     * from select_id.
     */
    public static MarketNearGoodsFragment newInstance(String id){
        MarketNearGoodsFragment fragment = new MarketNearGoodsFragment();
        Bundle bundle =new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // initData is called only from the selection handler and from load-more, so the first page
        // is fetched only after one of those.
        EventBus.getDefault().register(this);
        findViewInit();
    }

    private void findViewInit() {
        // The adapter gets its own MarketBottomPresenter, separate from mPresenter, which fetches
        // the goods.
        MarketBottomPresenter presenter = new MarketBottomPresenter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recycleGoods.setLayoutManager(manager);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(getContext(),R.dimen.item_offset);
        recycleGoods.addItemDecoration(decoration);
        // Turns off the list's own nested scrolling so the surrounding refresh layout handles
        // scrolling and load-more.
        recycleGoods.setNestedScrollingEnabled(false);
        marketGoodsAdapter = new MarketGoodsAdapter(getActivity(), mGoodList, presenter);
        marketGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent  intent = new Intent(getContext(), XFDGoodsDeatailsActivity.class);
                // position indexes mGoodList directly, so the adapter's positions must match this
                // list's order.
                intent.putExtra("good_id", "" + mGoodList.get(position).getId());
                startActivity(intent);
            }
        });
        recycleGoods.setAdapter(marketGoodsAdapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Example: once page 1 is shown, a pull-up sets page to 2 and, with limit 10, asks
                // for items 11 to 20.
                page++;
                initData();
            }
        });

    }

    private void initData(){
        NearGoodsRequest request = new NearGoodsRequest();
        request.setIndex_category_id((select_id));
        request.setLimit(10);
        request.setPages(page);
        mPresenter.getNearGoods(request);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Steps page back so the next scroll fetches the failed page again.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadMore(true);
    }
    /**
     * POSTING runs this on the thread that posted the event, so the message must be posted from
     * the main thread because the adapter and refresh layout are touched here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getHomeNearGoodsSel(MarketFoundGoodSelectIdMessage message) {
        // The list is cleared and page reset before the request, so the response starts a fresh
        // list. The adapter is notified of the cleared list right away.
        mGoodList.clear();
        marketGoodsAdapter.notifyDataSetChanged();
        page = 1;
        select_id = message.getMessage();
        initData();
        // Turns load-more back on after an earlier empty page switched it off.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public MarketNearGoodsPresenter createPresenter() {
        return new MarketNearGoodsPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_near_goods;
    }

    @Override
    public void getSuccess(FoundGoodContentBeen foundGoodContentBeen) {
        // Any other status leaves the list as it is but still ends the load-more animation below.
        if(foundGoodContentBeen.getStatus() == 200){

            mGoodList.addAll(foundGoodContentBeen.getData());
            marketGoodsAdapter.notifyDataSetChanged();
            // An empty page means the category has no more items; load-more stays off until the
            // next selection message calls setNoMoreData(false).
            if (foundGoodContentBeen.getData().size() == 0){
                refreshLayout.finishLoadMoreWithNoMoreData();

            }
        }

        refreshLayout.finishLoadMore(true);


    }

    @Override
    public void onDestroyView() {
        // Pairs with register in initView; without it EventBus would keep this fragment and
        // deliver events to a view that is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
