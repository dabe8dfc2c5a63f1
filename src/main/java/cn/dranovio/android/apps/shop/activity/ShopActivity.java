/*
 * Runs one store's page: a header with store details, banners, rating and the latest review, a
 * catalogue with categories on the left and a flat goods list on the right, and a slide-up cart
 * panel with totals. ShopRetailPresenter makes the network calls and answers through the
 * ShopRetailContract.View callbacks here. Those callbacks rebuild goodList and carList and call
 * calculate to redraw counts and prices. The two lists are joined by product id: cart quantities
 * are copied into each good's good_sum, so whichever of the goods and cart responses lands second
 * fills them in. Plus and minus taps reach addAction and minusGood and become cart requests.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.remake.ShopRemake_RetailActivity;
import cn.dranovio.android.apps.shop.adapter.CarCouponsLVAdapter;
import cn.dranovio.android.apps.shop.adapter.CarManJianLVAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopActivityAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopCarGoodsAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopRetailLeftLVAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopRetailRightAdapter;
import cn.dranovio.android.apps.shop.adapter.remake.OrderMyRemake_RetailImageListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopRetailContract;
import cn.dranovio.android.apps.shop.presenter.ShopRetailPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.PaletteHelper;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.video.VideoActivity;
import cn.dranovio.android.apps.shop.view.MaxHeightRecyclerView;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.view.SonicView;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ToastUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves both as the presenter's view and as the goods adapter's action callback; the adapters
 * that the callbacks notify are created in initView, which also sends the first requests.
 */
public class ShopActivity extends BaseMvpActivity<ShopRetailPresenter> implements ShopRetailContract.View, GoodActionCallback {

    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rlShopCar;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.rl_shop_search)
    RelativeLayout rlShopSearch;
    @BindView(R.id.lv_menu_left)
    ListView lvMenuLeft;
    @BindView(R.id.rv_shop_goods)
    RecyclerView rvShopGoods;
    @BindView(R.id.view_bg_black)
    View viewBgBlack;
    @BindView(R.id.tv_total_goods_num)
    TextView tvTotalGoodsNum;
    @BindView(R.id.iv_shop_head)
    ImageView ivShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    /**
     * True while the store-detail scroll view is expanded over the goods; the header taps toggle
     * it and the pack-up button resets it.
     */
    boolean isDetail = false;
    @BindView(R.id.tv_month_sales)
    TextView tvMonthSales;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_activity_man_jian)
    TextView tvActivityManJian;
    @BindView(R.id.tv_youhui_num)
    TextView tvYouhuiNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_business_hours_time)
    TextView tvBusinessHoursTime;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_dayang)
    TextView tvDayang;
    @BindView(R.id.sv_shop_information)
    ScrollView svOnclickPackUp;
    @BindView(R.id.max_height_rv)
    MaxHeightRecyclerView maxHeightRv;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_car_total_num)
    TextView tvCarTotalNum;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R.id.rl_shop_bottom)
    RelativeLayout rlShopBottom;
    @BindView(R.id.view_shop_car_bg)
    View viewShopCarBg;
    @BindView(R.id.tv_shop_car_price)
    TextView tvShopCarPrice;
    @BindView(R.id.tv_shop_car_hint)
    TextView tvShopCarHint;
    @BindView(R.id.tv_to_settle_accounts)
    TextView tvToSettleAccounts;
    @BindView(R.id.tv_shop_goods_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_onclick_pack_up)
    LinearLayout llOnclickPackUp;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.view_title_bg)
    View viewTitleBg;
    @BindView(R.id.view_titlebg)
    View view_titlebg;
    @BindView(R.id.ll_led_securities)
    LinearLayout llLedSecurities;
    @BindView(R.id.tv_focusshop)
    TextView tv_focusshop;
    @BindView(R.id.tv_focusshopblack)
    TextView tv_focusshopblack;
    @BindView(R.id.ll_stateblack)
    LinearLayout ll_stateblack;
    @BindView(R.id.tv_mynickname)
    TextView tv_mynickname;
    @BindView(R.id.tv_remakecontent)
    TextView tv_remakecontent;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_my)
    CornerImageView img_my;
    @BindView(R.id.recycler_img)
    RecyclerView recycler_img;
    @BindView(R.id.tv_goodszan)
    RadioButton tv_goodszan;
    @BindView(R.id.iv_shop_shareblack)
    ImageView iv_shop_shareblack;
    @BindView(R.id.iv_shop_backblack)
    ImageView iv_shop_backblack;
    @BindView(R.id.iv_shop_share)
    ImageView iv_shop_share;
    @BindView(R.id.rl_shop_searchblack)
    RelativeLayout rl_shop_searchblack;
    @BindView(R.id.tv_remakecount)
    TextView tv_remakecount;
    @BindView(R.id.tv_allstar)
    TextView tv_allstar;
    @BindView(R.id.rl_remake)
    RelativeLayout rl_remake;
    @BindView(R.id.ll_all_evaluation)
    LinearLayout ll_all_evaluation;
    @BindView(R.id.sonic_view)
    SonicView sonicView;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.star01)
    ImageView star01;
    @BindView(R.id.star02)
    ImageView star02;
    @BindView(R.id.star03)
    ImageView star03;
    @BindView(R.id.star04)
    ImageView star04;
    @BindView(R.id.star05)
    ImageView star05;
    @BindView(R.id.rl_video_zhibo)
    RelativeLayout rlVideoZhibo;
    /**
     * Looked up by hand in initView rather than bound. tool_bar fades from transparent to white as
     * the app bar collapses, while tool_barblack is shown only past a fixed collapse offset.
     */
    Toolbar tool_bar;
    Toolbar tool_barblack;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    /**
     * Names of categories that have at least one good, in server order; index i here matches index
     * i in one_list_positon and row i of the left menu.
     */
    private ArrayList<String> oneList = new ArrayList<>();
    private ShopRetailLeftLVAdapter shopRetailLeftLVAdapter;
    /**
     * Index in goodList of each category's first good, e.g. categories of 3 and 2 goods give [0,
     * 3]; a tapped menu row jumps the right list to this index.
     */
    private ArrayList<Integer> one_list_positon = new ArrayList<>();
    private LinearLayoutManager linearManager;
    private ShopRetailRightAdapter shopRetailRightAdapter;
    /**
     * Flattened goods of all non-empty categories; each good's good_sum mirrors its quantity in
     * carList, matched by product id.
     */
    private ArrayList<ShopGoodListBeen.DataBean.GoodsInfoBean> goodList = new ArrayList<>();
    /**
     * Lines of the first valid cart group from the last cart response; the position passed to the
     * update and remove callbacks is an index into this list.
     */
    private ArrayList<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> carList = new ArrayList<>();
    private ShopCarGoodsAdapter shopCarGoodsAdapter;
    private Context mContext;
    /**
     * Latest compressed share thumbnail; dropped in onDestroy.
     */
    private Bitmap bitmap;
    /**
     * Sum of good_sum over goodList, recomputed by calculate; zero makes the cart button ignore
     * taps and greys the checkout bar.
     */
    private int total_num = 0;
    private String total_price = "0";
    /**
     * Shared by the clear-cart and call-shop dialogs; whichever was opened last is the one back
     * press and onDestroy dismiss.
     */
    private Dialog dialog;
    /**
     * Measured height of the cart panel, filled in by initOnPreDrawListener.
     */
    private int height;
    private ShopCarPopupWindow carPopupWindow;
    private String menu_name;
    /**
     * Set when opening the coupon popup hid the cart panel, so closing the popup slides the panel
     * back up.
     */
    private boolean is_from_car = false;
    private String store_qualifications_img;
    /**
     * Sent as the first argument of every addCar request; nothing here changes it from 0.
     */
    private int is_new = 0;
    /**
     * Both ids are read from the launching intent in initView; goodID may be null, and then no
     * good is scrolled to after loading.
     */
    private String shopID = "";
    private String goodID = "";
    /**
     * Follow state as last read from store info, then flipped locally after each successful follow
     * request.
     */
    private boolean isFocusShop = false;
    private String offline_shop_name;
    private String logo;
    private String intro;
    private RelativeLayout.LayoutParams item_bar;
    private OrderMyRemake_RetailImageListAdapter imageListAdapter;
    private ShopRemakeListRetailBean.DataBean.ReplyBean replyBean;
    private int remakeCount;
    private String comprehensive;
    /**
     * Share popup built on first use and reused afterwards; its click listeners are attached only
     * when it is constructed.
     */
    private ShopCarPopupWindow shard_PW;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView() {
        mContext = this;
        mPresenter = new ShopRetailPresenter();
        // Attached before any request below, so the presenter has a view to deliver results to.
        mPresenter.attachView(this);
        // Sizes the status-bar spacers before the bar is made transparent at the end of this
        // method.
        initHigh();

        StatusBarUtil.setLightStatusBar(this, false, true);
        // Starts in the empty-cart look until the cart response arrives and calculate runs.
        deafult_view();
        shopID = getIntent().getStringExtra("shop_id");
        goodID = getIntent().getStringExtra("good_id");

        tool_bar = findViewById(R.id.tool_bar);
        tool_barblack = findViewById(R.id.tool_barblack);

        shopRetailLeftLVAdapter = new ShopRetailLeftLVAdapter(this);
        lvMenuLeft.setAdapter(shopRetailLeftLVAdapter);
        lvMenuLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped category and jumps the goods list to that category's first
                // good; the offset call pins that good to the very top rather than just somewhere
                // on screen.
                shopRetailLeftLVAdapter.setSelectItem(position);
                shopRetailLeftLVAdapter.notifyDataSetChanged();
                menu_name = oneList.get(position);
                tvTitleRight.setText(menu_name);
                rvShopGoods.scrollToPosition(one_list_positon.get(position));
                linearManager.scrollToPositionWithOffset(one_list_positon.get(position), 0);
            }
        });
        rvShopGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Latest scroll state, kept because onScrolled itself does not carry it.
            private int scrollState;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll reports that come while the state is idle, such as jumps requested in
                // code after a menu tap, are skipped so they don't override the category the user
                // chose.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // While the user drags or flings, the left menu follows the category of the
                // topmost visible good; e.g. scrolling from the last good of category A into the
                // first of B selects B's row.
                int lastItemPosition = linearManager.findLastVisibleItemPosition();
                int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                if (!goodList.get(firstItemPosition).getCategory_name().equals(menu_name)) {
                    menu_name = goodList.get(firstItemPosition).getCategory_name();
                    int index = oneList.indexOf(menu_name);
                    shopRetailLeftLVAdapter.setSelectItem(index);
                    shopRetailLeftLVAdapter.notifyDataSetInvalidated();
                    tvTitleRight.setText(goodList.get(firstItemPosition).getCategory_name());
                }
            }
        });
        rvShopGoods.setLayoutManager(new LinearLayoutManager(this));
        rvShopGoods.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets this activity as its GoodActionCallback, so its plus and minus taps
        // arrive in addAction and minusGood.
        shopRetailRightAdapter = new ShopRetailRightAdapter(this, goodList, this, shopID);
        shopRetailRightAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ShopActivity.this, GoodsDetailsActivity.class);
                // Passes the good's numeric id to the details screen as a string extra.
                intent.putExtra("good_id", goodList.get(position).getId() + "");
                startActivity(intent);
            }
        });
        rvShopGoods.setAdapter(shopRetailRightAdapter);
        // Cached after setLayoutManager; the scroll listener and menu click read it only when
        // events fire, by which time it is set.
        linearManager = (LinearLayoutManager) rvShopGoods.getLayoutManager();

        maxHeightRv.setLayoutManager(new LinearLayoutManager(this));
        maxHeightRv.setItemAnimator(new DefaultItemAnimator());
        // The cart panel adapter receives carList and the presenter; the callbacks below refresh
        // it with notifyDataSetChanged after editing carList.
        shopCarGoodsAdapter = new ShopCarGoodsAdapter(this, carList, mPresenter);
        maxHeightRv.setAdapter(shopCarGoodsAdapter);
        // Store header, categorised goods and reviews are requested together; their callbacks can
        // arrive in any order, and each touches only its own views apart from the goods/cart
        // merge.
        mPresenter.shopStoreInfo(shopID, "0");
        mPresenter.shopRetail(shopID);
        //获取门店评论
        Map<String, Object> body = new HashMap<>();
        body.put("storeId", shopID);
        body.put("limit", 1);
        body.put("page", 1);
        body.put("search", 1);
        body.put("content", 2);
        mPresenter.getShopRemakeRetail(body);
        // Listens to the app bar collapsing to fade the title bar; the following transparencyBar
        // call makes the status bar see-through over the header.
        initTitleScrowMode();
        StatusBarUtil.transparencyBar(ShopActivity.this);
    }

    private void initHigh() {
        // Both spacers, above the light and the dark toolbar, get exactly the status bar height so
        // toolbar content starts below the transparent status bar; the same LayoutParams field is
        // reused for the second view.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);

        item_bar = (RelativeLayout.LayoutParams) ll_stateblack.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        ll_stateblack.setLayoutParams(item_bar);
    }

    private void initTitleScrowMode() {
        appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The alpha fraction is |offset| / total scroll range: with a range of 600 px, an
                // offset of -300 gives 0.5 and a half-opaque white bar, and full collapse gives 1.
                tool_bar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_FFFFFF), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                Log.e("verticalOffset", verticalOffset + "-----");
                // Past 300 px of collapse the dark-icon toolbar is shown over the faded one and
                // the status bar turns white with dark icons; above that the status bar goes back
                // to transparent.
                if (verticalOffset < -300) {
                    tool_barblack.setVisibility(View.VISIBLE);
                    setLightTitleSysBg();
                } else {
                    tool_barblack.setVisibility(View.GONE);
                    StatusBarUtil.transparencyBar(ShopActivity.this);
                }
            }
        });
    }

    private void deafult_view() {
        // Same styling that calculate applies for an empty cart, applied once before any data
        // arrives.
        tvTotalGoodsNum.setText(total_num + "");
        tvTotalGoodsNum.setVisibility(View.INVISIBLE);
        if (total_num == 0) {
            viewShopCarBg.setBackgroundResource(R.drawable.round_hui_bg);
            tvToSettleAccounts.setBackgroundResource(R.color.color_999999);
            tvShopCarPrice.setText(
                    getResources().getText(R.string.unselected_goods)
            );
            tvShopCarPrice.setTextSize(14);
            tvShopCarPrice.setTextColor(
                    getResources().getColor(R.color.color_999999)
            );
            tvTotalGoodsNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        // Shows the shared progress dialog only if it is not already up, so overlapping requests
        // don't stack it.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * 显示错误提示
     */
    @Override
    public void onError(Throwable e) {
        Toast.makeText(ShopActivity.this, "网络请求出错", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the sonic view whenever the activity is no longer visible.
        if (sonicView != null) {
            sonicView.stop();//apk放回台释放资源
        }
    }

    @Override
    public void onInitDataSuccess(XFDGoodsDetailsBeen xfdGoodsDetailsBeen) {

    }

    @Override
    public void onShopRetailSuccess(ShopGoodListBeen shopGoodListBeen) {
        // All three lists are rebuilt from scratch on each response, so repeated loads don't
        // duplicate entries.
        if (shopGoodListBeen.getStatus() == 200) {
            oneList.clear();
            goodList.clear();
            one_list_positon.clear();
            int position = 0;
            for (ShopGoodListBeen.DataBean dataBean : shopGoodListBeen.getData()) {
                // Categories with no goods are skipped entirely, which keeps oneList,
                // one_list_positon and the menu rows aligned; e.g. server categories A(3), B(0),
                // C(2) give oneList [A, C], positions [0, 3] and five goods.
                if (dataBean.getGoods_info().size() != 0) {
                    oneList.add(dataBean.getCategorey_name());
                    goodList.addAll(dataBean.getGoods_info());
                    // If the cart arrived first, each cart line's quantity is copied onto the
                    // first good with the same product id. This runs once per category over the
                    // goods collected so far, so earlier goods are matched again with the same
                    // values.
                    if (carList.size() != 0) {
                        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : carList) {
                            for (int j = 0; j < goodList.size(); j++) {
                                if (goodList.get(j).getId() == goodsBeanX.getProduct_id()) {
                                    goodList.get(j).setGood_sum(goodsBeanX.getCart_num());
                                    break;
                                }
                            }
                        }
                        calculate();
                        shopRetailRightAdapter.notifyDataSetChanged();
                    }
                    // position is the count of goods added before this category, so it is the
                    // index of this category's first good, which is flagged as a title row for the
                    // adapter.
                    one_list_positon.add(position);
                    goodList.get(position).setIs_title(true);
                    position = position + dataBean.getGoods_info().size();
                }
            }

            if (oneList.size() != 0) {
                // The first category counts as current until the user scrolls or taps.
                menu_name = oneList.get(0);
            }
            shopRetailLeftLVAdapter.setData(oneList);
            shopRetailRightAdapter.notifyDataSetChanged();
            // When the page was opened for a specific good, the list is scrolled so that good is
            // at the top; if several entries share that id the last one wins, since each match
            // scrolls again.
            if (goodID != null) {
                for (int i = 0; i < goodList.size(); i++) {
                    if (goodID.equals(goodList.get(i).getId() + "")) {
                        rvShopGoods.scrollToPosition(i);
                        linearManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        } else {
            Toast.makeText(ShopActivity.this, shopGoodListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShopStoreInfoSuccess(StoreInfoBeen bean) {
        if (bean.getStatus() == 200) {
            // A zero self-extracting flag hides the checkout hint; the live entry is shown only
            // for a non-zero live id, which the click passes on as a string extra.
            if (bean.getData().getIs_self_extracting() == 0) {
                tvShopCarHint.setVisibility(View.GONE);
            }
            if (bean.getData().getLive_id() == 0) {
                rlVideoZhibo.setVisibility(View.GONE);
            } else {
                rlVideoZhibo.setVisibility(View.VISIBLE);
                rlVideoZhibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, VideoActivity.class);
                        intent.putExtra("live_id", "" + bean.getData().getLive_id());
                        intent.putExtra("shop_type", "0");
                        startActivity(intent);
                    }
                });
            }

            // A null business-hours value shows a fixed all-day label instead.
            if (bean.getData().getBusiness_hours() == null) {
                tvBusinessHoursTime.setText("全天");
            } else {
                tvBusinessHoursTime.setText(bean.getData().getBusiness_hours());
            }
            store_qualifications_img = bean.getData().getStore_qualifications_img();
            tvMonthSales.setText(bean.getData().getMonthly_sales() + "");
            tvInfo.setText(bean.getData().getIntro() + "");
            // One banner is shown as a single rounded, centre-cropped image, two or more go into a
            // horizontal RecyclerView, and an empty list hides the banner area.
            if (bean.getData().getStore_banner().size() != 0) {
                rlActivity.setVisibility(View.VISIBLE);
                if (bean.getData().getStore_banner().size() == 1) {
                    rvActivity.setVisibility(View.GONE);
                    RoundedCorners roundedCorners = new RoundedCorners(1);
                    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                    options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
                    //使用Glide控制显示圆角图片
                    Glide.with(this).load(bean.getData().getStore_banner().get(0)).apply(options.transform(new CenterCrop(), roundedCorners)).into(ivActivity);
                } else {
                    ivActivity.setVisibility(View.GONE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(ShopActivity.this, R.dimen.item_offset);
                    rvActivity.setLayoutManager(linearLayoutManager);
                    rvActivity.addItemDecoration(itemOffsetDecoration);
                    ShopActivityAdapter shopActivityAdapter = new ShopActivityAdapter(ShopActivity.this, bean.getData().getStore_banner());
                    rvActivity.setAdapter(shopActivityAdapter);
                }
            } else {
                rlActivity.setVisibility(View.GONE);
            }
            // The logo is centre-cropped, passed through four RoundedFormation steps, one per
            // corner type, and sized to 200x200; placeholder, fallback and error all use the
            // default icon.
            RoundedFormation roundedFormationTop = new RoundedFormation(60, 0, RoundedFormation.CornerType.TOP_LEFT);
            RoundedFormation roundedFormationBottom = new RoundedFormation(12, 0, RoundedFormation.CornerType.BOTTOM_LEFT);
            RoundedFormation roundedFormationTopRight = new RoundedFormation(12, 0, RoundedFormation.CornerType.TOP_RIGHT);
            RoundedFormation roundedFormationBottomRight = new RoundedFormation(12, 0, RoundedFormation.CornerType.BOTTOM_RIGHT);
            //多重转换
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), roundedFormationTop, roundedFormationBottom, roundedFormationTopRight, roundedFormationBottomRight);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(multiTransformation).override(200, 200);
            requestOptions.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
            Glide.with(this).load(bean.getData().getLogo()).apply(requestOptions.transform(multiTransformation)).into(ivShopHead);
            // The logo is loaded a second time as a raw bitmap so PaletteHelper can colour both
            // title backgrounds from it.
            Glide.with(this)
                    .asBitmap()
                    .load(bean.getData().getLogo())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            PaletteHelper.setPaletteColor(resource, viewTitleBg);
                            PaletteHelper.setPaletteColor(resource, view_titlebg);

                        }
                    });
            tvShopName.setText(bean.getData().getOffline_shop_name());
            // The delivery line combines a fixed prefix with the store's base freight value.
            tvIntroduce.setText("顺丰配送|基础运费" + bean.getData().getBase_freight() + "元");
            if (bean.getData().getIs_close() == 0) {
                tvDayang.setVisibility(View.GONE);
            } else {
                tvDayang.setVisibility(View.VISIBLE);
            }
            tvAddress.setText(bean.getData().getAddress());
            tvShopPhone.setText(bean.getData().getMobile());
            // Name, logo and intro are kept for the share card built in shareToXcc.
            offline_shop_name = bean.getData().getOffline_shop_name();
            logo = bean.getData().getLogo();
            Log.e("getLogo", logo + "----");
            intro = bean.getData().getIntro();
            // The follow labels on both toolbars are set together so the light and dark bars
            // always agree.
            isFocusShop = bean.getData().isIs_collect();
            if (isFocusShop) {
                tv_focusshop.setText("已关注");
                tv_focusshopblack.setText("已关注");
            } else {
                tv_focusshop.setText("关注");
                tv_focusshopblack.setText("关注");
            }
        } else {
            Toast.makeText(ShopActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen) {
        if (confirmGoodBeen.getStatus() == 200) {
            // On success the whole cart is refetched rather than patched; the refetch supplies the
            // new line's cart id, which later update and remove calls read from carList.
            mPresenter.shopCarList(shopID, "0");
        } else if (confirmGoodBeen.getStatus() == 401) {
            // On 401 the stored login fields and the in-memory token are cleared and the login
            // screen is opened; the update, remove and confirm callbacks repeat this same block.
            UtilsData.getPreference(this,"login").remove("head_url");
            UtilsData.getPreference(this,"login").remove("nickname");
            UtilsData.getPreference(this,"login").remove("is_store");
            UtilsData.getPreference(this,"login").remove("token");
            Constants.APP_TOKEN="";
            startActivity(new Intent(this, OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopActivity.this, confirmGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShopCarListSuccess(ShopCarListBeen shopCarListBeen) {
        if (shopCarListBeen.getStatus() == 200) {
            // Every quantity is zeroed first, so goods no longer in the cart drop back to 0 before
            // the valid lines are copied over by product id.
            for (int i = 0; i < goodList.size(); i++) {
                goodList.get(i).setGood_sum(0);
            }
            carList.clear();
            if (shopCarListBeen.getData().getValid().size() != 0) {
                // Only the first valid group's goods are taken; an empty valid list leaves carList
                // empty and every good at 0.
                carList.addAll(shopCarListBeen.getData().getValid().get(0).getGoods());
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : carList) {
                    for (int j = 0; j < goodList.size(); j++) {
                        if (goodList.get(j).getId() == goodsBeanX.getProduct_id()) {
                            goodList.get(j).setGood_sum(goodsBeanX.getCart_num());
                            break;
                        }
                    }
                }
            }
            calculate();
            // Both adapters are refreshed, because the goods list shows per-good counts and the
            // panel shows cart lines.
            shopRetailRightAdapter.notifyDataSetChanged();
            shopCarGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateCarNumSuccess(BaseObjectBean baseObjectBean, int cart_num, int yichang, int position) {
        if (baseObjectBean.getStatus() == 200) {
            // position indexes carList (the i passed from addAction or minusGood); every good with
            // that product id gets the new count, and then the cart line does.
            for (ShopGoodListBeen.DataBean.GoodsInfoBean goodsInfoBean : goodList) {
                if (goodsInfoBean.getId() == carList.get(position).getProduct_id()) {
                    goodsInfoBean.setGood_sum(cart_num);
                }
            }
            carList.get(position).setCart_num(cart_num);
            calculate();
            shopCarGoodsAdapter.notifyDataSetChanged();
            shopRetailRightAdapter.notifyDataSetChanged();
        } else if (baseObjectBean.getStatus() == 401) {
            UtilsData.getPreference(this,"login").remove("head_url");
            UtilsData.getPreference(this,"login").remove("nickname");
            UtilsData.getPreference(this,"login").remove("is_store");
            UtilsData.getPreference(this,"login").remove("token");
            Constants.APP_TOKEN="";
            startActivity(new Intent(this, OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopActivity.this, baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    public String format1(double value) {
        // Rounds half-up to two places through a BigDecimal built from the double's exact binary
        // value, and always prints two decimals: 0 gives "0.00" and 18.5 gives "18.50".
        BigDecimal bd = new BigDecimal(value);
        BigDecimal bd1 = bd.setScale(2, RoundingMode.HALF_UP);
        return bd1.toString();
    }

    @Override
    public void onRemoveGoodSuccess(BaseObjectBean baseObjectBean, String ids, int position, boolean isClear) {
        if (baseObjectBean.getStatus() == 200) {
            // isClear marks the clear-all request, which is answered with a full cart refetch.
            if (isClear) {
                mPresenter.shopCarList(shopID, "0");
            } else {
                // For a single removal the matching goods are zeroed before the line is removed,
                // because the product id is read from carList.get(position).
                for (ShopGoodListBeen.DataBean.GoodsInfoBean goodsInfoBean : goodList) {
                    if (goodsInfoBean.getId() == carList.get(position).getProduct_id()) {
                        goodsInfoBean.setGood_sum(0);
                    }
                }
                carList.remove(position);
                calculate();
                shopCarGoodsAdapter.notifyDataSetChanged();
                shopRetailRightAdapter.notifyDataSetChanged();
            }
        } else if (baseObjectBean.getStatus() == 401) {
            UtilsData.getPreference(this,"login").remove("head_url");
            UtilsData.getPreference(this,"login").remove("nickname");
            UtilsData.getPreference(this,"login").remove("is_store");
            UtilsData.getPreference(this,"login").remove("token");
            Constants.APP_TOKEN="";
            startActivity(new Intent(this, OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopActivity.this, baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmSuccess(ConfirmGoodBeen confirmGoodBeen) {
        if (confirmGoodBeen.getStatus() == 200) {
            // 200 opens order confirmation with the returned data; status 2000 shows a shop-closed
            // toast.
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putExtra("confirm", confirmGoodBeen.getData());
            startActivity(intent);
        } else if (confirmGoodBeen.getStatus() == 2000) {
            Toast.makeText(this, "此商铺已打烊", Toast.LENGTH_SHORT).show();
        } else if (confirmGoodBeen.getStatus() == 401) {
            UtilsData.getPreference(this,"login").remove("head_url");
            UtilsData.getPreference(this,"login").remove("nickname");
            UtilsData.getPreference(this,"login").remove("is_store");
            UtilsData.getPreference(this,"login").remove("token");
            Constants.APP_TOKEN="";
            startActivity(new Intent(this, OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopActivity.this, confirmGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean bean) {
        if (bean.getStatus() == 200) {
            // The review count and overall score are shown even when no review body comes back.
            remakeCount = bean.getData().getCount();
            comprehensive = bean.getData().getComprehensive();
            tv_allstar.setText(comprehensive);
            tv_remakecount.setText(remakeCount + "");
            if (EmptyUtil.isNotEmpty(bean.getData().getReply())) {
                rl_remake.setVisibility(View.VISIBLE);
                // Only the first reply is shown in the header card.
                replyBean = bean.getData().getReply().get(0);
                img_my.setType(0);
                ImageGlideUtil.loadImage(ShopActivity.this, img_my, replyBean.getUser().getAvatar());
                tv_mynickname.setText(replyBean.getUser().getNickname() != null ? replyBean.getUser().getNickname() : "");
                tv_time.setText(replyBean.getReplay().getCreated_at());
                if (EmptyUtil.isNotEmpty(replyBean.getReplay().getComment())) {
                    tv_remakecontent.setVisibility(View.VISIBLE);
                    tv_remakecontent.setText(replyBean.getReplay().getComment());
                } else {
                    tv_remakecontent.setVisibility(View.GONE);
                }
                recycler_img.setLayoutManager(new GridLayoutManager(mContext, 3));
                if (EmptyUtil.isNotEmpty(replyBean.getReplay().getPics())) {
                    imageListAdapter = new OrderMyRemake_RetailImageListAdapter(replyBean.getReplay().getPics());
                    recycler_img.setAdapter(imageListAdapter);
                }
                if (EmptyUtil.isNotEmpty(replyBean.getGoods())) {
                    tv_goodszan.setVisibility(View.VISIBLE);
                    // Names of liked goods are joined with full-width commas after a leading space
                    // and the last character is cut: liked A and B give " A，B", and none liked
                    // gives an empty string.
                    String goodsName = " ";
                    for (int i = 0; i < replyBean.getGoods().size(); i++) {
                        if (replyBean.getGoods().get(i).getIs_fabulous() == 1) {
                            goodsName += replyBean.getGoods().get(i).getGoods_name() + "，";
                        }
                    }
                    tv_goodszan.setText(goodsName.substring(0, goodsName.length() - 1));
                } else {
                    tv_goodszan.setVisibility(View.GONE);
                }
                // The star count comes from the reply's service score, given as a string.
                clearState(star01, star02, star03, star04, star05, replyBean.getReplay().getService_score());
                // The all-reviews link is hidden when the total count is 0 or when no reply came
                // back.
                if (remakeCount == 0) {
                    ll_all_evaluation.setVisibility(View.GONE);
                }
            } else {
                ll_all_evaluation.setVisibility(View.GONE);
                rl_remake.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.s(this, bean.getMsg());
        }
    }

    @OnClick({R.id.rl_shop_car, R.id.view_bg_black, R.id.tv_clear_all, R.id.tv_to_settle_accounts, R.id.tv_onclick_look,
            R.id.view_shop_info_1, R.id.view_shop_info_2, R.id.ll_onclick_pack_up, R.id.ll_led_securities, R.id.tv_shop_phone, R.id.tv_focusshop, R.id.ll_all_evaluation,
            R.id.tv_focusshopblack, R.id.iv_shop_shareblack, R.id.rl_shop_searchblack, R.id.iv_shop_backblack, R.id.iv_shop_share, R.id.rl_shop_search, R.id.iv_shop_back, R.id.ll_car})
    public void onclick(View view) {
        // Most branches run only when Utils.isFastClick() returns true; the back buttons and the
        // follow button's login redirect do not check it.
        switch (view.getId()) {
            case R.id.iv_shop_shareblack:
            case R.id.iv_shop_share:
                if (Utils.isFastClick()) {
                    // WeChat credentials are registered with the share library each time the share
                    // button is used, before any share is built.
                    PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
                    if (shard_PW == null) {
                        shard_PW = new ShopCarPopupWindow(this, R.layout.pw_shard);
                        shard_PW.getRootView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shard_PW.shareClose();
                            }
                        });

                        shard_PW.getRootView().findViewById(R.id.ll_wechat_firend).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Utils.isFastClick()) {
                                    // A missing store name is replaced by a default label; the
                                    // store id goes in as the last argument of shareToXcc.
                                    if (EmptyUtil.isEmpty(offline_shop_name)) {
                                        offline_shop_name = "线下实体店铺";
                                    }
                                    shareToXcc(logo, offline_shop_name, intro, shopID);
                                }
                            }
                        });
                        shard_PW.getRootView().findViewById(R.id.ll_wechat_pyq).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The moments option only shows a toast, so a share goes out only
                                // through the friend option.
                                ToastUtils.s(ShopActivity.this,"商品和店铺分享小程序目前只支持微信好友分享哦");
                            }
                        });

                    }
                    shard_PW.showPopupWindow();
                }
                break;
            case R.id.ll_all_evaluation:
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(ShopActivity.this, ShopRemake_RetailActivity.class);
                    intent.putExtra(
                            "storeId", shopID
                    );
                    startActivity(intent);
                }
                break;
            case R.id.iv_shop_back:
            case R.id.iv_shop_backblack:
                ShopActivity.this.finish();
                break;
            case R.id.rl_shop_searchblack:
            case R.id.rl_shop_search:
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(this, ShopSearchGoodsActivity.class);
                    intent.putExtra("shop_id", shopID);
                    startActivity(intent);
                }
                break;
            case R.id.ll_led_securities:
                if (Utils.isFastClick()) {
                    if (carPopupWindow == null) {
                        // The coupon popup is built once, with empty full-reduction and coupon
                        // lists.
                        carPopupWindow = new ShopCarPopupWindow(this, R.layout.pw_shop_coupon);
                        carPopupWindow.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Utils.isFastClick()) {
                                    carPopupWindow.shareClose();
                                    if (is_from_car) {
                                        if (llCar.getVisibility() == View.GONE) {
                                            startTranslationAnimation();
                                            is_from_car = false;
                                        }
                                    }
                                }
                            }
                        });
                        ((ListView) carPopupWindow.getRootView().findViewById(R.id.lv_man_jian)).setAdapter(new CarManJianLVAdapter(this, new ArrayList<>()));
                        ((ListView) carPopupWindow.getRootView().findViewById(R.id.lv_juan)).setAdapter(new CarCouponsLVAdapter(this, new ArrayList<>()));
                    }
                    // If the cart panel is open it slides away first, and is_from_car makes the
                    // popup's back button slide it back.
                    if (llCar.getVisibility() != View.GONE) {
                        endTranslationAnimation();
                        is_from_car = true;
                    }
                    carPopupWindow.showPopupWindow();
                }
                break;
            case R.id.tv_focusshop:

            case R.id.tv_focusshopblack:
                // The light and dark follow buttons share this branch; without a token the login
                // screen opens instead of a request being sent.
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    if (Utils.isFastClick()) {
                        mPresenter.getFocusShop(shopID);
                    }
                } else {
                    startActivity(new Intent(this, OneLoginMainActivity.class));
                }
                break;
            case R.id.ll_onclick_pack_up:
                if (Utils.isFastClick()) {
                    // Pack-up always collapses the detail sheet and brings back the bottom cart
                    // bar.
                    isDetail = false;
                    svOnclickPackUp.setVisibility(View.INVISIBLE);
                    llOnclickPackUp.setVisibility(View.INVISIBLE);
                    rlShopBottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view_shop_info_1:
            case R.id.view_shop_info_2:
                if (Utils.isFastClick()) {
                    // The header areas toggle the detail sheet; while it is open the bottom cart
                    // bar is invisible, and collapsing restores it.
                    if (isDetail) {
                        isDetail = false;
                        svOnclickPackUp.setVisibility(View.INVISIBLE);
                        llOnclickPackUp.setVisibility(View.INVISIBLE);
                        rlShopBottom.setVisibility(View.VISIBLE);
                    } else {
                        isDetail = true;
                        svOnclickPackUp.setVisibility(View.VISIBLE);
                        llOnclickPackUp.setVisibility(View.VISIBLE);
                        rlShopBottom.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.rl_shop_car:
                if (Utils.isFastClick()) {
                    // An empty cart has no panel to open, so the tap is ignored.
                    if (total_num == 0) {
                        return;
                    }
                    if (llCar.getVisibility() == View.GONE) {
                        startTranslationAnimation();
                    } else {
                        endTranslationAnimation();
                    }
                }
                break;
            case R.id.view_bg_black:
                if (Utils.isFastClick()) {
                    endTranslationAnimation();
                }
                break;
            case R.id.tv_clear_all:
                if (Utils.isFastClick()) {
                    dialog = Utils.addDialog(this, R.layout.dialog, R.string.are_you_sure_you_want_to_clear_this_car, R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isFastClick()) {
                                // Cart line ids are joined by commas with none at the end, e.g. 12
                                // and 15 give "12,15"; isClear true routes the success to a full
                                // refetch, so position 0 is not used as an index.
                                String ids = "";
                                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : carList) {
                                    if (ids.isEmpty()) {
                                        ids += (goodsBeanX.getId());
                                    } else {
                                        ids += ("," + goodsBeanX.getId());
                                    }
                                }

                                mPresenter.removeGood(ids + "", "", 0, true);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_to_settle_accounts:
                if (Utils.isFastClick()) {
                    // Checkout needs a token; with one, the same comma-joined cart ids are sent
                    // with the stored longitude and latitude, and an empty cart only shows a
                    // toast.
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        startActivity(new Intent(this, OneLoginMainActivity.class));
                        return;
                    } else if (carList.size() != 0) {
                        String ids = "";
                        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : carList) {
                            if (ids.isEmpty()) {
                                ids += (goodsBeanX.getId());
                            } else {
                                ids += ("," + goodsBeanX.getId());
                            }
                        }
                        String coordinates_lng = UtilsData.getPreference(ShopActivity.this, "coordinates").getString("coordinates_lng");
                        String coordinates_lat = UtilsData.getPreference(ShopActivity.this, "coordinates").getString("coordinates_lat");
                        mPresenter.confirm(ids, coordinates_lng, coordinates_lat);
                    } else {
                        Toast.makeText(ShopActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_onclick_look:
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(ShopActivity.this, MerchantsQualificationActivity.class);
                    intent.putExtra("image", store_qualifications_img);
                    startActivity(intent);
                }
                break;
            case R.id.tv_shop_phone:
                if (Utils.isFastClick()) {
                    // The dialog shows the number from tvShopPhone; confirming opens the dialer
                    // with it prefilled through ACTION_DIAL, which places no call by itself.
                    dialog = Utils.addDialog(ShopActivity.this, R.layout.dialog,
                            tvShopPhone.getText().toString(), R.string.call, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Utils.isFastClick()) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + tvShopPhone.getText());
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }
                            });
                    dialog.show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer at a time: the cart panel, then an open dialog, then the coupon
        // popup, and only then the activity.
        if (llCar.getVisibility() != View.GONE) {
            endTranslationAnimation();
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return;
        }

        if (carPopupWindow != null && carPopupWindow.isShowing()) {
            carPopupWindow.shareClose();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void addAction(View view, int position, boolean flag) {
        // Flies a dot from the tapped view to the cart icon: both points are window coordinates,
        // and the animation view is added to the decor view so it can draw across the whole
        // window.
        ShoppingCartAnimationView shoppingCartAnimationView = new ShoppingCartAnimationView(this);
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        Point startPoint = new Point(loc[0], loc[1]);
        //设置起始点
        shoppingCartAnimationView.setStartPosition(startPoint);
        //Activity的根布局添加动画视图
        final ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.addView(shoppingCartAnimationView);

        int[] loc1 = new int[2];
        ivShopCar.getLocationInWindow(loc1);
        Point endPoint = new Point(loc1[0], loc1[1]);
        //设置结束点
        shoppingCartAnimationView.setEndPosition(endPoint);
        shoppingCartAnimationView.startBeizerAnimation();

        // Pulses the cart button once while the request goes out.
        rlShopCar.setAnimation(shakeAnimation(1));

        // Totals are redrawn from the current quantities; the counts change only after the
        // request's success callback updates good_sum and calls calculate again.
        calculate();

        // A good already in the cart (non-zero good_sum) has its cart line, found by product id,
        // updated to count + 1 with the line's index as position; a new good is added with
        // quantity "1" and picked up by the cart refetch in onAddCarSuccess.
        if (goodList.get(position).getGood_sum() != 0) {
            for (int i = 0; i < carList.size(); i++) {
                if (goodList.get(position).getId() == carList.get(i).getProduct_id()) {
                    mPresenter.updateCarNum(carList.get(i).getId() + "", goodList.get(position).getGood_sum() + 1, 0, i);
                    break;
                }
            }
        } else {
            mPresenter.addCar(is_new + "", "", goodList.get(position).getId() + "", "1");
        }
    }

    @Override
    public void minusGood(int position, boolean flag) {
        // Finds the cart line by product id; at quantity 1 the line is removed, otherwise its
        // count is set to good_sum - 1. A good with no cart line sends nothing.
        calculate();
        for (int i = 0; i < carList.size(); i++) {
            if (goodList.get(position).getId() == carList.get(i).getProduct_id()) {
                if (goodList.get(position).getGood_sum() == 1) {
                    mPresenter.removeGood(carList.get(i).getId() + "", carList.get(i).getId() + "", i, false);
                } else {
                    mPresenter.updateCarNum(carList.get(i).getId() + "", goodList.get(position).getGood_sum() - 1, 0, i);
                }
                break;
            }
        }
    }

    /**
     * Recomputes count and price from goodList, not carList, using each good's discount price
     * unless it parses to 0, then its market price; e.g. 2 of a good with discount "0" and market
     * "9.9" add 19.8. Both price strings must parse as doubles.
     */
    public void calculate() {
        int num = 0;
        double lintPrice = 0;
        for (ShopGoodListBeen.DataBean.GoodsInfoBean goodBean : goodList) {
            num += goodBean.getGood_sum();
            if (Double.parseDouble(goodBean.getDiscountprice()) == 0) {
                lintPrice += (goodBean.getGood_sum() * Double.parseDouble(goodBean.getMarketprice()));
            } else {
                lintPrice += (goodBean.getGood_sum() * Double.parseDouble(goodBean.getDiscountprice()));
            }
        }
        total_price = format1(lintPrice);
        total_num = num;
        tvTotalGoodsNum.setText(total_num + "");
        // This price text is replaced by the unselected label when the count is 0.
        tvShopCarPrice.setText("¥" + total_price);
        tvCarTotalNum.setText("购物车(共" + carList.size() + "件商品)");
        if (total_num == 0) {
            viewShopCarBg.setBackgroundResource(R.drawable.round_hui_bg);
            tvToSettleAccounts.setBackgroundResource(R.color.color_999999);
            tvShopCarPrice.setText(
                    getResources().getText(R.string.unselected_goods)
            );

            tvShopCarPrice.setTextSize(14);
            tvShopCarPrice.setTextColor(
                    getResources().getColor(R.color.color_999999)
            );
            tvTotalGoodsNum.setVisibility(View.INVISIBLE);
        } else if (tvTotalGoodsNum.getVisibility() != View.VISIBLE) {
            tvTotalGoodsNum.setVisibility(View.VISIBLE);
            viewShopCarBg.setBackgroundResource(R.drawable.round_orange_bg);
            tvToSettleAccounts.setBackgroundResource(R.color.color_FB9129);
            tvShopCarPrice.setTextSize(17);
            tvShopCarPrice.setTextColor(
                    getResources().getColor(R.color.color_F93331)
            );
        }
        // The 69 offer text shows only when the stored is_69 flag is set and this shop id is not
        // in Constants.SHOPID_69_NO; otherwise the offer and discount views are hidden.
        if (UtilsData.getPreference(mContext, "activity").getBoolean("is_69") && !Constants.SHOPID_69_NO.contains(shopID)) {
            tvActivityManJian.setVisibility(View.VISIBLE);
            if (total_num > 0) {
                // Below 69 the missing amount is shown and its digits coloured from index 2 to 2 +
                // length; e.g. a 50.5 total gives "18.50" at indices 2 to 7.
                if (lintPrice < 69) {
                    String price = format1(69 - lintPrice);
                    String str = "还差" + price + "任减1件商品（至少选择5件商品）";
                    SpannableString spannableString = new SpannableString(str);
                    int color = Color.parseColor("#F93331");
                    spannableString.setSpan(new ForegroundColorSpan(color), 2, price.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvActivityManJian.setText(spannableString);
                } else if (total_num < 5) {
                    String str = "还差" + (5 - total_num) + "件商品";
                    SpannableString spannableString = new SpannableString(str);
                    int color = Color.parseColor("#F93331");
                    spannableString.setSpan(new ForegroundColorSpan(color), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvActivityManJian.setText(spannableString);
                } else {
                    tvActivityManJian.setText("已随机减免1件商品，可在结算页面查看");
                }
            } else {
                // With an empty cart only the offer's headline is shown.
                tvActivityManJian.setText("满69任减1件商品");
            }
        } else {
            tvActivityManJian.setVisibility(View.GONE);
            tvActivity.setVisibility(View.GONE);
            tvYouhuiNum.setVisibility(View.GONE);
        }
    }


    public Animation shakeAnimation(int CycleTimes) {
        // Scales about the view's centre with 1.2 as the far end; CycleInterpolator feeds
        // sin(2π·cycles·t), so with one cycle over 800 ms the scale rises to 1.2, dips to 0.8 and
        // returns to 1.0.
        Animation translateAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(800);
        return translateAnimation;
    }

    private void startTranslationAnimation() {
        // Slides the panel up from one full own height below to its place over 300 ms; the
        // backdrop and panel are shown and the count text refreshed inside a runnable posted 300
        // ms later.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(300);
        llCar.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCarTotalNum.setText("购物车(共" + carList.size() + "件商品)");
                viewBgBlack.setVisibility(View.VISIBLE);
                llCar.setVisibility(View.VISIBLE);
                llCar.startAnimation(ctrlAnimation);
            }
        }, 300);
    }

    private void endTranslationAnimation() {
        // Mirror of the opening slide: after 300 ms the backdrop and panel are set GONE and a
        // downward slide from 0 to one panel height is started on the panel.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        ctrlAnimation.setDuration(300);
        llCar.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBgBlack.setVisibility(View.GONE);
                llCar.setVisibility(View.GONE);
                llCar.startAnimation(ctrlAnimation);
            }
        }, 300);

    }

    @Override
    protected void onDestroy() {
        // Dialogs and popups still showing are dismissed before the window goes away, which avoids
        // leaked-window errors, and the references are dropped.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        if (carPopupWindow != null) {
            if (carPopupWindow.isShowing()) {
                carPopupWindow.dismiss();
            }
            carPopupWindow = null;
        }

        if (shard_PW != null) {
            if (shard_PW.isShowing()) {
                shard_PW.dismiss();
            }
            shard_PW = null;
        }
        bitmap = null;
        super.onDestroy();
    }

    /**
     * 完成布局绘制,获取其高
     */
    private void initOnPreDrawListener() {
        // Reads the cart panel's measured height just before a draw, when layout is done, then
        // removes itself so it runs once and hides the panel; returning true lets that draw go
        // ahead.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                height = llCar.getMeasuredHeight();
                Log.e("TAG", "高：" + height);
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                llCar.setVisibility(View.GONE);
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The cart is refetched each time the activity becomes visible, so goods counts follow the
        // server's cart after returning from another screen.
        mPresenter.shopCarList(shopID, "0");
    }


    public void shareToXcc(String imageUrl, String title, String desc, String goodsId) {
        // Loads the image as a bitmap, compresses it and builds a mini-program card with the given
        // title, description and a page path ending in the id, then shares it to WeChat contacts;
        // if the image never loads, nothing is shared.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = compressImage(resource);
                        UMMin umMin = new UMMin("http://www.weixin.com");
                        UMImage umImage = new UMImage(ShopActivity.this, bitmap);
                        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
                        umMin.setThumb(umImage);
                        umMin.setTitle(title);//标题
                        umMin.setDescription(desc);
                        umMin.setPath("/pages/Home/deTails/deTails?id=" + goodsId);//路径
                        umMin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");//原始id
                        new ShareAction(ShopActivity.this)
                                .withMedia(umMin)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .share();
                    }
                });
    }

    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 60, then, while the bytes exceed 500 KB by integer division
        // of the length by 1024, re-encodes at options and lowers it by 10, so the first repeat
        // uses 60 again and the next 50. The final bytes are decoded into a new Bitmap.
        image.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        //质量压缩方法，把压缩后的数据存放到baos中
        int options = 60;
        while (baos.toByteArray().length / 1024 > 500) {   //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();  //重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;      //每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        //把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    public static int getBitmapSize(Bitmap bitmap) {
        // Picks the byte-size call each API level offers: the allocation size on 19+, which can
        // exceed the pixel size for a reused bitmap, getByteCount on 12+, else row bytes times
        // height; e.g. a 100x100 ARGB_8888 bitmap gives 40000.
        if (Build.VERSION.SDK_INT >= 19) {  //API 19
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= 12) {//API 12
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();  //earlier version
    }

    /**
     * Passed to every ShareAction; only the start callback does anything, logging the platform
     * name.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("platform", "点击分享" + platform.getName());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share library, which needs them to finish share flows
        // that return to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void getFocusShopSuccess(StoreInfoBeen storeInfoBeen) {
        if (storeInfoBeen.getStatus() == 200) {
            // The response only confirms success; the follow state is flipped locally and both
            // toolbar labels are updated.
            isFocusShop = !isFocusShop;
            if (isFocusShop) {
                tv_focusshop.setText("已关注");
                tv_focusshopblack.setText("已关注");
            } else {
                tv_focusshop.setText("关注");
                tv_focusshopblack.setText("关注");
            }
        } else {
            ToastUtils.s(this, storeInfoBeen.getMsg());
        }
    }


    @Override
    public void getStoreGoodsListSuccess(MoreGoodsBean moreGoodsBean) {

    }

    @Override
    public void getGoodsCollectionSuccess(MoreGoodsBean moreGoodsBean) {

    }

    @Override
    public void getGoodsCancleCollectionSuccess(MoreGoodsBean moreGoodsBean) {

    }

    // 透明度变换
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales the colour's own alpha by fraction, truncating: white
        // (alpha 255) at 0.5 gives alpha 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    private void setLightTitleSysBg() {
        // On API 23 and up, the light-status-bar flag turns the status icons dark over a white
        // bar; earlier versions are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                StatusBarUtil.setStatusBarColor(this, R.color.color_FFFFFF);
            } catch (Exception e) {

            }
        }
    }

    private void setDarkTitleSysBg() {
        // Counterpart with light icons: only the stable and fullscreen layout flags are set, which
        // leaves the light flag off, and the bar is coloured dark grey.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                StatusBarUtil.setStatusBarColor(this, R.color.color_333333);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Hides all five stars, then shows the first N for scores "1" to "5", so "4" shows stars one
     * to four; any other string leaves them all hidden.
     */
    private void clearState(ImageView iv1, ImageView iv2, ImageView iv3,
                            ImageView iv4, ImageView iv5, String fourStr) {
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        iv5.setVisibility(View.GONE);
        switch (fourStr) {
            case "1":
                iv1.setVisibility(View.VISIBLE);
                break;
            case "2":
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                break;
            case "3":
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                break;
            case "4":
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                break;
            case "5":
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                break;
        }
    }
}
