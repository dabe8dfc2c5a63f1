/*
 * An Android screen for a timed sale. It asks the presenter for goods a page at a time and shows
 * the first item of the first page in a list header. The remaining items go into the adapter. The
 * server's clock, start and end times pick a state and start a one-second countdown, and the list
 * is reloaded when the countdown runs out. Tapping a buy button first asks the presenter for
 * stock. The reply then either opens the goods details screen or marks the item sold out and
 * reloads.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.GoodsMiaoShaListAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.contract.GoodsLimitContract;
import cn.dranovio.android.apps.shop.presenter.GoodsLimitPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.SendValidateTimerUtil;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.TimeUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀 mvp
 */
public class XFDGoodsMiaoShaActivity extends BaseMvpActivity<GoodsLimitPresenter> implements GoodsLimitContract.View, View.OnClickListener {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private ImageView ivBack;
    private LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;
    private ImageView img_titlebg;
    private ImageView img_returntop;
    private RelativeLayout rl_title;
    private GoodsMiaoShaListAdapter goodsMiaoShaListAdapter;
    private int countDown;
    /**
     * Page size sent with every list request, passed as a string.
     */
    private String limit = "10";
    /**
     * Next page number to request. It is reset to 1 on refresh and reload, and only advanced after
     * a response that returned goods, so an empty page never moves it forward.
     */
    private int page = 1;
    /**
     * The three times are in seconds: start_time is multiplied by 1000 before being formatted as
     * milliseconds, and the countdown subtracts 1 per 1000-interval tick.
     */
    private long service_time;//服务器时间
    private long end_time;
    private long start_time;//开始时间
    private TextView tv_time;
    private TextView tv_state;
    private CornerImageView img_goods;
    private TextView tv_title;
    private TextView tv_newprice;
    private TextView tv_oldprice;
    private TextView tv_gobuy;
    private int mLastVisiblePosition;
    private String good_Id;
    private RelativeLayout rl_firstitem;
    /**
     * Reused for every navigation to the details screen.
     */
    Intent intent;

    /*
    当前状态
     */
    private int currentActiveState;


    @Override
    public int getLayoutId() {
        return R.layout.activity_goodsmiaosha;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        // The presenter must be attached before the first request below, because its success
        // callbacks write into this view.
        mPresenter = new GoodsLimitPresenter();
        mPresenter.attachView(this);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_goodsmiaosha);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llState = (LinearLayout) findViewById(R.id.ll_state);
        img_titlebg = (ImageView) findViewById(R.id.img_titlebg);
        img_returntop = (ImageView) findViewById(R.id.img_returntop);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        ivBack.setOnClickListener(this);
        img_returntop.setOnClickListener(this);
        // initRecycle must run before the first list request, since the success callback writes
        // into header views that only exist after it.
        initHigh();
        initRecycle();
        mPresenter.getGoodsMiaoShaList(true, true, limit, page);
        mPresenter.getGoodsLimitListHighSales();
    }

    /**
     * Sizes the spacer to the status bar height and stretches the title background over spacer
     * plus title bar, e.g. a 24px status bar and a 48px title give 72px.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
        int height = rl_title.getLayoutParams().height;
        ViewGroup.LayoutParams params = img_titlebg.getLayoutParams();
        params.height = item_bar.height + height;
        img_titlebg.setLayoutParams(params);
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The goods field has not been filled by a response yet. Rows arrive later through
        // refreshDatas and addDatas.
        goodsMiaoShaListAdapter = new GoodsMiaoShaListAdapter(goods);
        recyclerView.setAdapter(goodsMiaoShaListAdapter);
        // Inflated with the RecyclerView as parent but not attached, so layout params resolve
        // while the adapter owns the header's placement.
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_goodsmiaosha_head, recyclerView, false);
        tv_time = (TextView) headView.findViewById(R.id.tv_time);
        tv_state = (TextView) headView.findViewById(R.id.tv_state);
        img_goods = (CornerImageView) headView.findViewById(R.id.img_goods);
        tv_title = (TextView) headView.findViewById(R.id.tv_title);
        tv_newprice = (TextView) headView.findViewById(R.id.tv_newprice);
        tv_oldprice = (TextView) headView.findViewById(R.id.tv_oldprice);
        tv_gobuy = (TextView) headView.findViewById(R.id.tv_gobuy);
        rl_firstitem = (RelativeLayout) headView.findViewById(R.id.rl_firstitem);
        rl_firstitem.setOnClickListener(this);
        tv_gobuy.setOnClickListener(this);
        goodsMiaoShaListAdapter.addHeaderView(headView);
        goodsMiaoShaListAdapter.setOnListItemGoBuyListener(new GoodsMiaoShaListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemBuyClick(String id) {
                // Kept for getGoodsStockSuccess, which uses it to open the details of the item
                // whose stock was checked.
                good_Id = id;
                mPresenter.getGoodsStock(id);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The return-to-top button is only re-evaluated when scrolling stops or a drag
                // begins, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        final LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        mLastVisiblePosition = linearManager.findLastVisibleItemPosition();
                        // The button appears once the last visible adapter position passes 6.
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
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from the first page, which also replaces the
                // header item and restarts the countdown.
                page = 1;
                mPresenter.getGoodsMiaoShaList(true, true, limit, page);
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
        // Avoids showing the shared dialog a second time when several requests overlap.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void getGoodsLimitListSuccess(GoodsLimitBean goodsLimitBean) {

    }

    private List<GoodsLimitBean.DataBean> dataBeans;
    private GoodsMiaoSBean.DataBean.GoodsBean goodsBeanFirstDate;
    private List<GoodsMiaoSBean.DataBean.GoodsBean> goods;

    @Override
    public void getGoodsMiaoShaListSuccess(GoodsMiaoSBean goodsLimitBean) {
        // Any status other than 200 only shows the server message, leaving list, header and timer
        // as they were.
        if (goodsLimitBean.getStatus() == 200) {

            if (EmptyUtil.isNotEmpty(goodsLimitBean.getData())) {
                // 服务器时间
                service_time = goodsLimitBean.getData().getService_time();
                // 开始时间
                start_time = goodsLimitBean.getData().getStart_time();
                // 结束时间
                end_time = goodsLimitBean.getData().getEnd_time();
                // Shows the start time. In the not-started state nothing overwrites it, because
                // tickWorkFront never writes to tv_time.
                tv_time.setText(TimeUtil.millis2String(start_time * 1000, "HH:mm:ss"));

                // The window is half-open. With start 100 and end 200: server 150 counts 50
                // seconds to the end, server 50 counts 50 seconds to the start, and server 200
                // falls to the else branch with -100.
                if (service_time >= start_time && service_time < end_time) {
                    mDisableTimeTemp = end_time - service_time;
                    /*
                    进行中
                     */
                    tv_state.setText("进行中");
                    currentActiveState = 1;
                    // Any running countdown is stopped before a new one starts, so each first-page
                    // response restarts the count from its own server times.
                    stopTickWork();
                    startTickWork();
                } else {
                    mDisableTimeTemp = start_time - service_time;
                    /*
                    即将开始
                     */
                    tv_state.setText("即将开始");
                    currentActiveState = 0;
                    stopTickWork();
                    // When the sale has already ended, the remaining value is negative and no
                    // timer starts. Otherwise every tick would see a negative count and request a
                    // reload.
                    if (mDisableTimeTemp > 0L) {
                        startTickWork();
                    }
                }
                if (page == 1) {
                    // The listener reads page when load-more fires, so it always asks for the page
                    // after the last one that returned goods.
                    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            mPresenter.getGoodsMiaoShaList(false, true, limit, page);
                        }
                    });
                    // The response's own list is kept and edited. Its first element moves to the
                    // header and is removed, so the adapter starts with the second item.
                    goods = goodsLimitBean.getData().getGoods();
                    if (EmptyUtil.isNotEmpty(goods)) {
                        goodsBeanFirstDate = goods.get(0);
                        rl_firstitem.setVisibility(View.VISIBLE);
                        goods.remove(0);
                        goodsMiaoShaListAdapter.refreshDatas(goods, currentActiveState);
                        // After the first page the next load-more asks for page 2.
                        page++;
                        img_goods.setType(1);
                        ImageGlideUtil.loadImage(this, img_goods, goodsBeanFirstDate.getImage());
                        tv_title.setText(goodsBeanFirstDate.getGood_title());
                        tv_newprice.setText(goodsBeanFirstDate.getConcessional_price() + "");
                        tv_oldprice.setText("¥" + goodsBeanFirstDate.getOriginal_price());
                        tv_oldprice.getPaint().setFlags(tv_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // The header item counts as gone once sales reach or pass stock, whatever
                        // the sale state.
                        if (goodsBeanFirstDate.getSales_volume() >= goodsBeanFirstDate.getStock()) {
                            tv_gobuy.setText("已抢光");
                            tv_gobuy.setBackgroundResource(R.drawable.db2b2b2_r5);
                        } else {
                            if (service_time >= start_time && service_time < end_time) {
                                tv_gobuy.setText("马上抢");
                                tv_gobuy.setBackgroundResource(R.drawable.text_color_golimitbuy);
                            } else {
                                // Outside the window, including after the end time, the header buy
                                // button reports the not-started message.
                                currentActiveState = 0;
                                tv_gobuy.setText("未开始");
                                tv_gobuy.setBackgroundResource(R.drawable.db2b2b2_r5);
                            }
                        }
                    } else {
                        // With an empty first page the header is hidden and its item cleared, so
                        // header clicks do nothing. Load-more is closed.
                        goodsBeanFirstDate = null;
                        rl_firstitem.setVisibility(View.GONE);
                        goodsMiaoShaListAdapter.refreshDatas(new ArrayList<GoodsMiaoSBean.DataBean.GoodsBean>(), currentActiveState);
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // For later pages, an empty result ends paging and a non-empty one is appended
                    // and advances page by one.
                    if (EmptyUtil.isEmpty(goodsLimitBean.getData().getGoods())) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        goodsMiaoShaListAdapter.addDatas(goodsLimitBean.getData().getGoods());
                        page++;
                    }
                }
            }
        } else {
            Toast.makeText(this, goodsLimitBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getGoodsLimitListHighSalesSuccess(GoodsLimitBean goodsLimitHighBean) {

    }

    @Override
    public void getGoodsStockSuccess(GoodsMiaoSBean goodsLimitAndStockBean) {
        if (goodsLimitAndStockBean.getStatus() == 200) {
            // Only a positive stock opens the details screen, using the id saved when the buy
            // button was tapped.
            if (goodsLimitAndStockBean.getData().getStock() > 0) {
                intent = new Intent(this, XFDGoodsDeatailsActivity.class);
                intent.putExtra("good_id", "" + good_Id);
                startActivity(intent);
            } else {
                // Marks sold out and reloads the first page. Once the reload's response arrives,
                // its handler sets the state back to 0 or 1 from the server times.
                currentActiveState = 2;
                Toast.makeText(this, "很抱歉，该商品已被抢光", Toast.LENGTH_SHORT).show();
                page = 1;
                mPresenter.getGoodsMiaoShaList(true, true, limit, page);
            }
        } else {
            Toast.makeText(this, goodsLimitAndStockBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLimitGoodsStockSuccess(GoodsMiaoSBean goodsLimitAndStockBean) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter so late responses no longer call into this destroyed screen.
        if (EmptyUtil.isNotEmpty(mPresenter)) {
            mPresenter.detachView();
        }

        if (mTimer != null) {
            // Stops the countdown so ticks stop requesting reloads after the screen is gone.
            stopTickWork();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;

            case R.id.img_returntop:
                recyclerView.scrollToPosition(0);
                img_returntop.setVisibility(View.GONE);
                break;
            case R.id.rl_firstitem:
                // The header item is null after an empty first page, so the click is ignored.
                if (goodsBeanFirstDate == null) {
                    break;
                }
                intent = new Intent(this, XFDGoodsDeatailsActivity.class);
                intent.putExtra("good_id", "" + goodsBeanFirstDate.getGood_id());
                startActivity(intent);
                break;
            case R.id.tv_gobuy:
                // The checks run in order: not-started or sold-out states show a message and stop,
                // then a missing header item is ignored, and only then is stock requested.
                if (currentActiveState == 0) {
                    Toast.makeText(this, "很抱歉，活动尚未开始", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (currentActiveState == 2) {
                    Toast.makeText(this, "很抱歉，该商品已被抢光", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (goodsBeanFirstDate == null) {
                    break;
                }
                // Saved so the stock response opens the header item's details, just as a list-row
                // tap saves its own id.
                good_Id = "" + goodsBeanFirstDate.getGood_id();
                mPresenter.getGoodsStock("" + goodsBeanFirstDate.getGood_id());
                break;
            default:
                break;
        }

    }

    /**
     * Created with the activity, so stopTickWork and startTickWork can be called from the first
     * response onward.
     */
    private SendValidateTimerUtil mTimer = new SendValidateTimerUtil();
    // 距离可操作时间的剩余秒数
    private long mDisableTimeTemp = 0;

    public void startTickWork() {
        // Called with 0 and 1000 as its first two arguments. service_time is not advanced by the
        // ticks, so every tick takes the same branch that the last response chose, and only
        // mDisableTimeTemp moves.
        mTimer.startWork(0, 1000, new SendValidateTimerUtil.SDTimerListener() {
            @Override
            public void onWorkMain() {
                if (service_time >= start_time && service_time < end_time) {
                    // 结束

                    XFDGoodsMiaoShaActivity.this.tickWork();
                } else {
                    // 开始
                    XFDGoodsMiaoShaActivity.this.tickWorkFront();

                }
            }

            @Override
            public void onWork() {

            }
        });
    }

    /**
     * 减一秒
     */
    private void tickWork() {
        // Counts down to the end of the sale. From 1 it shows 0, and on the next tick it reaches
        // -1 and reloads. The reload's response falls outside the window and does not restart the
        // timer.
        mDisableTimeTemp -= 1;
        if (mDisableTimeTemp >= 0) {
            // Formats the remaining seconds into the header time label.
            tv_time.setText(TimeUtil.formattedTime(mDisableTimeTemp));
        } else {
            page = 1;
            // Keeps requesting on each tick while negative, until a response stops the timer and
            // sets new times.
            mPresenter.getGoodsMiaoShaList(true, true, limit, page);
        }
    }

    /**
     * 减一秒
     */
    private void tickWorkFront() {
        // Counts down to the start without updating the label, which keeps showing the start time.
        mDisableTimeTemp -= 1;
        Log.e("service_time", mDisableTimeTemp + "===");

        // When the start is passed, reloading the first page lets the response fall into the
        // window, switch the state to in progress and begin counting to the end.
        if (mDisableTimeTemp < 0) {
            page = 1;
            mPresenter.getGoodsMiaoShaList(true, true, limit, page);
        }
    }

    public void stopTickWork() {
        // Stops the shared timer, whichever countdown it was running.
        mTimer.stopWork();
    }
}
