/*
 * Shows a product management screen with tabs over a ViewPager of product fragments. The intent
 * extra type decides the layout. "0" puts a 商品库 tab first, giving four tabs and orange colours;
 * any other value gives three tabs and green colours. Each tab maps to a status code, and page
 * selection, the first draw, a new intent and a result for request 101 each post an UpdateMessage
 * with that code so that fragments reload. The search box posts SearchGoodsContentMessage with the
 * trimmed text, a mode (0 on clearing, 1 on search) and currentPosition. The activity registers on
 * EventBus in initView and unregisters in onDestroy; a SearchGoodsCloseMessage clears the box.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.evenbus.SearchGoodsCloseMessage;
import cn.dranovio.android.apps.shop.evenbus.SearchGoodsContentMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateMessage;
import cn.dranovio.android.apps.shop.fragment.ShopInGoodFragment;
import cn.dranovio.android.apps.shop.fragment.ShopInGoodLibraryFragment;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述概要：商品管理
 */
public class GoodManagementActivity extends BaseMvpActivity {
    @BindView(R.id.tl_fragment_all)
    TabLayout mTabLayout;
    @BindView(R.id.vp_fragment_all)
    ViewPager vpFragmentAll;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.et_goods_search)
    EditText et_goods_search;
    @BindView(R.id.iv_search_delete)
    ImageView iv_search_delete;
    @BindView(R.id.tv_goods_search)
    TextView tv_goods_search;

    private List<Fragment> mFragments;
    private HomeVPAdapter homeVPAdapter;
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Points at title_1 or title_2 and is passed to HomeVPAdapter together with mFragments, whose
     * order matches it index by index.
     */
    private String title[];
    private String title_1[] = new String[]{"全部", "正在出售", "未上架"};
    private String title_2[] = new String[]{"商品库", "全部", "正在出售", "未上架"};
    /**
     * Read once in initView and never updated, so later callbacks keep using the first intent's
     * value. It must not be null, because every branch calls type.equals on it.
     */
    private String type;
    /**
     * Status code of the current tab, sent with search messages: 4 商品库, 3 全部, 1 正在出售, 0 未上架. It
     * starts at 4 (3 without the 商品库 tab) and is changed by onPageSelected and onActivityResult.
     */
    private int currentPosition = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_management;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;//全面屏模式,显示状态栏
    }

    @Override
    public void initView() {

        initHigh();
        // Registration happens before any message is posted here and is undone in onDestroy.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        mFragments = new ArrayList<>();
        // An intent without a type extra makes this throw a NullPointerException.
        if (type.equals("0")) {
            title = title_2;
            mFragments.add(ShopInGoodLibraryFragment.newInstance("4", type));//商品库
        } else {
            title = title_1;
            // Without the 商品库 tab, the first tab is 全部, so the initial code is 3 instead of 4.
            currentPosition = 3;
        }
        // The first argument is the same status code that onPageSelected stores in currentPosition
        // for that tab.
        mFragments.add(ShopInGoodFragment.newInstance("3", type));//全部
        mFragments.add(ShopInGoodFragment.newInstance("1", type));//正在出售
        mFragments.add(ShopInGoodFragment.newInstance("0", type));//未上架

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A transparent ripple colour removes the tap ripple on tabs.
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));
        for (String tabtitle : title) {
            mTabLayout.addTab((mTabLayout.newTab().setText(tabtitle)));
        }
        if (type.equals("0")) {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
        } else {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_06B359));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_06B359));
        }

        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(), title, mFragments);
        vpFragmentAll.setAdapter(homeVPAdapter);
        // Up to two pages on each side of the current one stay alive. From page 0 of four, pages 1
        // and 2 are kept and page 3 is rebuilt when needed.
        vpFragmentAll.setOffscreenPageLimit(2);

        //关联tab_layout和viewpager
        mTabLayout.setupWithViewPager(vpFragmentAll);

        // The search box listener and the page listener are attached before setCurrentItem below,
        // so an initial jump to another page already updates currentPosition.
        initTextWacherListener();
        vpFragmentAll.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab index maps to a status code, shifted by one when the library tab exists. For
                // example, with type "0", position 2 gives code 1; otherwise position 2 gives code
                // 0.
                if (type.equals("0")) {
                    if (position == 1) {
                        currentPosition = 3;
                        EventBus.getDefault().post(new UpdateMessage("3"));
                    } else if (position == 2) {
                        currentPosition = 1;
                        EventBus.getDefault().post(new UpdateMessage("1"));
                    } else if (position == 3) {
                        currentPosition = 0;
                        EventBus.getDefault().post(new UpdateMessage("0"));
                    } else if (position == 0) {
                        currentPosition = 4;
                        EventBus.getDefault().post(new UpdateMessage("4"));
                    }
                } else {
                    if (position == 0) {
                        currentPosition = 3;
                        EventBus.getDefault().post(new UpdateMessage("3"));
                    } else if (position == 1) {
                        currentPosition = 1;
                        EventBus.getDefault().post(new UpdateMessage("1"));
                    } else if (position == 2) {
                        currentPosition = 0;
                        EventBus.getDefault().post(new UpdateMessage("0"));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This posts a refresh for the starting page just before the first draw, then removes
        // itself so it runs only once. The 商品库 tab at index 0 gets no message.
        initOnPreDrawListener();
        if (type.equals("0")) {
            // The position extra uses four-tab numbering, so it is used as is when the 商品库 tab
            // exists.
            vpFragmentAll.setCurrentItem(getIntent().getIntExtra("position", 0));
        } else {
            // This local shadows the field; the field is updated instead by onPageSelected, which
            // ViewPager calls when setCurrentItem changes the page. For example, extra 2 selects
            // item 1 (正在出售). Extra 0 is ignored, so the pager stays on 全部.
            int currentPosition=getIntent().getIntExtra("position", 0);
            if(currentPosition>0){
                // 没有商品库页，所以页码减一
                vpFragmentAll.setCurrentItem(currentPosition-1);
            }
        }
    }

    private void initTextWacherListener() {
        et_goods_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the box posts a message, with mode 0, so the unfiltered list comes
                // back. Non-empty typing only shows the delete icon, and searching waits for
                // tv_goods_search.
                if (s.toString().isEmpty()) {
                    iv_search_delete.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().post(new SearchGoodsContentMessage(et_goods_search.getText().toString().trim(), 0, currentPosition));
                } else {
                    iv_search_delete.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void initOnPreDrawListener() {
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Same index-to-code mapping as onPageSelected, but currentPosition is not
                // touched.
                if (type.equals("0")) {
                    if (vpFragmentAll.getCurrentItem() == 1) {
                        EventBus.getDefault().post(new UpdateMessage("3"));
                    } else if (vpFragmentAll.getCurrentItem() == 2) {
                        EventBus.getDefault().post(new UpdateMessage("1"));
                    } else if (vpFragmentAll.getCurrentItem() == 3) {
                        EventBus.getDefault().post(new UpdateMessage("0"));
                    }
                } else {
                    if (vpFragmentAll.getCurrentItem() == 0) {
                        EventBus.getDefault().post(new UpdateMessage("3"));
                    } else if (vpFragmentAll.getCurrentItem() == 1) {
                        EventBus.getDefault().post(new UpdateMessage("1"));
                    } else if (vpFragmentAll.getCurrentItem() == 2) {
                        EventBus.getDefault().post(new UpdateMessage("0"));
                    }
                }
                // Removing the listener keeps this to one run, and returning true lets the draw go
                // ahead.
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * @dw 动态设置沉浸式状态栏的高度
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {
        // materialDialog is dereferenced directly here, so it must already exist.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read; this only re-posts a refresh for the tab already
        // showing, using the original type.
        if (type.equals("0")) {
            if (vpFragmentAll.getCurrentItem() == 1) {
                EventBus.getDefault().post(new UpdateMessage("3"));
            } else if (vpFragmentAll.getCurrentItem() == 2) {
                EventBus.getDefault().post(new UpdateMessage("1"));
            } else if (vpFragmentAll.getCurrentItem() == 3) {
                EventBus.getDefault().post(new UpdateMessage("0"));
            }
        } else {
            if (vpFragmentAll.getCurrentItem() == 0) {
                EventBus.getDefault().post(new UpdateMessage("3"));
            } else if (vpFragmentAll.getCurrentItem() == 1) {
                EventBus.getDefault().post(new UpdateMessage("1"));
            } else if (vpFragmentAll.getCurrentItem() == 2) {
                EventBus.getDefault().post(new UpdateMessage("0"));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 101 triggers a refresh. On the 商品库 tab, nothing is posted and
        // only currentPosition is set back to 4.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (type.equals("0")) {
                    if (vpFragmentAll.getCurrentItem() == 1) {
                        EventBus.getDefault().post(new UpdateMessage("3"));
                    } else if (vpFragmentAll.getCurrentItem() == 2) {
                        EventBus.getDefault().post(new UpdateMessage("1"));
                    } else if (vpFragmentAll.getCurrentItem() == 3) {
                        EventBus.getDefault().post(new UpdateMessage("0"));
                    } else if (vpFragmentAll.getCurrentItem() == 0) {
                        currentPosition = 4;

                    }
                } else {
                    if (vpFragmentAll.getCurrentItem() == 0) {
                        EventBus.getDefault().post(new UpdateMessage("3"));
                    } else if (vpFragmentAll.getCurrentItem() == 1) {
                        EventBus.getDefault().post(new UpdateMessage("1"));
                    } else if (vpFragmentAll.getCurrentItem() == 2) {
                        EventBus.getDefault().post(new UpdateMessage("0"));
                    }
                }


            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search_delete, R.id.tv_goods_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search_delete:
                //清空edittext传递数据，恢复界面
                et_goods_search.getText().clear();
                EventBus.getDefault().post(new SearchGoodsContentMessage(et_goods_search.getText().toString().trim(), 0, currentPosition));
                break;
            case R.id.tv_goods_search:
                // The text is trimmed, so input of only spaces counts as empty and shows a toast
                // instead of searching. Mode 1 marks a real search.
                if (EmptyUtil.isNotEmpty(et_goods_search.getText().toString().trim())) {
                    EventBus.getDefault().post(new SearchGoodsContentMessage(et_goods_search.getText().toString().trim(), 1, currentPosition));
                } else {
                    ToastUtils.s(this, "请输入商品名称");
                }
                break;
        }
    }

    //当收到消息时会出发
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchEvent(SearchGoodsCloseMessage searchEvent) {
        et_goods_search.getText().clear();
        KeybordUtil.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
