/*
 * Lists nearby shops that HomeNearShopPresenter loads one page at a time, using a longitude and
 * latitude, a fixed distance of 20 and a sort key. A HomeAdressMessage sets new coordinates, saves
 * them in the "coordinates" preference and reloads from page 1. A NearShopSelectMessage reads the
 * saved coordinates back and reloads from page 1 with the sort key its code picks.
 * onInitNearDataSuccess resets the list and installs the click and load-more listeners on page 1,
 * then appends shops and moves page forward. initView sends no request, so nothing loads until one
 * of the two events arrives.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.adapter.HomeNearShopAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.NearShopBeen;
import cn.dranovio.android.apps.shop.contract.HomeNearShopContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.evenbus.NearShopSelectMessage;
import cn.dranovio.android.apps.shop.presenter.HomeNearShopPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-附近商铺
 */

public class RetailNearShopFragment extends BaseMvpFragment<HomeNearShopPresenter>
        implements HomeNearShopContract.View{
    /**
     * Set in initView before findViewInit, which builds the layout manager and adapter from it.
     */
    private Context mContext;
    /**
     * 商铺列表
     */
    private RecyclerView rvShops;

    SmartRefreshLayout mRefreshLayout;
    public HomeNearShopAdapter homeNearShopAdapter;

    /**
     * Empty until an address event sets them or a sort event reads them back from preferences.
     */
    private String lng = "";
    private String lat = "";
    /**
     * The search radius sent with every request; nothing in this class changes it.
     */
    private String distance = "20";
    /**
     * One of "pinkage", "monthly_sales" or "distance", as set by onNearShopSelect. It is "pinkage"
     * until a sort event arrives.
     */
    private String sort = "pinkage";
    /**
     * The next page to request. It is reset to 1 by each event and goes up only when a page
     * returns shops.
     */
    private int page = 1;
    private int limit = 10;

    /**
     * The shops on screen. Each first page hands this list to the adapter through setmList, and
     * the click listener indexes it when tapped.
     */
    private List<NearShopBeen.DataBean.DataListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_near_shop;
    }

    @Override
    protected void initView(View view) {
        // 接受事件
        EventBus.getDefault().register(this);

        mContext = getActivity();
        findViewInit(view);
        mPresenter = new HomeNearShopPresenter();
        mPresenter.attachView(this);

    }

    private void findViewInit(View view) {
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rvShops = (RecyclerView) view.findViewById(R.id.rv_shops);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvShops.setLayoutManager(layoutManager);
        rvShops.setNestedScrollingEnabled(false);
        rvShops.setItemAnimator(new DefaultItemAnimator());
        homeNearShopAdapter = new HomeNearShopAdapter(mContext);
        rvShops.setAdapter(homeNearShopAdapter);

    }

    @Override
    public void showLoading() {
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

    /**
     * 获取首页选择的地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onHomeAddressMessage(HomeAdressMessage message){

        Log.e("messageEvent",message.getLng()+"--经纬度--"+message.getLat());

        lng = message.getLng();
        lat = message.getLat();

        // The coordinates are saved so onNearShopSelect, whose message carries only a sort code,
        // can reuse the last chosen address.
        UtilsData.getPreference(getActivity(), "coordinates").put("coordinates_lng", lng);
        UtilsData.getPreference(getActivity(), "coordinates").put("coordinates_lat", lat);

        page = 1;
        // A new address always starts over from page 1 and keeps the current sort key.
        mPresenter.initNearData(true,true,lng,lat,distance,sort,""+page,""+limit);
    }

    /**
     * 获取附近商铺筛选条件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNearShopSelect(NearShopSelectMessage message){

        // The preference values replace the lng and lat fields, so sorting uses the last saved
        // address.
        lng = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lng");
        lat = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lat");

        // Code 1 selects "pinkage", 2 "monthly_sales" and 3 "distance". Any other code changes
        // nothing and sends no request. With POSTING, this handler runs on the thread that posted
        // the message, unlike the address handler above, which runs on the main thread.
        if(message.getMessage() ==1){ //推荐综合排序   店铺
            page = 1;
            sort = "pinkage";
            mPresenter.initNearData(true,true,lng,lat,distance,sort,""+page,""+limit);
        }else if(message.getMessage() ==2){// 销量排序   销量
            page = 1;
            sort = "monthly_sales";
            mPresenter.initNearData(true,true,lng,lat,distance,sort,""+page,""+limit);
        }else if(message.getMessage() ==3){// 距离排序   距离
            page = 1;
            sort = "distance";
            mPresenter.initNearData(true,true,lng,lat,distance,sort,""+page,""+limit);
        }
    }
    /**
     * ===================================== presenter ==========================================
     */

    @Override
    public void onInitNearDataSuccess(NearShopBeen been) {

        // A status other than 200 shows the server's message in a toast and keeps the current list
        // and page.
        if (been.getStatus()==200){
            // Missing or empty data clears the list on the first page and ends paging on later ones.
            if (EmptyUtil.isNotEmpty(been.getData())){
                if (page == 1){
                    mList.clear();
                    // Clears the no-more-data state left by an earlier query, so a new address or
                    // sort can page again.
                    mRefreshLayout.setNoMoreData(false);
                    homeNearShopAdapter.setmList(mList);
                    homeNearShopAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getActivity(), ShopActivity.class);
                            intent.putExtra("shop_id", ""+mList.get(position).getId());
                            startActivity(intent);
                        }
                    });
                    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            // Reads the page field when it fires, so it requests the page after
                            // the last one that returned shops.
                            mPresenter.initNearData(false, false,lng,lat,distance,sort,""+page,""+limit);
                        }
                    });
                }

                // A null dataList appends nothing and leaves page unchanged, but the adapter is
                // still notified below.
                if (been.getData().getDataList() != null){
                    // An empty list ends load-more without moving page. For example, after two
                    // pages of 10 shops, page is 3, and an empty third reply stops there.
                    if (been.getData().getDataList().size() == 0){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        page++;
                    }
                    mList.addAll(been.getData().getDataList());
                }

                homeNearShopAdapter.notifyDataSetChanged();
            }else if (page == 1){
                // With no data on page 1, the list is emptied so shops from the previous address
                // or sort disappear.
                mList.clear();
                homeNearShopAdapter.setmList(mList);
                homeNearShopAdapter.notifyDataSetChanged();
            }else {
                // With no data on a later page, paging stops and the rows already shown stay.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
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
    public static RetailNearShopFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        RetailNearShopFragment fragment = new RetailNearShopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initView, which runs again when the view is rebuilt.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();

    }
}
