/*
 * Shows one product's details page together with a mini shopping cart for that product's shop,
 * driving a ShopRetailPresenter and reacting to its callbacks. initView reads the product id and
 * requests the details. onInitDataSuccess fills the page, records shopID, then requests that
 * shop's cart and a short list of more goods from it. Taps on add, plus and minus change the local
 * count size first and then send add, update or remove requests; each success callback refetches
 * or edits carList, and calculate turns carList into the unit count, total price and cart bar
 * styling. The cart panel llCar slides in and out with delayed translate animations, and checkout
 * sends the joined cart row ids with stored coordinates to confirm.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.CarCouponsLVAdapter;
import cn.dranovio.android.apps.shop.adapter.CarManJianLVAdapter;
import cn.dranovio.android.apps.shop.adapter.GoodsDetailsGVAdapter;
import cn.dranovio.android.apps.shop.adapter.GoodsDetailsTuiJianAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopCarGoodsAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopTuiJianAdapter;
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
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopRetailContract;
import cn.dranovio.android.apps.shop.presenter.ShopRetailPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.video.VideoActivity;
import cn.dranovio.android.apps.shop.view.MaxHeightRecyclerView;
import cn.dranovio.android.apps.shop.view.MyGridView;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.view.SonicView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.BannerConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the presenter's view: requests go out through mPresenter and results come back through
 * the ShopRetailContract.View callbacks below, several of which read or write the shared fields
 * size, carList, shopID and total_num.
 */
public class GoodsDetailsActivity extends BaseMvpActivity<ShopRetailPresenter> implements ShopRetailContract.View {

    @BindView(R.id.banner_details)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.gv_goods_juan)
    MyGridView gvGoodsJuan;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;
    @BindView(R.id.tv_month_sale)
    TextView tvMonthSale;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_goods_add)
    TextView tvGoodsAdd;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_minus)
    TextView tvGoodsMinus;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.sonic_view)
    SonicView sonicView;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_car_total_num)
    TextView tvCarTotalNum;
    @BindView(R.id.tv_total_goods_num)
    TextView tvTotalGoodsNum;
    @BindView(R.id.tv_shop_car_price)
    TextView tvShopCarPrice;
    @BindView(R.id.view_shop_car_bg)
    View viewShopCarBg;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.view_bg_black)
    View viewBgBlack;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rlShopCar;
    @BindView(R.id.tv_clear_car)
    TextView tvClearCar;
    @BindView(R.id.max_height_rv)
    MaxHeightRecyclerView maxHeightRv;
    @BindView(R.id.tv_to_settle_accounts)
    TextView tvToSettleAccounts;
    @BindView(R.id.ll_coupon_redemption)
    LinearLayout llCouponRedemption;
    @BindView(R.id.rl_video_zhibo)
    RelativeLayout rlVideoZhibo;

    private Context mContext;

    /**
     * Product shown on this page, taken from the "good_id" Intent extra in initView; it is
     * compared with each cart row's product id to find this product's row, so a missing extra
     * would make those equals calls throw.
     */
    private String good_id = "";
    /**
     * Empty until onInitDataSuccess copies the shop id from the details response; the cart list
     * requests and initDate both send it, so they are only issued after that point.
     */
    private String shopID = "";  //店铺id
    /**
     * The page's own count of this product in the cart. Taps change it before the server answers,
     * and onShopCarListSuccess and the failure branch of onAddCarSuccess reset it from the
     * cart_num values in carList.
     */
    private int size;   //加入购物车商品数量
    private Dialog dialog;
    private ShopCarPopupWindow couponPopupWindow,carPopupWindow;   //优惠券弹窗
    /**
     * Set when opening the coupon popup hid the cart panel, so that closing the popup with its
     * back button can slide the panel in again.
     */
    private boolean is_from_car = false;  //是否从购物车跳转

    private String total_price = "0";  //商品总金额
    /**
     * Sum of cart_num over carList as of the last calculate; zero makes a tap on the cart icon do
     * nothing.
     */
    private int total_num = 0;  //商品总个数
    /**
     * Rows of the first valid group of the cart response; the same list object is passed to
     * ShopCarGoodsAdapter and is refilled in place with clear and addAll rather than replaced.
     */
    private ArrayList<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> carList;  //购物车列表
    private ShopCarGoodsAdapter shopCarGoodsAdapter;
    private GoodsDetailsTuiJianAdapter goodsDetailsTuiJianAdapter;   //更多商品

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        mContext = this;
        // The presenter is created and attached before any call below uses it, including initCar,
        // which passes it to the adapter.
        mPresenter = new ShopRetailPresenter();
        mPresenter.attachView(this);
        good_id = getIntent().getStringExtra("good_id");
        // carList must exist before deafult_view, which calls calculate and iterates it, and
        // before initCar hands it to the adapter.
        carList = new ArrayList<>();
        initBanner();   //初始化轮播图
        // With size still 0 this shows only the add button and puts the cart bar in its empty
        // style.
        deafult_view();    //商品状态
        initCar();        //初始化购物车
        // The remaining loads, cart and recommendations, are chained from onInitDataSuccess once
        // the shop id is known.
        mPresenter.initData(good_id);  //商品详情
    }

    /**
     * Requests the first page of six goods from the current shop for the horizontal recommendation
     * row; it depends on shopID, so onInitDataSuccess calls it only after setting that field.
     */
    private void initDate() {
        //生成查询参数条件
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", shopID);  //店铺id
        map.put("page", 1);  //页码
        map.put("limit", 6);  //每页数量
        mPresenter.getStoreGoodsList(map);
    }


    //初始化购物车
    private void initCar() {
        maxHeightRv.setLayoutManager(new LinearLayoutManager(this));
        maxHeightRv.setItemAnimator(new DefaultItemAnimator());
        shopCarGoodsAdapter = new ShopCarGoodsAdapter(this, carList, mPresenter);
        maxHeightRv.setAdapter(shopCarGoodsAdapter);
    }


    /**
     * Switches the bottom control between the single add button (size 0) and the plus, count and
     * minus stepper (size above 0), writes size into the count, and then runs calculate, so every
     * call also refreshes the cart totals.
     */
    private void deafult_view() {
        if (size == 0) {
            tvAddCar.setVisibility(View.VISIBLE);
            tvGoodsAdd.setVisibility(View.GONE);
            tvGoodsNum.setVisibility(View.GONE);
            tvGoodsMinus.setVisibility(View.GONE);
            tvGoodsNum.setText(size + "");
        } else {
            tvAddCar.setVisibility(View.GONE);
            tvGoodsAdd.setVisibility(View.VISIBLE);
            tvGoodsMinus.setVisibility(View.VISIBLE);
            tvGoodsNum.setVisibility(View.VISIBLE);
            tvGoodsNum.setText(size + "");
        }
        calculate();
    }

    private void initJuan() {
        gvGoodsJuan.setAdapter(new GoodsDetailsGVAdapter(GoodsDetailsActivity.this, new ArrayList<>()));
    }

    /**
     * Configures the image carousel only; its images arrive later in onInitDataSuccess, which
     * calls banner.start after setImages. It also strikes through the old price text.
     */
    private void initBanner() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置Banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //给原价价格添加中划线
        tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Handles the add, stepper, clear and dim-background taps. Add, plus and minus each first
     * check Constants.APP_TOKEN and, when it is empty, open the login screen and return before
     * size or the cart is touched.
     */
    @OnClick({R.id.tv_add_car, R.id.tv_clear_car, R.id.tv_goods_add, R.id.tv_goods_minus, R.id.view_bg_black})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_car:
                //判断登录
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(GoodsDetailsActivity.this, OneLoginMainActivity.class));
                    return;
                }
                // The stepper is shown right away; addAnimation then raises size and calls
                // deafult_view, which keeps this layout as long as size is above 0.
                tvAddCar.setVisibility(View.GONE);//购物车
                tvGoodsAdd.setVisibility(View.VISIBLE);//+
                tvGoodsNum.setVisibility(View.VISIBLE); //数量
                tvGoodsMinus.setVisibility(View.VISIBLE);//-
                addAnimation(view);
                break;
            //清空购物车
            case R.id.tv_clear_car:
                // The confirm dialog is only built and shown when Utils.isFastClick returns true.
                if (Utils.isFastClick()) {
                    dialog = Utils.addDialog(this, R.layout.dialog, R.string.are_you_sure_you_want_to_clear_this_car,
                            R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Joins every cart row id with commas, for example rows 5 and 8 give
                            // "5,8"; an empty carList sends an empty string.
                            String cart_ids = "";
                            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
                                if (cart_ids.isEmpty()) {
                                    cart_ids = bean.getId() + "";
                                } else {
                                    cart_ids += "," + bean.getId();
                                }
                            }
                            // isAll true makes onRemoveGoodSuccess refetch the whole cart instead
                            // of removing one index; the 0 index and empty product id are not used
                            // on that path.
                            mPresenter.removeGood(cart_ids + "", "", 0, true);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_goods_add:
                //判断登录
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(GoodsDetailsActivity.this, OneLoginMainActivity.class));
                    return;
                }
                addAnimation(view);
                break;
            //减商品数量
            case R.id.tv_goods_minus:
                //判断登录
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(GoodsDetailsActivity.this, OneLoginMainActivity.class));
                    return;
                }
                // size never drops below 0, so a minus tap at 0 still runs the lookup below.
                if (size != 0){
                    size--;
                }
                deafult_view();
                // Finds this product's cart row. The choice uses the server's cart_num, not size:
                // a row with cart_num 1 is removed outright, otherwise the already decremented
                // size is sent, e.g. cart_num 3 and size 3 become an update to 2. If no row
                // matches, no request is sent and only the local count changed.
                for (int i = 0; i < carList.size(); i++) {
                    if (good_id.equals(carList.get(i).getProduct_id() + "")) {
                        //减至0，删除商品
                        if (carList.get(i).getCart_num() == 1) {
                            mPresenter.removeGood(carList.get(i).getId() + "", good_id, i, false);
                        } else {
                            //更新商品数量
                            mPresenter.updateCarNum(carList.get(i).getId() + "", size, 0, i);
                        }
                        break;
                    }
                }
                break;
            // Tapping the dim layer behind the cart panel slides the panel away.
            case R.id.view_bg_black:
                endTranslationAnimation();
                break;
            default:
                break;
        }
    }



    //加入购物车动画
    private void addAnimation(View view) {
        ShoppingCartAnimationView buyView = new ShoppingCartAnimationView(GoodsDetailsActivity.this);
        // The start point is the top-left of the tapped button and the end point the cart icon's,
        // both in window coordinates, matching the ball view that is added to the window's decor
        // view.
        int[] start_location = new int[2];
        view.getLocationInWindow(start_location);  //获取点击商品图片的位置
        buyView.setStartPosition(new Point(start_location[0], start_location[1]));  //设置动画开始的位置
        ((ViewGroup)getWindow().getDecorView()).addView(buyView);  //将创建的小球添加到activity的根布局
        int[] end_location = new int[2];
        ivShopCar.getLocationInWindow(end_location);  //获取购物车的位置
        buyView.setEndPosition(new Point(end_location[0], end_location[1]));  //设置小球结束动画的位置
        buyView.startBeizerAnimation();  //开始执行动画
        Animation numberAnimation = shakeAnimation(1);
        rlShopCar.setAnimation(numberAnimation);

        size++;
        // When size is above 1 but carList has no row for this product yet, for example while the
        // add request is still pending, the loop finds nothing and no update is sent.
        if (size != 1) {
            for (int i = 0; i < carList.size(); i++) {
                if (good_id.equals(carList.get(i).getProduct_id() + "")) {
                    mPresenter.updateCarNum(carList.get(i).getId() + "", size, 0, i);
                    break;
                }
            }
        } else {
            mPresenter.addCar("0", "", good_id + "", "1");//添加商品
        }
        deafult_view();
    }


    //计算商品总金额
    public void calculate() {
        double total_talb = 0.00;
        int total_goodnum = 0;
        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
            total_goodnum += bean.getCart_num();
            total_talb += bean.getCart_num()
                    * Double.parseDouble(bean.getProductInfo().getPrice());
        }
        total_price = format1(total_talb);
        total_num = total_goodnum;

        tvTotalGoodsNum.setText(total_num + "");
        tvShopCarPrice.setText("¥" + total_price);
        // The header counts rows, not units, so the example above shows 2 rows in the header while
        // the badge shows 3.
        tvCarTotalNum.setText("购物车(共" + carList.size() + "件商品)");

        // Zero units switches to the grey look and replaces the price set just above with the
        // unselected text.
        if (total_num == 0) {
            viewShopCarBg.setBackgroundResource(R.drawable.round_hui_bg);
            tvToSettleAccounts.setBackgroundResource(R.color.color_999999);
            tvShopCarPrice.setText(getResources().getText(R.string.unselected_goods));
            tvShopCarPrice.setTextSize(14);
            tvShopCarPrice.setTextColor(getResources().getColor(R.color.color_999999));
            tvTotalGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            // tvTotalGoodsNum being hidden marks that the grey look is active, so the orange look
            // is applied only on the change from zero to a positive count, not on every call.
            if (tvTotalGoodsNum.getVisibility() != View.VISIBLE) {
                tvTotalGoodsNum.setVisibility(View.VISIBLE);
                viewShopCarBg.setBackgroundResource(R.drawable.round_orange_bg);
                tvToSettleAccounts.setBackgroundResource(R.color.color_FB9129);
                tvShopCarPrice.setTextSize(17);
                tvShopCarPrice.setTextColor(getResources().getColor(R.color.color_F93331));
            }
        }
    }

    /**
     * Rounds to exactly two decimals with HALF_UP, working on the exact binary value of d, e.g.
     * 0.125 gives "0.13" and 7 gives "7.00".
     */
    public String format1(double d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toString();
    }

    @Override
    public void showLoading() {
        // Skips show when the shared dialog is already up, so overlapping requests leave a single
        // dialog.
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

    /**
     * Banner image loader; each slider path from the details response is handed to Glide to load
     * into the banner's ImageView.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Autoplay is paired with the stop in onStop, so the carousel stops cycling while the screen
     * is not visible and resumes on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //结束轮播（回收）
        banner.stopAutoPlay();
        if (sonicView != null)
            sonicView.stop();
        super.onStop();
    }

    @Override
    public void onShopRetailSuccess(ShopGoodListBeen shopGoodListBeen) {

    }

    @Override
    public void onShopStoreInfoSuccess(StoreInfoBeen been) {

    }

    /**
     * On status 200 fills the page from the storeInfo part of the response and starts the
     * follow-up loads; any other status only shows the server message, leaving shopID empty and no
     * cart loaded.
     */
    @Override
    public void onInitDataSuccess(XFDGoodsDetailsBeen been) {
        if (been.getStatus() == 200) {
            banner.setImages(been.getData().getStoreInfo().getSlider_image());
            banner.start();
            tvGoodsName.setText(been.getData().getStoreInfo().getTitle());
            tvMonthSale.setText("月售" + been.getData().getStoreInfo().getSales());//销售数量
            // A discount price of 0 means no discount: the plain price is shown and the
            // struck-through old price hidden; otherwise the discount price is shown with the old
            // price beside it. A discount string that is not a number throws.
            if (Double.parseDouble(been.getData().getStoreInfo().getDiscount_price()) == 0) {
                tvGoodsPrice.setText("¥"+been.getData().getStoreInfo().getPrice());
                tvGoodsOldPrice.setVisibility(View.GONE);
            }else{
                tvGoodsOldPrice.setVisibility(View.VISIBLE);
                tvGoodsPrice.setText("¥"+been.getData().getStoreInfo().getDiscount_price());
                tvGoodsOldPrice.setText("¥"+been.getData().getStoreInfo().getPrice());
            }

            // shopID must be set here, before the cart list and recommendation requests below,
            // which both send it.
            shopID = been.getData().getShopInfo().getId() + "";
            // The promo label is shown only when the stored "is_69" flag is true and
            // Constants.SHOPID_69_NO does not contain this shop id.
            if (UtilsData.getPreference(mContext,"activity").getBoolean("is_69")) {
                //判断是否属于店铺69折
                if (!Constants.SHOPID_69_NO.contains(shopID)) {
                    tvContent.setText("满69任减1件商品");
                    tvJian.setVisibility(View.VISIBLE);
                }
            }
            mPresenter.shopCarList(shopID, "0");  //购物车列表
            initDate();    //相关商品推荐
            // A live_id of 0 hides the video entry; otherwise tapping it opens VideoActivity with
            // that id as a string and shop_type "0".
            if (been.getData().getLive_id() == 0){
                rlVideoZhibo.setVisibility(View.GONE);
            }else{
                rlVideoZhibo.setVisibility(View.VISIBLE);
                rlVideoZhibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, VideoActivity.class);
                        intent.putExtra("live_id",been.getData().getLive_id() +"");
                        intent.putExtra("shop_type", "0");
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStoreGoodsListSuccess(MoreGoodsBean moreGoodsBean) {
        if (moreGoodsBean.getStatus() == 200) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
            rvGoods.setLayoutManager(manager);
            rvGoods.addItemDecoration(itemOffsetDecoration);
            ShopTuiJianAdapter shopTuiJianAdapter = new ShopTuiJianAdapter(GoodsDetailsActivity.this, moreGoodsBean.getData());
            shopTuiJianAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(GoodsDetailsActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("good_id", moreGoodsBean.getData().get(position).getId() + "");
                    startActivity(intent);
                }
            });
            rvGoods.setAdapter(shopTuiJianAdapter);
        } else {
            Toast.makeText(this, moreGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getGoodsCollectionSuccess(MoreGoodsBean moreGoodsBean) {
        if (moreGoodsBean.getStatus() == 200) {
            Toast.makeText(this,"收藏成功",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, moreGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getGoodsCancleCollectionSuccess(MoreGoodsBean moreGoodsBean) {
        if (moreGoodsBean.getStatus() == 200) {
            Toast.makeText(this,"取消收藏",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, moreGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmSuccess(ConfirmGoodBeen confirmBeen) {
        if (confirmBeen.getStatus() == 200) {
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putExtra("confirm", confirmBeen.getData());
            startActivity(intent);
        } else if(confirmBeen.getStatus() == 2000) {
            Toast.makeText(this, "此商铺已打烊", Toast.LENGTH_SHORT).show();
        }else {
            if (confirmBeen.getStatus() == 401) {
                // The same four preference removals plus clearing APP_TOKEN appear in each 401
                // branch of this class, so the login checks in the click handlers treat the user
                // as logged out afterwards.
                UtilsData.getPreference(this,"login").remove("head_url");
                UtilsData.getPreference(this,"login").remove("nickname");
                UtilsData.getPreference(this,"login").remove("is_store");
                UtilsData.getPreference(this,"login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
                return;
            }
            Toast.makeText(this, confirmBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getFocusShopSuccess(StoreInfoBeen been) {

    }

    @Override
    public void onAddCarSuccess(ConfirmGoodBeen been) {
        if (been.getStatus() == 200) {
            mPresenter.shopCarList(shopID, "0");  //重新获取购物车列表
            deafult_view();
        } else {
            size = 0;
            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList){
                if (good_id.equals(bean.getProduct_id() + "")) {
                    // If several rows matched, the last one read would set size.
                    size = bean.getCart_num();
                    tvGoodsNum.setText(bean.getCart_num() + "");
                }
            }
            deafult_view();
            if (been.getStatus() == 401) {
                UtilsData.getPreference(this,"login").remove("head_url");
                UtilsData.getPreference(this,"login").remove("nickname");
                UtilsData.getPreference(this,"login").remove("is_store");
                UtilsData.getPreference(this,"login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onShopCarListSuccess(ShopCarListBeen been) {
        if (been.getStatus() == 200) {
            carList.clear();
            if (been.getData().getValid().size() != 0) {
                carList.addAll(been.getData().getValid().get(0).getGoods());
            }
            // If this product is not in the list, size is 0.
            size = 0;
            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
                if (good_id.equals(bean.getProduct_id() + "")) {
                    size = bean.getCart_num();
                    tvGoodsNum.setText(bean.getCart_num() + "");
                }
            }
            // deafult_view runs calculate, so the stepper and totals follow the fresh list before
            // the adapter is told to redraw.
            deafult_view();
            shopCarGoodsAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean shopRemakeListBean) {

    }

    @Override
    public void onUpdateCarNumSuccess(BaseObjectBean been, int num, int more, int i) {
        if (been.getStatus() == 200) {
            // i is the index captured when the request was sent, and carList may have been
            // refilled since, so the cart list is fetched again instead of writing at that index.
            mPresenter.shopCarList(shopID, "0");  //重新获取购物车列表
            calculate();
            shopCarGoodsAdapter.notifyDataSetChanged();
        } else {
            if (been.getStatus() == 401) {
                UtilsData.getPreference(this,"login").remove("head_url");
                UtilsData.getPreference(this,"login").remove("nickname");
                UtilsData.getPreference(this,"login").remove("is_store");
                UtilsData.getPreference(this,"login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRemoveGoodSuccess(BaseObjectBean been, String del_good_id, int i, boolean isAll) {
        if (been.getStatus() == 200) {
            if (isAll) {
                mPresenter.shopCarList(shopID,"0");  //重新获取购物车列表
            } else {
                if (good_id.equals(del_good_id)) {
                    size = 0;
                }
                deafult_view();
                // Removes by the index captured when the request was sent, which assumes carList
                // was not refilled in between.
                carList.remove(i);
                calculate();
                shopCarGoodsAdapter.notifyDataSetChanged();
            }
        } else {
            if (been.getStatus() == 401) {
                UtilsData.getPreference(this,"login").remove("head_url");
                UtilsData.getPreference(this,"login").remove("nickname");
                UtilsData.getPreference(this,"login").remove("is_store");
                UtilsData.getPreference(this,"login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_led_securities, R.id.rl_shop_car, R.id.tv_to_settle_accounts, R.id.ll_coupon_redemption})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                GoodsDetailsActivity.this.finish();
                break;
            case R.id.ll_led_securities:
                //优惠券
                if (carPopupWindow == null) {
                    carPopupWindow = new ShopCarPopupWindow(this, R.layout.pw_shop_coupon);
                    carPopupWindow.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            carPopupWindow.shareClose();
                            if (is_from_car) {
                                if (llCar.getVisibility() == View.GONE) {
                                    startTranslationAnimation();  //显示购物车信息
                                    is_from_car = false;

                                }
                            }
                        }
                    });
                    //设置适配器
                    ListView lv_man_jian = carPopupWindow.getRootView().findViewById(R.id.lv_man_jian);
                    lv_man_jian.setAdapter(new CarManJianLVAdapter(GoodsDetailsActivity.this, new ArrayList<>()));
                    ListView lv_juan = carPopupWindow.getRootView().findViewById(R.id.lv_juan);
                    lv_juan.setAdapter(new CarCouponsLVAdapter(GoodsDetailsActivity.this, new ArrayList<>()));
                }
                // A visible cart panel is slid away before the popup shows, and is_from_car
                // records that.
                if (llCar.getVisibility() != View.GONE) {
                    endTranslationAnimation();  //取消动画
                    is_from_car = true;
                }
                carPopupWindow.showPopupWindow();  //显示弹窗
                break;
            case R.id.rl_shop_car:
                // With no units in the cart the icon does nothing, so the panel cannot be opened
                // empty.
                if (total_num == 0) {
                    return;
                }
                // llCar's visibility changes only inside the delayed runnable, so two taps within
                // 300 ms both see the old state and take the same branch.
                if (llCar.getVisibility() == View.GONE) {
                    startTranslationAnimation();  //显示购物车信息
                } else {
                    endTranslationAnimation();  //取消动画
                }
                break;
            case R.id.tv_to_settle_accounts:
                //判断登录
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(GoodsDetailsActivity.this, OneLoginMainActivity.class));
                    return;
                }
                // Checkout sends every row of carList, joined with commas as in the clear dialog,
                // with the longitude and latitude stored in the "coordinates" preferences;
                // onConfirmSuccess handles the answer.
                if (carList.size() != 0) {
                    String cart_ids = "";
                    //生成支付商品id
                    for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean: carList) {
                        if (cart_ids.isEmpty()) {
                            cart_ids = bean.getId() + "";
                        } else {
                            cart_ids += "," + bean.getId();
                        }
                    }
                    String longitude = UtilsData.getPreference(this, "coordinates").getString("coordinates_lng");
                    String latitude = UtilsData.getPreference(this, "coordinates").getString("coordinates_lat");

                    mPresenter.confirm(cart_ids, longitude, latitude);
                } else {
                    Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 向上滑动
     */
    private void startTranslationAnimation() {
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        ctrlAnimation.setDuration(300L);

        llCar.postDelayed(new Runnable() {
            public void run() {
                tvCarTotalNum.setText("购物车(共" + carList.size() + "件商品)");
                viewBgBlack.setVisibility(View.VISIBLE);
                llCar.setVisibility(View.VISIBLE);
                llCar.startAnimation(ctrlAnimation);
            }
        }, 300L);
    }

    /**
     * 向下滑动
     */
    private void endTranslationAnimation() {
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f);
        ctrlAnimation.setDuration(300L);

        llCar.postDelayed(new Runnable() {
            public void run() {
                viewBgBlack.setVisibility(View.GONE);
                llCar.setVisibility(View.GONE);
                llCar.startAnimation(ctrlAnimation);
            }
        }, 300L);
    }

    @Override
    public void onBackPressed() {
        //如果优惠券弹窗显示，则返回时优惠券弹窗消失
        if (couponPopupWindow != null && couponPopupWindow.isShowing()) {
            couponPopupWindow.shareClose();
            return;
        }
        //如果购物车显示，则返回时购物车消失
        if (llCar.getVisibility() != View.GONE) {
            endTranslationAnimation();
            return;
        }
        //如果优惠券弹窗显示，则返回时优惠券弹窗消失
        if (carPopupWindow != null && carPopupWindow.isShowing()) {
            carPopupWindow.shareClose();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 生命周期：onDestroy()
     */
    @Override
    protected void onDestroy() {
        if (couponPopupWindow != null) {
            if (couponPopupWindow.isShowing()) {
                couponPopupWindow.dismiss();
            }
            couponPopupWindow = null;
        }
        if (carPopupWindow != null) {
            if (carPopupWindow.isShowing()) {
                carPopupWindow.dismiss();
            }
            carPopupWindow = null;
        }
        super.onDestroy();
    }


    /**
     * 动画放大
     * @param counts
     * @return
     */
    public Animation shakeAnimation(int counts) {
        Animation translateAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(800);
        return translateAnimation;
    }
}
