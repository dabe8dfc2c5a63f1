/*
 * Lists recommended shops in a vertical list and fetches them ten at a time using a maxId cursor
 * instead of page numbers. initView sets up the list and its click handler and makes the first
 * loadData call; every later call comes from load-more, since refresh is disabled. Each successful
 * response replaces maxId with the value the server returns and appends its items to list, which
 * is then handed whole to the adapter. Tapping a row opens the shop detail screen with that row's
 * store id.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.HomeRecommendAdapter;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.HomeRecommendBean;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *
 * 推荐页
 */
public class HomeRecommendFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.recycle_shop)
    RecyclerView recycleShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String desc;
    private HomeRecommendAdapter adapter;
    /**
     * maxId and list belong to each instance, so every fragment keeps its own cursor and items.
     * newInstance still sets both to their initial state.
     */
    String maxId="0";
    int page=1;
    List<HomeRecommendBean.Bean.DataBean.ContentBean> list=new ArrayList<>();


    public static HomeRecommendFragment newInstance(String param1) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        Bundle args = new Bundle();
        args.putString("id", param1);
        fragment.setArguments(args);
        // Starts the new fragment with an empty list.
        if (fragment.list!=null){
            fragment.list.clear();
        }
        fragment.maxId="0";

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_commend_fagment;
    }

    @Override
    protected void initView(View view) {
        // Pull-to-refresh is off, so the maxId cursor only moves forward and this code never
        // reloads items from the start.
        refreshLayout.setEnableRefresh(false);
        recycleShop.setLayoutManager( new LinearLayoutManager(getActivity()));

        adapter = new HomeRecommendAdapter();
        recycleShop.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed in is this fragment's adapter, so the item is a ContentBean,
                // and its store id becomes the shop_id extra.
                HomeRecommendBean.Bean.DataBean.ContentBean bean = (HomeRecommendBean.Bean.DataBean.ContentBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                intent.putExtra("shop_id", bean.getStoreId());
                getActivity().startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
        loadData();
    }

    /**
     * Sends the current maxId with a length of 10. onEnd stops the load-more animation and closes
     * the progress dialog when the request ends.
     */
    private void loadData() {
        ProgressDialog.getInstance().show(getActivity());
        EasyHttp.get(this)
                .api(new HomeRecommendBean()
                        .setMaxId(maxId)
                        .setLength(10))
                .request(new HttpCallback<HomeRecommendBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        refreshLayout.finishLoadMore();
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HomeRecommendBean.Bean result) {
                        // Any status other than 10000 shows the server message and keeps maxId, so
                        // the next load-more asks with the same cursor.
                        if (result.getStatus() == 10000) {
                            maxId=result.getData().getMaxId();
                            // Fewer than 10 items means the end. For example, a first call with
                            // maxId "0" returns 10 items, list holds 10 and maxId takes the new
                            // value; a second call returns 3, list holds 13, and setNoMoreData
                            // stops load-more.
                            if (result.getData().getContent().size()<10){
                                refreshLayout.setNoMoreData(true);
                            }
                            // The full accumulated list is passed to setNewData each time, so the
                            // adapter shows every item fetched so far, in the order received.
                            list.addAll(result.getData().getContent());
                            adapter.setNewData(list);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }


}
