/*
 * Shows the reviews of one product, filtered by review level, and fills its header from the score,
 * rate and product id passed in the launching Intent. initView fills the header, sets up the list
 * and starts an automatic refresh. Refresh, load-more and every filter change all call
 * netCommentList, which pages through the server with a cursor. The fields maxId and point hold
 * that cursor and the current filter. A refresh or a filter change resets maxId to "0", so the
 * next response replaces the list instead of being appended to it.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.CommentGoodsAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CommentGoodsBean;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.FloatRatingBar;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

public class CommentGoodsActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    CommentGoodsAdapter adapter;
    /**
     * Paging cursor sent with each request and replaced by the maxId of each successful response;
     * "0" asks for the first page. It stays null until onRefresh or a filter change sets it, and
     * netCommentList calls equals on it, so one of those must run before any request.
     */
    String maxId;
    /**
     * Review level sent as the request's level, 0 to 4 from the radio buttons; it stays 0 until a
     * button is picked.
     */
    int point = 0;
    @BindView(R.id.rating_bar_count)
    FloatRatingBar showStart;
    @BindView(R.id.comment_goods_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.goods_comment_rankRate)
    TextView rankRate;     //好评率
    @BindView(R.id.goods_comment_count)
    TextView commentCount;
    @BindView(R.id.comment_goods_radiogroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.comment_goods_recyclerView)
    RecyclerView mRecyclerView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_goods;
    }

    @Override
    public void initView() {
        initRadioGroup();
        rankRate.setText(getIntent().getStringExtra("rankRate") + "%");
        commentCount.setText(getIntent().getStringExtra("rankScore") + "");

        // The rankScore extra must parse as a float; a missing or non-numeric value makes
        // Float.parseFloat throw here and stops initView.
        showStart.setRate(Float.parseFloat(getIntent().getStringExtra("rankScore")));
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CommentGoodsAdapter();
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // This triggers onRefresh, which sets maxId to "0" and loads the first page, so the cursor
        // is set before the first request reads it.
        mRefreshLayout.autoRefresh();

    }

    private void initRadioGroup() {
        //获取 checkid
        //根据设置不同的网络请求
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button id to its level; an id matching no case leaves point at
                // its previous value and still reloads with it.
                switch (checkedId) {
                    case R.id.btn0:
                        point = 0;
                        break;
                    case R.id.btn1:
                        point = 1;
                        break;
                    case R.id.btn2:
                        point = 2;
                        break;
                    case R.id.btn3:
                        point = 3;
                        break;
                    case R.id.btn4:
                        point = 4;
                        break;
                }
                // Resetting the cursor makes the filtered response replace the shown list rather
                // than be appended to reviews of the old level.
                maxId = "0";
                netCommentList(point);
                Log.v("EasyHttp", point + "=====");
            }
        });
    }

    /**
     * @param point 请求评论的类型
     */
    private void netCommentList(int point) {
        // The dialog is dismissed in onEnd, so it closes after every request, whether it succeeds
        // or fails.
        ProgressDialog.getInstance().show(this);
        EasyHttp.get(this)
                .api(new CommentGoodsBean()
                        .setMaxId(maxId)
                        .setLength(10)
                        .setLevel(point)
                        .setGoodsId(getIntent().getStringExtra("comment_goodsId")))
                .request(new HttpCallback<CommentGoodsBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(CommentGoodsBean.Bean result) {


                        // Any status other than 10000 shows the server's message and leaves the
                        // list and the cursor unchanged.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        if (result.getData().getContent().size() == 0) {
                            adapter.setEmptyView(Utils.setEmptyView(CommentGoodsActivity.this, R.mipmap.empty_comment, "暂时还没有评价过的商品"));
                        }

                        // A "0" cursor marks a first page, whose items replace the list. Later
                        // pages are appended, and one shorter than the requested length of 10
                        // turns off loading; for example, a second page of 7 items is added and no
                        // more data is set.
                        if (maxId.equals("0")) {
                            maxId = result.getData().getMaxId();
                            adapter.setNewData(result.getData().getContent());
                        } else {
                            maxId = result.getData().getMaxId();
                            if (result.getData().getContent().size() < 10) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(result.getData().getContent());
                        }

                    }
                });
    }

    @OnClick({R.id.iv_order_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_all_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps the current filter and cursor, so the request continues after the last loaded
        // page.
        netCommentList(point);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        maxId = "0";
        netCommentList(point);
    }
}
