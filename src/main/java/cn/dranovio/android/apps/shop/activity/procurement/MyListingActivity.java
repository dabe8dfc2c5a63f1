/*
 * Shows the user's order lists as two swipeable pages, unpaid and paid, under a fixed tab strip.
 * initView builds one fragment per page, adds one tab per title and gives the titles and fragments
 * to a pager adapter. setupWithViewPager then links tab taps and page swipes. The loading and
 * error callbacks do nothing on this screen.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.fragment.listing.ListingHasPayFragment;
import cn.dranovio.android.apps.shop.fragment.listing.ListingToPayFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订货单
 */
public class MyListingActivity extends BaseMvpActivity {

    @BindView(R.id.tl_listing_two_title)
    TabLayout mTabLayout;
    @BindView(R.id.vp_listing_two)
    ViewPager vpListingTwo;

    private HomeVPAdapter homeVPAdapter;

    private List<Fragment> mFragments;

    //标题
    private String[] title = {"未支付","已支付"};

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
    public void initView() {
        //订货单 fragment 集合
        mFragments = new ArrayList<>();
        // The fragment order must match the title array order, because the adapter receives both
        // lists and pairs them by position: index 0 is unpaid and index 1 is paid.
        mFragments.add(ListingToPayFragment.newInstance(1));
        mFragments.add(ListingHasPayFragment.newInstance(1));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A transparent ripple colour hides the touch ripple on the tabs.
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));

        // 循环注入标签
        for (String tab : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab));
        }
        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(),title,mFragments);
        vpListingTwo.setAdapter(homeVPAdapter);
        mTabLayout.setupWithViewPager(vpListingTwo);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_listing;
    }
}
