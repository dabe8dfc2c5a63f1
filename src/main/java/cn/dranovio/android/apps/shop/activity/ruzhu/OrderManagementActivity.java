/*
 * Hosts a six-page order list for a shop: one fragment per order status plus an after-sales page,
 * with a search bar above the tabs. The "type" extra chooses the after-sales fragment class and
 * the tab accent color, and it is passed into every page. Whenever the visible page may need data
 * (first draw, page change, cancel message), the activity posts an UpdateShopOrderMessage over
 * EventBus carrying that page's status key. Search actions post a SearchGoodsContentMessage tagged
 * with currentPosition. The activity registers on EventBus in initView and unregisters in
 * onDestroy.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.evenbus.SearchGoodsContentMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateCancelOrderMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateShopOrderMessage;
import cn.dranovio.android.apps.shop.fragment.ShopInOrderAfterSalesFragment;
import cn.dranovio.android.apps.shop.fragment.ShopInOrderFragment;
import cn.dranovio.android.apps.shop.fragment.ShopInPiFaOrderAfterSalesFragment;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagementActivity extends BaseMvpActivity {


    @BindView(R.id.tv_goods_search)
    TextView tvGoodsSearch;
    @BindView(R.id.iv_search_delete)
    ImageView iv_search_delete;
    @BindView(R.id.et_goods_search)
    EditText et_goods_search;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tl_fragment_all)
    TabLayout mTabLayout;
    @BindView(R.id.vp_fragment_all)
    ViewPager vpFragmentAll;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private List<Fragment> mFragments;
    private HomeVPAdapter homeVPAdapter;
    /**
     * Six labels, in the same order as the six fragments built in initView.
     */
    private String[] title = {"全部", "待支付", "待发货", "待收货", "已完成", "售后"};
    /**
     * Read from the "type" intent extra. The value "0" selects the orange colors and
     * ShopInOrderAfterSalesFragment; any other value selects the green colors and
     * ShopInPiFaOrderAfterSalesFragment.
     */
    private String type;
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Index of the page last reported as visible; it is sent with every search message so
     * receivers can tell which page the query is for.
     */
    private int currentPosition = 0;

    /**
     * Runs on whatever thread posts the cancel message. It maps the current page to the same
     * status key that page's fragment was created with (0→"all", 1→"0", 2→"1", 3→"2", 4→"3",
     * 5→"sale") and re-posts it, so a cancel asks only the visible list to update.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateCancelOrder(UpdateCancelOrderMessage message) {
        if (vpFragmentAll.getCurrentItem() == 0) {
            EventBus.getDefault().post(new UpdateShopOrderMessage("all"));
        } else if (vpFragmentAll.getCurrentItem() == 1) {
            EventBus.getDefault().post(new UpdateShopOrderMessage("0"));
        } else if (vpFragmentAll.getCurrentItem() == 2) {
            EventBus.getDefault().post(new UpdateShopOrderMessage("1"));
        } else if (vpFragmentAll.getCurrentItem() == 3) {
            EventBus.getDefault().post(new UpdateShopOrderMessage("2"));
        } else if (vpFragmentAll.getCurrentItem() == 4) {
            EventBus.getDefault().post(new UpdateShopOrderMessage("3"));
        } else if (vpFragmentAll.getCurrentItem() == 5) {
            EventBus.getDefault().post(new UpdateShopOrderMessage("sale"));
        }

        currentPosition = vpFragmentAll.getCurrentItem();
    }

    @Override
    public void initView() {
        // Sized first so the status-bar spacer is in place before the rest of the screen is
        // configured.
        initHigh();
        // Registered before any post below and before the pre-draw listener can fire, so cancel
        // messages are received from the start.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        mFragments = new ArrayList<>();

        mFragments.add(ShopInOrderFragment.newInstance("all", type));
        mFragments.add(ShopInOrderFragment.newInstance("0", type));
        mFragments.add(ShopInOrderFragment.newInstance("1", type));
        mFragments.add(ShopInOrderFragment.newInstance("2", type));
        mFragments.add(ShopInOrderFragment.newInstance("3", type));
        // The "type" extra must be present, since equals on a null value would throw here.
        if (type.equals("0")) {
            mFragments.add(ShopInOrderAfterSalesFragment.newInstance("sale", type));
        } else {
            mFragments.add(ShopInPiFaOrderAfterSalesFragment.newInstance("sale", type));
        }

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));
        for (String tab : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab));
        }

        //设置标题文字和指示器的颜色
        if (type.equals("0")) {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_FB9129));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FB9129));
        } else {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_06B359));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_06B359));
        }
        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(), title, mFragments);
        vpFragmentAll.setAdapter(homeVPAdapter);

        // Keeps pages within four positions of the current one alive; from page 0, for example,
        // pages 1–4 are retained and page 5 may be destroyed and recreated later.
        vpFragmentAll.setOffscreenPageLimit(4);

        mTabLayout.setupWithViewPager(vpFragmentAll);

        initTextWacherListener();
        //清除搜索框文字
        iv_search_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_goods_search.getText().clear();
                // Clearing the field also fires afterTextChanged, which hides this icon again; the
                // empty query is posted so the current page receives a blank search.
                EventBus.getDefault().post(new SearchGoodsContentMessage("", 0, currentPosition));
            }
        });
        //点击搜索
        tvGoodsSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a query made only of spaces is sent as an empty string.
                EventBus.getDefault().post(new SearchGoodsContentMessage(et_goods_search.getText().toString().trim(), 0, currentPosition));
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vpFragmentAll.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same position-to-key table as onUpdateCancelOrder and onPreDraw; all three must
                // stay in step with the fragment order built above.
                if (position == 0) {
                    EventBus.getDefault().post(new UpdateShopOrderMessage("all"));
                } else if (position == 1) {
                    EventBus.getDefault().post(new UpdateShopOrderMessage("0"));
                } else if (position == 2) {
                    EventBus.getDefault().post(new UpdateShopOrderMessage("1"));
                } else if (position == 3) {
                    EventBus.getDefault().post(new UpdateShopOrderMessage("2"));
                } else if (position == 4) {
                    EventBus.getDefault().post(new UpdateShopOrderMessage("3"));
                } else if (position == 5) {
                    EventBus.getDefault().post(new UpdateShopOrderMessage("sale"));
                }

                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Registered before setCurrentItem so the first update is sent for the page that is shown
        // at start.
        initOnPreDrawListener();
        // Opens on the "position" extra, defaulting to 0. Selecting 0 leaves the page unchanged
        // and fires no onPageSelected, so the pre-draw listener sends that first update.
        vpFragmentAll.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /**
     * 编辑框监听事件
     */
    private void initTextWacherListener() {
        et_goods_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the field
                // is empty.
                if (editable.toString().isEmpty()) {
                    iv_search_delete.setVisibility(View.INVISIBLE);
                } else {
                    iv_search_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 添加ViewTree监听第一次绘制前事件，统一通知Pager刷新页面
     */
    private void initOnPreDrawListener() {
        // The decor view's observer fires just before the window's first frame, by which time the
        // pager has its adapter and starting page.
        getWindow().getDecorView().getViewTreeObserver().
                addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        if (vpFragmentAll.getCurrentItem() == 0) {
                            EventBus.getDefault().post(new UpdateShopOrderMessage("all"));
                        } else if (vpFragmentAll.getCurrentItem() == 1) {
                            EventBus.getDefault().post(new UpdateShopOrderMessage("0"));
                        } else if (vpFragmentAll.getCurrentItem() == 2) {
                            EventBus.getDefault().post(new UpdateShopOrderMessage("1"));
                        } else if (vpFragmentAll.getCurrentItem() == 3) {
                            EventBus.getDefault().post(new UpdateShopOrderMessage("2"));
                        } else if (vpFragmentAll.getCurrentItem() == 4) {
                            EventBus.getDefault().post(new UpdateShopOrderMessage("3"));
                        } else if (vpFragmentAll.getCurrentItem() == 5) {
                            EventBus.getDefault().post(new UpdateShopOrderMessage("sale"));
                        }

                        currentPosition = vpFragmentAll.getCurrentItem();
                        // Removed on its first call so the update is posted once, not before every
                        // frame; returning true lets that frame draw.
                        getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);

                        return true;
                    }
                });
    }


    private void initHigh() {
        //状态栏的高度
        item_bar = (RelativeLayout.LayoutParams) llState
                .getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_management;
    }

    @Override
    public void showLoading() {
        // Uses one shared ProgressDialog instance; hideLoading dismisses that same instance.
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Guarded so unregister is only called for a registered subscriber, and done before
        // super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
