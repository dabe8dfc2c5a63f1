/*
 * Shows records fetched as AfterOrderAllBean in a paged list, filtered by a row of five status
 * tabs, and opens a record's detail screen when one is tapped. Pull-to-refresh, load-more and tab
 * clicks all lead to netAfterList, which asks for ten records at a time for the selected tab. It
 * uses maxId as a cursor: "0" means the first page, which replaces the list, and any other value
 * appends. The fields point and maxId are shared by all these entry points, so any path that wants
 * a fresh list must set maxId to "0" before calling netAfterList.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.Context;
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
import cn.dranovio.android.apps.shop.activity.order.after.AfterDetailActivity;
import cn.dranovio.android.apps.shop.adapter.AfterOrderAllAdapter;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.AfterOrderAllBean;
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

/**
 * The fragment is its own refresh, load-more and item-click listener, and the annotated view
 * fields are filled from the layout that getLayoutId names.
 */
public class StoreAfterFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_after_all_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.after_all_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    AfterOrderAllAdapter adapter;


    @BindView(R.id.store_order_afer)
    MagicIndicator magicIndicator;
    /**
     * Index of the selected tab; it is also sent as the after-status filter, so tab 0 requests
     * status 0. It starts at 0, so the first tab is active on open.
     */
    int point =0;
    /**
     * Paging cursor taken from each response; the value "0" tells netAfterList to replace the list
     * instead of appending to it.
     */
    String maxId = "0";
    private String[] CHANNELS = new String[]{"全部", "处理中", "已完成", "已驳回","已取消"};
    /**
     * The tab count and the status codes both come from this list, so adding or reordering labels
     * changes which status each tab requests.
     */
    List<String> mDataList = Arrays.asList(CHANNELS);
    @Override
    protected void initView(View view) {
        // This must be set before autoRefresh below, or the automatic refresh would never reach
        // onRefresh and nothing would load.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        initMagicIndicator();
        // No pager drives the indicator, so the first tab's highlight and underline are set by
        // hand; onPageSelected colours the title and onPageScrolled moves the line.
        magicIndicator.onPageSelected(point);
        magicIndicator.onPageScrolled(point, 0, 0);



        // A staggered grid with one span lays the items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,  StaggeredGridLayoutManager.VERTICAL));
        adapter = new AfterOrderAllAdapter(0);
        adapter.setType();
        mRecyclerView.setAdapter(adapter);
        // This starts onRefresh, which resets maxId and loads the first page for tab 0.
        mRefreshLayout.autoRefresh();
        adapter.setOnItemClickListener(this);

    }


    /**
     * Requests one page of up to ten records for the given status with member type 2 and the
     * current maxId. For example, after a refresh (maxId "0") the first page replaces the adapter
     * data and stores the returned maxId. The next load-more sends that value, and a page of 6
     * items is appended and marks no more data.
     */
    final void netAfterList(int type){
        ProgressDialog.getInstance().show(getActivity());
        EasyHttp.get(this)
                .api(new AfterOrderAllBean()
                        .setAfterStatus(type)
                        .setLength(10)
                        .setMemberType(2)
                        .setMaxId(maxId)
                )
                .request(new HttpCallback<HttpData<AfterOrderAllBean.Bean.DataBean>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // This runs after success and after failure, and both refresh and
                        // load-more are finished because the caller could be either one.
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSucceed(HttpData<AfterOrderAllBean.Bean.DataBean> result) {
                        // Only code 10000 changes the list; any other code shows the server
                        // message as a toast and leaves the current items as they are.
                        if (result.getCode()==10000){
                            // The empty view is set whenever a page comes back with no items, on
                            // the first page or later ones.
                            if (result.getData().getContent().size()==0)
                            adapter.setEmptyView(Utils.setEmptyView(getActivity(),R.mipmap.empty_goods,"抱歉，未找到相关商品"));
                            if (maxId.equals("0")){
                                maxId=result.getData().getMaxId();
                                adapter.setNewData(result.getData().getContent());

                            }else {
                                maxId=result.getData().getMaxId();
                                // Only appended pages check for a short page, so a first page with
                                // fewer than ten items does not mark the end of the data.
                                if (result.getData().getContent().size()<10)
                                    mRefreshLayout.setNoMoreData(true);
                                adapter.addData(result.getData().getContent());
                            }
                        }else ToastUtils.show(result.getMessage());
                    }
                });
    }



    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the five titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // The title is inflated without a parent; CommonPagerTitleView takes it as its
                // content view on the next lines.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_title, null);
                final TextView tv_title_text = (TextView) customLayout.findViewById(R.id.tv_title_text);;
                tv_title_text.setTextSize(16);
                tv_title_text.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected and deselected callbacks swap the title between the primary
                        // colour and black; the leave and enter callbacks stay empty, so the
                        // colour changes at once with no fade.
                        tv_title_text.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title_text.setTextColor(Color.BLACK);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // switching tabs reloads the list from the first page
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        point = index;
                        maxId ="0";
                        // The previous tab may have reached its end, so the no-more flag is
                        // cleared here to let load-more work again on the new tab.
                        mRefreshLayout.setNoMoreData(false);
                        netAfterList(point);
                        // The indicator is synced by hand after the request starts, in the same
                        // way as in initView.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline the fixed 22dp width set below, whatever the
                // width of the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 22.0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#00c853"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_after;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // maxId is left as it is, so the next page is appended after the items already shown.
        netAfterList(point);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes netAfterList replace the list with the first page of the
        // current tab.
        maxId ="0";
        netAfterList(point);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a ContentBean. The detail screen gets after_type
        // 1 and the record id under the key it reads.
        AfterOrderAllBean.Bean.DataBean.ContentBean bean = (AfterOrderAllBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        startActivity(new Intent(getContext(), AfterDetailActivity.class)
                .putExtra("after_type",1)
                .putExtra("afterDetailActivity_afterId",bean.getId())
        );
    }
}
