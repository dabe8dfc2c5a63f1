/*
 * Hosts two pages in a ViewPager, store orders at index 0 and after-sales at index 1, and keeps a
 * two-button RadioGroup in step with them in both directions. Swiping to a page checks the
 * matching button. Clicking a button moves the pager to its page, and that in turn checks the same
 * button again. A third click target, the back button, finishes the activity.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderManagerActivity extends BaseActivity {

    @BindView(R.id.vp_fragment_store_order)
    ViewPager mViewPager;
    @BindView(R.id.store_order_radio)
    RadioGroup radioGroup;
    @BindView(R.id.store_after_btn)
    RadioButton afterBtn;
    @BindView(R.id.store_order_btn)
    RadioButton orderBtn;

    private List<Fragment> mFragments;


    @Override
    public void initView() {
        initTabTitle();
    }

    private void initTabTitle() {
        mFragments = new ArrayList<>();
        // The order of this list sets the page indices that onPageSelected and onClick rely on: 0
        // is orders and 1 is after-sales.
        mFragments.add(new StoreOrderFragment());
        mFragments.add(new StoreAfterFragment());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });


        // The page listener is not called for the first page shown, so the orders button is
        // checked here to match page 0.
        radioGroup.check(R.id.store_order_btn);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Any position other than 0 checks the after-sales button, which matches the
                // two-page list.
                if (position == 0) {
                    radioGroup.check(R.id.store_order_btn);
                } else {
                    radioGroup.check(R.id.store_after_btn);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_manager;
    }


    @OnClick({R.id.store_after_btn, R.id.store_order_btn, R.id.store_order_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_after_btn:
                // Scrolls smoothly to the page. The resulting onPageSelected callback checks this
                // same button, so the group stays consistent.
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.store_order_btn:
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.store_order_back:
                finish();
                break;
        }
    }
}
