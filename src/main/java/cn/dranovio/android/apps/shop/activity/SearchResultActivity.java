/*
 * Shows search results with a row of sort tabs and a row of filter tabs, each a CheckableTextView
 * whose checked state mirrors a boolean field. The three sort flags act as a single choice:
 * exactly one is true, starting with comprehensive sort. Each sort click sets its own flag and
 * clears the other two before public_set repaints all three. The four filter flags are independent
 * toggles, and each is repainted alone after it flips. initView runs setData once to push the
 * starting flags into the views and prepare the result list; the search buttons open
 * HomeSearchActivity and the back button closes this screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.CheckableTextView;

public class SearchResultActivity extends BaseMvpActivity {

    @BindView(R.id.rv_search_item_type)
    RecyclerView rvShops;
    @BindView(R.id.tv_search_result_comprehensive_sequencing)
    CheckableTextView tvSearchResultComprehensiveSequencing;
    @BindView(R.id.tv_search_result_sales)
    CheckableTextView tvSearchResultSales;
    @BindView(R.id.tv_search_result_distance)
    CheckableTextView tvSearchResultDistance;
    @BindView(R.id.tv_search_result_breaks_the_freight)
    CheckableTextView tvSearchResultBreaksTheFreight;
    @BindView(R.id.tv_search_result_high_quality_stores)
    CheckableTextView tvSearchResultHighQualityStores;
    @BindView(R.id.tv_search_result_members_red_envelope)
    CheckableTextView tvSearchResultMembersRedEnvelope;
    @BindView(R.id.tv_search_result_comments_high_marks)
    CheckableTextView tvSearchResultCommentsHighMarks;
    /**
     * Set in initView before setData, because setData builds the list's layout manager from it.
     */
    private Context mContext;
    /**
     * 综合排序
     */
    private boolean isComprehensiveSequencing = true;
    /**
     * 销量
     */
    private boolean isSales = false;
    /**
     * 距离
     */
    private boolean isDistance = false;
    /**
     * 包邮
     */
    private boolean isBreaksTheFreight = false;
    /**
     * 品质店铺
     */
    private boolean isHighQualityStores = false;
    /**
     * 会员返现
     */
    private boolean isMembersRedEnvelope = false;
    /**
     * 评论高分
     */
    private boolean isCommentsHighMarks = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        mContext = this;
        // setData dereferences the bound views, so this only works once binding has filled those
        // fields.
        setData();
    }

    /**
     * Copies every flag into its view so each tab's look matches the state fields; with the
     * defaults only the comprehensive tab shows checked. It then gives the result list a vertical
     * linear layout and the default item animations.
     */
    public void setData() {
        public_set();
        tvSearchResultBreaksTheFreight.setChecked(isBreaksTheFreight);
        tvSearchResultHighQualityStores.setChecked(isHighQualityStores);
        tvSearchResultMembersRedEnvelope.setChecked(isMembersRedEnvelope);
        tvSearchResultCommentsHighMarks.setChecked(isCommentsHighMarks);

        rvShops.setLayoutManager(new LinearLayoutManager(mContext));
        rvShops.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Repaints only the three sort tabs. Callers change the sort flags first, so all three are
     * consistent when drawn.
     */
    private void public_set() {
        tvSearchResultComprehensiveSequencing.setChecked(isComprehensiveSequencing);
        tvSearchResultSales.setChecked(isSales);
        tvSearchResultDistance.setChecked(isDistance);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_search_result_back, R.id.tv_search_result_comprehensive_sequencing, R.id.tv_search_result_sales, R.id.tv_search_result_distance, R.id.tv_search_result_breaks_the_freight, R.id.tv_search_result_high_quality_stores, R.id.tv_search_result_members_red_envelope, R.id.tv_search_result_comments_high_marks, R.id.rl_search_type, R.id.tv_home_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search_type: //搜索
            case R.id.tv_home_search: //搜索
                    // The intent starts only when Utils.isFastClick returns true, on top of the
                    // listener's own debouncing.
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(this, HomeSearchActivity.class);
                        // REORDER_TO_FRONT brings a HomeSearchActivity already in this task to the
                        // front instead of stacking a new copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                break;
            case R.id.iv_search_result_back: //返回
                finish();
                break;
            case R.id.tv_search_result_comprehensive_sequencing: //综合排序
                // Tapping the sort that is already selected does nothing, so a sort can't be
                // turned off.
                if (!isComprehensiveSequencing) {
                    isComprehensiveSequencing = true;
                    isSales = false;
                    isDistance = false;
                    public_set();
                }
                break;
            case R.id.tv_search_result_sales: //销量
                if (!isSales) {
                    isComprehensiveSequencing = false;
                    isSales = true;
                    isDistance = false;
                    public_set();
                }
                break;
            case R.id.tv_search_result_distance:  //距离
                // Example: with sales selected, tapping distance sets comprehensive false, sales
                // false and distance true, then public_set redraws all three tabs.
                if (!isDistance) {
                    isComprehensiveSequencing = false;
                    isSales = false;
                    isDistance = true;
                    public_set();
                }
                break;
            case R.id.tv_search_result_breaks_the_freight: //包邮
                // Each filter flips on every tap, false to true on the first tap and back on the
                // second, with only its own view repainted.
                isBreaksTheFreight = !isBreaksTheFreight;
                tvSearchResultBreaksTheFreight.setChecked(isBreaksTheFreight);
                break;
            case R.id.tv_search_result_high_quality_stores:  //品质店铺
                isHighQualityStores = !isHighQualityStores;
                tvSearchResultHighQualityStores.setChecked(isHighQualityStores);
                break;
            case R.id.tv_search_result_members_red_envelope://会员返现
                isMembersRedEnvelope = !isMembersRedEnvelope;
                tvSearchResultMembersRedEnvelope.setChecked(isMembersRedEnvelope);
                break;
            case R.id.tv_search_result_comments_high_marks://评论高分
                isCommentsHighMarks = !isCommentsHighMarks;
                tvSearchResultCommentsHighMarks.setChecked(isCommentsHighMarks);
                break;
        }
    }
}
