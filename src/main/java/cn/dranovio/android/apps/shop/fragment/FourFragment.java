/*
 * Hosts a two-tab pager for the retail and wholesale child pages and keeps
 * MainActivity.TYPE_IS_RETAIL in step with the selected tab. initView builds the tabs and
 * children, then selects a page and tab colour from TYPE_IS_RETAIL. Each page change writes the
 * index back and posts HomeTypeMessage and CarInitDataMessage. onHomeType receives HomeTypeMessage
 * and moves the pager and colours to match. Before the first draw one CarInitDataMessage is posted
 * for the current page.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.evenbus.CarInitDataMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeTypeMessage;
import cn.dranovio.android.apps.shop.fragment.car.CarCommunityRetailFragment;
import cn.dranovio.android.apps.shop.fragment.car.CarMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FourFragment extends BaseMvpFragment {

    /**
     * Spacer whose height is set to the status bar height by initHigh.
     */
    LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;
    TabLayout mTabLayout;
    NoScrollViewPager vpFragmentFour;

    /**
     * 适配器
     */
    private HomeVPAdapter homeVPAdapter;

    /**
     * ViewPager 适配数据
     */
    //类目的名称
    private String[] title = {"零售","批发"};

    //Fragment列表
    private List<Fragment> mFragments;


    @Override
    protected void initView(View view) {
        llState = (LinearLayout) view.findViewById(R.id.ll_state);
        mTabLayout = (TabLayout) view.findViewById(R.id.tl_fragment_four_title);
        vpFragmentFour = (NoScrollViewPager) view.findViewById(R.id.vp_fragment_four);
        initHigh();
        EventBus.getDefault().register(this);
        mFragments = new ArrayList<>();
        mFragments.add(CarCommunityRetailFragment.newInstance(1));
        mFragments.add(CarMarketPurchaseFragment.newInstance(1));
        //设置TabLayout模式(标题栏平分宽度)
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //去除波纹效果
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.picture_color_transparent)));
        // One tab per title, in order, so index 0 is retail and index 1 is wholesale.
        for(String titles: title){
            mTabLayout.addTab(mTabLayout.newTab().setText(titles));
        }

        // The adapter pairs mFragments.get(i) with title[i], so both lists must keep the same
        // order and length.
        homeVPAdapter = new HomeVPAdapter(getChildFragmentManager(),title,mFragments);
        vpFragmentFour.setAdapter(homeVPAdapter);
        //关联ViewPager
        mTabLayout.setupWithViewPager(vpFragmentFour);

        // 0 selects the first page; any other value selects the second. Both text-colour arguments
        // are equal, so selected and unselected tabs use the same colour.
        if (MainActivity.TYPE_IS_RETAIL==0) {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_FB9129),getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
            vpFragmentFour.setCurrentItem(0);
        }else {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_02C557),getResources().getColor(R.color.color_02C557));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_02C557));
            vpFragmentFour.setCurrentItem(1);
        }

        vpFragmentFour.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Writes the selected index back to the shared flag that AllOrderFragment reads in
                // its initView.
                MainActivity.TYPE_IS_RETAIL = i;
                EventBus.getDefault().post(new HomeTypeMessage(i));
                EventBus.getDefault().post(new CarInitDataMessage(i));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        initOnPreDrawListener();
    }


    private void initOnPreDrawListener() {
        // Listens on the window's decor view so that the message is posted once the page is about
        // to be drawn.
        getActivity().getWindow().getDecorView().getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // 首次绘制前通知当前页加载数据，只执行一次
                        EventBus.getDefault().post(new CarInitDataMessage(vpFragmentFour.getCurrentItem()));
                        // Removes itself so that it fires only once; returning true lets the frame
                        // draw.
                        getActivity().getWindow().getDecorView().getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        return true;
                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }


    @Override
    public void onDestroy() {

        // Paired with the register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }


    /**
     * 监听零售/批发切换
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeType(HomeTypeMessage message) {
        // 0 selects the first page; any other value selects the second, as in initView.
        if (message.getMessage()==0){
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_FB9129),getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
            vpFragmentFour.setCurrentItem(0);
        }else {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_02C557),getResources().getColor(R.color.color_02C557));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_02C557));
            vpFragmentFour.setCurrentItem(1);
        }

    }

    private void initHigh() {
        // The cast requires llState's parent to be a RelativeLayout.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();//取控件当前的布局参数
        item_bar.height = StatusBarUtil.getStatusBarHeight(getActivity());
        llState.setLayoutParams(item_bar);
    }


    /**
     * The argument i is not used, and the bundle is left empty.
     */
    public static FourFragment newInstance(int i) {
        Bundle args = new Bundle();
        FourFragment fragment = new FourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_four;
    }
}
