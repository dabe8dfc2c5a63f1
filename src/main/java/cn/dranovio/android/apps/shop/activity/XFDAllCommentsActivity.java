/*
 * Shows reviews on two swipeable pages, one from PartFragment and one from AllFragment, with a
 * fixed tab bar above them. initView builds the fragment list and the tab titles, hands both to
 * HomeVPAdapter, and links the tabs to the ViewPager.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.fragment.shop_comments.AllFragment;
import cn.dranovio.android.apps.shop.fragment.shop_comments.PartFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class XFDAllCommentsActivity extends BaseMvpActivity {
    @BindView(R.id.tl_all_title)
    TabLayout mTabLayout;
    private HomeVPAdapter homeVPAdapter;
    /**
     * These tab labels have the review counts written into the strings. Index 0 labels the first
     * fragment added in initView and index 1 labels the second, so the two lists must stay in the
     * same order.
     */
    private String[] title = {"有内容的评价(503）", "全部评价(1254）"};
    private List<Fragment> mFragments;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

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
        mFragments = new ArrayList<>();
        mFragments.add(PartFragment.newInstance(1));
        mFragments.add(AllFragment.newInstance(1));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A transparent ripple color removes the visible press effect on the tabs.
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));
        for (String s : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(), title, mFragments);
        vpFragment.setAdapter(homeVPAdapter);
        // Links the tab bar and the pager, so selecting a tab turns to its page and swiping to a
        // page moves the tab selection.
        mTabLayout.setupWithViewPager(vpFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdall_comments;
    }


}
