/*
 * Shows a two-column grid of goods for one category and handles adding those goods to the cart.
 * Loading starts when an UpdateMarketBottomMessage arrives: the handler empties the grid and asks
 * the presenter for page 1. onInitContentSuccess appends each page and advances page only when the
 * page is non-empty. On the first page it installs the load-more listener that requests the
 * current page. Cart results arrive in onAddCarSuccess, which updates the item and stored cart
 * count and notifies others through EventBus, or sends the user to log in.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.MarketGoodsAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.MarketBottomContract;
import cn.dranovio.android.apps.shop.evenbus.UpdateCarNumMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateMarketBottomMessage;
import cn.dranovio.android.apps.shop.presenter.MarketBottomPresenter;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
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

public class MarketViewPageFragment extends BaseMvpFragment<MarketBottomPresenter> implements MarketBottomContract.View{

    /**
     * Both views are looked up by id in findViewInit.
     */
    RecyclerView rvMarketGoods;
    SmartRefreshLayout mRefreshLayout;
    private LinearLayout ll_hint;
    private MarketGoodsAdapter marketGoodsAdapter;
    private List<FoundGoodContentBeen.DataBean> mGoodList = new ArrayList<>();
    /**
     * Category id: first the "select_id" argument, then each update message's value; load-more
     * requests use it.
     */
    private String select_id ="";


    /**
     * Next page to request. It starts at 1 and goes up only after a non-empty page, so between
     * requests it names the page not yet received.
     */
    private int page = 1;
    private int limit = 10;


    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // The presenter is built and attached before findViewInit because the adapter is given
        // mPresenter for its cart actions.
        mPresenter = new MarketBottomPresenter();
        mPresenter.attachView(this);
        // Reads the category stored by newInstance.
        select_id = getArguments().getString("select_id");
        findViewInit(view);

    }
    private void findViewInit(View view) {
        ll_hint = (LinearLayout)view.findViewById(R.id.ll_hint);

        rvMarketGoods = (RecyclerView) view.findViewById(R.id.rv_found_good);
        mRefreshLayout =(SmartRefreshLayout) view.findViewById(R.id.refreshLayout);


        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvMarketGoods.setLayoutManager(manager);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(getContext(),R.dimen.item_offset);
        rvMarketGoods.addItemDecoration(decoration);
        rvMarketGoods.setNestedScrollingEnabled(false);
        marketGoodsAdapter = new MarketGoodsAdapter(getActivity(), mGoodList, mPresenter);
        marketGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent  intent = new Intent(getContext(), XFDGoodsDeatailsActivity.class);
                intent.putExtra("good_id", "" + mGoodList.get(position).getId());
                startActivity(intent);
            }
        });
        rvMarketGoods.setAdapter(marketGoodsAdapter);
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateMarketBottom(UpdateMarketBottomMessage message) {
            // Clearing and notifying right away empties the grid while page 1 is loading.
            mGoodList.clear();
        marketGoodsAdapter.notifyDataSetChanged();
        page = 1;
        select_id = message.getMessage();
        // page and limit reach the presenter as strings. Only this first-page request passes true
        // for both flags; load-more passes false for both.
        mPresenter.initContent(true,true,message.getMessage(),""+page,""+limit);
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void showLoading() {
        // The progress dialog is used only when MainActivity.TYPE_IS_RETAIL is 1, and it is not
        // shown while already showing.
        if (MainActivity.TYPE_IS_RETAIL==1&&!ProgressDialog.getInstance().materialDialog.isShowing())
            ProgressDialog.getInstance().show(getActivity());
    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL==1)
            ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onAddCarSuccess(ConfirmGoodBeen been, int position, int num) {
        if (been.getStatus() == 200) {
            // The bounds check skips a position that no longer fits the list, for example after
            // the list was cleared for a new category.
            if (position >= 0 && position < mGoodList.size()) {
                mGoodList.get(position).setAdd_cart_num(num);
            }
            marketGoodsAdapter.notifyDataSetChanged();
            Toast.makeText(getActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();
            // Stores the count returned by the server under "car_pf_count", then posts
            // UpdateCarNumMessage so subscribers can refresh their cart count.
            UtilsData.getPreference(getActivity(), "carCount").put("car_pf_count", been.getData().getCount().getPfcount());

            EventBus.getDefault().post(new UpdateCarNumMessage());
        }else if (been.getStatus() == 401){
            // Status 401 clears the stored login fields and the in-memory token, then opens the
            // login screen.
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN ="";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));

        } else {
            Toast.makeText(getActivity(),  been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDestroyView() {
        // Unregisters only if registered, pairing with register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onInitContentSuccess(FoundGoodContentBeen foundGoodContentBeen) {
        if (foundGoodContentBeen.getStatus() == 200) {
            // Page 1 results replace the list. The load-more listener set here replaces any
            // earlier one and reads page and select_id when it fires, not when it is set.
            if (page==1){
                mGoodList.clear();

                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initContent(false, false, select_id, "" + page, "" + limit);
                    }
                });
            }

            // Example: page 1 returns 10 items, so page becomes 2 and the next load-more asks for
            // "2". If page 2 comes back empty, page stays 2 and load-more stays off until the next
            // update message.
            if(foundGoodContentBeen.getData().size()==0){
                mRefreshLayout.finishLoadMoreWithNoMoreData();

            }else {
                page++;
            }
            mGoodList.addAll(foundGoodContentBeen.getData());

            // The hint depends on the whole list being empty, not only the latest page.
            if(mGoodList.size()==0){
                ll_hint.setVisibility(View.VISIBLE);
            }else {
                ll_hint.setVisibility(View.GONE);
            }

            marketGoodsAdapter.notifyDataSetChanged();
        } else {
            // Any other status leaves page and the list unchanged and shows the server's message.
            Toast.makeText(getActivity(),  foundGoodContentBeen.getMsg(), Toast.LENGTH_SHORT).show();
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

    public static MarketViewPageFragment newInstance(String selectId) {
        Bundle bundle = new Bundle();
        MarketViewPageFragment fragment = new MarketViewPageFragment();
        bundle.putString("select_id", selectId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_found_good;
    }
}
