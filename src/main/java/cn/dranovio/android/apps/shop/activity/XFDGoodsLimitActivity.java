/*
 * Shows a time-limited goods screen: a refreshable vertical list whose header holds a snapping,
 * scaled carousel of high-sales items and a horizontal tag strip kept in step with it. initView
 * attaches the presenter, sizes the status-bar spacer, wires the lists, then requests the first
 * page and the high-sales items; the presenter answers through the GoodsLimitContract.View
 * callbacks below. A buy tap in either list stores the product id and asks for its stock, and only
 * a stock above zero opens the detail screen; otherwise both lists reload from page 1. The page
 * counter is shared by refresh, load-more and the stock callback.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.GoodsLimitListAdapter;
import cn.dranovio.android.apps.shop.adapter.GoodsLimitListHeadAdapter;
import cn.dranovio.android.apps.shop.adapter.GoodsLimitListHead_TagAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.contract.GoodsLimitContract;
import cn.dranovio.android.apps.shop.presenter.GoodsLimitPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.widget.recyclemanager.ScaleLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时购
 */
public class XFDGoodsLimitActivity extends BaseMvpActivity<GoodsLimitPresenter> implements GoodsLimitContract.View, View.OnClickListener {
    private RecyclerView recycle_goodslimit_head, recycle_tag_head;
    private ImageView ivBack, img_returntop;
    private RecyclerView recyclerView;
    /**
     * Page size sent with every list request, passed as a string.
     */
    private String limit = "10";
    /**
     * Next page to request: reset to 1 on refresh or a sold-out reply, and incremented only after
     * a successful, non-empty page.
     */
    private int page = 1;
    private GoodsLimitListAdapter goodsLimitListAdapter;
    private GoodsLimitListHeadAdapter headAdapter;
    /**
     * High-sales items behind the carousel and tag strip; the carousel's idle handler indexes it
     * by carousel position, so it is set in getGoodsLimitListHighSalesSuccess.
     */
    private List<GoodsLimitBean.DataBean> data;
    private List<GoodsLimitBean.DataBean> dataBeans;
    /**
     * Product id of the last buy tap, kept so the stock reply, which arrives later, can put it
     * into the detail Intent.
     */
    private String good_Id;
    private int mLastVisiblePosition;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout.LayoutParams item_bar;
    private LinearLayout llState;
    private GoodsLimitListHead_TagAdapter tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goodslimit;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Returns true to ask the base activity for full-screen mode; initHigh then gives the top
        // spacer the status bar's height.
        return true;
    }

    @Override
    public void initView() {
        // The presenter is attached before any request, and both requests run after initRecycle
        // because their callbacks fill the adapters created there.
        mPresenter = new GoodsLimitPresenter();
        mPresenter.attachView(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycle_goodslimit);
        ivBack = findViewById(R.id.iv_back);
        llState = findViewById(R.id.ll_state);
        img_returntop = findViewById(R.id.img_returntop);
        ivBack.setOnClickListener(this);
        img_returntop.setOnClickListener(this);
        initHigh();
        initRecycle();
        mPresenter.getGoodsLimitList(true, true, limit, page);
        mPresenter.getGoodsLimitListHighSales();
    }

    /**
     * 获取状态栏，并重新设置ToolBar高度
     */
    private void initHigh() {
        // The cast requires llState's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();

        item_bar.height = StatusBarUtil.getStatusBarHeight(XFDGoodsLimitActivity.this);

        llState.setLayoutParams(item_bar);

    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        goodsLimitListAdapter = new GoodsLimitListAdapter(dataBeans);
        recyclerView.setAdapter(goodsLimitListAdapter);


        // Inflated against recyclerView with attachToRoot false, so layout params resolve without
        // adding the view; the list adapter then holds it as its header.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_goodslimit_head, recyclerView, false);
        recycle_goodslimit_head = inflate.findViewById(R.id.recycle_goodslimit_head);
        recycle_tag_head = inflate.findViewById(R.id.recycle_tag_head);
        goodsLimitListAdapter.addHeaderView(inflate);
        // A buy tap only records the id and checks stock; navigation waits for
        // getLimitGoodsStockSuccess.
        goodsLimitListAdapter.setOnListItemGoBuyListener(new GoodsLimitListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemBuyClick(String produceId) {


                good_Id = produceId;
                mPresenter.getLimitGoodsStock(good_Id);


            }

        });

        LinearLayoutManager objectLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycle_tag_head.setLayoutManager(objectLinearLayoutManager);

        tagAdapter = new GoodsLimitListHead_TagAdapter(dataBeans);
        recycle_tag_head.setAdapter(tagAdapter);


        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(this,Utils.dp2px(this,-20));
        recycle_goodslimit_head.setLayoutManager(scaleLayoutManager);
        // LinearSnapHelper makes the carousel settle with one item centred, so getCurrentPosition
        // on idle refers to a single item.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recycle_goodslimit_head);

        headAdapter = new GoodsLimitListHeadAdapter(dataBeans);
        recycle_goodslimit_head.setAdapter(headAdapter);
        recycle_goodslimit_head.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On stop, every item's sel flag is cleared and only the current one set, so one
                // tag is highlighted; stopping at position 2 of 5 gives false, false, true, false,
                // false before the tag strip redraws.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前选中项的位置，并同步标签选中状态
                    int currentPosition = scaleLayoutManager.getCurrentPosition();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSel(false);
                    }
                    data.get(currentPosition).setSel(true);
                    tagAdapter.refreshDatas(data);


                }
            }


            // Records whether the last scroll step moved right; dx of 0 or less counts as not.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
// 大于0表示,正在向右滚动
                if (dx > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
        headAdapter.setOnItemGoBuyListener(new GoodsLimitListHeadAdapter.OnItemOnClickListener() {
            @Override
            public void onItemBuyClick(String produceId) {
                good_Id = produceId;
                mPresenter.getLimitGoodsStock(good_Id);


            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops or a drag starts, not on every frame: last
                // visible position 7 shows the return-to-top button, 6 hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                        mLastVisiblePosition = linearManager.findLastVisibleItemPosition();
                        if (mLastVisiblePosition > 6) {
                            img_returntop.setVisibility(View.VISIBLE);
                        } else {
                            img_returntop.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("", "");

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the success callback takes its replace-list
                // branch.
                page = 1;
                mPresenter.getGoodsLimitList(true, true, limit, page);

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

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
        // The dialog is shared, so it is shown only if not already showing, keeping overlapping
        // requests from stacking dialogs.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getGoodsLimitListSuccess(GoodsLimitBean goodsLimitBean) {
        // Only status 200 counts as success; any other status shows the server's message and
        // leaves the list and page unchanged.
        if (goodsLimitBean.getStatus() == 200) {
            if (page == 1) {
                // The load-more listener is installed on each first-page success and reads page
                // when it fires, so it requests whatever page the last success advanced to: after
                // a non-empty first page, page is 2 and load-more asks for page 2.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.getGoodsLimitList(false, true, limit, page);
                    }
                });
                if (EmptyUtil.isNotEmpty(goodsLimitBean.getData())) {
                    goodsLimitListAdapter.refreshDatas(goodsLimitBean.getData());
                    page++;
                } else {
                    // An empty first page clears the list and marks no more data, stopping further
                    // load-more.
                    goodsLimitListAdapter.refreshDatas(new ArrayList<GoodsLimitBean.DataBean>());
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Later pages append; an empty one ends paging without clearing what is shown.
                if (EmptyUtil.isEmpty(goodsLimitBean.getData())) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {

                    goodsLimitListAdapter.addDatas(goodsLimitBean.getData());
                    page++;
                }
            }

        } else {
            Toast.makeText(this, goodsLimitBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getGoodsLimitListHighSalesSuccess(GoodsLimitBean goodsLimitBean) {
        if (goodsLimitBean.getStatus() == 200) {
            // The same list fills the carousel and becomes data; item 0 is pre-selected to match
            // the carousel's starting position.
            if (EmptyUtil.isNotEmpty(goodsLimitBean.getData())) {
                headAdapter.refreshDatas(goodsLimitBean.getData());

                data = goodsLimitBean.getData();
                data.get(0).setSel(true);
                tagAdapter.refreshDatas(data);
            } else {
                // Empty results clear both header lists; data keeps any earlier value.
                headAdapter.refreshDatas(new ArrayList<GoodsLimitBean.DataBean>());
                tagAdapter.refreshDatas(new ArrayList<GoodsLimitBean.DataBean>());
            }

        } else {
            Toast.makeText(this, goodsLimitBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLimitGoodsStockSuccess(GoodsMiaoSBean goodsMiaoSBean) {
        if (goodsMiaoSBean.getStatus() == 200) {
            // Only stock above zero opens the detail screen with good_id; otherwise the user is
            // told the item is sold out and both lists reload from page 1.
            if (goodsMiaoSBean.getData().getStock() > 0) {
                Intent intent = new Intent(XFDGoodsLimitActivity.this, XFDGoodsDeatailsActivity.class);
                intent.putExtra("good_id", good_Id);
                startActivity(intent);
            } else {
                Toast.makeText(this, "很抱歉，该商品已被抢光", Toast.LENGTH_SHORT).show();
                page = 1;
                mPresenter.getGoodsLimitList(true, true, limit, page);
                mPresenter.getGoodsLimitListHighSales();
            }
        } else {
            Toast.makeText(this, goodsMiaoSBean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void getGoodsMiaoShaListSuccess(GoodsMiaoSBean goodsMiaoSBean) {

    }

    @Override
    public void getGoodsStockSuccess(GoodsMiaoSBean goodsMiaoSBean) {

    }


    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view, when one exists, before the base teardown.
        if (EmptyUtil.isNotEmpty(mPresenter)) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_returntop:
                // scrollToPosition jumps without scroll state changes, so the listener would not
                // hide the button; it is hidden here directly.
                recyclerView.scrollToPosition(0);

                img_returntop.setVisibility(View.GONE);
                break;
        }
    }


}
