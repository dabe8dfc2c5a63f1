/*
 * Shows one store's page: a store header, a two-column grid of the store's goods fetched a page at
 * a time, sort tabs, an in-store search, a follow toggle and a cart badge. initView attaches a
 * StoreInfoPresenter and reads the store id from the launching intent and the saved user
 * coordinates. It then asks the presenter for the store info and for the first goods page, and the
 * presenter answers through the StoreInfoContract.View callbacks further down. Every goods request
 * is built from the same fields (page, limit, type, sid, is_store, shop_id, keyWrod, priceOrder,
 * salesOrder), so tabs, search, pull-to-refresh and load-more each change some of them and then
 * send the request again. The page counter advances only in onListSuccess, which also decides
 * whether the list is replaced or appended to.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.XfdShopGoodAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.StoreInfoContract;
import cn.dranovio.android.apps.shop.presenter.StoreInfoPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.video.VideoActivity;
import cn.dranovio.android.apps.shop.view.SonicView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情
 */
public class XFDShopDetailsActivity extends BaseMvpActivity<StoreInfoPresenter> implements StoreInfoContract.View {
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    /**
     * Layout params of llState, kept after initHigh sets their height to the status bar height.
     */
    private RelativeLayout.LayoutParams item_bar;
    @BindView(R.id.sonic_view)
    SonicView sonicView;

    private Context mContext;

    @BindView(R.id.view_shop_bg)
    View viewShopBg;//门店背景


    @BindView(R.id.tv_shop_name)
    TextView tvShopName;//门店名称
    @BindView(R.id.tv_star)
    TextView tvStar;//评分
    @BindView(R.id.tv_total_goods_num)
    TextView tvTotalGoodsNum;//购物车数量
    @BindView(R.id.view_shop_car_bg)
    View viewShopCarBg;
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.rv_xfd_shop_goods)
    RecyclerView rvXfdShopGoods;
    private XfdShopGoodAdapter xfdShopGoodAdapter;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    /**
     * Direction of the price sort, where true means ascending; it is flipped on each price-tab tap
     * and reset to false by every other tab.
     */
    private boolean is_low_price = false;
    /**
     * The tab that is currently highlighted; text_select turns it grey before highlighting the new
     * tab, and onClick reassigns it only after text_select returns.
     */
    private TextView public_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_new_product)
    TextView tvNewProduct;//新品
    @BindView(R.id.tv_sales)
    TextView tvSales;//销量
    @BindView(R.id.tv_focus_on)
    TextView tvFocusOn;//关注

    @BindView(R.id.rl_video_zhibo)
    RelativeLayout rlVideoZhibo;//直播

    /**
     * Next page to request, counting from 1; it is reset to 1 before each fresh query and
     * incremented in onListSuccess only when a page comes back with items.
     */
    private int page;
    /**
     * type, limit, sid and is_store are never reassigned in this class, so every list request
     * sends 1, 10, an empty area id and "0".
     */
    private int type = 1;//分类
    private int limit = 10;//条数
    private String sid = "";//区id
    /**
     * Search keyword returned by the search screen; it is kept across sort changes, refreshes and
     * load-more.
     */
    private String keyWrod = "";//搜索
    private String is_store = "0";
    /**
     * Each of priceOrder and salesOrder is "asc", "desc" or empty, and after any tab tap at most
     * one of them is non-empty.
     */
    private String priceOrder = "";
    private String salesOrder = "";
    private String shop_id="";
    /**
     * User longitude and latitude as saved under the "coordinates" preference, forwarded with each
     * list request.
     */
    private String user_curent_lng;
    private String user_curent_lat;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    Intent intent;
    /**
     * Cart count read from the "carCount" preference at start; it decides whether the badge is
     * shown.
     */
    private int car_num = 0;
    /**
     * Window x/y of the cart badge, filled in place by the one-shot pre-draw listener; this same
     * array object is handed to the goods adapter.
     */
    private int[] end_postion = new int[2];
    /**
     * Follow state, first taken from the store info; getFocusShopSuccess later flips it locally.
     */
    private boolean isFocusShop = false;//默认未关注
    /**
     * Backing list of the grid adapter; it is cleared on each first-page result and appended to on
     * later pages.
     */
    private List<HomeSearchXFDGoodBeen.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdshop_details;
    }

    @Override
    public void initView() {
        mContext = this;
        // The presenter is attached before the adapter is built, because the adapter receives
        // mPresenter, and before the initData and initList calls below.
        mPresenter = new StoreInfoPresenter();
        mPresenter.attachView(this);
        shop_id=getIntent().getStringExtra("shop_id");
        user_curent_lng = UtilsData.getPreference(this, "coordinates").getString("coordinates_lng");
        user_curent_lat = UtilsData.getPreference(this, "coordinates").getString("coordinates_lat");
        // The comprehensive tab starts highlighted, so it is the first tab that text_select greys
        // out.
        public_tv = tvComprehensive;
        initHigh();
        StatusBarUtil.setLightStatusBar(this, false, true);
        rvXfdShopGoods.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvXfdShopGoods.setLayoutManager(manager);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(this, R.dimen.item_offset);//设置item之间的间隔
        rvXfdShopGoods.addItemDecoration(decoration);
        rvXfdShopGoods.setNestedScrollingEnabled(false);
        xfdShopGoodAdapter = new XfdShopGoodAdapter(this, mList, mPresenter, end_postion);
        // Item taps need a login token: without one the login screen opens, otherwise the goods
        // detail screen gets the item's id as a string in "good_id".
        xfdShopGoodAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(XFDShopDetailsActivity.this, OneLoginMainActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(XFDShopDetailsActivity.this, XFDGoodsDeatailsActivity.class);
                    intent.putExtra("good_id", "" + mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        rvXfdShopGoods.setAdapter(xfdShopGoodAdapter);
        // Pull-to-refresh restarts at page 1 with the current sort and keyword; onListSuccess then
        // replaces the list instead of appending.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.initList(true, true, user_curent_lng, user_curent_lat, sid, "" + page, "" + limit, type + ""
                        , is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
            }
        });
        // Example: a stored count of 0 hides the badge and greys the cart background, while 3
        // shows "3" on a green background.
        car_num = UtilsData.getPreference(this,"carCount").getInteger("car_pf_count");
        if (car_num==0){
            viewShopCarBg.setBackgroundResource(R.drawable.round_hui_bg);
            tvTotalGoodsNum.setVisibility(View.GONE);
        }else{
            tvTotalGoodsNum.setVisibility(View.VISIBLE);
            viewShopCarBg.setBackgroundResource(R.drawable.round_green_bg);
        }
        tvTotalGoodsNum.setText(car_num+"");
        page = 1;
        priceOrder = "";
        salesOrder = "";
        // Store info and the first goods page are requested together; onInitSuccess fills the
        // header and onListSuccess fills the grid, each on its own.
        mPresenter.initData(getIntent().getStringExtra("shop_id"),"1");//获取商铺信息
        mPresenter.initList(true, true, user_curent_lng, user_curent_lat, sid, "" + page, "" + limit, type + ""
                , is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
        // Registered after the views are configured, so the badge position is measured once layout
        // has run.
        initOnPreDrawListener();
    }


    /**
     * Records the cart badge's window position once, just before the first draw. The listener
     * removes itself, so later frames leave end_postion unchanged, and returning true lets that
     * frame draw.
     */
    private void initOnPreDrawListener() {
        //获取购物车的位置信息
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        tvTotalGoodsNum.getLocationInWindow(end_postion);
                        getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
    }


    /**
     * Gives llState the status bar's height, as a spacer for the full-screen layout that
     * isUseFullScreenMode requests.
     */
    private void initHigh() {
        //获取当前控件的布局对象
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        //获取状态栏高度
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        //设置当前控件布局的高度
        llState.setLayoutParams(item_bar);
    }

    /**
     * The loading dialog is a shared singleton, shown and dismissed through getInstance.
     */
    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * One handler serves nine views; the search, follow and cart taps are also gated by
     * Utils.isFastClick.
     */
    @OnClick({R.id.rl_shop_car, R.id.iv_back, R.id.tv_comprehensive, R.id.tv_new_product, R.id.tv_sales,
            R.id.tv_price, R.id.view_shop_details, R.id.rl_search_shop_goods, R.id.tv_focus_on})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.rl_search_shop_goods://搜索商品
                if (Utils.isFastClick()) {
                    intent = new Intent(this, SearchDefultActivity.class);
                    // Request code 101 is matched in onActivityResult, which reads the chosen
                    // keyword.
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.tv_comprehensive://综合
                // text_select runs first so it greys the previous public_tv; only then does the
                // field move to the newly tapped tab.
                text_select(1);
                public_tv = tvComprehensive;
                break;
            case R.id.tv_new_product:
                text_select(2);
                public_tv = tvNewProduct;
                break;
            case R.id.tv_sales:
                text_select(3);
                public_tv = tvSales;
                break;
            case R.id.tv_price:
                text_select(4);
                public_tv = tvPrice;
                break;
            case R.id.tv_focus_on:
                // Following needs a token; without one the login screen opens and the presenter is
                // not called.
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)){
                    if (Utils.isFastClick()){
                        mPresenter.getFocusShop(shop_id);
                    }
                }else {
                    startActivity(new Intent(this, OneLoginMainActivity.class));
                }
                break;
            case R.id.rl_shop_car://购物车

                if (Utils.isFastClick()){
                    // The cart opens with type 1 only for a logged-in user; a missing token sends
                    // the user to login and returns early.
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)){
                        startActivity(new Intent(this, OneLoginMainActivity.class));
                        return;
                    }
                    Intent intent = new Intent(this, GoodCarActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * Applies sort tab i: it greys the previous tab and highlights the new one, and for tabs 1, 3
     * and 4 it resets page to 1 and requests the list again with the matching order. Repeated
     * price taps alternate direction. The first tap sets is_low_price true and sorts ascending
     * with the low icon, and a second tap sets it false and sorts descending with the high icon.
     * Tapping any other tab in between makes the next price tap ascending again.
     */
    private void text_select(int i) {
        if (i == 4) {
            if (is_low_price) {
                is_low_price = false;
            } else {
                is_low_price = true;
            }
        } else {
            is_low_price = false;
        }
        public_tv.setTextColor(getResources().getColor(R.color.color_393939));
        switch (i) {
            case 1://综合

                Drawable drawable = getResources().getDrawable(R.drawable.icon_xfd_price);
                // setCompoundDrawables needs explicit bounds, so each icon is sized to its
                // intrinsic minimum size before it is attached.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                // Leaving the price tab puts back the neutral price icon.
                tvPrice.setCompoundDrawables(null,null,drawable,null);
                tvComprehensive.setTextColor(getResources().getColor(R.color.color_02C557));
                page = 1;
                priceOrder = "";
                salesOrder = "";
                mPresenter.initList(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "", is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
                break;
            case 2://新品
                Drawable drawable_new = getResources().getDrawable(R.drawable.icon_xfd_price);
                drawable_new.setBounds(0,0,drawable_new.getMinimumWidth(),drawable_new.getMinimumHeight());
                tvPrice.setCompoundDrawables(null,null,drawable_new,null);
                tvNewProduct.setTextColor(getResources().getColor(R.color.color_02C557));
                Toast.makeText(this, "新品功能暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case 3://销量
                tvSales.setTextColor(getResources().getColor(R.color.color_02C557));
                Drawable drawable_sx = getResources().getDrawable(R.drawable.icon_xfd_price);
                drawable_sx.setBounds(0,0,drawable_sx.getMinimumWidth(),drawable_sx.getMinimumHeight());
                tvPrice.setCompoundDrawables(null,null,drawable_sx,null);
                page = 1;
                priceOrder = "";
                // Sales sort is descending only and clears any price order.
                salesOrder = "desc";
                mPresenter.initList(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "", is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
                break;
            case 4://价格
                if (is_low_price) {
                    Drawable drawable_l = getResources().getDrawable(R.drawable.icon_xfd_price_low);
                    drawable_l.setBounds(0,0,drawable_l.getMinimumWidth(),drawable_l.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null,null,drawable_l,null);
                    page = 1;
                    priceOrder = "asc";
                    salesOrder = "";
                    mPresenter.initList(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "", is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
                } else {
                    Drawable drawable_h = getResources().getDrawable(R.drawable.icon_xfd_price_high);
                    drawable_h.setBounds(0,0,drawable_h.getMinimumWidth(),drawable_h.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null,null,drawable_h,null);
                    page = 1;
                    priceOrder = "desc";
                    salesOrder = "";
                    mPresenter.initList(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "", is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
                }
                tvPrice.setTextColor(getResources().getColor(R.color.color_02C557));
                break;
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Stops the sonic view whenever the screen leaves the foreground.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (sonicView != null) {
            sonicView.stop();
        }
    }

    /**
     * Any presenter error gives the same generic network toast and leaves the list and header as
     * they were.
     */
    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();

    }

    /**
     * Status 200 fills the header from the store data; any other status only shows the server
     * message.
     */
    @Override
    public void onInitSuccess(StoreInfoBeen bean) {
        if (bean.getStatus() == 200) {
            // A live_id of 0 hides the live entry; otherwise a tap opens VideoActivity with the id
            // as a string and shop_type "1".
            if (bean.getData().getLive_id()==0){
                rlVideoZhibo.setVisibility(View.GONE);
            }else {
                rlVideoZhibo.setVisibility(View.VISIBLE);
                rlVideoZhibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, VideoActivity.class);
                        intent.putExtra("live_id",""+bean.getData().getLive_id());
                        intent.putExtra("shop_type","1");
                        startActivity(intent);
                    }
                });
            }
            // Header logo: center-cropped, then rounded with a 20 px radius and requested at
            // 200×200; the default icon covers loading, a null url and failure.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            options.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)//url为空的时候,显示的图片
                    .error(R.drawable.icon_defult);//图片加载失败后，显示的图片
            Glide.with(this).load(bean.getData().getLogo()).apply(options.transform(new CenterCrop(),roundedCorners)).into(ivShopLogo);
            // A second load of the same logo becomes the background of viewShopBg, requested at
            // that view's current width and height.
            Glide.with(this).load(bean.getData().getLogo())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewShopBg.post(() -> {
                                viewShopBg.setBackground(resource);
                            });
                            return true;
                        }
                    })
                    .into(viewShopBg.getWidth(),viewShopBg.getHeight());

            tvShopName.setText(bean.getData().getName());
            tvStar.setText(bean.getData().getStar()+"分");
            // The initial follow state comes from the server's is_collect flag.
            isFocusShop = bean.getData().isIs_collect();
            if (isFocusShop){
                tvFocusOn.setText("已关注");
            }else {
                tvFocusOn.setText("关注");
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Merges a goods page into mList. On page 1 the list is cleared, the no-more-data flag is
     * reset and the load-more listener is installed again; that listener reads page when it fires.
     * Example: the first page returns 10 items and page becomes 2, so load-more asks for page 2.
     * If that page returns 0 items, the footer shows no more data and page stays 2.
     */
    @Override
    public void onListSuccess(HomeSearchXFDGoodBeen been) {
        if (been.getStatus() == 200) {
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setNoMoreData(false);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initList(false, false, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + ""
                                , is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
                    }
                });
            }
            if (been.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page = page + 1;
                mList.addAll(been.getData());
                xfdShopGoodAdapter.notifyDataSetChanged();
            }
            // The empty hint depends on the whole list, not this page alone, so an empty later
            // page keeps the earlier items and no hint.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the position and new quantity of a goods item after an add-to-cart call. On 200 it
     * updates that item's add_cart_num and stores the server's pf count under car_pf_count, the
     * key initView reads. It also shows that count on the badge, making the badge visible with a
     * green background if it was hidden.
     */
    @Override
    public void onAddCarSuccess(ConfirmGoodBeen been, int position, int num) {
        if (been.getStatus()==200){
            if (tvTotalGoodsNum.getVisibility()!=View.VISIBLE){
                tvTotalGoodsNum.setVisibility(View.VISIBLE);
                viewShopCarBg.setBackgroundResource(R.drawable.round_green_bg);
            }
            mList.get(position).setAdd_cart_num(num);
            xfdShopGoodAdapter.notifyDataSetChanged();
            UtilsData.getPreference(this, "carCount").put("car_pf_count", been.getData().getCount().getPfcount());
            tvTotalGoodsNum.setText(""+been.getData().getCount().getPfcount());
            Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
        }else {
            // Status 401 clears the saved login fields and the in-memory token, then opens the
            // login screen.
            if (been.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            }else {
                Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On success the local follow flag is flipped rather than read back, so the label depends on
     * isFocusShop having been set from the store info.
     */
    @Override
    public void getFocusShopSuccess(StoreInfoBeen been) {
        if (been.getStatus()==200){
            isFocusShop =!isFocusShop;
            if (isFocusShop){
                tvFocusOn.setText("已关注");
            }else {
                tvFocusOn.setText("关注");
            }
        }else {
            ToastUtils.s(this,been.getMsg());
        }
    }

    /**
     * Ends the pull-to-refresh animation, reported as successful.
     */
    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * Empties and drops the goods list before the base class teardown runs.
     */
    @Override
    protected void onDestroy() {
        mList.clear();
        mList = null;
        super.onDestroy();
    }

    /**
     * Search result: request 101 with RESULT_OK supplies "key", which is shown in tvSearch; the
     * list then reloads from page 1, keeping the current sort.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            keyWrod = data.getStringExtra("key");
            tvSearch.setText(keyWrod);
            page = 1;
            mPresenter.initList(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "", is_store, shop_id, keyWrod, priceOrder, salesOrder, "");
        }
    }
}
