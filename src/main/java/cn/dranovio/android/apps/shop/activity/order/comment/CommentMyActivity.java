/*
 * Lists review entries fetched from the server in pages of 10, with pull-to-refresh and load-more.
 * onRefresh and onLoadMore share netMyComment and the cursor maxId. A tap on a row's shop name
 * opens that shop. A back click goes through onClickAdvice, which uses AopClickAspect state and
 * AopClickUtil timing to decide whether onClickBody runs. The static join point part is built in
 * the static initializer, before any onClick can use it.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.CommentMyAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CommentMyBean;
import cn.dranovio.android.apps.shop.util.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentMyActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Static description of the onClick execution, built once by initJoinPoints; every onClick
     * uses it to create its join point.
     */
    private static JoinPoint.StaticPart clickJoinPointPart = null;
    @BindView(R.id.comment_my_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_comment_back)
    ImageView backImg;
    @BindView(R.id.comment_my_recyer)
    RecyclerView mRecyclerView;

    /**
     * Paging cursor: "0" requests the first page, and each successful response replaces it with
     * the server's maxId for the next request.
     */
    String maxId = "0";
    CommentMyAdapter adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommentMyActivity.java", CommentMyActivity.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.dranovio.android.apps.shop.activity.order.comment.CommentMyActivity", "android.view.View", "v", "",
                        "void"), 110);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_my;
    }

    @Override
    public void initView() {
        adapter = new CommentMyAdapter();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is set before this call, so the automatic refresh reaches onRefresh and
        // loads the first page.
        mRefreshLayout.autoRefresh();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        backImg.setOnClickListener(this);
        // Taps on child views inside list items arrive at onItemChildClick, which acts only on the
        // shop name.
        adapter.setOnItemChildClickListener(this);
    }

    private void netMyComment() {
        EasyHttp.get(this)
                .api(new CommentMyBean().setMaxId(maxId).setLength(10))
                .request(new HttpCallback<CommentMyBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();

                    }

                    @Override
                    public void onSucceed(CommentMyBean.Bean result) {

                        // Any status other than 10000 shows the server's message and leaves the
                        // list and the cursor unchanged.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        if (result.getData().getContent().size() == 0) {
                            adapter.setEmptyView(Utils.setEmptyView(CommentMyActivity.this, R.mipmap.empty_comment, "暂时还没有评价过的商品"));
                        }

                        // The first page replaces the list. Later pages are appended, and one with
                        // fewer than 10 items ends load-more; for example, a third page of 4 items
                        // is added and no further loads are offered.
                        if (maxId.equals("0")) {
                            maxId = result.getData().getMaxId();
                            adapter.setNewData(result.getData().getContent());
                        } else {
                            maxId = result.getData().getMaxId();
                            //如果已经加载完毕了 关闭上拉加载
                            if (result.getData().getContent().size() < 10) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(result.getData().getContent());
                        }

                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        netMyComment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        maxId = "0";
        netMyComment();
    }

    @Override
    public void onClick(View v) {
        // Builds a join point that carries this activity and the clicked view as its only
        // argument, which onClickAdvice reads back as clickedView.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPointPart, this, this, v);
        onClickAdvice(this, v, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 防重复点击：同一个 View 连续点击时由 AopClickUtil 判断是否放行
    private static final void onClickAdvice(CommentMyActivity activity, View view, JoinPoint joinPoint,
            AopClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView;
        // With no arguments clickedView is null, which counts as a different view unless the last
        // recorded view was also null.
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // A click on a different view than last time always runs and stamps
        // AopClickUtil.lastClickTime. A repeat click on the same view runs if the aspect's
        // double-click flag is set, clearing that flag. Otherwise it runs only when
        // AopClickUtil.isDoubleClick() returns false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(activity, view, proceedingJoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(activity, view, proceedingJoinPoint);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
        // The last view is recorded on every click, whether or not the body ran, so the next click
        // is compared against it.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private static final void onClickBody(CommentMyActivity activity, View v, JoinPoint joinPoint) {
        // Only the back image is handled, and it closes the activity; any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_comment_back:
                activity.finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is cast to CommentMyBean's content type, so the adapter must hold items of that
        // type.
        CommentMyBean.Bean.DataBean.ContentBean item = (CommentMyBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        switch (view.getId()) {
            // Passes the tapped row's store id to ShopDetailActivity under the "shop_id" key.
            case R.id.comment_my_shop_name:
                //跳转到店铺详情
                startActivity(new Intent(this, ShopDetailActivity.class).putExtra("shop_id", item.getStoreId()));
                break;
        }
    }

}
