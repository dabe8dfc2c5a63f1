/*
 * Shows one category as a row of tabs over a ViewPager of RetailLevelFragment pages. The launching
 * Intent supplies "type_id", "title_name" and the start position "index". The presenter's oneType
 * call answers through oneTypeSuccess, which builds one tab and page per returned item. The
 * current item's id is sent as a HomeTypeDataMessage on EventBus once before the next draw and
 * again on every page change. The top icon opens TypeActivity with the loaded data, and the
 * "index" it returns moves the pager.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPListAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.contract.RetailLevelContract;
import cn.dranovio.android.apps.shop.evenbus.HomeTypeDataMessage;
import cn.dranovio.android.apps.shop.fragment.RetailLevelFragment;
import cn.dranovio.android.apps.shop.presenter.RetailLevelPresenter;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RetailLevelActivity extends BaseMvpActivity<RetailLevelPresenter> implements RetailLevelContract.View {

    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tl_home_type)
    TabLayout tlHomeType;
    @BindView(R.id.tv_home_type_title)
    TextView tvHomeTypeTitle;
    @BindView(R.id.iv_home_type)
    ImageView iv_home_type;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    /**
     * Category id from the "type_id" extra, passed unchanged to the presenter; null if the extra
     * is absent.
     */
    private String type_id;
    private HomeVPListAdapter homeVPAdapter;
    /**
     * Layout params of the ll_state spacer, kept after initHigh resizes it.
     */
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Page to show first, from the "index" extra, default 0.
     */
    private int index;
    /**
     * One fragment per data item, in the same order as titleList and the tabs.
     */
    private List<Fragment> mFragments;
    private List<String> titleList = new ArrayList<>();
    /**
     * Last response with status 200; it stays null until then, and onClick checks it before
     * opening TypeActivity.
     */
    private OneBeen bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_type;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        // Sizes the spacer to the status bar height, because full-screen mode lets content draw
        // under the status bar.
        initHigh();
        type_id = getIntent().getStringExtra("type_id");
        // The presenter must be attached before oneType, since its reply comes back through this
        // view's callbacks.
        mPresenter = new RetailLevelPresenter();
        mPresenter.attachView(this);

        tvHomeTypeTitle.setText(getIntent().getStringExtra("title_name"));
        //得到首页点击第几个，然后根据第几个进行定位分类
        index=getIntent().getIntExtra("index",0);

        mFragments = new ArrayList<>();

        // Both arguments are passed as they are; the second is the literal "1".
        mPresenter.oneType(type_id,"1");
    }

    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        item_bar.height = statusBarHeight;
        llState.setLayoutParams(item_bar);
    }

    /**
     * Status 200 builds the pages; any other status only shows the response message in a Toast.
     */
    @Override
    public void oneTypeSuccess(OneBeen bean) {
        if (bean.getStatus() == 200) {
            this.bean = bean;
            titleList.clear();
             //创建对应多少个
            for (OneBeen.DataBean data : bean.getData()) {
                titleList.add(data.getName());
                mFragments.add(RetailLevelFragment.newInstance(data.getId()));
                tlHomeType.addTab(tlHomeType.newTab().setText(data.getName()));
            }
             //创建适配器，设定数据源
            homeVPAdapter = new HomeVPListAdapter(getSupportFragmentManager(), titleList,mFragments);
            vpFragment.setAdapter(homeVPAdapter);
            // Links the tabs and the pager so that selecting either one moves the other.
            tlHomeType.setupWithViewPager(vpFragment);

            // Gives each tab the item_textview layout the first time it is selected or unselected.
            // Selected tabs get 14sp bold text and unselected ones 13sp regular text, both in the
            // TabLayout's own text colors. A tab that never passes through these callbacks keeps
            // the default look.
            tlHomeType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    //被选中的
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.item_textview);
                    }

                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item_text);
                    textView.setTextSize(14);
                    textView.setText(tab.getText());
                    textView.setTextColor(tlHomeType.getTabTextColors());
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    //没选中的
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.item_textview);
                    }

                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item_text);
                    textView.setTextSize(13);
                    textView.setText(tab.getText());
                    textView.setTextColor(tlHomeType.getTabTextColors());
                    textView.setTypeface(Typeface.DEFAULT);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // This runs before the page-change listener is added, so the first jump posts no
            // event; the pre-draw listener sends the first one. ViewPager clamps an index past the
            // last page to the last page.
            vpFragment.setCurrentItem(index);
            vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Sends the id of the item at the selected position. This is valid because
                    // pages were built in data order.
                    EventBus.getDefault().post(new HomeTypeDataMessage(bean.getData().get(position).getId()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Sends the starting page's id once the view tree is about to draw, so the pager
            // position is already final.
            initOnPreDrawListener(bean);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers a one-shot pre-draw listener on the decor view. It posts the current page's item
     * id if there is any data, then removes itself so later frames post nothing. Returning true
     * lets that frame draw.
     */
    private void initOnPreDrawListener(OneBeen oneBeen) {

        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {

                if (!oneBeen.getData().isEmpty()) {
                    EventBus.getDefault().post(new HomeTypeDataMessage(oneBeen.getData().get(vpFragment.getCurrentItem()).getId()));
                }
                //移除监听
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * The back icon always finishes. The category icon opens TypeActivity only when
     * Utils.isFastClick() returns true and a response has loaded. Request code 101 ties the result
     * back to onActivityResult.
     */
    @OnClick({R.id.iv_home_type_back, R.id.iv_home_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_type_back:
                finish();
                break;
            case R.id.iv_home_type:
                if (Utils.isFastClick() && bean!=null) {
                    Intent intent=new Intent(RetailLevelActivity.this,TypeActivity.class);
                    intent.putExtra("title_name",getIntent().getStringExtra("title_name"));
                    // The whole response object goes in as an Intent extra, so OneBeen must be
                    // storable in one.
                    intent.putExtra("data",bean);
                    startActivityForResult(intent,101);
                }
                break;
        }
    }

    /**
     * Only a RESULT_OK reply to request 101 is handled. Its "index" extra, default 0, becomes the
     * pager position, which also fires onPageSelected and posts that page's id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK && requestCode==101){
            vpFragment.setCurrentItem(data.getIntExtra("index",0));
        }
    }

    /**
     * The contract's loading and error callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
