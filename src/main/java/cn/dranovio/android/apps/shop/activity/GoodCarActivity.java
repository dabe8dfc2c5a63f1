/*
 * Hosts two cart fragments in a NoScrollViewPager under a fixed TabLayout. The intent extra type,
 * default 0, is passed to both fragments. It also picks the tab color and the opening page: 0
 * opens the first page with one color, and any other value opens the second page with another
 * color. The back image closes the activity through onClick.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.fragment.car.CarVideoCommunityRetailFragment;
import cn.dranovio.android.apps.shop.fragment.car.CarVideoMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodCarActivity extends BaseMvpActivity implements View.OnClickListener {

    LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;
    TabLayout mTabLayout;

    private List<Fragment> mFragments;
    private HomeVPAdapter homeVPAdapter;
    /**
     * Tab titles; their order must match mFragments, since both go to HomeVPAdapter together.
     */
    private String[] title = {"零售","批发"};
    NoScrollViewPager vpFragmentFour;
    private ImageView iv_location_back;
    private Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_car;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {

        mContext = this;

        llState = findViewById(R.id.ll_state);
        mTabLayout = (TabLayout) findViewById(R.id.tl_fragment_four_title);
        vpFragmentFour = (NoScrollViewPager) findViewById(R.id.vp_fragment_four);
        iv_location_back = (ImageView) findViewById(R.id.iv_location_back);

        initHigh();

        mFragments = new ArrayList<>();
        // Both fragments receive the same type extra.
        mFragments.add(CarVideoCommunityRetailFragment.newInstance(getIntent().getIntExtra("type",0)));
        mFragments.add(CarVideoMarketPurchaseFragment.newInstance(getIntent().getIntExtra("type",0)));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));

        // setupWithViewPager below rebuilds the tabs from the adapter's pages, so the titles
        // finally shown come from HomeVPAdapter.
        for (String aTitle : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(aTitle));
        }
        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(), title, mFragments);
        vpFragmentFour.setAdapter(homeVPAdapter);
        mTabLayout.setupWithViewPager(vpFragmentFour);
        // A type of 0 selects the first page; any other value selects the second.
        if (getIntent().getIntExtra("type",0) == 0) {//零售
            // Selected and unselected text share one color, so only the indicator marks the
            // current tab.
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_FB9129), getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
            vpFragmentFour.setCurrentItem(0);
        } else {//批发
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_02C557), getResources().getColor(R.color.color_02C557));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_02C557));
            vpFragmentFour.setCurrentItem(1);
        }


        iv_location_back.setOnClickListener(this);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        // The guard makes unregister run only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initHigh() {
        // The cast requires llState's parent layout params to be RelativeLayout ones; the spacer
        // takes the status bar height for full-screen mode.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(GoodCarActivity.this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void onClick(View v) {
        // Only iv_location_back uses this listener; any other id does nothing.
        switch (v.getId()){
            case R.id.iv_location_back:
                finish();
                break;
        }
    }
}
