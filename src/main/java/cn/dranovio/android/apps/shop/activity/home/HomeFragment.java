/*
 * Home tab of the shop app, with a collapsing search bar, a hot-word hint banner and a promotion
 * banner. It also shows a category strip, a self-support goods row, a member ticker, a
 * family-purchase block and a two-page pager. initView binds views, sets up the scroll behaviour,
 * then starts independent HTTP requests whose callbacks fill each section as they arrive, in no
 * fixed order. Pull-to-refresh and a returning result re-run the same loaders. State shared
 * between steps includes the banner lists indexed by banner position, the hot-word list read by
 * onStart, and selfStoreId used by the self-support button. Clicks on the fragment itself go
 * through the same repeated-tap filter as the two listener classes.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.HomeSelfSupportAdapter;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.adapter.HometypeAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.CartAddBean;
import cn.dranovio.android.apps.shop.bean.HasConfirmGoodsBean;
import cn.dranovio.android.apps.shop.bean.HomeBannerBean;
import cn.dranovio.android.apps.shop.bean.HomeFamliyBuyBean;
import cn.dranovio.android.apps.shop.bean.HomeHotwordBean;
import cn.dranovio.android.apps.shop.bean.HomeSelfSupportBean;
import cn.dranovio.android.apps.shop.bean.HomeTypeBean;
import cn.dranovio.android.apps.shop.bean.IndexBuyingMemberListBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateCategoriesMessage;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.BannerLoader;
import cn.dranovio.android.apps.shop.util.CommonUtil;
import cn.dranovio.android.apps.shop.util.ITextBannerItemClickListener;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.view.AutoPollRecyclerView;
import cn.dranovio.android.apps.shop.view.IArcView;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.view.RoundRelativeLayout;
import cn.dranovio.android.apps.shop.view.TextBannerView;
import cn.dranovio.android.apps.shop.webView.WebViewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves as banner-click, view-click and pull-to-refresh listener for its own views.
 */
public class HomeFragment extends BaseFragment implements OnBannerListener, View.OnClickListener, OnRefreshListener {

    RecyclerView gvMarketClass;
    Banner banner;
    SmartRefreshLayout mRefreshLayout;

    LinearLayout llState;
    AutoPollRecyclerView aprvView;



    private Dialog addSureDialog;
    private RelativeLayout ll_home_search1;
    private ImageView ivLocation;
    RecyclerView mgvZiying;
    private RelativeLayout llHomeSearch;
    private ImageView ivMessage;
    private TextView selfSupportBtn;
    /**
     * Null until the self-support request succeeds, so the self-support button sends a null shop
     * id before then.
     */
    private String selfStoreId;
    private LinearLayout llActivity;
    private AppBarLayout appBar;
    private ImageView ivamage1;
    private ImageView ivamage2;
    private ImageView ivamage3;
    private ImageView ivamage4;
    private TextView tvprice1;
    private TextView tvprice2;
    private TextView tvprice3;
    private TextView tvprice4;
    private RelativeLayout familyPurchase;
    private RelativeLayout search_top;
    private TextBannerView mTvBanner4;
    private LinearLayout lltemp;
    private RelativeLayout.LayoutParams item_bar;
    private RelativeLayout mrtjrll;
    private RelativeLayout xxmxrl;
    private TextView tvshi;
    private TextView tvfen;
    private TextView tvmiao;
    /**
     * page, limit, sel, is_miao, is_xian and iskejian are not read by the code here.
     */
    private int page = 1;
    private HomeSelfSupportAdapter reclerViewZYAdapter;
    private HometypeAdapter reclerViewAdapter;
    /**
     * Set from the banner reply and read by OnBannerClick with the banner position as index.
     */
    List<HomeBannerBean.DataBean> BannerBean;
    private boolean is_miao = false;
    private boolean is_xian = false;
    /**
     * Collapse limits in pixels, computed once in initHigh from dp values and the screen width.
     */
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;
    private float TV_TITLE_MAX_TOP_MARGIN;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    /**
     * Starts true and is cleared the first time the second pager page is selected.
     */
    private boolean flag = true;
    /**
     * Filled in the same loop as the banner images, so index i in each list matches banner page i.
     */
    private List<String> addressUrls;
    private List<String> titleUrls;
    private boolean iskejian = true;
    /**
     * Hot-word phrases shown by the hint banner. It is empty until the first hot-word reply
     * arrives, which onStart relies on to leave the animation stopped.
     */
    private ArrayList listWoedNet = new ArrayList();
    private TextBannerView hinttext;
    private RelativeLayout rel_family_look_all;

    private ArrayList<String> stringsgundong;

    private int sel;
    Context mContext;

    private IArcView iavBg;

    private int limit = 10;

    private ViewPager mViewPager;
    /**
     * Tab titles handed to HomeVPAdapter in the same order as mFragments: index 0 for the first
     * page, index 1 for the second.
     */
    private String[] titles = {"发现好货", "品牌推荐"};
    private List<Fragment> mFragments;
    @BindView(R.id.ll_bottom)
    RoundRelativeLayout llBottom;
    @BindView(R.id.goods_update)
    ImageView imgGoodsUpdate;
    @BindView(R.id.tv_near_shop)
    TextView tvNearShop;
    @BindView(R.id.tv_found_good)
    TextView tvFoundGood;
    @BindView(R.id.rl_found_good)
    RelativeLayout rlFoundGood;
    @BindView(R.id.rl_near_shop)
    RelativeLayout rlNearShop;
    @BindView(R.id.view_near_shop)
    View viewNearShop;
    @BindView(R.id.view_found_good)
    View viewFoundGood;
    @BindView(R.id.rv_xfd_goods_select)
    RecyclerView rvXfdGoodsSelect;

    /**
     * The userUid argument is not stored, so the bundle stays empty.
     */
    public static HomeFragment newInstance(int userUid) {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView(View view) {
        // Set first because initHigh and the Glide calls use mContext as their context.
        mContext = getActivity();
        // Must run before initHigh, which reads layout params from llState, llHomeSearch and
        // appBar found here.
        initFindViewId(view);
        initHigh();
        hotWoedNet(view);
        netHomeDate();
        initTabTitle();
    }
    /**
     * Pairs with onStop. The member ticker always animates, while the hint banner animates only
     * when it has more than one phrase to cycle through.
     */
    @Override
    public void onStart() {
        super.onStart();
        mTvBanner4.startViewAnimator();
        if(listWoedNet.size()>1){
            hinttext.startViewAnimator();
        }else {
            hinttext.stopViewAnimator();
        }
    }



    private void initFindViewId(View view) {
        search_top = view.findViewById(R.id.search_rl_top);
        ivLocation = view.findViewById(R.id.iv_location);
        mViewPager = view.findViewById(R.id.vp_main_two);
        llHomeSearch = view.findViewById(R.id.ll_home_search);
        ivMessage = view.findViewById(R.id.iv_message);
        llState = view.findViewById(R.id.ll_state);
        llActivity = view.findViewById(R.id.ll_activity);
        lltemp = view.findViewById(R.id.lltemp);
        hinttext = view.findViewById(R.id.hint_text);
        appBar = view.findViewById(R.id.app_bar);
        banner = view.findViewById(R.id.ll_market_banner);
        gvMarketClass = view.findViewById(R.id.gv_market_class);
        mgvZiying = view.findViewById(R.id.mgv_ziying);
        aprvView = view.findViewById(R.id.aprv_view);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        iavBg = view.findViewById(R.id.iav_bg);
        iavBg.setBackground(getResources().getDrawable(R.mipmap.homebeijing));
        rel_family_look_all = view.findViewById(R.id.rel_family_look_all);
        mTvBanner4 = view.findViewById(R.id.tv_banner4);
        familyPurchase = view.findViewById(R.id.family_purchase_layout);
        ivamage1 = view.findViewById(R.id.iv_image1);
        ivamage2 = view.findViewById(R.id.iv_image2);
        ivamage3 = view.findViewById(R.id.iv_image3);
        ivamage4 = view.findViewById(R.id.iv_image4);
        tvprice1 = view.findViewById(R.id.tv_new_price1);
        tvprice2 = view.findViewById(R.id.tv_new_price2);
        tvprice3 = view.findViewById(R.id.tv_new_price3);
        tvprice4 = view.findViewById(R.id.tv_new_price4);
        xxmxrl = view.findViewById(R.id.xxmxrl);
        mrtjrll = view.findViewById(R.id.mrtjrll);
        tvshi = view.findViewById(R.id.tvshi);
        tvfen = view.findViewById(R.id.tvfen);
        tvmiao = view.findViewById(R.id.tvmiao);
        selfSupportBtn = view.findViewById(R.id.self_support_btn);
        selfSupportBtn.setOnClickListener(this);
        ivamage1.setOnClickListener(this);
        xxmxrl.setOnClickListener(this);
        ivamage2.setOnClickListener(this);
        ivamage3.setOnClickListener(this);
        ivamage4.setOnClickListener(this);
        makeIntent(ivamage1);
        makeIntent(ivamage2);
        makeIntent(ivamage3);
        makeIntent(ivamage4);
        ivLocation.setOnClickListener(this);
        llHomeSearch.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        rel_family_look_all.setOnClickListener(this);
        rlNearShop.setOnClickListener(this);
        rlFoundGood.setOnClickListener(this);

    }
    /**
     * Sizes the status-bar spacer to the real status bar height, then moves and narrows the search
     * box as the app bar collapses.
     */
    private void initHigh() {
        //状态栏
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(mContext);
        llState.setLayoutParams(item_bar);
        searchLayoutParams = (ViewGroup.MarginLayoutParams) llHomeSearch.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = CommonUtil.dp2px(mContext, 4);
        LL_SEARCH_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 40);
        LL_SEARCH_MAX_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 10 * 3);
        LL_SEARCH_MIN_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 58);
        TV_TITLE_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 11);
        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // At 156 pixels of collapse or more the header switches to the white style with
                // the dark message icon. Above that it uses the green style.
                if (verticalOffset <= -156) {
                    search_top.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                    ivMessage.setImageResource(R.mipmap.heixiaoxi);
                    llState.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                    llHomeSearch.setBackground(getResources().getDrawable(R.drawable.kongxingreen));
                } else {
                    llState.setBackgroundColor(getResources().getColor(R.color.color_02C557));
                    search_top.setBackgroundColor(getResources().getColor(R.color.color_02C557));
                    ivMessage.setImageResource(R.mipmap.xiaoxi);
                    llHomeSearch.setBackground(getResources().getDrawable(R.drawable.shape_white_17));
                }
                float weightProgress = 0.65f;
                // Both values shrink linearly with the scroll and are then clamped. Example at
                // density 1 with a 360 px screen: max top 40, min 4, max width 330, min width 302.
                // At offset -40 the top is 40 - 26 = 14 and the width is 330 - 33.8 = 296.2, which
                // is raised to 302. At offset -100 the top is 40 - 65 = -25, which is raised to 4.
                float scrollTopMarigin = LL_SEARCH_MAX_TOP_MARGIN - (-verticalOffset * weightProgress);
                float scrollWidth = LL_SEARCH_MAX_WIDTH - (-verticalOffset * weightProgress * 1.3f);
                if (scrollWidth < LL_SEARCH_MIN_WIDTH) {
                    scrollWidth = LL_SEARCH_MIN_WIDTH;
                }

                if (scrollTopMarigin < LL_SEARCH_MIN_TOP_MARGIN) {
                    scrollTopMarigin = LL_SEARCH_MIN_TOP_MARGIN;
                }
                if (scrollWidth < LL_SEARCH_MIN_WIDTH) {
                    scrollWidth = LL_SEARCH_MIN_WIDTH;
                }
                searchLayoutParams.topMargin = (int) scrollTopMarigin;
                searchLayoutParams.width = (int) scrollWidth;
                llHomeSearch.setLayoutParams(searchLayoutParams);


            }
        });
    }

    /**
     * Every call creates a new listener instance, but all four open the same family-purchase page.
     */
    private void makeIntent(ImageView ima) {
        ima.setOnClickListener(new FamilyPurchaseClickListener(this));
    }

    /**
     * The view parameter is not used. Each successful reply replaces the whole list, so a refresh
     * does not duplicate phrases.
     */
    private void hotWoedNet(View view) {
        EasyHttp.get(this)
                .api("/hotword/getRecommendWordList")
                .request(new HttpCallback<HomeHotwordBean>(this) {
                    @Override
                    public void onSucceed(HomeHotwordBean response) {
                        if (response.getStatus() == 10000) {
                            listWoedNet.clear();
                            for(int i=0;i<response.getData().getContent().size();i++){
                                listWoedNet.add(response.getData().getContent().get(i).getPhrase());
                            }
                            // A placeholder keeps the hint banner from being empty when the server
                            // returns no phrases.
                            if(listWoedNet.size()==0){
                                listWoedNet.add("请输入搜索关键字");
                            }
                            hinttext.setDatas(listWoedNet);
                            // With a single entry there is nothing to cycle, so the animation is
                            // stopped.
                            if(listWoedNet.size()==1){
                                hinttext.stopViewAnimator();
                            }else{
                                hinttext.startViewAnimator();
                            }
                            hinttext.setItemOnClickListener(new ITextBannerItemClickListener() {
                                @Override
                                public void onItemClick(String data, int position) {
                                    Intent intent=new Intent(getActivity(),HomeSearchActivity.class);
                                    // Positions in listWoedNet match positions in the reply
                                    // content because the phrases were added in order. The
                                    // placeholder has no reply entry, so a tap on it opens search
                                    // with no extras.
                                    if(!listWoedNet.get(position).equals("请输入搜索关键字")){
                                        intent.putExtra("temp",response.getData().getContent().get(position).getPhrase());
                                        intent.putExtra("url",response.getData().getContent().get(position).getJumpUrl());}
                                    startActivity(intent);
                                }
                            });
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onStop() {
        super.onStop();
        mTvBanner4.stopViewAnimator();
        hinttext.stopViewAnimator();
    }

    /**
     * Checks for pending goods every time the fragment resumes, in addition to the check at the
     * end of netHomeDate.
     */
    @Override
    public void onResume() {
        super.onResume();
        //查询是否有商品待修改
        hasConfirmGoods();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. For request code 11112, autoRefresh starts the refresh
        // animation and leads to onRefresh through the listener set in initFindViewId.
        if(resultCode==-1&&requestCode==11112){
            mRefreshLayout.autoRefresh();
        }
    }


    private void netHomeDate() {
        // Ends the refresh indicator right away rather than when the replies arrive, so the
        // spinner does not wait for the five requests below.
        mRefreshLayout.finishRefresh();
        EasyHttp.get(this)
                .api("/carousel/bannerList")
                .request(new HttpCallback<HomeBannerBean>(this) {
                    @Override
                    public void onSucceed(HomeBannerBean response) {
                        if (response.getStatus() == 10000) {
                            // The new list is replaced at once by the reply's own list, which is
                            // what OnBannerClick indexes.
                            BannerBean=new ArrayList<>();
                            BannerBean=response.getData();
                            initBanner(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
        EasyHttp.get(this)
                .api("/index/categoryList")
                .request(new HttpCallback<HomeTypeBean>(this) {
                    @Override
                    public void onSucceed(HomeTypeBean response) {
                        if (response.getStatus() == 10000) {
                            initCategory(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
        EasyHttp.get(this)
                .api("/index/selfSupportInfo")
                .request(new HttpCallback<HomeSelfSupportBean>(this) {
                    @Override
                    public void onSucceed(HomeSelfSupportBean response) {
                        if (response.getStatus() == 10000) {
                            initSelfSupport(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
        // Each request succeeds only on status 10000. Any other status shows the server message as
        // a toast and leaves that section as it was.
        EasyHttp.get(this).api(new IndexBuyingMemberListBean()).request(new HttpCallback<IndexBuyingMemberListBean.Bean>(this) {
            @Override
            public void onSucceed(IndexBuyingMemberListBean.Bean response) {
                if (response.getStatus() == 10000){
                    // The numbers 18 and 3 are passed straight to TextBannerView's icon variant.
                    mTvBanner4.setDatasWithDrawableIcon(response.getData(), 18, 3);
                }else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
        EasyHttp.get(this)
                .api("/index/familyPurchase")
                .request(new HttpCallback<HomeFamliyBuyBean>(this) {
                    @Override
                    public void onSucceed(HomeFamliyBuyBean response) {
                        if (response.getStatus() == 10000) {
                            famliBuy(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
        //查询是否有商品待修改
        hasConfirmGoods();
    }

    /**
     * Sends a new HasConfirmGoodsCallback each time, so the latest reply decides whether the badge
     * is shown.
     */
    private void hasConfirmGoods() {
        EasyHttp.get(this).api(new HasConfirmGoodsBean())
                .request(new HasConfirmGoodsCallback(this, this));
    }

    @Override
    public void onClick(View v) {
        // Same filtering path as the two listener classes; the view is carried as the join point's
        // argument.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        onClickAdvice(this, v, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * @param bean 创建一个简单的 Banner
     * isAutoPlay  方法 自动轮播
     */
    private void initBanner(List<HomeBannerBean.DataBean> bean) {
        // No page indicator, default page transition, and pages change every 3000 ms while
        // auto-play is on. Clicks come back to OnBannerClick.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(this);
        // 用 List 表示有序集合（也就是说这个集合中的元素是按某种顺序排列的）。
        List list = new ArrayList();
        addressUrls = new ArrayList();
        titleUrls = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            list.add(bean.get(i).getImgUrl());
            addressUrls.add(bean.get(i).getJumpUrl());
            titleUrls.add(bean.get(i).getTitle());
        }
        banner.setImages(list);
        banner.start();
    }

    /**
     * @param result 创建一个“简单”的类别；
     */
    private void initCategory(final List<HomeTypeBean.DataBean> result) {
        // A new layout manager and adapter are created on each call, so a refresh replaces the old
        // strip rather than adding to it.
        LinearLayoutManager mLlayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        gvMarketClass.setLayoutManager(mLlayoutManager);
        reclerViewAdapter = new HometypeAdapter();
        gvMarketClass.setAdapter(reclerViewAdapter);
        reclerViewAdapter.setNewData(result);
        reclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeTypeBean.DataBean item = (HomeTypeBean.DataBean) adapter.getItem(position);
               // The category id is only broadcast over EventBus; whichever subscriber handles
               // UpdateCategoriesMessage does the navigation.
               EventBus.getDefault().post(new UpdateCategoriesMessage(item.getId()));
            }
        });
    }

    /**
     * Created once for the fragment class and reused for every click it handles.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.home.HomeFragment", "android.view.View", "v", "", "void"), 547);
    }

    /**
     * Only three ids are handled. Clicks on the other views that use this fragment as listener,
     * such as location, search, message, xxmxrl and the family "look all" row, pass the filter but
     * do nothing here.
     */
    private static final void onClickBody(HomeFragment homeFragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.rl_near_shop:
                homeFragment.mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_found_good:
                homeFragment.mViewPager.setCurrentItem(1);
                break;
            case R.id.self_support_btn:
                Intent intent = new Intent(homeFragment.getActivity(), ShopDetailActivity.class);
                // selfStoreId is null if the self-support reply has not arrived yet.
                intent.putExtra("shop_id",homeFragment.selfStoreId);
                homeFragment.getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * A tap on a new view always runs, and records that view and the current time. A repeat tap on
     * the same view runs only when the aspect's double-click flag is set, which it then clears, or
     * when AopClickUtil.isDoubleClick() returns false. The last view is shared with the other
     * listeners, so tapping anything else in between lets the next tap through.
     */
    private static final void onClickAdvice(HomeFragment homeFragment, View v, JoinPoint joinPoint, AopClickAspect aspectClass, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.tagOf(aspectClass), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View mView = args.length == 0 ? null : (View) args[0];
        if (mView != AopClickAspect.lastViewOf(aspectClass)) {
            onClickBody(homeFragment, v, proceedingJoinPoint);
            AopClickAspect.setLastView(aspectClass, mView);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else {//相同按钮
            if (AopClickAspect.isDoubleClickOf(aspectClass)) {
                onClickBody(homeFragment, v, proceedingJoinPoint);
                AopClickAspect.setDoubleClick(aspectClass, false);
            } else {
                if (!AopClickUtil.isDoubleClick()) {
                    onClickBody(homeFragment, v, proceedingJoinPoint);
                }
            }
        }
    }




    /**
     * @param result 创建一个自营栏目
     */
    private void initSelfSupport(final HomeSelfSupportBean.DataBean result) {
        // Saved for the self-support button, which opens this store.
        selfStoreId = result.getStoreId();
        LinearLayoutManager mLlayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mgvZiying.setLayoutManager(mLlayoutManager);
        // The adapter gets its own copy of the goods list.
        reclerViewZYAdapter = new HomeSelfSupportAdapter(getContext(), new ArrayList<>(result.getGoodsList()));
        mgvZiying.setAdapter(reclerViewZYAdapter);
        reclerViewZYAdapter.setOnItemClick(new HomeSelfSupportAdapter.MyItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's current data so the position matches what is displayed.
                List<HomeSelfSupportBean.DataBean.GoodsListBean> data = reclerViewZYAdapter.getData();
                netAddCar(data.get(position).getGoodsId(), data.get(position).getStoreId());
            }
        });
    }

    /**
     * Adds one unit of the goods to the cart with add type 0. The progress dialog shown here is
     * closed in onEnd, which runs after the request finishes.
     */
    private void netAddCar(String goodsId, String storeId) {

        ProgressDialog.getInstance().show(getActivity());
        EasyHttp.post(this)
                .api(new CartAddBean()
                        .setCartNum(1)
                        .setAddType(0)
                        .setGoodsId(goodsId)
                        .setStoreId(storeId))
                .request(new HttpCallback<HttpData<CartAddBean.Bean.DataBean>>(this) {

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<CartAddBean.Bean.DataBean> result) {
                        // This reply is checked through getCode rather than getStatus. On 10000 a
                        // CartUpdateMessage lets other screens reload the cart.
                        if (result.getCode() == 10000) {
                            EventBus.getDefault().post(new CartUpdateMessage());
                            ToastUtils.show("添加成功");
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                    }
                });
    }
    private void famliBuy(List<HomeFamliyBuyBean.DataBean> content) {
        // A null list returns before any visibility change, so the section keeps its previous
        // state.
        if (content==null){
            return;
        }else {
            familyPurchase.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }

        // A non-empty list fills exactly four slots, reading entries 0 to 3. An empty list hides
        // the family block, while llBottom stays visible.
        if(content.size()>0){
            RoundedCorners roundedCorners = new RoundedCorners(10);
            // Images are resized to 200x200, center-cropped, then given 10 px rounded corners. The
            // default icon is shown while loading, on a null address and on error.
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .override(200, 200);
            options.placeholder(R.mipmap.icon_defult)
                    .fallback(R.mipmap.icon_defult)
                    .error(R.mipmap.icon_defult);
            Glide.with(mContext).load(content.get(0).getMainImageUrl()).apply(options.transform(
                    new CenterCrop(), roundedCorners
            )).into(ivamage1);
            Glide.with(mContext).load(content.get(1).getMainImageUrl()).apply(options.transform(
                    new CenterCrop(), roundedCorners
            )).into(ivamage2);
            Glide.with(mContext).load(content.get(2).getMainImageUrl()).apply(options.transform(
                    new CenterCrop(), roundedCorners
            )).into(ivamage3);
            Glide.with(mContext).load(content.get(3).getMainImageUrl()).apply(options.transform(
                    new CenterCrop(), roundedCorners
            )).into(ivamage4);
            tvprice1.setText("¥" +content.get(0).getGoodsPrice());
            tvprice2.setText("¥" +content.get(1).getGoodsPrice());
            tvprice3.setText("¥" +content.get(2).getGoodsPrice());
            tvprice4.setText("¥" +content.get(3).getGoodsPrice());
        }else {
            familyPurchase.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        if (BannerBean.get(position).getSource()==2){
            Intent intent=new Intent(getContext(),GoodsDetailActivity.class);
            intent.putExtra("goods_detail_id",BannerBean.get(position).getRelationId());
            startActivity(intent);
        } else if (BannerBean.get(position).getSource()==1) {
            Intent intent=new Intent(getActivity(),WebViewActivity.class);
            intent.putExtra("url",addressUrls.get(position));
            intent.putExtra("title",titleUrls.get(position));
            startActivity(intent);
        }
    }
    /**
     * Called again on every refresh, so a new adapter with two new page fragments replaces the old
     * ones.
     */
    private void initTabTitle() {
        mFragments = new ArrayList<>();
        mFragments.add(HomeFindFragment.newInstance(""));
        mFragments.add(HomeRecommendFragment.newInstance(""));
        HomeVPAdapter adapter = new HomeVPAdapter(getChildFragmentManager(), titles, mFragments);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets dark bold 16 sp text and its underline, and the other tab
                // gets grey 14 sp text. Every page other than 1 counts as the first tab.
                if (position == 1) {
                    tvFoundGood.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                    tvNearShop.setTextColor(getResources().getColor(R.color.color_666666));
                    viewFoundGood.setVisibility(View.VISIBLE);
                    viewNearShop.setVisibility(View.GONE);
                    tvFoundGood.setTypeface(Typeface.DEFAULT_BOLD);
                    tvNearShop.setTypeface(Typeface.DEFAULT);
                    tvFoundGood.setTextSize(16);
                    tvNearShop.setTextSize(14);
                    if (flag) {
                        flag = false;
                    }
                } else {
                    tvFoundGood.setTextColor(getResources().getColor(R.color.color_666666));
                    tvNearShop.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                    viewFoundGood.setVisibility(View.GONE);
                    viewNearShop.setVisibility(View.VISIBLE);
                    tvNearShop.setTypeface(Typeface.DEFAULT_BOLD);
                    tvFoundGood.setTypeface(Typeface.DEFAULT);
                    tvNearShop.setTextSize(16);
                    tvFoundGood.setTextSize(14);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mViewPager.setCurrentItem(0);
        hotWoedNet(getView());
        initTabTitle();
        netHomeDate();
    }

}
