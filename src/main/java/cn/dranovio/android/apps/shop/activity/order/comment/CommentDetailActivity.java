/*
 * Loads the comments for one order and lists them, with pull-to-refresh as the only way to reload.
 * initView wires the list and refresh layout, then starts a refresh. The refresh calls
 * netCommentDetail, which requests CommentDetailBean with the order id from the launching Intent.
 * The response replaces the adapter's data, and the refresh indicator is stopped when the request
 * ends. Back taps go through the same join-point debounce as other screens, while taps on a shop
 * name open that shop.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.OrderCommentDetailAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CommentDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Created once in the static initializer and reused by onClick to build a JoinPoint per click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.iv_comment_back)
    ImageView backImg;
    @BindView(R.id.comment_my_recyer)
    RecyclerView mRecyclerView;
    /**
     * Not view-bound; it is created in initView, so it is null before that runs.
     */
    OrderCommentDetailAdapter adapter;
    @BindView(R.id.comment_my_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    static {
        initJoinPoints();
    }

    /**
     * Describes this class's onClick(View) method. These strings must match its actual signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CommentDetailActivity.java", CommentDetailActivity.class);
        onClickJoinPoint = factory
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.dranovio.android.apps.shop.activity.order.comment.CommentDetailActivity", "android.view.View", "v", "",
                "void"), 87);
    }

    @Override
    public void initView() {

        backImg.setOnClickListener(this);
        // The item-child listener is set on the adapter, so onItemChildClick receives taps on
        // child views of list rows.
        adapter = new OrderCommentDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Only pull-to-refresh is enabled, because each request loads the whole comment list at
        // once.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        // Starts the first load without a user gesture; this fires onRefresh, which calls
        // netCommentDetail.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 评论详情
     */
    private void netCommentDetail() {
        // getStringExtra returns null when comment_order_id is absent, and that null is passed on
        // as the order id.
        EasyHttp.get(this)
                .api(new CommentDetailBean().setOrderId(getIntent().getStringExtra("comment_order_id")))
                .request(new HttpCallback<CommentDetailBean.Bean>(this) {
                    // Stops the refresh spinner on success and on failure alike, so it never stays
                    // spinning after the request ends.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSucceed(CommentDetailBean.Bean result) {
                        // Only status 10000 is treated as success here. Any other status just
                        // shows the server's msg and leaves the list as it was.
                        if (result.getStatus() == 10000) {
                            if (result.getData() != null) {
                                // setNewData replaces the whole list, so a refresh never appends
                                // duplicates. A null data object leaves the current rows
                                // unchanged.
                                adapter.setNewData(result.getData().getCommentList());
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // The clicked view becomes the join point's only argument, and onClickAdvice reads it back
        // from there.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        onClickAdvice(this, v, point, AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Click debounce: repeated quick clicks on the same view are dropped
    private static final void onClickAdvice(CommentDetailActivity activity, View view, JoinPoint point,
            AopClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        // One argument was given to makeJP, so args[0] is the clicked view.
        Object[] args = proceedingPoint.getArgs();
        View clickedView;
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // A tap on a different view than last time always runs and records the time. A repeat on
        // the same view runs only if the double-click flag is set, which is then cleared, or if
        // isDoubleClick() returns false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(activity, view, proceedingPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(activity, view, proceedingPoint);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(activity, view, proceedingPoint);
        }
        // Stored for every click, run or dropped, and used as the comparison for the next click.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    /**
     * Only the back image is handled; taps on any other id do nothing.
     */
    private static final void onClickBody(CommentDetailActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.iv_comment_back:
                activity.finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_my;
    }

    /**
     * Both autoRefresh and a user pull arrive here, and each one issues a new request.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        netCommentDetail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at the tapped row's position is cast to CommentListBean, so the adapter must
        // hold only that type.
        CommentDetailBean.Bean.DataBean.CommentListBean bean = (CommentDetailBean.Bean.DataBean.CommentListBean) adapter.getItem(position);
        switch (view.getId()) {
            // Opens ShopDetailActivity with the row's storeId as shop_id.
            case R.id.comment_my_shop_name:
                //进入店铺
                startActivity(new Intent(this, ShopDetailActivity.class).putExtra("shop_id", bean.getStoreId()));
                break;
            default:
                break;

        }
    }
}
