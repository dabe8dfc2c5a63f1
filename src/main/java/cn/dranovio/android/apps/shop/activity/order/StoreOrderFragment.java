/*
 * Shows a store's orders in a paged list, filtered by a three-tab indicator, and fetches each page
 * over HTTP using a cursor held in maxId. initView wires the refresh layout, builds the indicator,
 * attaches StoreOrderAllAdapter and calls autoRefresh, which triggers onRefresh to load the first
 * page. The fields point and maxId are shared by every path. point is the selected tab index and
 * is also sent as the order status. maxId is "0" for a first page and otherwise holds the cursor
 * returned by the server. Tapping a tab, pulling to refresh and loading more all go through
 * netOrderList, and tapping an order opens its detail screen.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.StoreOrderAllAdapter;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.OrderListBean;
import cn.dranovio.android.apps.shop.bean.StoreOrderListBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

import android.content.Context;

public class StoreOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_order_all_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_all_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.store_order_order)
    MagicIndicator magicIndicator;

    StoreOrderAllAdapter adapter;
    /**
     * Index of the selected tab, from 0 to 2, passed unchanged to netOrderList as the order
     * status.
     */
    int point=0;
    /**
     * The value "0" makes the next response replace the list. Any other value is the server's
     * cursor, and the next response is appended.
     */
    String maxId="0";
    /**
     * The array length sets the tab count, and each title's position is the status value sent for
     * that tab.
     */
    private String[] CHANNELS = new String[]{"全部", "待收货","已完成"};
    List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_order;
    }

    @Override
    protected void initView(View view) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        initMagicIndicator();
        // The indicator has no pager bound to it, so tab 0 is selected by hand. onPageSelected
        // recolours the title and onPageScrolled places the underline.
        magicIndicator.onPageSelected(point);
        magicIndicator.onPageScrolled(point, 0f, 0);
        // A staggered grid with a single span lays the orders out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new StoreOrderAllAdapter();
        mRecyclerView.setAdapter(adapter);
        // This starts a refresh, whose onRefresh callback loads the first page. It comes after the
        // listener and adapter are set, so both exist when the callback and the response arrive.
        mRefreshLayout.autoRefresh();
        adapter.setOnItemClickListener(this);

    }


    /**
     * Requests 10 orders of the given status after the current maxId and shows a progress dialog
     * until the call ends. The success handler either replaces or appends the list, depending on
     * whether maxId was "0" when the response arrived.
     */
    final void netOrderList(int orderStatus) {
        ProgressDialog.getInstance().show(getActivity());
        EasyHttp.get(this)
                .api(new StoreOrderListBean().setLength(10).setMaxId(maxId).setOrderStatus(orderStatus))
                .request(new HttpCallback<HttpData<OrderListBean.Bean.DataBean>>(this) {

                    // Runs whether the call succeeds or fails. It stops both the refresh and
                    // load-more animations, because either one may have started this request.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderListBean.Bean.DataBean> result) {
                        ProgressDialog.getInstance().dismiss();
                        // Any code other than 10000 is treated as a failure: the server message is
                        // shown and the list is left unchanged.
                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                            return;
                        }
                        // An empty page installs the adapter's empty view, which the adapter shows
                        // only while it holds no items.
                        if (result.getData().getContent().size() == 0) {
                            adapter.setEmptyView(Utils.setEmptyView(getActivity(), R.mipmap.empty_order, "暂时还没有订单"));
                        }
                        // Example: after a tab tap, maxId is "0". A reply with 10 orders and
                        // cursor X replaces the list, and the next load-more sends X.
                        if (maxId.equals("0")) {
                            maxId=result.getData().getMaxId();
                            adapter.setNewData(result.getData().getContent());
                        } else {
                            maxId=result.getData().getMaxId();
                            // A later page with fewer than 10 orders marks the end and disables
                            // load-more. Only the tab click handler clears this flag again.
                            if (result.getData().getContent().size()<10){
                                mRefreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(result.getData().getContent());
                        }
                    }
                });
    }


    /**
     * Builds the tab strip. Adjust mode spreads the titles evenly across the width instead of
     * letting them scroll.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                // load custom layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_title, null);
                // The listener below captures this TextView, so each tab recolours its own title
                // when it is selected or deselected.
                final TextView textView = customLayout.findViewById(R.id.tv_title_text);
                textView.setTextSize(16);
                textView.setText(mDataList.get(index));
                titleView.setContentView(customLayout);

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.BLACK);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the cursor and the no-more flag before fetching, so the new tab's
                        // first page replaces the old list. The indicator is then moved by hand,
                        // as in initView.
                        point = index;
                        maxId = "0";
                        mRefreshLayout.setNoMoreData(false);
                        netOrderList(point);
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0f, 0);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Exact mode draws a fixed underline, 22dp wide and 6dp tall, whatever the title
                // width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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
        // Keeps the current maxId, so the server returns the page after the last one loaded.
        netOrderList(point);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the response replace the list instead of appending to it.
        maxId="0";
        netOrderList(point);
    }

    //item点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to the order content type, and its id is sent to
        // StoreOrderDetailActivity under the key "order_id".
        OrderListBean.Bean.DataBean.ContentBean item = (OrderListBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        startActivity(new Intent(getContext(),StoreOrderDetailActivity.class)
        .putExtra("order_id",item.getId()));
    }
}
