/*
 * Lists the user's own remake entries in pages of ten, with pull-to-refresh and load-more, in one
 * of two modes picked by the static MainActivity.TYPE_IS_RETAIL: 0 uses the retail adapter, any
 * other value the market adapter. initView attaches the presenter and asks for page 1, and
 * initRecycle builds the adapter and refresh listener. The presenter answers through the
 * OrderRemakeContract.View callbacks, where the list handlers fill the adapter and advance the
 * shared page counter. Deleting a retail entry triggers a reload that starts again from page 1.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.remake.OrderMyRemake_MarketAdapter;
import cn.dranovio.android.apps.shop.adapter.remake.OrderMyRemake_RetailAdapter;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyRemakeActivity extends BaseMvpActivity<OrderRemakePresenter> implements OrderRemakeContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycle_remake)
    RecyclerView recycle_remake;
    @BindView(R.id.refreshLayout)
     SmartRefreshLayout mRefreshLayout;
    /**
     * Next page to request; reset to 1 by refresh and delete, raised by one after each non-empty
     * response.
     */
    private int page=1;
    private int limit=10;
    private List<MyRemakeListMarketBean.DataBean>dataBeans=new ArrayList<>();
    private List<MyRemakeListRetailBean.DataBean>retailDate=new ArrayList<>();
    /**
     * Market responses arrive as a list of lists; these are flattened into dataBeans on the first
     * page.
     */
    private List<List<MyRemakeListMarketBean.DataBean>> marketDate;
    private OrderMyRemake_RetailAdapter retailAdapter;
    private OrderMyRemake_MarketAdapter marketAdapter;
    private View emptyView ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_myremake;
    }
    @Override
    public void initView() {
        mPresenter = new OrderRemakePresenter();
        mPresenter.attachView(this);
        // Every request site reads TYPE_IS_RETAIL afresh, so its value must match the one
        // initRecycle used to choose the adapter. The first load passes true,true, pull-to-refresh
        // passes true,false, and load-more passes false,true.
        if (MainActivity.TYPE_IS_RETAIL==0){
            mPresenter.getMyRemakeListRetail(true,true,limit+"",page);
        }else {
            mPresenter.getMyRemakeListMarket(true,true,limit+"",page);
        }
        initRecycle();
    }

    /**
     * 初始化
     */
    private void initRecycle() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                if (MainActivity.TYPE_IS_RETAIL==0){
                    mPresenter.getMyRemakeListRetail(true,false,limit+"",page);
                }else {
                    mPresenter.getMyRemakeListMarket(true,false,limit+"",page);
                }
            }
        });
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            retailAdapter = new OrderMyRemake_RetailAdapter(retailDate);
            recycle_remake.setLayoutManager(new LinearLayoutManager(MyRemakeActivity.this));
            recycle_remake.setAdapter(retailAdapter);
            retailAdapter.setItemDeleteClickListener(new OrderMyRemake_RetailAdapter.OnItemOnClickListener() {
                @Override
                public void onItemOnClick(int position, MyRemakeListRetailBean.DataBean item) {
                    // The entry id comes from item.getReplay(), and the second argument is
                    // TYPE_IS_RETAIL + 1, which is 1 in this retail-only branch.
                    mPresenter.getDeleteRemake(item.getReplay().getId() + "", MainActivity.TYPE_IS_RETAIL + 1);
                }
            });
            // The view is inflated with no parent, so it gets explicit MATCH_PARENT params to fill
            // the list area when the adapter is empty.
            emptyView = getLayoutInflater().inflate(R.layout.view_emptyview, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            retailAdapter.setEmptyView(emptyView);

        }
        else {
            // Market mode registers no delete listener here; its adapter receives the presenter
            // directly.
            marketAdapter = new OrderMyRemake_MarketAdapter(dataBeans,mPresenter);
            recycle_remake.setLayoutManager(new LinearLayoutManager(MyRemakeActivity.this));
            recycle_remake.setAdapter(marketAdapter);
            emptyView = getLayoutInflater().inflate(R.layout.view_emptyview, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            marketAdapter.setEmptyView(emptyView);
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

    @Override
    public void showLoading() {
        // ProgressDialog is a shared singleton, so it is shown only when its dialog is not already
        // visible, which avoids stacking a second show.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }
    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onGetRemakeMarketSuccess(DissatisfiedReasonBean bean) {

    }

    @Override
    public void onGetDissatisfiedSuccess(DissatisfiedReasonBean bean) {

    }

    @Override
    public void onGetRemakeRetailSuccess(DissatisfiedReasonBean bean) {

    }

    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean bean) {

    }

    @Override
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean bean) {

    }

    @Override
    public void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean bean) {

    }

    @Override
    public void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean bean) {

    }

    @Override
    public void getPeisongInfoSuccess(PeiSongBeen bean) {

    }
    @Override
    public void onError(Throwable e) {

    }
    @Override
    public void onGetMyRemakeListRetailSuccess(MyRemakeListRetailBean bean) {
        // Only status 200 counts as success; any other status just shows the server message and
        // leaves the list and page unchanged.
        if (bean.getStatus()==200){
            if (page==1){
                // The load-more listener is set on each successful first page. It reads page when
                // it fires, so it asks for whichever page the last non-empty response moved to.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.getMyRemakeListRetail(false,true,limit+"",page);
                    }
                });
            }
            if (page == 1) {
                // Turns load-more back on after an earlier response marked the end of the data.
                mRefreshLayout.setNoMoreData(false);
                retailDate.clear();
                if (EmptyUtil.isNotEmpty(bean.getData())) {
                    // The field now refers to the response list, and the adapter is refreshed with
                    // it.
                    retailDate =bean.getData();
                    retailAdapter.refreshDatas(retailDate);
                } else {
                    retailAdapter.clearDatas();
                }
            } else {
                if (EmptyUtil.isNotEmpty(bean.getData())) {
                    retailAdapter.addData(bean.getData());
                }
            }
            // The end is detected only by an empty page, not by a short one. For example, page 1
            // with 10 items moves page to 2; page 2 with 3 items moves it to 3; page 3 with none
            // ends loading and page stays 3.
            if (EmptyUtil.isEmpty(bean.getData())) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
        }else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetMyRemakeListMarketSuccess(MyRemakeListMarketBean bean) {
        if (bean.getStatus()==200){
            if (page==1){
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.getMyRemakeListMarket(false,true,limit+"",page);
                    }
                });
            }
            if (page == 1) {
                mRefreshLayout.setNoMoreData(false);
                dataBeans.clear();
                if (EmptyUtil.isNotEmpty(bean.getData())) {
                    // Flattens the nested lists in order: a response of [[a,b],[c]] becomes
                    // dataBeans [a,b,c].
                    for (int i=0;i<bean.getData().size();i++){
                       dataBeans.addAll(bean.getData().get(i));
                    }
                    marketAdapter.refreshDatas(dataBeans);
                } else {
                    marketAdapter.clearDatas();
                }
            } else {
                if (EmptyUtil.isNotEmpty(bean.getData())) {
                    for (int i=0;i<bean.getData().size();i++){
                        // Later pages append each inner list to the adapter in turn, instead of
                        // merging them first.
                        marketAdapter.addData(bean.getData().get(i));
                    }
                }
            }
            // Emptiness is tested on the outer list, so an outer list holding only empty inner
            // lists still counts as data and advances page.
            if (EmptyUtil.isEmpty(bean.getData())) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
        }
        else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDeleteRemakeSuccess(MyRemakeListMarketBean bean) {
        if (bean.getStatus() == 200) {
            // After a delete the whole list is fetched again from page 1 with the first-load
            // flags, and the page-1 branch replaces what the adapter shows.
            page=1;
            if (MainActivity.TYPE_IS_RETAIL==0){
                mPresenter.getMyRemakeListRetail(true,true,limit+"",page);
            }else {
                mPresenter.getMyRemakeListMarket(true,true,limit+"",page);
            }
        } else {
            Toast.makeText(this,bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
