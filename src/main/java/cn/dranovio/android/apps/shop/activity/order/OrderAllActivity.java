/*
 * Shows a paged list of orders filtered by a four-tab strip and handles the actions on each order
 * row. The selected tab index in point doubles as the order-status filter sent to the server, and
 * maxId is the paging cursor: "0" asks for a first page that replaces the list, while any other
 * value appends the next page. Pull-to-refresh, load-more and tab clicks all end up in
 * netOrderList. Row buttons branch on each order's status to open detail, payment, buy-again,
 * receipt confirmation or a cancel flow. That flow fetches the reasons, shows a popup, posts the
 * cancellation and patches the row in place, with selReason shared between the popup and the
 * request.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.OrderAllAdapter;
import cn.dranovio.android.apps.shop.adapter.OrderCancelReasonAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.OrderBuyAgainBean;
import cn.dranovio.android.apps.shop.bean.OrderCancelBean;
import cn.dranovio.android.apps.shop.bean.OrderCancelReasonListBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailBean;
import cn.dranovio.android.apps.shop.bean.OrderListBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

/**
 * Serves as its own listener for refresh, load-more, row, row-child and back-button clicks, so
 * every callback reads and writes the same point, maxId and selReason fields.
 */
public class OrderAllActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tl_fragment_all_order)
    MagicIndicator magicIndicator;

    @BindView(R.id.rv_order_all_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_all_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_order_all_back)
    ImageView back;

    OrderAllAdapter adapter;
    /**
     * The position of each title in this array is the value passed to setOrderStatus when that tab
     * is active.
     */
    private String[] CHANNELS = new String[]{"全部", "待支付", "待收货", "待评价"};
    List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Paging cursor sent with each list request and replaced by the server's maxId after each
     * success; "0" marks a first-page request.
     */
    String maxId = "0";
    /**
     * Index of the active tab, used both to highlight the strip and as the status filter for every
     * list request.
     */
    int point = 0;
    /**
     * Created on first use in showBottomPopupWindow and reused for later cancellations.
     */
    ShopCarPopupWindow cancel_order_PW;
    /**
     * Cancellation reason picked in the popup; an empty string means nothing is picked, and submit
     * refuses to send in that state.
     */
    String selReason = "";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_order_all_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_all;
    }

    @Override
    public void initView() {
        // The caller's "index" extra picks the starting tab; without it the first tab (0) is used.
        point = getIntent().getIntExtra("index", 0);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        back.setOnClickListener(this);
        initMagicIndicator();
        // There is no ViewPager behind the indicator, so it is driven by hand: selecting the page
        // and scrolling to it with zero offset moves both the line and the title colours to the
        // starting tab.
        magicIndicator.onPageSelected(point);
        magicIndicator.onPageScrolled(point, 0, 0);
        // One span with orientation 1 (vertical) gives a plain single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        adapter = new OrderAllAdapter();
        mRecyclerView.setAdapter(adapter);
        // autoRefresh fires onRefresh, which resets maxId and loads the first page of the starting
        // tab, so no separate initial load is needed.
        mRefreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Requests 10 orders after maxId for the given status, shows the progress dialog, and either
     * replaces or appends the adapter's data depending on whether maxId was "0" when the response
     * arrived.
     */
    final void netOrderList(int type) {
        ProgressDialog.getInstance().show(OrderAllActivity.this);
        EasyHttp.get(this)
                .api(new OrderListBean()
                        .setLength(10)
                        .setMaxId(maxId)
                        .setOrderStatus(type))
                .request(new HttpCallback<HttpData<OrderListBean.Bean.DataBean>>(OrderAllActivity.this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderListBean.Bean.DataBean> result) {
                        // Any code other than 10000 only shows the server's message; the list and
                        // maxId stay as they were.
                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                            return;
                        }
                        if (result.getData().getContent().size() == 0) {
                            adapter.setEmptyView(Utils.setEmptyView(OrderAllActivity.this, R.mipmap.empty_order, "暂时还没有订单"));
                        }
                        // Example: a tab click sets maxId to "0", so its response replaces the
                        // rows and stores the returned maxId; the next load-more sends that id and
                        // falls into the else branch, which appends.
                        if (maxId.equals("0")) {
                            maxId = result.getData().getMaxId();
                            adapter.setNewData(result.getData().getContent());
                        } else {
                            maxId = result.getData().getMaxId();
                            // On appended pages, fewer than the 10 requested rows means the server
                            // has no more, so load-more is turned off until a tab click clears the
                            // flag.
                            if (result.getData().getContent().size() < 10) {//加载完毕
                                mRefreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(result.getData().getContent());

                        }
                    }
                });
    }

    /**
     * Builds the tab strip from mDataList, with one title view per entry and a fixed-size line
     * indicator under the selected one.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {//这个是标题栏的设置
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_title, null);
                TextView textView1 = customLayout.findViewById(R.id.tv_title_text);
                textView1.setTextSize(16);
                textView1.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    public void onSelected(int index, int totalCount) {
                        // The selected title takes the primary colour and the others turn black,
                        // which keeps the text in step with the moving line.
                        textView1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    }

                    public void onDeselected(int index, int totalCount) {
                        textView1.setTextColor(Color.BLACK);
                    }

                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching tabs resets the cursor and clears the no-more flag so
                        // load-more works again for the new status. It then loads that status's
                        // first page and moves the indicator by hand, as in initView.
                        point = index;
                        maxId = "0";
                        mRefreshLayout.setNoMoreData(false);
                        netOrderList(point);
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 22dp width set below rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#00c853"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Keeps the current maxId, so the request continues from the last page loaded.
        netOrderList(point);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the response replace the list instead of appending to it.
        maxId = "0";
        netOrderList(point);
    }

    /**
     * The three fields below point into the cancel popup and are reassigned every time it is
     * shown.
     */
    private OrderCancelReasonAdapter refundReasonAdapter;
    private RecyclerView recycleReason;
    private TextView tv_why_submit;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters hold the same row type, so the item at the clicked position is cast to the
        // order row to read its status and identifiers.
        OrderListBean.Bean.DataBean.ContentBean dataBean = (OrderListBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.rv_order_all_goods://详情适用所有
                startActivity(new Intent(this, OrderDetailActivity.class).putExtra("order_id", dataBean.getCombineOrderId()));
                break;
            case R.id.order_all_cancel_text:
                // Statuses 0 and 2 start the cancel flow with the order number and row position;
                // status 5 opens the detail screen instead, and other statuses do nothing here.
                if (dataBean.getOrderStatus() == 0 || dataBean.getOrderStatus() == 2) {//取消订单
                    netOrderCancleList(dataBean.getCombineOrderNo(), position);
                } else if (dataBean.getOrderStatus() == 5) {
                    startActivity(new Intent(this, OrderDetailActivity.class).putExtra("order_id", dataBean.getCombineOrderId()));
                }
                break;
            case R.id.order_all_confirm_pay:
                // Status 0 opens the payment desk with the amount and order number and then
                // finishes this screen, so it is not left behind the payment screen.
                if (dataBean.getOrderStatus() == 0) {//去支付
                    startActivity(new Intent(this, OrderPaymentDeskActivity.class)
                            .putExtra("order_price", dataBean.getPayAmountStr())
                            .putExtra("order_combineOrderNo", dataBean.getCombineOrderNo()));
                    finish();
                } else if (dataBean.getOrderStatus() == 1 || dataBean.getOrderStatus() == 4 || dataBean.getOrderStatus() == 5) {//再次购买
                    netOrderBuyAgain(dataBean.getCombineOrderId());
                } else if (dataBean.getOrderStatus() == 3) {//确认收货
                    netOrderConfirmReceipt(dataBean.getCombineOrderNo(), position, dataBean);
                } else if (dataBean.getOrderStatus() == 2) {//联系商家
                    Utils.dialogDelPhone(this);
                }
                break;
        }
    }

    //再次购买
    private void netOrderBuyAgain(String orderId) {
        ProgressDialog.getInstance().show(OrderAllActivity.this, false);
        EasyHttp.get(this)
                .api(new OrderBuyAgainBean(orderId))
                .request(new HttpCallback<OrderDetailBean.Bean>(OrderAllActivity.this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();

                    }

                    @Override
                    public void onSucceed(OrderDetailBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // On success this jumps to MainActivity with "intent_main" set to "2".
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                        // MainActivity in the task, this one included.
                        Intent intent = new Intent(OrderAllActivity.this, MainActivity.class);
                        intent.putExtra("intent_main", "2");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
    }

    //取消订单原因列表
    private void netOrderCancleList(String orderNo, int potion) {

        // Type 1 selects the list of reasons to fetch. No progress dialog is shown, and nothing
        // happens on screen until the reasons arrive.
        EasyHttp.get(OrderAllActivity.this)
                .api(new OrderCancelReasonListBean()
                        .setType(1))
                .request(new HttpCallback<HttpData<List<OrderCancelReasonListBean.Bean.DataBean>>>(OrderAllActivity.this) {
                    @Override
                    public void onSucceed(HttpData<List<OrderCancelReasonListBean.Bean.DataBean>> result) {
                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                            return;
                        }
                        // The order number and row position are carried through to the popup so
                        // its submit button knows which order to cancel and which row to update.
                        showBottomPopupWindow(result.getData(), orderNo, potion);
                    }
                });
    }

    //确认收货
    private void netOrderConfirmReceipt(String orderno, int potion, OrderListBean.Bean.DataBean.ContentBean bean) {
        // The order number is appended to the path directly instead of going through a request
        // bean.
        EasyHttp.get(this)
                .api("/order/confirmReceipt/" + orderno)
                .request(new HttpCallback<OrderDetailBean.Bean>(OrderAllActivity.this) {
                    @Override
                    public void onSucceed(OrderDetailBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // Instead of reloading, the row object from the list is set to status 4
                        // and put back at its position, so only the local copy changes until the
                        // next refresh.
                        bean.setOrderStatus(4);
                        adapter.setData(potion, bean);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The popup itself is reused, but its click listeners and reason adapter are rebuilt on every
     * call because the order number and row position differ each time.
     */
    private void showBottomPopupWindow(List<OrderCancelReasonListBean.Bean.DataBean> data, String OrderNo, int point) {
        if (cancel_order_PW == null) {
            cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_order_cancel);
        }
        cancel_order_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the back icon clears the choice, so the next popup starts with no
                // reason selected.
                selReason = "";
                cancel_order_PW.shareClose();
            }
        });
        tv_why_submit = (TextView) cancel_order_PW.getRootView().findViewById(R.id.order_cancle_submit);
        tv_why_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selReason.equals("")) {
                    ToastUtils.show("请选择原因");
                } else {
                    netOrderCanclel(selReason, OrderNo, point);
                }
            }
        });

        recycleReason = (RecyclerView) cancel_order_PW.getRootView().findViewById(R.id.lv_cancel_order_why);
        recycleReason.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is built with the current selReason, which is empty after a close or a
        // successful cancel.
        refundReasonAdapter = new OrderCancelReasonAdapter(selReason);
        recycleReason.setAdapter(refundReasonAdapter);
        refundReasonAdapter.setNewData(data);
        refundReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the row as chosen in the adapter and keeps its reason text in selReason
                // for the submit button.
                refundReasonAdapter.setCheck(position);//设置当前选中
                OrderCancelReasonListBean.Bean.DataBean dataBean = (OrderCancelReasonListBean.Bean.DataBean) adapter.getItem(position);
                selReason = dataBean.getReason();
            }
        });
        cancel_order_PW.showPopupWindow();
    }

    /**
     * 取消订单接口
     */
    final void netOrderCanclel(String reason, String combineOrderNo, int point) {
        ProgressDialog.getInstance().show(OrderAllActivity.this, false);
        EasyHttp.post(this)
                .api(new OrderCancelBean()
                        .setCancelReason(reason)
                        .setCombineOrderNo(combineOrderNo))
                .request(new HttpCallback<HttpData<List<OrderCancelBean.Bean.DataBean>>>(OrderAllActivity.this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<List<OrderCancelBean.Bean.DataBean>> result) {
                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                            return;
                        }
                        // Only the local row changes, to status 1, so the list shows the new state
                        // without another list request.
                        adapter.getItem(point).setOrderStatus(1);
                        adapter.notifyDataSetChanged();
                        selReason = "";
                        // The popup closes only on success; after a failure it stays open with the
                        // chosen reason kept, so submit can be pressed again.
                        cancel_order_PW.dismiss();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListBean.Bean.DataBean.ContentBean dataBean = (OrderListBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        startActivity(new Intent(this, OrderDetailActivity.class).putExtra("order_id", dataBean.getCombineOrderId()));
    }
}
