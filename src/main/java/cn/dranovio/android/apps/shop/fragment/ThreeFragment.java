/*
 * Builds a two-page video screen: a status-bar spacer, a tab strip and a ViewPager whose pages are
 * a HotFragment and a MyFocusLiveFragment. initView sets up the pager, gives each tab a custom
 * view from VideoVPAdapter, and styles the first tab as selected. Switching tabs posts a
 * VideoListMessage with the page index and restyles the old and new tab views. A HomeTypeMessage
 * from EventBus recolors the current tab between the two theme colors. The EventBus registration
 * made in initView is removed in onDestroyView.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.VideoVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.evenbus.HomeTypeMessage;
import cn.dranovio.android.apps.shop.evenbus.VideoListMessage;
import cn.dranovio.android.apps.shop.fragment.video.HotFragment;
import cn.dranovio.android.apps.shop.fragment.video.MyFocusLiveFragment;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends BaseMvpFragment {

    LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;
    TabLayout mTabLayout;
    ViewPager vpFragmentThree;
    /**
     * Pages in tab order, index 0 hot and index 1 followed, matched by position with title when
     * both go to the adapter.
     */
    private List<Fragment> mFragments;
    private VideoVPAdapter homeVPAdapter;
    private String[] title = {"热门", "关注"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_three;
    }

    @Override
    protected void initView(View view) {
        // EventBus rejects a second registration of the same subscriber, so this must stay paired
        // with the unregister in onDestroyView for each created view.
        EventBus.getDefault().register(this);
        llState = view.findViewById(R.id.ll_state);
        mTabLayout = view.findViewById(R.id.tl_video_type);
        vpFragmentThree = view.findViewById(R.id.vp_fragment_three);
        // Runs after llState is looked up, since initHigh reads that view's layout params.
        initHigh();

        mFragments = new ArrayList<>();
        mFragments.add(HotFragment.newInstance(1));
        mFragments.add(MyFocusLiveFragment.newInstance(1));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.picture_color_transparent)));
        // setupWithViewPager below rebuilds the tab list from the adapter, so these tabs do not
        // last past that call.
        for (String s : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        homeVPAdapter = new VideoVPAdapter(getChildFragmentManager(), title,mFragments, getActivity());
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.picture_color_transparent)));
        vpFragmentThree.setAdapter(homeVPAdapter);
        mTabLayout.setupWithViewPager(vpFragmentThree);
        // Added after setupWithViewPager, so tab 0, already selected by then, gets no callback and
        // is styled by hand further down.
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 posts 0; every other position posts 1.
                if(tab.getPosition()==0){
                    EventBus.getDefault().post(new VideoListMessage(0));
                }else {
                    EventBus.getDefault().post(new VideoListMessage(1));
                }
                // Relies on every tab having a custom view, which the loop below assigns before
                // any user selection can happen.
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(R.id.tv_title);
                TextView bottom = (TextView)customView.findViewById(R.id.tv_bottom_bg);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // TYPE_IS_RETAIL 0 picks color_FB9129 for text and underline; any other value
                // picks color_02C557.
                if(MainActivity.TYPE_IS_RETAIL==0) {
                    title.setTextColor(getResources().getColor(R.color.color_FB9129));
                    bottom.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
                }else {
                    title.setTextColor(getResources().getColor(R.color.color_02C557));
                    bottom.setBackgroundColor(getResources().getColor(R.color.color_02C557));
                }
                bottom.setVisibility(View.VISIBLE);
                title.setTextSize(19);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected styling: normal weight, color_333333, underline hidden,
                // size 14 instead of 19.
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(R.id.tv_title);
                TextView bottom = (TextView)customView.findViewById(R.id.tv_bottom_bg);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextColor(getResources().getColor(R.color.color_333333));
                bottom.setVisibility(View.GONE);
                title.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Custom views are set only after setupWithViewPager, because tabs created before it are
        // replaced.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(homeVPAdapter.getTabView(i));
            }
        }
        // Applies the selected style to tab 0 by hand, since the listener never fires for the tab
        // that starts out selected.
        View customView = mTabLayout.getTabAt(0).getCustomView();
        TextView title = (TextView) customView.findViewById(R.id.tv_title);
        TextView bottom = (TextView) view.findViewById(R.id.tv_bottom_bg);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if(MainActivity.TYPE_IS_RETAIL==0) {
            title.setTextColor(getResources().getColor(R.color.color_FB9129));
            bottom.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
        }else {
            title.setTextColor(getResources().getColor(R.color.color_02C557));
            bottom.setBackgroundColor(getResources().getColor(R.color.color_02C557));
        }
        title.setTextSize(19);
        bottom.setVisibility(View.VISIBLE);
        vpFragmentThree.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeType(HomeTypeMessage typeMessage) {

        View customView = mTabLayout.getTabAt(vpFragmentThree.getCurrentItem()).getCustomView();
        TextView title = (TextView) customView.findViewById(R.id.tv_title);
        TextView bottom = (TextView)customView.findViewById(R.id.tv_bottom_bg);
        if (typeMessage.getMessage() == 0) {
            title.setTextColor(getResources().getColor(R.color.color_FB9129));
            bottom.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
        } else {
            title.setTextColor(getResources().getColor(R.color.color_02C557));
            bottom.setBackgroundColor(getResources().getColor(R.color.color_02C557));
        }
    }


    /**
     * 初始化状态栏高度
     */
    private void initHigh() {
        // The cast requires ll_state's parent to be a RelativeLayout; its height is set to the
        // status bar height so content starts below it.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(getActivity());
        llState.setLayoutParams(item_bar);
    }


    /**
     * Returns a fragment whose argument bundle is empty.
     */
    public static ThreeFragment newInstance(int fragmentType) {
        Bundle args = new Bundle();
        ThreeFragment fragment = new ThreeFragment();
        fragment.setArguments(args);
        return fragment;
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

    @Override
    public void onDestroyView() {
        // Checked first so that unregistering cannot fail when no registration is active.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
