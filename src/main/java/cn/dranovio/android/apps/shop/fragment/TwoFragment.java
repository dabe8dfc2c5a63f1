/*
 * Builds a two-page category screen: the community-retail page and the market-classification page
 * in a NoScrollViewPager, with a tab strip. The shared flag MainActivity.TYPE_IS_RETAIL chooses
 * the first page and theme color when the view is created. Later HomeTypeMessage events from
 * EventBus switch the page and color the same way. Registration happens in initView and is removed
 * in onDestroyView.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.evenbus.HomeTypeMessage;
import cn.dranovio.android.apps.shop.fragment.type.MarketClassificationFragment;
import cn.dranovio.android.apps.shop.fragment.type.TypeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoFragment extends BaseMvpFragment {

    LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;
    TabLayout mTabLayout;
    NoScrollViewPager vpFragmentTwo;
    private List<Fragment> mFragments;
    private HomeVPAdapter homeVPAdapter;
    /**
     * Tab labels in page order; the adapter receives them with mFragments, so both lists hold two
     * entries.
     */
    private String[] title = {"社区零售", "新发地市场采购"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_two;
    }

    @Override
    protected void initView(View view) {
        mTabLayout = view.findViewById(R.id.tl_fragment_two_title);
        vpFragmentTwo = view.findViewById(R.id.vp_fragment_two);
        llState = view.findViewById(R.id.ll_state);
        // Paired with the guarded unregister in onDestroyView so each created view holds one
        // registration.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {

        mFragments = new ArrayList<>();
        mFragments.add(TypeCommunityRetailFragment.newInstance(1));
        mFragments.add(new MarketClassificationFragment());

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.picture_color_transparent)));
        for (String s : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        homeVPAdapter = new HomeVPAdapter(getChildFragmentManager(), title, mFragments);
        vpFragmentTwo.setAdapter(homeVPAdapter);
        // Rebuilds the tabs from the adapter's titles, so the tabs added in the loop above are
        // replaced.
        mTabLayout.setupWithViewPager(vpFragmentTwo);
        // Example: TYPE_IS_RETAIL 1 opens page 1 and colors the text and indicator with
        // color_02C557; value 0 opens page 0 with color_FB9129.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            vpFragmentTwo.setCurrentItem(0);
            // Normal and selected text get the same color, so both tabs show the theme color and
            // only the indicator marks the selected one.
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_FB9129), getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
        } else {
            vpFragmentTwo.setCurrentItem(1);
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_02C557), getResources().getColor(R.color.color_02C557));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_02C557));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeType(HomeTypeMessage typeMessage) {
        if (typeMessage.getMessage() == 0) {
            vpFragmentTwo.setCurrentItem(0);
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_FB9129), getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
        } else {
            vpFragmentTwo.setCurrentItem(1);
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_02C557), getResources().getColor(R.color.color_02C557));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_02C557));
        }
    }


    /**
     * 初始化状态栏高度
     */
    private void initHigh() {
        // The cast requires ll_state's parent to be a RelativeLayout; the height becomes the
        // status bar height.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(getActivity());
        llState.setLayoutParams(item_bar);
    }


    /**
     * Returns a fragment whose argument bundle is empty.
     */
    public static TwoFragment newInstance(int fragmentType) {
        Bundle args = new Bundle();
        TwoFragment fragment = new TwoFragment();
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
        // The isRegistered check keeps unregistering from failing when no registration is active.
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
