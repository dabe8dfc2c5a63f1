/*
 * Shows the user's orders as four tabs in a ViewPager, one AllOrderFragment for each order status
 * key ("all", "0", "2", "3"). The starting tab comes from the intent's "from" extra. Whenever a
 * tab becomes current, an UpdateMyOrderMessage with that tab's key is posted on the default
 * EventBus: once by a pre-draw hook for the starting tab, then by the page-change listener for
 * each later selection. A back icon finishes the activity, and a top strip is resized to the
 * status bar height.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.evenbus.UpdateMyOrderMessage;
import cn.dranovio.android.apps.shop.fragment.AllOrderFragment;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllOrderActivity extends BaseMvpActivity {
    @BindView(R.id.tl_fragment_all_order)
    TabLayout mTabLayout;
    /**
     * Tab titles in the same order as the fragments added in initView; index i of both describes
     * the same page.
     */
    private String[] title = {"全部", "待支付", "待收货", "待评价"};
    @BindView(R.id.vp_fragment_all_order)
    ViewPager vpFragmentAllOrder;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.iv_location_back)
    ImageView iv_location_back;
    private RelativeLayout.LayoutParams item_bar;
    private HomeVPAdapter homeVPAdapter;
    private List<Fragment> mFragments;


    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        initHigh();
        mFragments = new ArrayList<>();
        // These status keys must stay in step with onPageSelected and onPreDraw, which post the
        // key for the same index.
        mFragments.add(AllOrderFragment.newInstance("all"));
        mFragments.add(AllOrderFragment.newInstance("0"));
        mFragments.add(AllOrderFragment.newInstance("2"));
        mFragments.add(AllOrderFragment.newInstance("3"));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));
        for (String s : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }

        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(), title, mFragments);
        vpFragmentAllOrder.setAdapter(homeVPAdapter);
        mTabLayout.setupWithViewPager(vpFragmentAllOrder);
        // Only three "from" values pick a tab; any other value, or no extra, leaves the pager on
        // tab 0. For "my_center", a missing "position" extra also means 0.
        if (getIntent().getStringExtra("from") != null) {
            if (getIntent().getStringExtra("from").equals("pay_successful")) {
                vpFragmentAllOrder.setCurrentItem(2);//收货
            } else if (getIntent().getStringExtra("from").equals("pay_cancel")) {
                vpFragmentAllOrder.setCurrentItem(1);//支付
            }else if (getIntent().getStringExtra("from").equals("my_center")) {
                vpFragmentAllOrder.setCurrentItem(getIntent().getIntExtra("position",0));
            }
        }
        // When TYPE_IS_RETAIL is 0 the tabs use color_FB9129, and for any other value
        // color_02C557. Normal and selected text get the same colour, so only the indicator marks
        // the chosen tab.
        if (MainActivity.TYPE_IS_RETAIL == 0) {//批发
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_FB9129), getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
        } else {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_02C557), getResources().getColor(R.color.color_02C557));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_02C557));
        }
        // Added after setCurrentItem, so the initial selection posts nothing here; the pre-draw
        // hook covers that first tab.
        vpFragmentAllOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the position to the key of the fragment at that index: position 2 posts
                // "2", the key the third fragment was created with. Positions outside 0 to 3 post
                // nothing.
                if (position == 0) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("all"));
                } else if (position == 1) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("0"));
                } else if (position == 2) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("2"));
                } else if (position == 3) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("3"));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initOnPreDrawListener();
        iv_location_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reads getCurrentItem at draw time, so the tab chosen from the intent extras in initView is
     * the one notified.
     */
    private void initOnPreDrawListener() {
        // 首次绘制前通知当前标签页刷新订单，随后移除监听
        ViewTreeObserver viewTreeObserver = getWindow().getDecorView().getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (vpFragmentAllOrder.getCurrentItem() == 0) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("all"));
                } else if (vpFragmentAllOrder.getCurrentItem() == 1) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("0"));
                } else if (vpFragmentAllOrder.getCurrentItem() == 2) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("2"));
                } else if (vpFragmentAllOrder.getCurrentItem() == 3) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage("3"));
                }
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets this first frame draw normally.
                return true;
            }
        });
    }

    /**
     * The cast requires llState's parent to be a RelativeLayout, or it throws ClassCastException;
     * only the height changes, and the other layout params stay as they were.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

}
