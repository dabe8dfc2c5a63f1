/*
 * Shows a paged, pull-to-refresh vertical list of goods for the ID handed to newInstance, and
 * opens the goods details screen when a row is tapped. initView reads the stored coordinates and
 * the ID, wires the list and asks the presenter for page 1. Each answer comes back through
 * onInitSuccess, which keeps the paging state in pages and mList. A refresh resets pages to 1 so
 * the next answer replaces the list, while load-more repeats the same request with the current
 * page. The remaining contract callbacks only toggle the progress dialog or end the refresh and
 * load-more animations.
 */
package cn.dranovio.android.apps.shop.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.adapter.XFDProductAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.ClassProductContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ClassProductPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**     首页分类商品Fragment   **/
public class ProductFragment extends BaseMvpFragment<ClassProductPresenter> implements ClassProductContract.View {

    /**
     * 下拉刷新布局
     **/
    SmartRefreshLayout mRefreshLayout;
    /**
     * 商品列表
     **/
    RecyclerView rvProduct;

    /**
     * Hint view that onInitSuccess makes visible only when mList is still empty after a successful
     * answer.
     */
    private LinearLayout ll_hint;

    /**
     * Built over mList in initView; onInitSuccess calls notifyDataSetChanged on it after every
     * change to mList.
     */
    private XFDProductAdapter XFDProductAdapter;

    /**
     * 类型
     **/
    private int type = 1;
    /**
     * 当前页
     */
    private int pages = 1;
    /**
     * 每页的数量
     **/
    private int limit = 10;
    /**
     * 传入的ID
     **/
    private String sid = "";
    private String keyWrod = "";

    /**
     * Longitude and latitude are read once in initView from the "coordinates" preference and sent
     * as the first two strings of every page request.
     */
    private String user_curent_lng;
    private String user_curent_lat;

    /**
     * Rows shown by the adapter, also read by the click listener to find the tapped item's id; a
     * page-1 answer replaces its content and later pages append to it.
     */
    private List<HomeSearchXFDGoodBeen.DataBean> mList = new ArrayList<HomeSearchXFDGoodBeen.DataBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initView(View view) {

        // The coordinates must be loaded before the first initData call below, which sends them.
        user_curent_lng = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lng");
        user_curent_lat = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lat");

        ll_hint = view.findViewById(R.id.ll_hint);
        rvProduct = view.findViewById(R.id.rv_product);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        // The presenter has to be attached before the first initData call, since its answers come
        // back through this view.
        mPresenter = new ClassProductPresenter();
        mPresenter.attachView(this);
        // 接受ID
        sid = getArguments().getString("id");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(manager);
        XFDProductAdapter = new XFDProductAdapter(getContext(), mList);
        XFDProductAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), XFDGoodsDeatailsActivity.class);
                // The position indexes mList directly, so it must follow the adapter's row order;
                // the id is sent as a String extra under "good_id".
                intent.putExtra("good_id", mList.get(position).getId() + "");
                startActivity(intent);
            }
        });
        rvProduct.setAdapter(XFDProductAdapter);
        // First request, with pages at 1, so the answer clears mList and installs the load-more
        // listener in onInitSuccess.
        mPresenter.initData(true, true, user_curent_lng, user_curent_lat, sid, pages + "", limit + "", type + "", "0", "", "", "", "", "");

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                pages = 1;
                // With pages back at 1, onInitSuccess clears mList before adding this answer
                // instead of appending to it.
                mPresenter.initData(true, true, user_curent_lng, user_curent_lat, sid, pages + "", limit + "", type + "", "0", "", "", "", "", "");
            }
        });
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(getActivity());
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onInitSuccess(HomeSearchXFDGoodBeen been) {
        int status = been.getStatus();
        // Only status 200 changes the list; any other status leaves mList and pages as they were
        // and shows the returned message.
        if (status == 200) {
            if (pages == 1) {
                mList.clear();
                // The load-more listener is set again on each page-1 answer; it reads the pages
                // field only when fired, so each pull asks for the page after the last non-empty
                // one.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        //上拉加载更多
                        mPresenter.initData(false, false, user_curent_lng, user_curent_lat, sid, pages + "", limit + "", type + "", "0", "", "", "", "", "");
                    }
                });
            }
            // An empty page ends paging, while a non-empty one advances pages. For example, a
            // first answer of 10 items moves pages to 2, so load-more asks for page 2; an empty
            // page 3 leaves pages at 3 and marks no more data.
            if (been.getData().size() == 0) {
                // 完成加载并标记没有更多数据
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // 下一页
                pages++;
            }
            // On page 1 the list was just cleared, so after this it holds exactly the current
            // answer; on later pages it grows by the new items.
            mList.addAll(been.getData());
            if (mList.size() == 0) {
                ll_hint.setVisibility(View.VISIBLE);
            } else {
                ll_hint.setVisibility(View.GONE);
            }
            XFDProductAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishRefresh() {
        //  下拉刷新
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        // 完成加载
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * Stores the ID under "id", the key initView reads back into sid.
     */
    public static ProductFragment newInstance(String ids) {
        Bundle args = new Bundle();
        args.putString("id", ids);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // The list is emptied and dropped before the base class runs its own onDestroy.
        mList.clear();
        mList = null;
        super.onDestroy();
    }
}
