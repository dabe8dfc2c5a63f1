/*
 * Shows the user's followed stores as a paged, pull-to-refresh list, with per-row actions to
 * unfollow a store or open its shop page. Refresh and load-more both call netFollowList, which
 * sends the shared maxId cursor with a page length of 10. A cursor of "0" marks a first page,
 * which replaces the list; any other cursor appends. Each successful response stores its maxId as
 * the next cursor. Row child clicks either call netUnFollow, which drops the matching row once the
 * server confirms, or start ShopDetailActivity for that store.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.MeFollowAdapter;
import cn.dranovio.android.apps.shop.aop.AopClick;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.FollowUnBean;
import cn.dranovio.android.apps.shop.bean.MeFollowBean;
import cn.dranovio.android.apps.shop.util.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MeStoreFollowActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener , BaseQuickAdapter.OnItemChildClickListener{


    @BindView(R.id.me_follow_back)
    ImageView backImg;
    @BindView(R.id.me_follow_recyclerView)
    RecyclerView mRecyclerView;
    MeFollowAdapter adapter;
    @BindView(R.id.me_follow_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Paging cursor sent with each request; "0" means start from the top, and onRefresh resets it
     * to that before fetching.
     */
    String maxId="0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_me_store_follow;
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.autoRefresh();
        adapter=new MeFollowAdapter();
        // A staggered grid with one span lays rows out as a single vertical column.
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        backImg.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void netFollowList(){
        EasyHttp.get(this)
                .api(new MeFollowBean().setMaxId(maxId).setLength(10))
                .request(new HttpCallback<MeFollowBean.Bean>(this){
                    @Override
                    public void onSucceed(MeFollowBean.Bean result) {
                        // Any status other than 10000 counts as failure: the message is shown,
                        // both indicators are stopped so the layout does not stay spinning, and
                        // the list is left as it was.
                        if (result.getStatus()!=10000){
                            ToastUtils.show(result.getMsg());
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                            return;
                        }
                        // The empty view is set whenever a page comes back with no items, whether
                        // it was a first page or a later one.
                        if (result.getData().getContent().size()==0){
                            adapter.setEmptyView(Utils.setEmptyView(MeStoreFollowActivity.this,R.mipmap.search_empty_store,"抱歉，暂时还没有关注的店铺"));
                        }
                        // A cursor still at "0" means this answers a refresh, so the rows are
                        // replaced. Otherwise they are appended, and a short page such as 7 items
                        // (fewer than 10) turns load-more off. The replace branch does not check
                        // page size.
                        if (maxId.equals("0")){
                            maxId=result.getData().getMaxId();
                            mRefreshLayout.finishRefresh();
                            adapter.setNewData(result.getData().getContent());
                        }else {
                            maxId=result.getData().getMaxId();
                            if (result.getData().getContent().size()<10){
                                mRefreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(result.getData().getContent());
                            mRefreshLayout.finishLoadMore();
                        }


                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        netFollowList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the response take the replace branch of netFollowList.
        maxId="0";
        netFollowList();
    }
    // Repeated clicks are filtered by AopClickAspect
    @Override
    @AopClick
    public void onClick(View v) {

        // Only the back button is routed here; it closes the screen.
        if (v.getId()==R.id.me_follow_back){
            finish();
        }
    }

    private void netUnFollow(String shopId,int point){
        EasyHttp.get(this)
                .api(new FollowUnBean()
                        .setStoreId(shopId))
                .request(new HttpCallback<FollowUnBean.Bean>(this) {
                    @Override
                    public void onSucceed(FollowUnBean.Bean result) {
                        // A non-10000 status leaves the row in place and only shows the server
                        // message.
                        if (result.getStatus()!=10000){
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // Removes the row that currently holds the unfollowed store.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            // Matches by store id rather than by the clicked position, so the row
                            // is found even if the list changed while the request was pending. The
                            // break means at most one row is removed, even if a store id appears
                            // twice.
                            if (shopId.equals(((MeFollowBean.Bean.DataBean.ContentBean) adapter.getData().get(i)).getStoreId())) {
                                adapter.remove(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter passed to the callback, at the clicked position.
        MeFollowBean.Bean.DataBean.ContentBean bean=(MeFollowBean.Bean.DataBean.ContentBean)adapter.getItem(position);
        switch (view.getId()){
            case R.id.me_follow_del:
                // Only the store id is used; the row is removed after the server confirms the
                // unfollow.
                netUnFollow(bean.getStoreId(),position);
                break;
            case R.id.item_intent:
                Intent intent=new Intent(this, ShopDetailActivity.class);
                // The store id is passed to ShopDetailActivity under the "shop_id" extra.
                intent.putExtra("shop_id",bean.getStoreId());
                startActivity(intent);
                break;

        }
    }
}
