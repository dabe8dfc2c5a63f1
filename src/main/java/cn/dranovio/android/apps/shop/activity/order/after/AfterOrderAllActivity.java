/*
 * Shows the user's after-sale orders as a paged list with pull-to-refresh and load-more, and opens
 * AfterDetailActivity for a tapped entry. Paging is keyed by maxId. A refresh resets it to "0",
 * and each successful response replaces it with the server's value, which the next load-more
 * sends. One request method serves both gestures, and whether maxId is "0" decides whether results
 * replace or extend the adapter's data. initView calls autoRefresh, so the first page arrives
 * through onRefresh.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AfterOrderAllAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AfterOrderAllBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

public class AfterOrderAllActivity extends BaseActivity implements OnRefreshLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {

  @BindView(R.id.after_all_recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.after_all_refreshLayout)
  SmartRefreshLayout mRefreshLayout;

  /**
   * "0" marks a first-page request. Any other value is the server-supplied cursor for the next
   * page.
   */
  String maxId = "0";
  AfterOrderAllAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_after_order_all;
  }

  @Override
  public void initView() {
    mRefreshLayout.setOnRefreshLoadMoreListener(this);
    adapter = new AfterOrderAllAdapter(1);
    // One span with vertical orientation makes this a plain vertical list.
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
    mRecyclerView.setAdapter(adapter);
    mRefreshLayout.autoRefresh();
    adapter.setOnItemClickListener(this);
  }

  private void netAfterAll() {
    // The page length of 10 is the figure the short-page check below compares against to detect
    // the end of the data.
    EasyHttp.get(this).api(new AfterOrderAllBean()
        .setAfterStatus(0)
        .setLength(10)
        .setMemberType(1)
        .setMaxId(maxId))
        .request(new HttpCallback<HttpData<AfterOrderAllBean.Bean.DataBean>>(this) {
          @Override
          public void onEnd(Call call) {
            // The indicators are stopped after every request, whatever its outcome. Both are
            // stopped because either a refresh or a load-more may have started it.
            super.onEnd(call);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
          }

          @Override
          public void onSucceed(HttpData<AfterOrderAllBean.Bean.DataBean> result) {
            // Any code other than 10000 shows the message and leaves both the list and maxId
            // unchanged.
            if (result.getCode() != 10000) {
              ToastUtils.show(result.getMessage());
              return;
            }
            // An empty page installs the empty placeholder on the adapter before the data is
            // applied.
            if (result.getData().getContent().size() == 0)
              adapter.setEmptyView(Utils.setEmptyView(AfterOrderAllActivity.this, R.mipmap.empty_order, "暂时还没有订单"));
            // A first page replaces the data and never sets the no-more-data flag. A later page is
            // appended, and fewer than 10 items ends paging: 7 items set no-more-data, while 10
            // leave load-more enabled.
            if (maxId.equals("0")) {
              maxId = result.getData().getMaxId();
              adapter.setNewData(result.getData().getContent());
            } else {
              maxId = result.getData().getMaxId();
              if (result.getData().getContent().size() < 10) mRefreshLayout.setNoMoreData(true);
              adapter.addData(result.getData().getContent());
            }
          }
        });
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    netAfterAll();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // maxId is reset before the request so that its response replaces the list instead of being
    // appended.
    maxId = "0";
    netAfterAll();
  }

  @OnClick({R.id.after_all_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.after_all_back:
        finish();
        break;
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The tapped entry's id is the only thing the detail screen receives, under the
    // "afterDetailActivity_afterId" extra.
    AfterOrderAllBean.Bean.DataBean.ContentBean bean =
        (AfterOrderAllBean.Bean.DataBean.ContentBean) adapter.getItem(position);
    startActivity(new Intent(this, AfterDetailActivity.class)
        .putExtra("afterDetailActivity_afterId", bean.getId()));
  }
}
