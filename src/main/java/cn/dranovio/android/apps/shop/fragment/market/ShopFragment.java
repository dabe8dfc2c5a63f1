/*
 * Shows a paged, pull-to-refresh vertical list of shops for the ID handed to newInstance, and
 * opens the shop details screen when a row is tapped. initView reads the ID, wires the list and
 * asks the presenter for page 1. Answers return through onInitSuccess, which keeps the page
 * counter and the row list. A refresh resets the counter so the next answer replaces the rows, and
 * load-more reuses the request with the current page. Unlike the goods list, no coordinates are
 * read or sent.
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
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.adapter.XFDShopAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.ClassShopBeen;
import cn.dranovio.android.apps.shop.contract.ClassShopContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ClassShopPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类商家Fragment
 */
public class ShopFragment extends BaseMvpFragment<ClassShopPresenter> implements ClassShopContract.View {

    /** 商家列表布局  **/
    RecyclerView rvShop;
    /**  下拉刷新控件  **/
    SmartRefreshLayout mRefreshLayout;

    /**
     * Made visible only when mList is still empty after a successful answer.
     */
    private LinearLayout ll_hint;

    private XFDShopAdapter xfdShopAdapter;

    /** 类型 **/
    private int type = 1;
    /** 当前页 */
    private int pages = 1;
    /** 每页的数量 **/
    private int limit = 10;
    /** 传入的ID **/
    private String sid = "";
    private String keyWrod = "";


    /**
     * Rows shown by xfdShopAdapter; the click listener reads a shop's id from here by position,
     * page 1 replaces the content and later pages append.
     */
    private List<ClassShopBeen.DataBean> mList = new ArrayList<ClassShopBeen.DataBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView(View view) {


        rvShop = view.findViewById(R.id.rv_shop);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);

        ll_hint= view.findViewById(R.id.ll_hint);

        mPresenter = new ClassShopPresenter();
        // Attaching must come before the first initData call, because the answer is delivered to
        // this view.
        mPresenter.attachView(this);
        // 接受ID
        sid = getArguments().getString("id");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShop.setLayoutManager(manager);
        xfdShopAdapter = new XFDShopAdapter(getContext(),mList);
        xfdShopAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent=new Intent(getActivity(), XFDShopDetailsActivity.class);
                // The row position is used as an index into mList, and the id is sent as a String
                // extra named "shop_id".
                intent.putExtra("shop_id",mList.get(i).getId()+"");
                startActivity(intent);
            }
        });
        rvShop.setAdapter(xfdShopAdapter);
        // The first load passes false as the second flag, while the refresh call below passes
        // true; all other arguments match.
        mPresenter.initData(true, false, sid, pages + "", limit + "", type + "", "1", "", "", "", "", "");

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                pages = 1;
                // pages is reset before the request so that onInitSuccess clears the old rows when
                // the answer arrives.
                mPresenter.initData(true, true, sid, pages + "", limit + "", type + "", "1", "", "", "", "", "");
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
    public void onInitSuccess(ClassShopBeen been) {
        int status = been.getStatus();
        // Any status other than 200 leaves the rows and page counter untouched and only shows the
        // returned message.
        if (status == 200) {
            if (pages == 1) {
                mList.clear();
                // Set again on each page-1 answer; the listener reads pages when fired, so after a
                // first answer of 10 shops a pull asks for page 2.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        //上拉加载更多
                        mPresenter.initData(false, false, sid, pages + "", limit + "", type + "", "1", "", "", "", "", "");
                    }
                });
            }
            // An empty page stops load-more for good and keeps pages as it is; a non-empty page
            // advances it by one.
            if (been.getData().size() == 0) {
                // 完成加载并标记没有更多数据
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // 下一页
                pages++;
            }
            mList.addAll(been.getData());
            // Checked after adding, so the hint shows only when the whole list, not just this
            // page, is empty.
            if (mList.size()==0){
                ll_hint.setVisibility(View.VISIBLE);
            }else {
                ll_hint.setVisibility(View.GONE);
            }
            xfdShopAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(),been.getMsg(),Toast.LENGTH_SHORT).show();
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
     * The ID goes under "id", the key initView reads into sid.
     */
    public static ShopFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id",id);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // The list is emptied and released before the base class's own onDestroy runs.
        mList.clear();
        mList=null;
        super.onDestroy();
    }
}
