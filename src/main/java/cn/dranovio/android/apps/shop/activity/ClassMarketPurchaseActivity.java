/*
 * Shows a category market page with two tabs, products and shops. Each tab is a fragment built
 * from the same "id" intent extra and paged in a ViewPager linked to the tab bar. The title text
 * comes from the "title_name" extra, the back icon finishes the activity, and a top strip is sized
 * to the status bar height.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.fragment.market.ProductFragment;
import cn.dranovio.android.apps.shop.fragment.market.ShopFragment;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassMarketPurchaseActivity extends BaseMvpActivity {
    @BindView(R.id.tl_class_market_title)
    TabLayout mTabLayout;
    /**
     * Titles in the order of mFragments: index 0 pairs with ProductFragment and index 1 with
     * ShopFragment.
     */
    private String[] title = {"产品", "商铺"};
    @BindView(R.id.vp_class_market)
    ViewPager vpClassMarket;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private List<Fragment> mFragments;
    private HomeVPAdapter homeVPAdapter;
    private RelativeLayout.LayoutParams item_bar;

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
        return R.layout.activity_class_market_purchase;
    }

    @OnClick({R.id.iv_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        initHigh();
        // An absent "title_name" extra yields null, which TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title_name"));
        mFragments = new ArrayList<>();
        // Both fragments receive the same "id" value, which is null when the extra is missing.
        mFragments.add(ProductFragment.newInstance(getIntent().getStringExtra("id")));
        mFragments.add(ShopFragment.newInstance(getIntent().getStringExtra("id")));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));
        for (String s : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }

        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(), title, mFragments);
        vpClassMarket.setAdapter(homeVPAdapter);
        mTabLayout.setupWithViewPager(vpClassMarket);
    }
    private void initHigh() {
        // llState's parent must be a RelativeLayout for this cast to succeed.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }
}
