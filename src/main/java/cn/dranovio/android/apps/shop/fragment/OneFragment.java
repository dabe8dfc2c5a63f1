/*
 * Home screen with two swipeable pages, community retail and market purchase, each a child
 * fragment in a ViewPager linked to a TabLayout. During a swipe, the title bar, status bar spacer,
 * top bar and arc background are recolored by blending the colors of the two pages. Selecting a
 * page posts a HomeTypeMessage with the page index and an UpdateCarNumMessage. The fragment also
 * subscribes to address updates, which fill the address label and are passed on when the location
 * screen opens, and to CarPositionMessage, which switches the page. initView finds the views,
 * sizes the spacer and registers with EventBus before init builds the pager; onDestroy
 * unregisters.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.HomeSearchActivity;
import cn.dranovio.android.apps.shop.activity.LocationActivity;
import cn.dranovio.android.apps.shop.activity.MessageActivity;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.contract.VersionInfoContract;
import cn.dranovio.android.apps.shop.evenbus.CarPositionMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeTypeMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateCarNumMessage;
import cn.dranovio.android.apps.shop.fragment.home.HomeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.fragment.home.HomeMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.presenter.VersionInfoPresenter;
import cn.dranovio.android.apps.shop.util.ColorShades;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.IArcView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneFragment extends BaseMvpFragment<VersionInfoPresenter> implements View.OnClickListener, VersionInfoContract.View {

    LinearLayout llHomeSearch;
    TabLayout mTabLayout;
    RelativeLayout rlTop;
    LinearLayout llHomeLocation;
    ViewPager vpMainOne;
    TextView tvHomeAddress;
    LinearLayout llState;
    LinearLayout llTitle;
    IArcView iavBg;
    ImageView ivMessage;
    private List<Fragment> mFragments;
    private HomeVPAdapter homeVPAdapter;
    /**
     * Titles and header colors match the two fragments added in init by index: index 0 uses
     * "#fb9129", index 1 uses "#02C557".
     */
    private String[] title = { "社区零售", "新发地市场采购"};
    private String[] colorBg = {"#fb9129",  "#02C557"};
    private ColorShades shades;
    /**
     * Last address text received from HomeAdressMessage; it stays empty until one arrives and is
     * sent to LocationActivity as "send_to_address".
     */
    private String addressMessage = "";
    private LinearLayout.LayoutParams item_bar;
    @Override
    protected void initView(View view) {
        // The presenter is attached before any view setup, so it already holds this view when
        // later callbacks arrive.
        mPresenter = new VersionInfoPresenter();
        mPresenter.attachView(this);

        llState=view.findViewById(R.id.ll_state);
        rlTop=view.findViewById(R.id.rl_top);
        llHomeSearch=view.findViewById(R.id.ll_home_search);
        llHomeLocation=view.findViewById(R.id.ll_home_location);
        vpMainOne=view.findViewById(R.id.vp_main_one);
        mTabLayout=view.findViewById(R.id.tl_home_title);
        tvHomeAddress=view.findViewById(R.id.tv_home_address);
        llTitle=view.findViewById(R.id.ll_title);
        iavBg=view.findViewById(R.id.iav_bg);
        ivMessage=view.findViewById(R.id.iv_message);
        ivMessage.setOnClickListener(this);
        llHomeSearch.setOnClickListener(this);
        llHomeLocation.setOnClickListener(this);
        EventBus.getDefault().register(this);
        // initHigh reads llState's layout params, so it must run after the view lookups above.
        initHigh();
        init();
    }

    private void init() {
        shades = new ColorShades();
        mFragments = new ArrayList<>();
        mFragments.add(HomeCommunityRetailFragment.newInstance());
        mFragments.add(HomeMarketPurchaseFragment.newInstance());

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A transparent ripple color removes the visible touch ripple on the tabs.
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.picture_color_transparent)));
        for (String tile : title) {
            // 添加tab选项卡
            mTabLayout.addTab(mTabLayout.newTab().setText(tile));
        }
        homeVPAdapter = new HomeVPAdapter(getChildFragmentManager(), title, mFragments);
        vpMainOne.setAdapter(homeVPAdapter);
        // Selecting a tab inflates item_textview into it once, lazily, then shows the tab text at
        // size 18 in bold; onTabUnselected resets it to size 14 in the default typeface, so only
        // the current tab stands out.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.item_textview);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_item_text);
                textView.setTextSize(18);
                textView.setText(tab.getText());
                textView.setTextColor(mTabLayout.getTabTextColors());
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.item_textview);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_item_text);
                textView.setTextSize(14);
                textView.setText(tab.getText());
                textView.setTextColor(mTabLayout.getTabTextColors());
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager links tab taps and swipes in both directions and, by default,
        // rebuilds the tab list from the pager adapter's page titles. The selection listener added
        // above stays attached.
        mTabLayout.setupWithViewPager(vpMainOne);
        vpMainOne.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left of the swipe, and positionOffset runs from 0 to
                // 1 toward the next page. The color therefore moves from colorBg[position] toward
                // colorBg[position + 1]; for example, dragging from page 0 at offset 0.25 gives a
                // shade a quarter of the way from "#fb9129" to "#02C557". The modulo wraps the
                // next index on the last page (1 to 0), where the offset stays 0, so that page
                // keeps its own color.
                shades.setFromColor(colorBg[position % colorBg.length])
                        .setToColor(colorBg[(position + 1) % colorBg.length])
                        .setShade(positionOffset);
                llTitle.setBackgroundColor(shades.generate());
                llState .setBackgroundColor(shades.generate());
                rlTop.setBackgroundColor(shades.generate());
                iavBg.setToColor(shades.generate());
            }

            @Override
            public void onPageSelected(int position) {

                // Subscribers receive the new page index, and an UpdateCarNumMessage with no
                // arguments is posted on every page change.
                EventBus.getDefault().post(new HomeTypeMessage(position));
                EventBus.getDefault().post(new UpdateCarNumMessage());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initHigh() {
        item_bar = (LinearLayout.LayoutParams) llState.getLayoutParams();
        // Sets the llState spacer to the status bar height; the spacer is recolored together with
        // the header during swipes.
        item_bar.height = StatusBarUtil.getStatusBarHeight(getActivity());
        llState.setLayoutParams(item_bar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeAdress(HomeAdressMessage messageEvent) {
        // The coordinates are only logged; only the message text is kept, both on screen and for
        // the location screen.
        Log.e("messageEvent", messageEvent.getLng() + "--经纬onefragment度--" + messageEvent.getLat());
        addressMessage = messageEvent.getMessage();
        tvHomeAddress.setText(messageEvent.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarPosition(CarPositionMessage messageEvent) {
        // The message value is used directly as the pager index, so it selects page 0 or page 1.
        vpMainOne.setCurrentItem(messageEvent.getMessage());
    }

    @Override
    public void onDestroy() {
        // Unregistering only when registered keeps the call matched to the register made in
        // initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one;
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

    public static OneFragment newInstance(int sid) {
        Bundle args = new Bundle();
        OneFragment fragment = new OneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVersionInfoSuccess(VersionInfoBean versionInfoBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home_search:
                // Search and location open only when Utils.isFastClick returns true; the message
                // icon opens without that check.
                if (Utils.isFastClick()) {
                    startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                }
                break;
            case R.id.ll_home_location:
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(getActivity(), LocationActivity.class);
                    // LocationActivity receives "first" as "pageForm" and the current address,
                    // which is empty if no HomeAdressMessage has arrived yet.
                    intent.putExtra("pageForm", "first");
                    intent.putExtra("send_to_address", addressMessage);
                    startActivity(intent);
                }
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            default:
                break;
        }
    }
}
