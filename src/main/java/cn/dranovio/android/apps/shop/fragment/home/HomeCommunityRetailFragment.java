/*
 * Drives a retail home screen. A presenter loads the banner, the category grid, the found-goods
 * category titles and a horizontal strip of family-buy posters, and each result becomes view
 * updates or a toast. initView fixes the order of work: presenter attach, EventBus registration,
 * view lookup, setup of the collapsing header, pager and poster list, and then the first network
 * requests. The two pages of the ViewPager are child fragments that receive no direct calls;
 * instead this fragment posts EventBus messages for the selected category id and the chosen shop
 * sort, and it listens for address and poster-refresh messages. The three sort flags and select_id
 * are shared state that clicks, pull-to-refresh and the pager listener all reset or read.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.FamilyBuyActivity;
import cn.dranovio.android.apps.shop.activity.HomeSearch_NewRetailActivity;
import cn.dranovio.android.apps.shop.activity.LocationActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.RetailLevelActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.test.TestActivity;
import cn.dranovio.android.apps.shop.adapter.FoundGoodTitleAdapter;
import cn.dranovio.android.apps.shop.adapter.HomeClassGVAdapter;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.adapter.RetailFamilyGoodAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;
import cn.dranovio.android.apps.shop.contract.HomeRetailContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.NearClickListener;
import cn.dranovio.android.apps.shop.evenbus.FoundGoodSelectIdMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeFamilyMessage;
import cn.dranovio.android.apps.shop.evenbus.NearShopSelectMessage;
import cn.dranovio.android.apps.shop.evenbus.PostCarNumMessage;
import cn.dranovio.android.apps.shop.presenter.HomeRetailPresenter;
import cn.dranovio.android.apps.shop.util.CommonUtil;
import cn.dranovio.android.apps.shop.util.GlideUtils;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.CheckableTextView;
import cn.dranovio.android.apps.shop.view.MyGridView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 零售-新主页
 */
public class HomeCommunityRetailFragment extends BaseMvpFragment<HomeRetailPresenter> implements HomeRetailContract.View, NearClickListener, View.OnClickListener {

    private Context mContext;
    /**
     * Pixel bounds for the collapsing header, filled once in initHigh. The search bar's top margin
     * runs from 48dp down to 8dp, and its width runs from screen width minus 30dp down to screen
     * width minus 82dp. The address title starts 11dp from the top.
     */
    private float LL_SEARCH_MIN_TOP_MARGIN, LL_SEARCH_MAX_TOP_MARGIN, LL_SEARCH_MAX_WIDTH, LL_SEARCH_MIN_WIDTH, TV_TITLE_MAX_TOP_MARGIN;
    /**
     * Page titles handed to HomeVPAdapter. Their order must match the two fragments added in
     * initFragment: index 0 is the found-goods page and index 1 is the nearby-shop page.
     */
    private String[] title = {"发现好货", "附近商店"};
    private HomeVPAdapter homeVPAdapter;
    private List<Fragment> mFragments;

    SmartRefreshLayout mRefreshLayout;

    private Banner banner;
    private MyGridView gvHomeClass;
    private ImageView ivHomeDay_1, ivHomeDay_2;
    private RelativeLayout rlFoundGood,rl_near_title, rlNearShop,rlFamilyBuy;
    private TextView tvFoundGood, tvNearShop, tvHomeAddress,tvFamilyMore;
    private View vFoundGood, vNearShop;
    private ViewPager vpMainOne;

    private RecyclerView rvFoundGoodTitle,rv_family_buy;
    private FoundGoodTitleAdapter foundGoodTitleAdapter;
    /**
     * Category titles for the found-goods row. onInitTitleSuccess refills this list in place, so
     * the adapter that was given it is notified rather than replaced.
     */
    private List<FoundGoodTitleBeen.DataBean> mList = new ArrayList<>();
    /**
     * Id of the highlighted category title, or empty when none is chosen. Tapping the same title a
     * second time toggles it back to empty.
     */
    private String select_id = "";

    private ImageView ivMessage,ivLocation,viewHomeGif;
    private LinearLayout llState;
    private LinearLayout llHomeSearch;
    /**
     * These are kept for the offset listener, which writes new margins and width into the same
     * objects on every scroll step and then reapplies them.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private RelativeLayout.LayoutParams item_bar;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    private AppBarLayout appBar;
    /**
     * Last address text received by onHomeAdress. It is passed to LocationActivity as
     * send_to_address and stays null until the first such message arrives.
     */
    private String addressMessage;

    private HomeClassGVAdapter homeClassGVAdapter;

    private CheckableTextView tvHomeShopComprehensiveSequencing, tvHomeShopSales, tvHomeShopDistance;
    /**
     * Exactly one of these three sort flags is true at a time. Every writer sets all three
     * together and then calls public_set, so the checkable tabs mirror them.
     */
    private boolean isComprehensiveSequencing = true;
    private boolean isSales = false;
    private boolean isDistance = false;

    private RetailFamilyGoodAdapter retailFamilyGoodAdapter;//家家购海报
    /**
     * Refilled in place by onFamilyBuySuccess. Positions coming from the adapter index this list,
     * both in the item click and in onAddCarSuccess.
     */
    private List<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean> mFamilyList = new ArrayList<>();//家家购海报

    /**
     * Creates the fragment with an empty argument Bundle; no argument is read back in this class.
     */
    public static HomeCommunityRetailFragment newInstance() {
        Bundle args = new Bundle();
        HomeCommunityRetailFragment fragment = new HomeCommunityRetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_community_retail_new;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // initView registers this fragment each time a view is created, and greenrobot EventBus
        // rejects registering the same subscriber twice. It is therefore unregistered together
        // with the view, and the isRegistered check keeps a repeated call harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // The progress dialog is used only when MainActivity.TYPE_IS_RETAIL is 0. It is shown only
        // if it is not already visible, so overlapping requests share one dialog.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().show(getActivity());
            }
        }
    }

    @Override
    public void hideLoading() {
        // Uses the same TYPE_IS_RETAIL test as showLoading, so in the other mode no dialog is
        // touched.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached first because the refresh listener, the poster
        // adapter and the requests below all call mPresenter.
        mPresenter = new HomeRetailPresenter();
        mPresenter.attachView(this);
        mContext = getActivity();
        // Registered before any request is sent, so address and poster-refresh messages posted
        // from here on reach onHomeAdress and onHomeFamily.
        EventBus.getDefault().register(this);
        // View lookup must come before initHigh, which reads the layout params of llState,
        // llHomeSearch and tvHomeAddress. It must also come before initFragment, which needs
        // vpMainOne and rv_family_buy.
        initFindViewId(view);//初始化视图
        initHigh();//初始化一些高度
        initFragment();
        mPresenter.initData();
        // The refresh listener repeats this request with the same arguments, so the two call sites
        // must change together.
        mPresenter.initTitle("-1", "4");
        // onHomeFamily repeats this call with the same argument whenever a poster refresh is
        // requested.
        mPresenter.familyBuy("0");//家家购海报
        GlideUtils.loadGifResource(getActivity(),R.drawable.icon_retail_image,viewHomeGif);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // Both pages get the same argument, 1. The order of this list must match the title array
        // passed to the adapter below.
        mFragments.add(RetailFoundGoodFragment.newInstance(1));
        mFragments.add(RetailNearShopFragment.newInstance(1));
        homeVPAdapter = new HomeVPAdapter(getChildFragmentManager(), title, mFragments);
        vpMainOne.setAdapter(homeVPAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(getActivity(), R.dimen.item_offset);
        rv_family_buy.setLayoutManager(manager);
        rv_family_buy.addItemDecoration(decoration);
        // The presenter is handed to the poster adapter too. onAddCarSuccess receives a position
        // that indexes mFamilyList, the same list given here.
        retailFamilyGoodAdapter = new RetailFamilyGoodAdapter(getActivity(), mFamilyList, mPresenter);
        retailFamilyGoodAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                Intent intent = new Intent(getActivity(), ShopActivity.class);
                // The clicked position indexes mFamilyList directly. The adapter must therefore
                // show that list in the same order for the right goods and shop ids to be sent.
                intent.putExtra("good_id", "" + mFamilyList.get(postion).getGoods_id());
                intent.putExtra("shop_id", "" + mFamilyList.get(postion).getRole_id());
                startActivity(intent);
            }
        });
        rv_family_buy.setAdapter(retailFamilyGoodAdapter);
    }

    /**
     * 初始化视图
     */
    private void initFindViewId(View view) {
        viewHomeGif = view.findViewById(R.id.view_home_gif);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        ivLocation = view.findViewById(R.id.iv_location);
        llState = view.findViewById(R.id.ll_state);
        appBar = view.findViewById(R.id.app_bar);
        ivMessage = view.findViewById(R.id.iv_message);
        tvHomeAddress = view.findViewById(R.id.tv_home_address);
        llHomeSearch = view.findViewById(R.id.ll_home_search);
        banner = view.findViewById(R.id.ll_banner);
        gvHomeClass = view.findViewById(R.id.gv_home_class);
        ivHomeDay_1 = view.findViewById(R.id.iv_home_day_1);
        ivHomeDay_2 = view.findViewById(R.id.iv_home_day_2);
        rlFoundGood = view.findViewById(R.id.rl_found_good);
        tvFoundGood = view.findViewById(R.id.tv_found_good);
        vFoundGood = view.findViewById(R.id.view_found_good);
        rlNearShop = view.findViewById(R.id.rl_near_shop);
        tvNearShop = view.findViewById(R.id.tv_near_shop);
        vNearShop = view.findViewById(R.id.view_near_shop);
        vpMainOne = view.findViewById(R.id.vp_main_one);
        rvFoundGoodTitle = view.findViewById(R.id.rv_found_good_title);
        rl_near_title = view.findViewById(R.id.rl_near_title);
        tvHomeShopComprehensiveSequencing = view.findViewById(R.id.tv_home_shop_comprehensive_sequencing);
        tvHomeShopSales = view.findViewById(R.id.tv_home_shop_sales);
        tvHomeShopDistance = view.findViewById(R.id.tv_home_shop_distance);

        rv_family_buy = view.findViewById(R.id.rv_family_buy);
        rlFamilyBuy = view.findViewById(R.id.rl_family_buy);
        tvFamilyMore = view.findViewById(R.id.tv_family_more);

        // bannerInit runs here, after the banner and grid views are found. It configures both
        // views and creates homeClassGVAdapter, which homeBannerData fills later.
        bannerInit();
        ivLocation.setOnClickListener(this);
        tvHomeAddress.setOnClickListener(this);
        llHomeSearch.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        rlFoundGood.setOnClickListener(this);
        rlNearShop.setOnClickListener(this);

        tvHomeShopComprehensiveSequencing.setOnClickListener(this);
        tvHomeShopSales.setOnClickListener(this);
        tvHomeShopDistance.setOnClickListener(this);

        tvFamilyMore.setOnClickListener(this);
        viewHomeGif.setOnClickListener(this);

        // A separate horizontal manager is created because a LayoutManager can be attached to only
        // one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvFoundGoodTitle.setLayoutManager(manager);
        foundGoodTitleAdapter = new FoundGoodTitleAdapter(getActivity(), mList);
        foundGoodTitleAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Toggle rule: if select_id is "12", a tap on title 12 clears it to empty and a
                // tap on title 7 makes it "7". The new value goes both to the adapter for
                // highlighting and out over EventBus as a FoundGoodSelectIdMessage.
                if (select_id.equals("" + mList.get(postion).getId())) {
                    select_id = "";
                } else {
                    select_id = "" + mList.get(postion).getId();
                }
                foundGoodTitleAdapter.setSelect_id(select_id);
                EventBus.getDefault().post(new FoundGoodSelectIdMessage(select_id));
            }
        });
        rvFoundGoodTitle.setAdapter(foundGoodTitleAdapter);

        // Pull-to-refresh repeats the initial home and title requests and also resets UI state.
        // The category selection goes back to none and the sort goes back to comprehensive, and
        // each reset is announced over EventBus.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.initData();
                mPresenter.initTitle("-1", "4");
                foundGoodTitleAdapter.setSelect_id("");
                EventBus.getDefault().post(new FoundGoodSelectIdMessage(""));

                isComprehensiveSequencing = true;
                isSales = false;
                isDistance = false;
                public_set();
                EventBus.getDefault().post(new NearShopSelectMessage(1));

                // The spinner closes after a fixed 300 ms delay rather than when the responses
                // arrive.
                mRefreshLayout.finishRefresh(300);
            }
        });
    }

    //初始化一些高度
    private void initHigh() {
        // The status-bar spacer is sized to the real status bar height so the header content
        // starts below it.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(mContext);
        llState.setLayoutParams(item_bar);

        searchLayoutParams = (ViewGroup.MarginLayoutParams) llHomeSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) tvHomeAddress.getLayoutParams();

        // With these bounds the search bar can lose 40dp of margin and 52dp of width. Margin drops
        // 0.65px and width 0.845px per pixel scrolled, so both reach their minimum at the same
        // scroll distance, about 61.5dp.
        LL_SEARCH_MIN_TOP_MARGIN = CommonUtil.dp2px(mContext, 8);
        LL_SEARCH_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 48);
        LL_SEARCH_MAX_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 30);
        LL_SEARCH_MIN_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 82);
        TV_TITLE_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 11);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is fully expanded and negative as it
                // collapses, so distance is the positive number of pixels collapsed.
                int distance = -verticalOffset;
                float temp = distance * 0.65f;
                float top = LL_SEARCH_MAX_TOP_MARGIN - temp;
                // Width shrinks 1.3 times faster than the margin. For a 20px scroll temp is 13, so
                // the margin falls by 13px and the width by 16.9px.
                float width = LL_SEARCH_MAX_WIDTH - temp * 1.3f;

                // The title margin falls at half that rate, 0.325px per pixel scrolled, and it has
                // no lower clamp, so it can become negative.
                float titleTop = (float) (TV_TITLE_MAX_TOP_MARGIN - temp * 0.5);

                // Both search values are held at their minimum once the scroll passes the point
                // where they would go lower.
                if (width < LL_SEARCH_MIN_WIDTH) width = LL_SEARCH_MIN_WIDTH;
                if (top < LL_SEARCH_MIN_TOP_MARGIN) top = LL_SEARCH_MIN_TOP_MARGIN;
                if (width < LL_SEARCH_MIN_WIDTH) width = LL_SEARCH_MIN_WIDTH;

                // Alpha is proportional to the remaining title margin. It is 255 when expanded and
                // about 128 when titleTop is half its maximum. It is clamped at 0 once titleTop
                // goes negative, which happens after roughly 33.8dp of scroll (11dp divided by
                // 0.325).
                float titleAlpha = titleTop * 255 / TV_TITLE_MAX_TOP_MARGIN;
                if (titleAlpha < 0) titleAlpha = 0;

                // withAlpha keeps the current text colours and changes only their alpha.
                tvHomeAddress.setTextColor(tvHomeAddress.getTextColors().withAlpha((int) titleAlpha));

                titleLayoutParams.topMargin = (int) titleTop;
                tvHomeAddress.setLayoutParams(titleLayoutParams);

                // The float results are truncated to whole pixels by the int casts before they are
                // applied.
                searchLayoutParams.topMargin = (int) top;
                searchLayoutParams.width = (int) width;

                llHomeSearch.setLayoutParams(searchLayoutParams);
            }
        });

        vpMainOne.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is found goods: its title is darkened and its underline and category row
                // are shown, while the nearby-shop sort bar is hidden. Any other page gets the
                // reverse.
                if (position == 0) {
                    tvFoundGood.setTextColor(getResources().getColor(R.color.color_212121));
                    tvNearShop.setTextColor(getResources().getColor(R.color.color_545454));
                    vFoundGood.setVisibility(View.VISIBLE);
                    vNearShop.setVisibility(View.GONE);
                    rvFoundGoodTitle.setVisibility(View.VISIBLE);
                    rl_near_title.setVisibility(View.GONE);
                } else {
                    tvFoundGood.setTextColor(getResources().getColor(R.color.color_545454));
                    tvNearShop.setTextColor(getResources().getColor(R.color.color_212121));
                    vFoundGood.setVisibility(View.GONE);
                    vNearShop.setVisibility(View.VISIBLE);
                    rvFoundGoodTitle.setVisibility(View.GONE);
                    rl_near_title.setVisibility(View.VISIBLE);
                    // flag starts true and is cleared here. The default comprehensive sort message
                    // is therefore posted only the first time the nearby-shop page is selected,
                    // not on later swipes back to it.
                    if (flag) {
                        EventBus.getDefault().post(new NearShopSelectMessage(1));
                        flag = false;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The starting header style is chosen from MainActivity.TYPE_IS_RETAIL, with 0 giving the
        // found-goods look, rather than from the pager's current item.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            tvFoundGood.setTextColor(getResources().getColor(R.color.color_212121));
            tvNearShop.setTextColor(getResources().getColor(R.color.color_545454));
            vFoundGood.setVisibility(View.VISIBLE);
            vNearShop.setVisibility(View.GONE);
            rvFoundGoodTitle.setVisibility(View.VISIBLE);
            rl_near_title.setVisibility(View.GONE);
        } else {
            tvFoundGood.setTextColor(getResources().getColor(R.color.color_545454));
            tvNearShop.setTextColor(getResources().getColor(R.color.color_212121));
            vFoundGood.setVisibility(View.GONE);
            vNearShop.setVisibility(View.VISIBLE);
            rvFoundGoodTitle.setVisibility(View.GONE);
            rl_near_title.setVisibility(View.VISIBLE);
        }
        // Sort state starts at comprehensive, and public_set makes the three checkable tabs match
        // it.
        isComprehensiveSequencing = true;
        isSales = false;
        isDistance = false;
        public_set();
    }

    /**
     * Cleared after the first selection of the nearby-shop page; see onPageSelected.
     */
    boolean flag = true;

    @Override
    public void onStart() {
        // The banner rotates only between onStart and onStop, so it is paused while the fragment
        // is not visible.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //停止轮播
        banner.stopAutoPlay();
        super.onStop();
    }

    @Override
    public void onItemClick(int postion) {

    }

    @Override
    public void onInitTitleSuccess(FoundGoodTitleBeen news) {
        // Status 200 means success. Any other status shows the server message as a toast and
        // leaves the current titles in place.
        if (news.getStatus() == 200) {
            mList.clear();
            mList.addAll(news.getData());
            foundGoodTitleAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), news.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFamilyBuySuccess(FamilyBuyBeen been) {
        if (been.getStatus() == 200) {
            mFamilyList.clear();
            // Visibility of the poster block follows the list: an empty result hides the whole
            // block and any items show it.
            mFamilyList.addAll(been.getData().getFamily_shopping_activity());
            if (mFamilyList.size() == 0) {
                rlFamilyBuy.setVisibility(View.GONE);
            } else {
                rlFamilyBuy.setVisibility(View.VISIBLE);
            }
            retailFamilyGoodAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), been.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAddCarSuccess(ConfirmGoodBeen news, int position, int number) {
        if (news.getStatus() == 200) {
            Toast.makeText(getActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();

            // position and number come from the add-to-cart request. The cart count is written
            // into that item, the strip is redrawn and a PostCarNumMessage is posted for other
            // subscribers.
            mFamilyList.get(position).setCart_num(number);
            retailFamilyGoodAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new PostCarNumMessage());
        } else if (news.getStatus() == 401) {
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), news.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化首页数据
     */
    @Override
    public void onInitDataSuccess(HomeRetailBeen news) {
        if (news.getStatus() == 200) {
            // Stores the activity flag in the activity preferences. It then replaces, rather than
            // appends to, the shared Constants.SHOPID_69_NO list with the returned store ids.
            UtilsData.getPreference(getActivity(), "activity").put("is_69", news.getData().isActivity_goods_buy_give());
            Constants.SHOPID_69_NO.clear();
            Constants.SHOPID_69_NO.addAll(news.getData().getActivity_goods_buy_give_data().getNo_participate_store_id());
            // The same category list feeds both the grid and the two fixed daily tiles.
            homeBannerData(news.getData().getBanners(), news.getData().getIndexWholesaleCategory());
            everyDayData(news.getData().getIndexWholesaleCategory());
        } else {
            Toast.makeText(getActivity(), news.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    private void everyDayData(List<HomeRetailBeen.DataBean.IndexWholesaleCategoryBean> mList) {
        // The two tiles use fixed drawables; only their click targets come from the server data.
        // Their listeners are replaced on every successful load and read the list from the latest
        // response.
        ivHomeDay_1.setImageResource(R.drawable.image_home_day_1);
        ivHomeDay_2.setImageResource(R.drawable.image_home_day_2);
        ivHomeDay_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isFastClick() returning true is what lets the click proceed, as in
                // onClick.
                if (Utils.isFastClick()) {
                    // Categories are matched by exact name. If no category has that name nothing
                    // opens, and if several match, one screen opens per match; the second tile
                    // below works the same way.
                    for (HomeRetailBeen.DataBean.IndexWholesaleCategoryBean bean : mList) {
                        if (bean.getName().equals("新鲜蔬菜")) {
                            Intent intent = new Intent(getActivity(), RetailLevelActivity.class);
                            intent.putExtra("title_name", bean.getName());
                            intent.putExtra("type_id", bean.getId() + "");
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        ivHomeDay_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    for (HomeRetailBeen.DataBean.IndexWholesaleCategoryBean bean : mList) {
                        if (bean.getName().equals("时令水果")) {
                            Intent intent = new Intent(getActivity(), RetailLevelActivity.class);
                            intent.putExtra("title_name", bean.getName());
                            intent.putExtra("type_id", bean.getId() + "");
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化轮播图数据
     */
    private void homeBannerData(List<HomeRetailBeen.DataBean.BannersBean> mBannerImg,
                                List<HomeRetailBeen.DataBean.IndexWholesaleCategoryBean> mList) {
        //设置图片集合
        List<String> list = new ArrayList<>();
        // Only the picture URLs are passed to the banner, and MyLoader receives each one as path.
        for (int i = 0; i < mBannerImg.size(); i++) {
            list.add(mBannerImg.get(i).getPic());
        }
        banner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // The grid click indexes the same mList given to the adapter, so positions line up as long
        // as the adapter shows that list unchanged.
        homeClassGVAdapter.setData(mList);
        gvHomeClass.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), RetailLevelActivity.class);
            intent.putExtra("title_name", mList.get(position).getName());
            intent.putExtra("type_id", mList.get(position).getId() + "");
            startActivity(intent);
        });

    }

    /**
     * 初始化Banner
     */
    private void bannerInit() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);

        // The grid adapter starts empty and homeBannerData fills it. A transparent ColorDrawable
        // used as the selector removes the pressed highlight.
        homeClassGVAdapter = new HomeClassGVAdapter(getActivity());
        gvHomeClass.setAdapter(homeClassGVAdapter);
        gvHomeClass.setSelector(new ColorDrawable(0));
    }

    /**
     * 轮播图加载图片的类
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Corners are rounded with a 40px radius after CenterCrop, because both transforms are
            // passed to transform in that order. The same default drawable covers loading, a null
            // path and a failed load.
            RoundedCorners roundedCorners = new RoundedCorners(40);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
            requestOptions.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult);
            // 50px of side padding on every banner page insets each image from the banner edges.
            imageView.setPadding(50
                    , 0
                    , 50
                    , 0);
            Glide.with(context).load(path).apply(requestOptions.transform(new CenterCrop(), roundedCorners)).into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location:
            case R.id.tv_home_address:
                // Location and search clicks are dropped unless Utils.isFastClick() returns true.
                if (!Utils.isFastClick()) return;
                Intent intentSender = new Intent(getActivity(), LocationActivity.class);
                intentSender.putExtra("pageForm", "first");
                intentSender.putExtra("send_to_address", addressMessage);
                startActivity(intentSender);
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), TestActivity.class));
                break;
            case R.id.ll_home_search:
                //搜索
                if (!Utils.isFastClick()) return;
                Intent intentSearch = new Intent(getActivity(), HomeSearch_NewRetailActivity.class);
                startActivity(intentSearch);
                break;
            case R.id.rl_found_good:
                //发现好货
                vpMainOne.setCurrentItem(0);
                break;
            case R.id.rl_near_shop:
                //附近商店
                vpMainOne.setCurrentItem(1);
                break;
            case R.id.tv_home_shop_comprehensive_sequencing:
                //综合排序
                if (!isComprehensiveSequencing) {
                    isComprehensiveSequencing = true;
                    isSales = false;
                    isDistance = false;
                    public_set();

                    EventBus.getDefault().post(new NearShopSelectMessage(1));
                }
                break;
            case R.id.tv_home_shop_sales:
                //销量
                if (!isSales) {
                    isComprehensiveSequencing = false;
                    isSales = true;
                    isDistance = false;
                    public_set();

                    EventBus.getDefault().post(new NearShopSelectMessage(2));
                }
                break;
            case R.id.tv_home_shop_distance:
                //距离
                if (!isDistance) {
                    isComprehensiveSequencing = false;
                    isSales = false;
                    isDistance = true;
                    public_set();

                    EventBus.getDefault().post(new NearShopSelectMessage(3));
                }
                break;
            case R.id.tv_family_more:
            // The more link and the GIF view both open FamilyBuyActivity, and neither click goes
            // through isFastClick.
            case R.id.view_home_gif:
                //家家购更多
                Intent intentGood = new Intent(getActivity(), FamilyBuyActivity.class);
                startActivity(intentGood);
                break;
            default:
                break;
        }
    }


    /**
     * Pushes the three sort flags into the checkable tabs. Call it after changing any of the
     * flags.
     */
    private void public_set() {
        tvHomeShopComprehensiveSequencing.setChecked(isComprehensiveSequencing);
        tvHomeShopSales.setChecked(isSales);
        tvHomeShopDistance.setChecked(isDistance);
    }

    /**
     * 更新定位地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeAdress(HomeAdressMessage messageEvent) {
        Log.e("messageEvent", messageEvent.getLng() + "--经纬" + "one" + "fragment度--" + messageEvent.getLat());
        // ThreadMode.MAIN delivers this on the main thread, so the TextView is updated directly.
        // The text is also kept for the location screen.
        addressMessage = messageEvent.getMessage();
        tvHomeAddress.setText(messageEvent.getMessage());
    }

    /**
     * 家家购刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFamily(HomeFamilyMessage messageEvent) {
        // Reloads the poster strip with the same argument as initView whenever a HomeFamilyMessage
        // is posted.
        mPresenter.familyBuy("0");//家家购海报
    }

    @Override
    public void finishRefresh() {
        // Contract callback that ends the refresh animation as successful. onRefresh also closes
        // it after 300 ms on its own.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        // Ends a load-more state as successful. This fragment sets no load-more listener itself.
        mRefreshLayout.finishLoadMore(true);
    }
}
