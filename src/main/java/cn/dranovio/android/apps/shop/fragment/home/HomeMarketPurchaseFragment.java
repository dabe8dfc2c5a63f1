/*
 * Drives a market home screen: a banner, a category grid, a self-run store's goods,
 * limited-purchase and flash-sale lists with a countdown, a family-buy strip, an auto-scrolling
 * price list, and a two-page pager of nearby shops and found goods. initView finds the views,
 * attaches a HomeMarketPresenter and fires the first requests. The presenter answers through the
 * View callbacks, which fill adapters and show or hide sections. The chosen sort (sel) and
 * category (selId or select_id) are passed to the pager's child pages as EventBus messages and
 * re-posted on pull-to-refresh and cart changes. Lifecycle methods start and stop the banner, the
 * price scroller and the countdown timer.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ClassMarketPurchaseActivity;
import cn.dranovio.android.apps.shop.activity.HomeSearchActivity;
import cn.dranovio.android.apps.shop.activity.LocationActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.WebViewActivity;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.AgreementActivity;
import cn.dranovio.android.apps.shop.adapter.GoodsLimitList_HomePageAdapter;
import cn.dranovio.android.apps.shop.adapter.GoodsMiaoShaList_HomePageAdapter;
import cn.dranovio.android.apps.shop.adapter.HomeMarketFamilyTypeAdapter;
import cn.dranovio.android.apps.shop.adapter.HomeMarketGoodTitleAdapter;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.adapter.MarketClassGVAdapter;
import cn.dranovio.android.apps.shop.adapter.MarketZiyingGVAdapter;
import cn.dranovio.android.apps.shop.adapter.TabFragmentAdapter;
import cn.dranovio.android.apps.shop.adapter.XfdTimeZhiNanAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.bean.HomeMarketInitDataBeen;
import cn.dranovio.android.apps.shop.bean.HomeMarketSelectBeen;
import cn.dranovio.android.apps.shop.bean.Qc_MessageBeen;
import cn.dranovio.android.apps.shop.bean.SelfOwnedShopBeen;
import cn.dranovio.android.apps.shop.contract.HomeMarketContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeFlushCarData;
import cn.dranovio.android.apps.shop.evenbus.MarketNearShopSelectMessage;
import cn.dranovio.android.apps.shop.evenbus.PostCarNumMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateMarketBottomMessage;
import cn.dranovio.android.apps.shop.presenter.HomeMarketPresenter;
import cn.dranovio.android.apps.shop.qcshop.Qc_ShopActivity;
import cn.dranovio.android.apps.shop.util.CommonUtil;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ScrollSpeedLinearLayoutManger;
import cn.dranovio.android.apps.shop.util.SendValidateTimerUtil;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.TimeUtil;
import cn.dranovio.android.apps.shop.util.ToastUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.AutoPollRecyclerView;
import cn.dranovio.android.apps.shop.view.CheckableTextView;
import cn.dranovio.android.apps.shop.view.IArcView;
import cn.dranovio.android.apps.shop.view.MyGridView;
import cn.dranovio.android.apps.shop.view.RoundRelativeLayout;
import cn.dranovio.android.apps.shop.zxing.android.CaptureActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the click listener for the views looked up by id. The
 * ButterKnife-bound header and sort views go through onViewClicked instead.
 */
public class HomeMarketPurchaseFragment extends BaseMvpFragment<HomeMarketPresenter> implements HomeMarketContract.View, OnBannerListener, View.OnClickListener {


    /**
     * Extra key under which the scan screen returns the decoded text; onActivityResult reads it.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    /**
     * Request code given to startActivityForResult in goScan and matched in onActivityResult, so
     * results from other requests are ignored.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    private IArcView iavBg;
    private RecyclerView recycle_limit, recycle_ms;
    private LinearLayout llActivity, ll_goruzhu;
    private GoodsLimitList_HomePageAdapter limitListHomePageAdapter;
    private List<GoodsLimitBean.DataBean> limitDataBeans;
    private List<GoodsMiaoSBean.DataBean.GoodsBean> msdataBeans;
    private GoodsMiaoShaList_HomePageAdapter goodsMiaoShaListHomePageAdapter;
    private int countDown;
    /**
     * Page for the flash-sale request; the countdown sets it back to 1 before each refetch.
     */
    private int page = 1;
    private int limit = 10;
    private TextView tv_state, tv_time, tv_goruzhu, tv_monthtimes;
    /**
     * is_miao and is_xian record that the flash-sale and limited-purchase replies were non-empty.
     * The activity block is shown only when both are true, so it appears on whichever reply
     * arrives second, whatever the order.
     */
    private boolean is_miao = false;
    private boolean is_xian = false;
    private boolean flag = true;
    /**
     * Flash-sale times from the server in seconds, since start_time is multiplied by 1000 before
     * being formatted as milliseconds. Together they pick the label and the tick routine.
     */
    private long service_time;
    private long start_time;
    private long end_time;
    private RelativeLayout rlHomeZiying;
    @BindView(R.id.tv_found_good)
    TextView tvFoundGood;
    @BindView(R.id.tv_near_shop)
    TextView tvNearShop;
    @BindView(R.id.rv_xfd_goods_select)
    RecyclerView rvXfdGoodsSelect;
    @BindView(R.id.rl_found_good)
    RelativeLayout rlFoundGood;
    @BindView(R.id.rl_near_shop)
    RelativeLayout rlNearShop;
    @BindView(R.id.view_found_good)
    View viewFoundGood;
    @BindView(R.id.view_near_shop)
    View viewNearShop;
    @BindView(R.id.rv_found_good_title)
    RecyclerView rvFoundGoodTitle;
    @BindView(R.id.rl_near_title)
    RelativeLayout rlNearTitle;
    @BindView(R.id.ll_bottom)
    RoundRelativeLayout llBottom;
    private HomeMarketFamilyTypeAdapter adapter;
    private AppBarLayout appBar;
    private LinearLayout llHomeSearch;
    private ImageView ivMessage;
    private TabFragmentAdapter mTabFragmentAdapter;
    private List<Fragment> mFragments;
    private String addressMessage;
    private HomeMarketGoodTitleAdapter homeMarketGoodTitleAdapter;

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_market_purchase;
    }

    /**
     * Pixel bounds for the collapsing header, set in initHigh from dp values and the screen width.
     * The offset listener clamps the search bar's width and top margin to them.
     */
    private float LL_SEARCH_MIN_WIDTH;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float TV_TITLE_MAX_TOP_MARGIN;

    private RelativeLayout.LayoutParams item_bar;
    private LinearLayout llState;
    private ImageView ivLocation;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Backing list of the family-buy strip. Each family-buy reply rebuilds it with a blank
     * trailing entry whose type is 1.
     */
    List<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean> list = new ArrayList<>();

    AutoPollRecyclerView aprvView;
    private XfdTimeZhiNanAdapter zhiNanAdapter;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    private TextView tvHomeAddress;
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    TextView tvXfdMore;
    TextView tvXfdName;
    MyGridView gvMarketClass;
    GridView mgvZiying;
    private Context mContext;
    private MarketClassGVAdapter marketClassGVAdapter;
    private MarketZiyingGVAdapter marketZiyingGVAdapter;
    private ArrayList<HomeMarketSelectBeen.DataBean> selectList = new ArrayList<>();


    /**
     * Sort choice for the nearby-shop page: 1 or 2 after a tap, 0 until then. Pull-to-refresh
     * posts it again so that page reloads with the same order.
     */
    private int sel;

    @BindView(R.id.tv_home_shop_comprehensive_sequencing)
    CheckableTextView tvHomeShopComprehensiveSequencing;
    @BindView(R.id.tv_home_shop_sales)
    CheckableTextView tvHomeShopSales;
    /**
     * Set to 1 when the join button sends a logged-out user to login; onResume moves it to 2 once
     * a token exists.
     */
    private int isFirstShow;
    /**
     * select_id is the default found-goods category, the first title after reversing. selId is the
     * one the user tapped, or empty. Every post of UpdateMarketBottomMessage uses selId when it is
     * set and select_id otherwise.
     */
    String select_id = "";
    private Dialog addSureDialog;
    private List<FoundGoodTitleBeen.DataBean> mTitleList = new ArrayList<>();
    String selId = "";
    SmartRefreshLayout mRefreshLayout;

    /**
     * Banner image loader. It draws each image with 40 px rounded corners over a centre crop and
     * uses the default icon as placeholder, fallback and error image. It also gives every image
     * the same click target, the family-buy web page, whatever its banner position.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RoundedCorners roundedCorners = new RoundedCorners(40);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            RequestOptions placeholder = options.placeholder(R.drawable.icon_defult);
            RequestOptions error = placeholder.fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
            imageView.setPadding(50, 0, 50, 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    intent1.putExtra("url", "http://h5.shop.example/familyShopping/index.html");
                    intent1.putExtra("title", "超值家庭购");
                    startActivity(intent1);
                }
            });
            Glide.with(context).load(path).apply(error.transform(new CenterCrop(), roundedCorners)).into(imageView);
        }
    }

    /**
     * Tab titles in pager order: index 0 is nearby shops and index 1 is found goods, matching the
     * fragments added in initTabTitle.
     */
    private String[] titles = {"附近商家", "发现好货"};
    Banner banner;

    @Override
    protected void initView(View view) {
        // Order matters here. The presenter is attached before any request is made. initFindViewId
        // runs before initHigh, init and the list setups, because they all dereference the views
        // it finds.
        mContext = getActivity();
        // Registered here and unregistered in onDestroy. It receives address updates and
        // cart-refresh events.
        EventBus.getDefault().register(this);
        mPresenter = new HomeMarketPresenter();
        mPresenter.attachView(this);
        initFindViewId(view);
        initHigh();
        tv_goruzhu.setOnClickListener(this);
        init();
        //活动推荐
        initActiveRecycle();
        mFragments = new ArrayList<>();
        // The same requests are repeated in the pull-to-refresh handler set up in init, so any new
        // load needs adding in both places.
        mPresenter.initData();
        mPresenter.selfOwnedShop("4");
        //限购
        mPresenter.getGoodsLimitList(true, false, "2", 1);
        //秒杀
        mPresenter.getGoodsMiaoShaList(true, false, "2", 1);
        mPresenter.initTitle("-1", "3");
        //家庭购买
        mPresenter.familyBuy("1");
        initTabTitle();
        initBuyFamily();
    }

    /**
     * Builds the horizontal family-buy strip. A tap on a child view adds the item to the cart,
     * passing its position and cart_num + 1. A tap on the item opens goods details for type 0 and
     * the family-buy web page for any other type, which includes the blank trailing entry.
     */
    private void initBuyFamily() {
        LinearLayoutManager ll = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rvXfdGoodsSelect.setLayoutManager(ll);
        adapter = new HomeMarketFamilyTypeAdapter(list);
        rvXfdGoodsSelect.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                List<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean> list = adapter.getData();
                // Example: the item at position 3 with cart_num 2 is sent with position 3 and
                // count 3. onAddCarSuccess receives these back as post and num.
                mPresenter.addCar("0", "", list.get(i).getGoods_id() + "", "1", i, list.get(i).getCart_num() + 1);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                List<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean> list = adapter.getData();
                if (list.get(i).getType() == 0) {
                    Intent intent = new Intent(getActivity(), XFDGoodsDeatailsActivity.class);
                    intent.putExtra("good_id", list.get(i).getGoods_id() + "");
                    getActivity().startActivity(intent);
                } else {
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    intent1.putExtra("url", "http://h5.shop.example/familyShopping/index.html");
                    intent1.putExtra("title", "超值家庭购");
                    startActivity(intent1);
                }
            }
        });
    }

    /**
     * Sets up the two-page pager and its header. onPageSelected restyles the header on every page
     * change. Page 1 colours and bolds the found-goods title and shows its category grid. Any
     * other page does the same for nearby shops and shows the sort row.
     */
    private void initTabTitle() {
        mFragments = new ArrayList<>();
        mFragments.add(MarketNearShopFagment.newInstance(""));
        mFragments.add(MarketViewPageFragment.newInstance(""));
        HomeVPAdapter homeVPAdapter = new HomeVPAdapter(getChildFragmentManager(), titles, mFragments);
        mViewPager.setAdapter(homeVPAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    tvFoundGood.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvNearShop.setTextColor(getResources().getColor(R.color.color_545454));
                    viewFoundGood.setVisibility(View.VISIBLE);
                    viewNearShop.setVisibility(View.GONE);
                    rvFoundGoodTitle.setVisibility(View.VISIBLE);
                    rlNearTitle.setVisibility(View.GONE);
                    tvFoundGood.setTypeface(Typeface.DEFAULT_BOLD);
                    tvNearShop.setTypeface(Typeface.DEFAULT);
                    if (flag) {
                        flag = false;
                    }
                } else {
                    tvFoundGood.setTextColor(getResources().getColor(R.color.color_545454));
                    tvNearShop.setTextColor(getResources().getColor(R.color.colorPrimary));
                    viewFoundGood.setVisibility(View.GONE);
                    viewNearShop.setVisibility(View.VISIBLE);
                    rvFoundGoodTitle.setVisibility(View.GONE);
                    rlNearTitle.setVisibility(View.VISIBLE);
                    tvNearShop.setTypeface(Typeface.DEFAULT_BOLD);
                    tvFoundGood.setTypeface(Typeface.DEFAULT);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Categories are laid out four to a row. The grid starts hidden because page 0, nearby
        // shops, is shown first.
        rvFoundGoodTitle.setLayoutManager(new GridLayoutManager(mContext, 4));
        homeMarketGoodTitleAdapter = new HomeMarketGoodTitleAdapter(mContext, mTitleList);
        rvFoundGoodTitle.setAdapter(homeMarketGoodTitleAdapter);
        rvFoundGoodTitle.setVisibility(View.GONE);
        rlNearTitle.setVisibility(View.VISIBLE);
        // Tapping the selected category again clears selId, so the default select_id is posted.
        // Tapping a different one selects it and posts it. Example: with select_id "5", tapping id
        // 7 posts 7, and tapping 7 again posts 5.
        homeMarketGoodTitleAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                if (selId.equals(mTitleList.get(positon).getId() + "")) {
                    selId = "";
                } else {
                    selId = mTitleList.get(positon).getId() + "";
                }
                homeMarketGoodTitleAdapter.setSelect_id(selId);
                if (TextUtils.isEmpty(selId)) {
                    EventBus.getDefault().post(new UpdateMarketBottomMessage(select_id));
                } else {
                    EventBus.getDefault().post(new UpdateMarketBottomMessage(selId));
                }

            }
        });
    }

    /**
     * Looks up the views by id and makes this fragment the click listener for the location icon,
     * address, scan icon, search bar and family "see all" row; onClick dispatches on the view id.
     */
    private void initFindViewId(View view) {
        mTabLayout = view.findViewById(R.id.tl_title);
        ivLocation = view.findViewById(R.id.iv_location);
        mViewPager = view.findViewById(R.id.vp_main_two);
        tvHomeAddress = view.findViewById(R.id.tv_home_address);
        llHomeSearch = view.findViewById(R.id.ll_home_search);
        ivMessage = view.findViewById(R.id.iv_message);
        llState = view.findViewById(R.id.ll_state);
        llActivity = view.findViewById(R.id.ll_activity);
        rlHomeZiying = view.findViewById(R.id.rl_home_ziying);
        appBar = view.findViewById(R.id.app_bar);
        banner = view.findViewById(R.id.ll_market_banner);
        tvXfdMore = view.findViewById(R.id.tv_xfd_more);
        tvXfdName = view.findViewById(R.id.tv_xfd_name);
        gvMarketClass = view.findViewById(R.id.gv_market_class);
        mgvZiying = view.findViewById(R.id.mgv_ziying);
        aprvView = view.findViewById(R.id.aprv_view);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        ll_goruzhu = view.findViewById(R.id.ll_goruzhu);
        tv_goruzhu = view.findViewById(R.id.tv_goruzhu);
        tv_monthtimes = view.findViewById(R.id.tv_monthtimes);
        iavBg = view.findViewById(R.id.iav_bg);
        recycle_limit = view.findViewById(R.id.recycle_limit);
        recycle_ms = view.findViewById(R.id.recycle_ms);
        tv_state = view.findViewById(R.id.tv_state);
        tv_time = view.findViewById(R.id.tv_time);
        rel_family_look_all = view.findViewById(R.id.rel_family_look_all);
        // Sets the arc background colour from a hex string.
        iavBg.setStringColor("#02C557");
        ivLocation.setOnClickListener(this);
        tvHomeAddress.setOnClickListener(this);
        llHomeSearch.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        rel_family_look_all.setOnClickListener(this);
    }

    /**
     * 活动推荐
     */
    private void initActiveRecycle() {
        // Two-column grids for the limited-purchase and flash-sale lists. Their adapters start
        // with the fields' current values and later receive data through refreshDatas in the reply
        // callbacks.
        recycle_limit.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        limitListHomePageAdapter = new GoodsLimitList_HomePageAdapter(limitDataBeans);
        recycle_limit.setAdapter(limitListHomePageAdapter);
        recycle_ms.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        goodsMiaoShaListHomePageAdapter = new GoodsMiaoShaList_HomePageAdapter(msdataBeans);
        recycle_ms.setAdapter(goodsMiaoShaListHomePageAdapter);

    }

    private RelativeLayout rel_family_look_all;

    /**
     * Sizes the status-bar spacer to the device's status bar height. It then ties the search bar
     * and the address text to the app bar's collapse offset.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(mContext);
        llState.setLayoutParams(item_bar);
        searchLayoutParams = (ViewGroup.MarginLayoutParams) llHomeSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) tvHomeAddress.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = CommonUtil.dp2px(mContext, 8.0F);
        LL_SEARCH_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 48.0F);
        LL_SEARCH_MAX_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 30.0F);
        LL_SEARCH_MIN_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 82.0F);
        TV_TITLE_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 11.0F);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and negative while it collapses.
                // Example at 1 px per dp with offset -20: offsetSearch is 13, the search top is 48
                // - 13 = 35, the width shrinks by 16.9 to screen - 46.9, and the title top is 11 -
                // 6.5 = 4.5.
                float offsetSearch = -verticalOffset * 0.65f;
                float topSearch = LL_SEARCH_MAX_TOP_MARGIN - offsetSearch;
                float heightSearch = LL_SEARCH_MAX_WIDTH - offsetSearch * 1.3f;
                float topTitle = (float) (TV_TITLE_MAX_TOP_MARGIN - offsetSearch * 0.5);
                // Further collapse stops the search bar at a width of screen minus 82 dp and a top
                // margin of 8 dp.
                if (heightSearch < LL_SEARCH_MIN_WIDTH) {
                    heightSearch = LL_SEARCH_MIN_WIDTH;
                }
                if (topSearch < LL_SEARCH_MIN_TOP_MARGIN) {
                    topSearch = LL_SEARCH_MIN_TOP_MARGIN;
                }
                if (heightSearch < LL_SEARCH_MIN_WIDTH) {
                    heightSearch = LL_SEARCH_MIN_WIDTH;
                }
                // Alpha follows the title's top margin: 255 at the full 11 dp margin, down to 0 as
                // the margin reaches 0. With the example's 4.5 it is 255 * 4.5 / 11, about 104.
                // Negative margins are clamped to alpha 0 so withAlpha stays within 0..255.
                float alp = (255 * topTitle) / TV_TITLE_MAX_TOP_MARGIN;
                if (alp < 0) {
                    alp = 0;
                }
                tvHomeAddress.setTextColor(tvHomeAddress.getTextColors().withAlpha((int) alp));
                titleLayoutParams.topMargin = (int) topTitle;
                tvHomeAddress.setLayoutParams(titleLayoutParams);
                searchLayoutParams.topMargin = (int) topSearch;
                searchLayoutParams.width = (int) heightSearch;
                llHomeSearch.setLayoutParams(searchLayoutParams);
            }
        });

    }

    /**
     * Configures the banner with no indicator and a 3 s auto-play. It also sets up the category
     * and self-run grids with transparent selectors, the auto-scrolling price list and the refresh
     * handler.
     */
    private void init() {
        //设置样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());

        banner.setBannerAnimation(Transformer.Default);
        //设置轮播之间的时间间隔
        banner.setDelayTime(3000);
        //设置是否开始轮播
        banner.isAutoPlay(true);

        marketClassGVAdapter = new MarketClassGVAdapter(getActivity());
        gvMarketClass.setAdapter(marketClassGVAdapter);
        gvMarketClass.setSelector(new ColorDrawable(Color.TRANSPARENT));
        marketZiyingGVAdapter = new MarketZiyingGVAdapter(getActivity());
        mgvZiying.setAdapter(marketZiyingGVAdapter);
        mgvZiying.setSelector(new ColorDrawable(Color.TRANSPARENT));

        zhiNanAdapter = new XfdTimeZhiNanAdapter(getContext());

        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        aprvView.setLayoutManager(layoutManager);
        aprvView.setHasFixedSize(true);
        aprvView.setItemAnimator(new DefaultItemAnimator());
        aprvView.setAdapter(zhiNanAdapter);

        // Repeats the initView requests. The spinner closes after 300 ms without waiting for the
        // replies. It also posts the current sort and category again so the pager's child pages
        // reload as well.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.initData();
                mPresenter.selfOwnedShop("4");
                //限购
                mPresenter.getGoodsLimitList(true, false, "2", 1);
                //秒杀
                mPresenter.getGoodsMiaoShaList(true, false, "2", 1);
                mPresenter.initTitle("-1", "3");
                mRefreshLayout.finishRefresh(300);
                //家庭购买
                mPresenter.familyBuy("1");
                EventBus.getDefault().post(new MarketNearShopSelectMessage(sel));
                if (TextUtils.isEmpty(selId)) {
                    EventBus.getDefault().post(new UpdateMarketBottomMessage(select_id));
                } else {
                    EventBus.getDefault().post(new UpdateMarketBottomMessage(selId));
                }
            }
        });
        tv_goruzhu.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not rotate while the
        // fragment is not visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //停止轮播
        banner.stopAutoPlay();
        super.onStop();
    }

    @Override
    public void showLoading() {
        // The progress dialog is a shared instance and is used only when
        // MainActivity.TYPE_IS_RETAIL is 1. A dialog that is already showing is not shown again.
        if (MainActivity.TYPE_IS_RETAIL == 1) {
            if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().show(getActivity());
            }
        }
    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL == 1) {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any request failure shows the same generic server-busy message, whatever the cause.
        Toast.makeText(getActivity(), getResources().getString(R.string.the_server_is_busy_please_try_again_later), Toast.LENGTH_SHORT).show();
    }

    private boolean is_free_mail_activity;

    /**
     * On status 200, fills the banner, category grid and price scroller, then decides the join
     * entry. It is shown only when the free-mail flag is true and the user is logged out or has
     * is_store 0. Other statuses show the server's message. onResume applies the same rule to the
     * stored flag.
     */
    @Override
    public void onInitDataSuccess(BaseObjectBean<HomeMarketInitDataBeen> data) {
        if (data.getStatus() == 200) {
            initBanner(data.getData());
            initCategory(data.getData());
            initZhiNan(data.getData());
            if (EmptyUtil.isNotEmpty(data.getData().getActivity().getFree_mail_activity())) {
                if (EmptyUtil.isNotEmpty(data.getData().getActivity().getFree_mail_activity().isIs_free_mail_activity())) {
                    is_free_mail_activity = data.getData().getActivity().getFree_mail_activity().isIs_free_mail_activity();
                    // Shows the free-mail count from the reply with a fixed suffix.
                    tv_monthtimes.setText(data.getData().getActivity().getFree_mail_activity().getFree_mail_activity_number() + "次");
                }
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 0) {
                        if (is_free_mail_activity) {
                            ll_goruzhu.setVisibility(View.VISIBLE);
                        } else {
                            ll_goruzhu.setVisibility(View.GONE);
                        }
                    } else {
                        ll_goruzhu.setVisibility(View.GONE);
                    }
                } else {
                    if (is_free_mail_activity) {
                        ll_goruzhu.setVisibility(View.VISIBLE);
                    } else {
                        ll_goruzhu.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private void initZhiNan(HomeMarketInitDataBeen data) {
        zhiNanAdapter.setData(data.getXfdPriceArray());
        // A reply that lands while the screen is paused leaves the scrolling to onResume.
        if (isResumed()) {
            aprvView.start();
        }
    }


    /**
     * The click handler reads the name and id from the same data object given to the adapter, so
     * grid positions line up with list entries.
     */
    private void initCategory(HomeMarketInitDataBeen data) {
        marketClassGVAdapter.setData(data.getIndexWholesaleCategory());
        gvMarketClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ClassMarketPurchaseActivity.class);
                intent.putExtra("title_name", data.getIndexWholesaleCategory().get(position).getName());
                intent.putExtra("id", data.getIndexWholesaleCategory().get(position).getId() + "");
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Restarts the price scroller stopped in onPause. It then checks the join entry again, because
     * login state or store status may have changed while another screen was on top.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!aprvView.isStart()) {
            aprvView.start();
        }
        if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {

            if (isFirstShow == 1) {
                isFirstShow = 2;
            }
            if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 0) {
                if (is_free_mail_activity) {
                    ll_goruzhu.setVisibility(View.VISIBLE);
                } else {
                    ll_goruzhu.setVisibility(View.GONE);
                }
            } else {
                ll_goruzhu.setVisibility(View.GONE);
            }
        } else {
            if (is_free_mail_activity) {
                ll_goruzhu.setVisibility(View.VISIBLE);
            } else {
                ll_goruzhu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        // Stops the scroller while paused; onResume restarts it only if it is not already running.
        if (aprvView.isStart()) {
            aprvView.stop();
        }
        super.onPause();
    }

    /**
     * Collects one picture per banner entry in server order. start() is called after setImages so
     * the banner shows the new set.
     */
    private void initBanner(HomeMarketInitDataBeen data) {
        List<String> BannersList = new ArrayList<>();
        for (int i = 0; i < data.getBannersWholesale().size(); i++) {
            BannersList.add(data.getBannersWholesale().get(i).getPic());
        }
        banner.setImages(BannersList);
        banner.start();
    }


    /**
     * Uses only the first store in the reply: its goods fill the grid and its name fills the
     * header. The section hides when that store has no goods, and a tap on it switches
     * MainActivity's tab bar to index 1. An empty data list leaves the section as it was.
     */
    @Override
    public void onSelfOwnedShopSuccess(SelfOwnedShopBeen bean) {
        if (bean.getStatus() == 200) {
            if (bean.getData().size() != 0) {
                if (bean.getData().get(0).getGoods().size() == 0) {
                    rlHomeZiying.setVisibility(View.GONE);
                } else {
                    rlHomeZiying.setVisibility(View.VISIBLE);
                }
                marketZiyingGVAdapter.setData(bean.getData().get(0).getGoods());
                tvXfdName.setText(bean.getData().get(0).getStore_name());
                rlHomeZiying.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).tabBar.setSelectTab(1);
                    }
                });

                mgvZiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The goods id comes from the same reply object given to the grid adapter,
                        // so positions match.
                        Intent intent = new Intent(getActivity(), XFDGoodsDeatailsActivity.class);
                        intent.putExtra("good_id", bean.getData().get(0).getGoods().get(position).getId() + "");
                        getActivity().startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * A null activity list returns early and leaves the strip untouched. Otherwise the list is
     * rebuilt from the reply plus a blank entry of type 1, which the item click sends to the
     * family-buy web page. Only a non-empty reply makes the bottom block visible.
     */
    @Override
    public void onFamilyBuySuccess(FamilyBuyBeen data) {
        if (data.getData().getFamily_shopping_activity() == null) {
            return;
        } else {
            if (data.getData().getFamily_shopping_activity().size() > 0) {
                llBottom.setVisibility(View.VISIBLE);
            }
            list.clear();
            FamilyBuyBeen.DataBean.FamilyShoppingActivityBean temp = new FamilyBuyBeen.DataBean.FamilyShoppingActivityBean();
            temp.setType(1);
            list.addAll(data.getData().getFamily_shopping_activity());
            list.add(temp);

            adapter.setNewData(list);
        }
    }

    /**
     * Non-empty data sets is_xian and may show the activity block. The adapter is refreshed even
     * when the list is empty, so it reflects the latest reply.
     */
    @Override
    public void getGoodsLimitListSuccess(GoodsLimitBean data) {
        if (data.getStatus() == 200) {
            if (EmptyUtil.isNotEmpty(data.getData())) {
                limitDataBeans = data.getData();
                if (limitDataBeans.size() != 0) {
                    is_xian = true;
                    if (is_miao) {
                        llActivity.setVisibility(View.VISIBLE);
                    }
                }
                limitListHomePageAdapter.refreshDatas(limitDataBeans);
            }
        } else {
            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private long mDisableTimeTemp = 0;

    /**
     * Computes the countdown in seconds from the server's own clock. Example: service 1000, start
     * 900, end 1600 is a running sale with 600 s left. Service 800 with start 900 is a sale
     * starting in 100 s.
     */
    @Override
    public void getGoodsMiaoShaListSuccess(GoodsMiaoSBean data) {
        if (data.getStatus() == 200) {
            if (EmptyUtil.isNotEmpty(data.getData())) {
                msdataBeans = data.getData().getGoods();
                if (msdataBeans.size() != 0) {
                    is_miao = true;
                    if (is_xian) {
                        llActivity.setVisibility(View.VISIBLE);
                    }
                }
                goodsMiaoShaListHomePageAdapter.refreshDatas(msdataBeans);
                service_time = data.getData().getService_time();
                start_time = data.getData().getStart_time();
                end_time = data.getData().getEnd_time();
                // tv_time shows the start time of day. During a running sale, tickWork overwrites
                // it with the remaining time each second. Before the start it keeps showing the
                // start time.
                tv_time.setText(TimeUtil.millis2String(start_time * 1000, "HH:mm:ss"));
                if (service_time >= start_time && service_time < end_time) {
                    mDisableTimeTemp = end_time - service_time;
                    tv_state.setText("距结束");
                    stopTickWork();
                    startTickWork();
                } else {
                    // When server time is at or past end_time, start - service is zero or
                    // negative, so the timer stays stopped.
                    mDisableTimeTemp = start_time - service_time;
                    tv_state.setText("即将开始");
                    stopTickWork();
                    if (mDisableTimeTemp > 0) {
                        startTickWork();
                    }
                }
            }
        } else {
            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInitSelectDataSuccess(HomeMarketSelectBeen bean) {
    }

    /**
     * Titles are shown in reverse server order. The first after reversing becomes the default
     * select_id and is posted at once. With an empty list, get(0) throws and the exception is
     * caught, so nothing is posted and select_id keeps its previous value.
     */
    @Override
    public void onInitTitleSuccess(FoundGoodTitleBeen been) {
        if (been.getStatus() == 200) {
            mTitleList.clear();
            mTitleList.addAll(been.getData());
            Collections.reverse(mTitleList);
            homeMarketGoodTitleAdapter.notifyDataSetChanged();
            try {
                select_id = mTitleList.get(0).getId();
                EventBus.getDefault().post(new UpdateMarketBottomMessage(mTitleList.get(0).getId()));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * Status 200 shows a toast and posts PostCarNumMessage and HomeFlushCarData; this fragment's
     * own flushHomeCarData then reloads the family strip. Status 401 clears the stored login
     * fields and the in-memory token, then opens the login screen.
     */
    @Override
    public void onAddCarSuccess(ConfirmGoodBeen bean, int post, int num) {
        if (bean.getStatus() == 200) {
            Toast.makeText(getActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new PostCarNumMessage());
            EventBus.getDefault().post(new HomeFlushCarData());
        } else if (bean.getStatus() == 401) {
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the main thread. It keeps the address text so the location screen opened from
     * onClick can be handed the current value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeAdress(HomeAdressMessage message) {
        Log.e("messageEvent", message.getLng() + "--经纬onefragment度--" + message.getLat());
        addressMessage = message.getMessage();
        tvHomeAddress.setText(message.getMessage());
    }

    @Override
    public void onClick(View v) {
        // Location and address share one case. Those navigations, and search, happen only when
        // Utils.isFastClick returns true. The scan icon asks for camera permission and opens the
        // scanner only if it is granted. The join button opens the agreement screen with type "0"
        // for a logged-in user with is_store 0. It does nothing for other logged-in users and
        // opens login for a logged-out user.
        switch (v.getId()) {
            case R.id.iv_location:
            case R.id.tv_home_address:
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(getActivity(), LocationActivity.class);
                    intent.putExtra("pageForm", "first");
                    intent.putExtra("send_to_address", addressMessage);
                    startActivity(intent);
                }
                break;

            case R.id.iv_message:
                String[] permission = new String[]{Manifest.permission.CAMERA};
                new RxPermissions(this)
                        .request(permission)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    goScan();
                                }
                            }
                        });
                break;
            case R.id.ll_home_search:
                if (Utils.isFastClick()) {
                    startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                }
                break;
            case R.id.rel_family_look_all:
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("url", "http://h5.shop.example/familyShopping/index.html");
                intent1.putExtra("title", "超值家庭购");
                startActivity(intent1);
                break;
            case R.id.tv_goruzhu:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 0) {
                        Intent intent = new Intent(getActivity(), AgreementActivity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                } else {
                    isFirstShow = 1;
                    startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                }
                break;
        }
    }


    /**
     * ButterKnife handler. Header taps switch the page and set the grid and sort-row visibility
     * directly. Sort taps check one option, bold it, post 1 or 2 to the nearby page and store it
     * in sel so refresh can post it again.
     */
    @OnClick({R.id.rl_found_good, R.id.rl_near_shop, R.id.tv_home_shop_comprehensive_sequencing, R.id.tv_home_shop_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_found_good:
                mViewPager.setCurrentItem(1);
                rvFoundGoodTitle.setVisibility(View.VISIBLE);
                rlNearTitle.setVisibility(View.GONE);
                break;
            case R.id.rl_near_shop:
                mViewPager.setCurrentItem(0);
                rvFoundGoodTitle.setVisibility(View.GONE);
                rlNearTitle.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_home_shop_comprehensive_sequencing:
                tvHomeShopComprehensiveSequencing.setChecked(true);
                tvHomeShopSales.setChecked(false);
                //综合
                EventBus.getDefault().post(new MarketNearShopSelectMessage(1));
                tvHomeShopComprehensiveSequencing.setTypeface(Typeface.DEFAULT_BOLD);
                tvHomeShopSales.setTypeface(Typeface.DEFAULT);
                sel = 1;
                break;
            case R.id.tv_home_shop_sales:
                tvHomeShopComprehensiveSequencing.setChecked(false);
                tvHomeShopSales.setChecked(true);
                //销量
                EventBus.getDefault().post(new MarketNearShopSelectMessage(2));
                tvHomeShopSales.setTypeface(Typeface.DEFAULT_BOLD);
                tvHomeShopComprehensiveSequencing.setTypeface(Typeface.DEFAULT);
                sel = 2;
                break;

        }
    }


    /**
     * Opens the scanner and expects the decoded text back in onActivityResult under
     * REQUEST_CODE_SCAN.
     */
    private void goScan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            // Only an OK result (-1 is Activity.RESULT_OK) that carries data is handled. The text
            // is parsed as JSON. A behavior type of "entryStore" opens the shop screen with its
            // store id and scan type; anything else shows a toast.
            if (resultCode == -1) {
                if (data != null) {
                    String content = data.getStringExtra(DECODED_CONTENT_KEY);
                    Qc_MessageBeen messageBeen = new Qc_MessageBeen();
                    try {
                        Qc_MessageBeen parsed = new Gson().fromJson(content, Qc_MessageBeen.class);
                        if (parsed != null) {
                            messageBeen = parsed;
                        }
                    } catch (JsonParseException e) {
                        // Text that is not JSON keeps the empty bean and ends in the toast below.
                    }
                    Log.e("shuju", "你扫描到的内容是：" + messageBeen.getBehavior_type());
                    if ("entryStore".equals(messageBeen.getBehavior_type())) {
                        Intent intent = new Intent(mContext, Qc_ShopActivity.class);
                        intent.putExtra("storeid", messageBeen.getData().getStore_id());
                        intent.putExtra("scantype", messageBeen.getData().getScan_type());
                        startActivity(intent);
                    } else {
                        ToastUtil.showShortToast("解析错误！");
                    }

                }
            }
        }
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeMarketPurchaseFragment newInstance() {
        HomeMarketPurchaseFragment fragment = new HomeMarketPurchaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //倒计时使用
    private SendValidateTimerUtil mTimer = new SendValidateTimerUtil();

    /**
     * Ticks every 1000 ms with no initial delay, and only onWorkMain does work. The branch
     * compares the stored times, which ticks never change, so the timer stays on one routine until
     * a new reply replaces the times.
     */
    public void startTickWork() {
        mTimer.startWork(0L, 1000L, new SendValidateTimerUtil.SDTimerListener() {
            @Override
            public void onWork() {
            }

            @Override
            public void onWorkMain() {
                if (service_time >= start_time && service_time < end_time) {
                    tickWork();
                } else {
                    tickWorkFront();
                }
            }
        });
    }

    /**
     * Running sale: decrements the remaining seconds and shows them. Once the count drops below
     * zero, it requests the flash sale again from page 1 with the second flag true. This repeats
     * on each tick until a reply restarts the timer with new times.
     */
    private void tickWork() {
        mDisableTimeTemp--;
        if (mDisableTimeTemp >= 0) {
            tv_time.setText(TimeUtil.formattedTime(mDisableTimeTemp));
        } else {
            page = 1;
            //秒杀
            mPresenter.getGoodsMiaoShaList(true, true, "2", page);
        }
    }

    /**
     * Pending sale: counts down without updating the text, which keeps the start time. Below zero
     * it requests the list again. The reply takes the running branch once server time has reached
     * start_time.
     */
    private void tickWorkFront() {
        mDisableTimeTemp--;
        if (mDisableTimeTemp < 0) {
            page = 1;
            //秒杀
            mPresenter.getGoodsMiaoShaList(true, true, "2", page);
        }
    }

    public void stopTickWork() {
        mTimer.stopWork();
    }

    @Override
    public void onDestroy() {
        // Tears down in reverse of setup: the EventBus registration, any open dialog and the
        // countdown timer are released before the superclass call.
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);

        }
        if (addSureDialog != null) {
            addSureDialog.dismiss();
            addSureDialog = null;
        }
        if (mTimer != null) {
            mTimer.stopWork();
        }
        super.onDestroy();
    }

    /**
     * Runs on the posting thread, so when onAddCarSuccess posts HomeFlushCarData this runs right
     * there. It posts the current category again and requests family-buy data so cart counts on
     * the strip refresh.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void flushHomeCarData(HomeFlushCarData data) {
        if (TextUtils.isEmpty(selId)) {
            EventBus.getDefault().post(new UpdateMarketBottomMessage(select_id));
        } else {
            EventBus.getDefault().post(new UpdateMarketBottomMessage(selId));
        }
        mPresenter.familyBuy("1");
    }
}
