/*
 * Shows the detail page of one retail order in the waiting-for-payment flow, built entirely from
 * the serializable "data" extra. initView fills the goods list, prices, address and delivery mode,
 * then picks a display state through visibility() and, while unpaid time is left, starts a
 * one-second countdown on handler. Payment goes through pay_type_PW: the chosen channel is sent
 * with presenter.toPay, and onPaySuccess hands off to the WeChat SDK, the Alipay SDK on a worker
 * thread, or BankABCCaller, whose result is read back in onResume. Cancellation and after-sales
 * requests share cancel_order_PW and the fields selReason and applyType. A static AMap preview
 * marks the store, and map_bg opens any installed external map app.
 */
package cn.dranovio.android.apps.shop.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.OrderDetailGoodAdapter;
import cn.dranovio.android.apps.shop.adapter.RefundReasonAdapter;
import cn.dranovio.android.apps.shop.adapter.SelectMapLVAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.OrderListContract;
import cn.dranovio.android.apps.shop.evenbus.OrderMoneyMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateMyOrderMessage;
import cn.dranovio.android.apps.shop.presenter.OrderListPresenter;
import cn.dranovio.android.apps.shop.util.DensityUtils;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.PayResult;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.TransBaiduGaodePoint;
import cn.dranovio.android.apps.shop.util.Utils;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.caller.BankABCCaller;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 零售订单-等待支付状态
 */
public class WaitingPayRetailActivity extends BaseMvpActivity<OrderListPresenter> implements OrderListContract.View {


    /**
     * Taken from map on the first addMarkerInScreenCenter call and reused by the logo callback to
     * add the marker; null until then.
     */
    AMap aMap;
    /**
     * The AMap MapView expects its host to forward lifecycle calls, so onCreate, onResume,
     * onPause, onSaveInstanceState and onDestroy below each call the matching MapView method.
     */
    @BindView(R.id.map_ziti_view)
    MapView map;
    /**
     * Made visible only by visibility states 3 and 4; tapping it asks the presenter for
     * cancellation reasons, which arrive in getRefundRreasonSuccess.
     */
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    /**
     * Shown only in state 1 (unpaid with time left); tapping it opens pay_type_PW, which payShow
     * has already built during initView.
     */
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    /**
     * Shows the discount computed in initView: the market value of all items minus what was paid
     * for goods.
     */
    @BindView(R.id.tv_yi_preferential)
    TextView tvYiPreferential;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    /**
     * Title and hint are written by visibility() and again by getAfterServiceRequestSuccess after
     * a cancel or after-sales request succeeds, without reloading the order.
     */
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    /**
     * Remaining payment time as minutes and two-digit seconds, redrawn by the countdown runnable
     * each second.
     */
    @BindView(R.id.tv_expect)
    TextView tvExpect;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Filled with the retail postage plus the per-kilometre price; hidden together with its row
     * for pickup orders.
     */
    @BindView(R.id.tv_distribution_price)
    TextView tvTotalFreight;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    /**
     * Clickable layer over the map preview; its click opens the external map chooser when
     * selectMaps is not empty.
     */
    @BindView(R.id.map_bg)
    View map_bg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_note)
    TextView tvOrderNote;
    @BindView(R.id.tv_peisong_type)
    TextView tvPeisongType;
    /**
     * Shows the item count and, with more than two items, toggles the goods list between collapsed
     * and expanded.
     */
    @BindView(R.id.tv_more_pack_up)
    TextView tvMorePackUp;
    @BindView(R.id.tv_contact_shop)
    TextView tvContactShop;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_basefee)
    TextView tv_basefee;
    @BindView(R.id.tv_deslogic)
    TextView tv_deslogic;
    @BindView(R.id.rl_desover)
    RelativeLayout rl_desover;
    @BindView(R.id.tv_desorerweight)
    TextView tv_desorerweight;
    @BindView(R.id.tv_orerweight_fee)
    TextView tv_orerweight_fee;
    @BindView(R.id.tv_desweight)
    TextView tv_desweight;
    @BindView(R.id.ll_distribution_information)
    LinearLayout llDistributionInformation;
    /**
     * Its height is set to the status bar height in initHigh so content starts below the status
     * bar in full-screen mode.
     */
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rl_distribution_price)
    RelativeLayout rlDistributionPrice;

    /**
     * Shown in states 12, 13 and 14 and for a rejected refund in state 16; tapping it checks the
     * after-sales time limit first.
     */
    @BindView(R.id.tv_refund)
    TextView tv_refund;


    private OrderDetailGoodAdapter orderDetailGoodAdapter;
    /**
     * The single source of order data for the page; the countdown writes the remaining seconds
     * back into it with setMiao.
     */
    private OrderListBeen.DataBean dataBean;
    /**
     * Cart items copied from dataBean in initView; the same list instance is handed to
     * OrderDetailGoodAdapter.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> list = new ArrayList<>();
    private String orderId;
    /**
     * Total number of pieces, the sum of cart_num over all cart items, shown in the expand label.
     */
    private int allcount;
    /**
     * True only when the order has more than two items; when false the expand label click does
     * nothing.
     */
    private boolean isMore;
    /**
     * Current expanded state of the goods list, flipped after each accepted toggle click.
     */
    private boolean is_more_pack_up = false;
    private Dialog dialog;
    /**
     * Shared by the cancellation flow (applyType "1") and the after-sales flow (applyType "2");
     * whichever reason callback runs first builds it, later ones only refresh its reason list.
     */
    private ShopCarPopupWindow cancel_order_PW;
    private ShopCarPopupWindow select_Map_PW;

    private ShopCarPopupWindow pay_type_PW;
    /**
     * Package names of installed map apps, added in a fixed order; the chooser list shows them by
     * position, and the click handler reads the package back by that position.
     */
    private ArrayList<String> selectMaps = new ArrayList<>();
    private TextView tv_reasontitle;
    private List<String> reasonDate;
    /**
     * The reason last picked in the reason popup; submission is refused while it is empty, and
     * visibility states 16 and 17 use it as a fallback when the order carries no reason of its
     * own.
     */
    private String selReason;
    private RecyclerView recycleReason;
    private RefundReasonAdapter refundReasonAdapter;
    private TextView tv_why_submit;
    /**
     * "1" for cancellation, "2" for after-sales; read when the submit button is clicked and again
     * when the request result arrives.
     */
    private String applyType;
    /**
     * List page position from the launching intent, sent back inside UpdateMyOrderMessage after a
     * successful request.
     */
    private String pageposition;
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Selected payment channel: "weixin", "alipay" or "abcp". initView replaces the default with
     * the order's own pay type before payShow marks the matching row.
     */
    private String pay_type = "weixin";
    private IWXAPI api;
    private Context mContext;

    /**
     * The MapView gets the saved state here before any later use; savedInstanceState is null on a
     * first launch.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在此处调用onCreate
        map.onCreate(savedInstanceState);
    }

    /**
     * Left empty: this screen shows no loading indicator for presenter calls.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Requests full-screen mode, which is why initHigh reserves the status bar height at the top
     * of the layout.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Requires the "data" extra and at least one cart item, since getCartInfo().get(0) is read
     * without a size check; price strings must parse as numbers or Double.parseDouble throws
     * NumberFormatException.
     */
    @Override
    public void initView() {
        mContext = this;
        initHigh();
        StatusBarUtil.setLightStatusBar(this, false, true);
        // The presenter is attached before any click can reach it; its results come back through
        // the OrderListContract.View callbacks below.
        mPresenter = new OrderListPresenter();
        mPresenter.attachView(this);
        // The WeChat API object is kept for onPaySuccess, which checks the supported API level and
        // sends the pay request through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        dataBean = (OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        pay_type = dataBean.getPay_type();
        // Seconds left to pay, taken from the order so the countdown resumes where the server says
        // it stands rather than at 900.
        countdownTime = dataBean.getMiao();
        pageposition = getIntent().getStringExtra("pageposition");
        list.addAll(dataBean.getCartInfo());
        orderId = dataBean.getOrder_id();
        for (int i = 0; i < list.size(); i++) {
            allcount += list.get(i).getCart_num();
        }

        // Discount is market value minus goods paid. Example: items priced "10" x2 and "5.5" x1
        // give marketTotal 25.5; pay_price "22" minus total_postage "3" gives 19; 25.5 - 19 = 6.5,
        // shown as "¥6.5".
        double marketTotal = 0d;
        for (OrderListBeen.DataBean.CartInfoBean item : list) {
            marketTotal = Utils.addDouble(marketTotal, Utils.mul(Double.parseDouble(item.getMarketPrice()), item.getCart_num()));
        }
        double count = Utils.subDouble(Double.parseDouble(dataBean.getPay_price()), Double.parseDouble(dataBean.getTotal_postage()));
        count = Utils.subDouble(marketTotal, count);

        // Plain double-to-string concatenation, so a whole number such as 6 is shown as "¥6.0".
        tvYiPreferential.setText("¥" + count);
        // With three or more items the label offers expansion with a down arrow; with one or two,
        // only the count is shown and the arrow is cleared.
        if (list.size() > 2) {
            isMore = true;
            tvMorePackUp.setVisibility(View.VISIBLE);
            tvMorePackUp.setText("共" + allcount + "件 " + getResources().getText(R.string.an_more));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_location_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMorePackUp.setCompoundDrawables(null, null, drawable, null);
        } else {
            isMore = false;
            tvMorePackUp.setVisibility(View.VISIBLE);
            tvMorePackUp.setText("共" + allcount + "件");
            tvMorePackUp.setCompoundDrawables(null, null, null, null);
        }

        // The store id of the first cart item is passed to the adapter; it stays empty when that
        // item has no store.
        String storeId = "";//店铺id
        if (dataBean.getCartInfo().get(0).getStore() != null) {
            storeId = dataBean.getCartInfo().get(0).getStore().getId();
        }
        orderDetailGoodAdapter = new OrderDetailGoodAdapter(this, list, storeId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the goods list scrolls with the outer page instead of
        // on its own.
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setAdapter(orderDetailGoodAdapter);
        if (dataBean.getCartInfo().get(0).getStore() != null) {
            tvShopName.setText(dataBean.getCartInfo().get(0).getStore().getOffline_shop_name());

        }
        // Freight is the retail postage from the logistics description plus the order's kilometre
        // price. Example: "5" and "2.5" give "¥7.5".
        if (EmptyUtil.isNotEmpty(dataBean.getLogistics_desc())) {
            tvTotalFreight.setText("¥" + (Double.parseDouble(dataBean.getLogistics_desc().getRetail_postage()) + Double.parseDouble(dataBean.getKilometre_price())));
            tv_basefee.setText("基础运费" + dataBean.getLogistics_desc().getRetail_postage()
                    + "元");
        }


        tvRealPay.setText("实付:¥" + dataBean.getPay_price());
        tvTime.setText(dataBean.getArrive_time());
        tvAddress.setText(dataBean.getUser_address().trim());
        if (EmptyUtil.isNotEmpty(dataBean.getLogistics_desc())) {
            tv_deslogic.setText(dataBean.getLogistics_desc().getKilometre_text());
            tv_desweight.setText(dataBean.getLogistics_desc().getWeight_text());
            tv_desorerweight.setText(dataBean.getLogistics_desc().getOver_weight_price());
        }
        // The overweight row appears only for a positive weight price; "0.00" or any negative
        // value hides it.
        if (Double.parseDouble(dataBean.getWeight_price()) > 0.00) {
            rl_desover.setVisibility(View.VISIBLE);
            tv_orerweight_fee.setText("¥" + dataBean.getWeight_price());
        } else {
            rl_desover.setVisibility(View.GONE);
        }


        // When the order has no store or no store address, a placeholder text is shown instead.
        if (dataBean.getStore() != null && EmptyUtil.isNotEmpty(dataBean.getStore().getAddress())) {
            tvShopAddress.setText("门店地址：" + dataBean.getStore().getAddress().trim());
        } else {
            tvShopAddress.setText("门店地址：(暂未获取到该店铺门店地址)");
        }
        tvAddressName.setText(dataBean.getReal_name());
        // Appending "" turns the value into text whatever its type.
        tvAddressPhone.setText(dataBean.getUser_phone() + "");

        // Delivery orders hide the store address and map; pickup orders hide the freight rows and
        // show them. visibility() runs later in initView and sets map and map_bg again, so its
        // state decides their final visibility.
        if (dataBean.getDelivery_method() == 1) {   //1表示配送
            tvPeisongType.setText("掌鲜配送");
            tvShopAddress.setVisibility(View.GONE);
            map.setVisibility(View.GONE);
            map_bg.setVisibility(View.GONE);

        } else if (dataBean.getDelivery_method() == 2) {   //2表示自提
            tvPeisongType.setText("自提");
            rlDistributionPrice.setVisibility(View.GONE);
            llDistributionInformation.setVisibility(View.GONE);
            tvShopAddress.setVisibility(View.VISIBLE);
            map.setVisibility(View.VISIBLE);
            map_bg.setVisibility(View.VISIBLE);
        }
        tvOrderPhone.setText(dataBean.getOrder_id() + "");

        tvOrderTime.setText(dataBean.get_pay_time() + "");
        tvOrderNote.setText(dataBean.getMark() + "");
        // Unpaid orders with seconds left get state 1 and the countdown; those with none get state
        // 2. Paid orders map status 0 and 1 to state 3, then 2, 3, 4, 6 and 7 to states 12, 13,
        // 14, 16 and 17; any other status leaves the layout defaults.
        if (dataBean.getPaid() == 0) {    //未支付
            if (dataBean.getMiao() > 0) {
                visibility(1);
                int m, s;
                // Splits the seconds into minutes and seconds. Example: 605 gives m = 10 and s =
                // 5, and the zero-padding branch prints "10:05".
                m = dataBean.getMiao() / 60;
                s = dataBean.getMiao() - m * 60;
                if (s < 10) {
                    tvExpect.setText(m + ":0" + s);
                } else {
                    tvExpect.setText(m + ":" + s);
                }

                // Runs the first tick synchronously. It decrements countdownTime at once and
                // redraws, so 605 seconds is shown as "10:04" right away, then schedules the next
                // tick in one second.
                runnable.run();

            } else {
                visibility(2);
            }
        } else {
            if (dataBean.getStatus() == 0) {
                visibility(3);
            } else if (dataBean.getStatus() == 1) {
                visibility(3);
            } else if (dataBean.getStatus() == 2) {
                visibility(12);
            } else if (dataBean.getStatus() == 3) {
                visibility(13);
            } else if (dataBean.getStatus() == 4) {
                visibility(14);
            } else if (dataBean.getStatus() == 6) {
                visibility(16);
            } else if (dataBean.getStatus() == 7) {
                visibility(17);
            }
        }
        addMarkerInScreenCenter();
        // getLaunchIntentForPackage returns null for apps that are absent or not visible to this
        // app, so only launchable map apps reach the chooser.
        if (getPackageManager().getLaunchIntentForPackage("com.baidu.BaiduMap") != null) {
            selectMaps.add("com.baidu.BaiduMap");
        }
        if (getPackageManager().getLaunchIntentForPackage("com.autonavi.minimap") != null) {
            selectMaps.add("com.autonavi.minimap");
        }
        if (getPackageManager().getLaunchIntentForPackage("com.tencent.map") != null) {
            selectMaps.add("com.tencent.map");
        }
        // Built here so the tvToPay click and the pre-draw listener always find pay_type_PW
        // non-null.
        payShow();
        initOnPreDrawListener();
    }


    /**
     * Waits for the first pre-draw, when the activity window is attached, before opening the pay
     * popup for intents that carry "to_pay" = true. The listener removes itself, so this check
     * runs once per activity instance.
     */
    private void initOnPreDrawListener() {
        // 返回当前activity的视图树观察者（viewTreeObserver）
        ViewTreeObserver viewTreeObserver = getWindow().getDecorView().getViewTreeObserver();
        // 注册视图绘制前的监听回调
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // 在绘图过程开始前回调onPreDraw()方法，
            // 如果返回值是true,继续执行绘制过程
            // false则不进行绘制
            @Override
            public boolean onPreDraw() {
                // The intent is read at draw time, not when the listener is registered.
                boolean to_pay = getIntent().getBooleanExtra("to_pay", false);
                if (to_pay) {
                    pay_type_PW.showPopupWindow();
                }
                // 将监听器从视图树这个虚拟类对象中移除
                getWindow().getDecorView().getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Built only once; later calls do nothing. The three payment rows each set pay_type and swap
     * the three check icons, and the submit button sends whatever pay_type holds at that moment.
     */
    private void payShow() {
        if (pay_type_PW == null) {
            pay_type_PW = new ShopCarPopupWindow(this, R.layout.pw_pay_type);
            pay_type_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pay_type_PW.shareClose();
                }
            });

            pay_type_PW.getRootView().findViewById(R.id.tv_why_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Proceeds only when Utils.isFastClick() returns true, so rapid repeated taps
                    // do not send several pay requests.
                    if (Utils.isFastClick()) {
                        // The result arrives in onPaySuccess, which dispatches on pay_type again.
                        mPresenter.toPay("routine", pay_type, dataBean.getOrder_id(), 0);
                    }
                }
            });
            pay_type_PW.getRootView().findViewById(R.id.ll_pay_weixin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay_type = "weixin";
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_weixin_select))
                            .setImageResource(R.drawable.icon_select_green);
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_zhifubao_select))
                            .setImageResource(R.drawable.select_pay_type_grey_bg);
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_nong_hang_select))
                            .setImageResource(R.drawable.select_pay_type_grey_bg);
                }
            });
            pay_type_PW.getRootView().findViewById(R.id.ll_pay_zhifubao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay_type = "alipay";
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_weixin_select))
                            .setImageResource(R.drawable.select_pay_type_grey_bg);
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_zhifubao_select))
                            .setImageResource(R.drawable.icon_select_green);
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_nong_hang_select))
                            .setImageResource(R.drawable.select_pay_type_grey_bg);
                }
            });
            pay_type_PW.getRootView().findViewById(R.id.ll_nonghang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay_type = "abcp";
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_weixin_select))
                            .setImageResource(R.drawable.select_pay_type_grey_bg);
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_zhifubao_select))
                            .setImageResource(R.drawable.select_pay_type_grey_bg);
                    ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_nong_hang_select))
                            .setImageResource(R.drawable.icon_select_green);
                }
            });
            // Marks the row for the initial pay_type; any value other than "weixin" or "alipay",
            // "abcp" included, marks the third row.
            if (pay_type.equals("weixin")) {
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_weixin_select))
                        .setImageResource(R.drawable.icon_select_green);
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_zhifubao_select))
                        .setImageResource(R.drawable.select_pay_type_grey_bg);
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_nong_hang_select))
                        .setImageResource(R.drawable.select_pay_type_grey_bg);
            } else if (pay_type.equals("alipay")) {
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_weixin_select))
                        .setImageResource(R.drawable.select_pay_type_grey_bg);
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_zhifubao_select))
                        .setImageResource(R.drawable.icon_select_green);
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_nong_hang_select))
                        .setImageResource(R.drawable.select_pay_type_grey_bg);
            } else {
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_weixin_select))
                        .setImageResource(R.drawable.select_pay_type_grey_bg);
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_zhifubao_select))
                        .setImageResource(R.drawable.select_pay_type_grey_bg);
                ((ImageView) pay_type_PW.getRootView().findViewById(R.id.iv_nong_hang_select))
                        .setImageResource(R.drawable.icon_select_green);
            }
        }
    }

    /**
     * Applies a display state: 1 unpaid, 2 cancelled, 3 and 4 paid, 12 received, 13 and 14
     * completed, 16 after-sales, 17 cancellation request. Each state sets the same six views, so a
     * later call fully replaces an earlier one's visibility.
     */
    private void visibility(int positon) {
        if (positon == 1) {
            tvExpect.setVisibility(View.VISIBLE);
            tvToPay.setVisibility(View.VISIBLE);
            tv_refund.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            map.setVisibility(View.VISIBLE);
            map_bg.setVisibility(View.VISIBLE);
            tvOrderTitle.setText("等待支付");
            tvOrderHint.setText("15分钟内未支付，订单将自动取消");
        } else if (positon == 2) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            map.setVisibility(View.GONE);
            map_bg.setVisibility(View.GONE);
            tvOrderTitle.setText("已取消");
            tvOrderHint.setText("订单已取消");
        } else if (positon == 3) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.VISIBLE);
            map.setVisibility(View.VISIBLE);
            map_bg.setVisibility(View.VISIBLE);
            tvOrderTitle.setText("已支付");
            tvOrderHint.setText("拣货中");

            // Pickup orders replace the "picking" hint with the waiting-for-pickup text.
            if (dataBean.getDelivery_method() == 2) {   //是自提订单
                tvOrderHint.setText("待自提");
            }
        } else if (positon == 4) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.VISIBLE);
            map.setVisibility(View.VISIBLE);
            map_bg.setVisibility(View.VISIBLE);
            tvOrderTitle.setText("已支付");
            tvOrderHint.setText("待自提");
            if (dataBean.getDelivery_method() == 2) {   //是自提订单
                tvOrderHint.setText("待自提");
            }
        } else if (positon == 12) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.VISIBLE);
            tvCancelOrder.setVisibility(View.GONE);
            map.setVisibility(View.GONE);
            map_bg.setVisibility(View.GONE);
            tvOrderTitle.setText("已收货");
            tvOrderHint.setText("订单已送达");
        } else if (positon == 13) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.VISIBLE);
            tvCancelOrder.setVisibility(View.GONE);
            map.setVisibility(View.GONE);
            map_bg.setVisibility(View.GONE);
            tvOrderTitle.setText("已完成");
            tvOrderHint.setText("订单已完成");
        } else if (positon == 14) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.VISIBLE);
            tvCancelOrder.setVisibility(View.GONE);
            map.setVisibility(View.GONE);
            map_bg.setVisibility(View.GONE);
            tvOrderTitle.setText("已完成");
            tvOrderHint.setText("订单已完成");
        } else if (positon == 16) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            map.setVisibility(View.GONE);
            map_bg.setVisibility(View.GONE);
            tvOrderTitle.setText("已售后");
            // Refund status 1 to 4 picks the after-sales hint. The order's own refund_type is
            // preferred, and selReason is used only when it is empty.
            if (dataBean.getRefund_status() == 1) {
                //退款中
                if (EmptyUtil.isNotEmpty(dataBean.getRefund_type())) {
                    tvOrderHint.setText("订单处理中(售后原因:" + dataBean.getRefund_type() + ")");
                } else {
                    tvOrderHint.setText("订单处理中(售后原因:" + selReason + ")");
                }
            } else if (dataBean.getRefund_status() == 2) {
                //退款成功
                tvOrderHint.setText("退款成功");
            } else if (dataBean.getRefund_status() == 3) {
                //退款驳回
                if (EmptyUtil.isNotEmpty(dataBean.getRefund_type())) {
                    tvOrderHint.setText("退款申请被驳回(售后原因:" + dataBean.getRefund_type() + ")");
                } else {
                    tvOrderHint.setText("退款申请被驳回(售后原因:" + selReason + ")");
                }
                // A rejected refund shows the refund button again so the user can reapply.
                tv_refund.setVisibility(View.VISIBLE);
            } else if (dataBean.getRefund_status() == 4) {
                //退款取消
                tvOrderHint.setText("退款取消");
            }
        } else if (positon == 17) {
            tvExpect.setVisibility(View.GONE);
            tvToPay.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            map.setVisibility(View.GONE);
            map_bg.setVisibility(View.GONE);
            tvOrderTitle.setText("订单取消");
            //订单取消
            if (dataBean.getRefund_status() == 5) {
                if (EmptyUtil.isNotEmpty(dataBean.getCancel_res())) {
                    tvOrderHint.setText("处理中(取消原因:" + dataBean.getCancel_res() + ")");
                } else if (EmptyUtil.isNotEmpty(selReason)) {
                    tvOrderHint.setText("处理中(取消原因:" + selReason + ")");
                } else {
                    tvOrderHint.setText("处理中");
                }
            } else if (dataBean.getRefund_status() == 6) {
                if (EmptyUtil.isNotEmpty(dataBean.getCancel_res())) {
                    tvOrderHint.setText("已处理(取消原因:" + dataBean.getCancel_res() + ")");
                } else if (EmptyUtil.isNotEmpty(selReason)) {
                    tvOrderHint.setText("已处理(取消原因:" + selReason + ")");
                } else {
                    tvOrderHint.setText("已处理");
                }
            } else if (dataBean.getRefund_status() == 7) {
                if (EmptyUtil.isNotEmpty(dataBean.getCancel_res())) {
                    tvOrderHint.setText("已驳回(取消原因:" + dataBean.getCancel_res() + ")");
                } else if (EmptyUtil.isNotEmpty(selReason)) {
                    tvOrderHint.setText("已驳回(取消原因:" + selReason + ")");
                } else {
                    tvOrderHint.setText("已驳回");
                }
            }
        }
    }

    /**
     * The cast requires llState to sit inside a RelativeLayout; any other parent type makes
     * getLayoutParams fail with ClassCastException.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在此处调用onResume
        map.onResume();
        // Set when BankABCCaller returns to this activity; onNewIntent has already stored the new
        // intent, so getIntent sees the extra here.
        String param = getIntent().getStringExtra("from_bankabc_param");
        if (param != null) {
            // The extra is removed first so a later onResume does not act on the same payment
            // result twice.
            getIntent().removeExtra("from_bankabc_param");
            // Cuts out the status code. Example: "...&STT=0000&Msg=x" becomes "STT=0000&Msg=x",
            // then characters 4 up to the first "&" give "0000". Without "STT=", or without a
            // following "&", substring throws StringIndexOutOfBoundsException.
            param = param.substring(param.indexOf("STT="), param.length());
            param = param.substring(4, param.indexOf("&"));
            Log.e("支付结果", "param===" + param);
            if ("0000".equals(param)) {//支付成功
                // On success MainActivity is brought forward with CLEAR_TOP and SINGLE_TOP, which
                // removes this activity from the stack above it; the early return skips the error
                // toasts.
                intent = new Intent(WaitingPayRetailActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from", "pay");
                startActivity(intent);
                return;
            } else if ("9999".equals(param)) {        //支付未完成
                Utils.toastMessage(WaitingPayRetailActivity.this, "支付未完成");
            } else if ("PA500401".equals(param)) {        //已存在成功支付的订单
                Utils.toastMessage(WaitingPayRetailActivity.this, "已存在成功支付的订单");
            } else {
                Utils.toastMessage(WaitingPayRetailActivity.this, "支付出错");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在此处调用onPause
        map.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在此处调用onSaveInstanceState
        map.onSaveInstanceState(outState);
    }

    /*在地图中添加门店位置图标*/
    private void addMarkerInScreenCenter() {

        // The map instance is fetched once and kept in aMap for the marker callback.
        if (aMap == null) {
            aMap = map.getMap();
        }
        // Without a store on the first cart item, the map stays unpositioned and gets no marker.
        if (dataBean.getCartInfo() != null && dataBean.getCartInfo().get(0).getStore() != null) {
            LatLng latLng = new LatLng(Double.parseDouble(dataBean.getCartInfo().get(0).getStore().getLat()), Double.parseDouble(dataBean.getCartInfo().get(0).getStore().getLng()));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
            // Zoom and scroll gestures are turned off so the map acts as a fixed preview; taps are
            // handled by map_bg.
            UiSettings uiSettings = aMap.getUiSettings();
//  设置隐藏缩放控件
            uiSettings.setZoomControlsEnabled(false);
//  设置手势不能缩放地图
            uiSettings.setZoomGesturesEnabled(false);
//  设置拖动地图手势
            uiSettings.setScrollGesturesEnabled(false);
            // Applies a custom map style by its style id.
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            String styleId = "3b7df2aeffe4f90411241e09282a2cfa";
            customMapStyleOptions.setEnable(true);
            customMapStyleOptions.setStyleId(styleId);
            aMap.setCustomMapStyle(customMapStyleOptions);

            // The store logo is loaded at 44 dp square, circle-cropped and rounded, then drawn as
            // the marker icon. If the load fails, no marker is added.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestOptions options1 = RequestOptions
                    .bitmapTransform(roundedCorners)
                    .override(DensityUtils.dip2px(this, 44), DensityUtils.dip2px(this, 44));
            Glide.with(this)
                    .load(dataBean.getCartInfo().get(0).getStore().getLogo())
                    .apply(options1.transform(new CircleCrop(), roundedCorners))
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The drawable is converted with
                            // MapDistributionActivity.drawableToBitmap because the marker icon
                            // descriptor is built from a Bitmap.
                            BitmapDescriptor bitmapDescriptor
                                    = BitmapDescriptorFactory.fromBitmap(MapDistributionActivity.drawableToBitmap(resource));
                            aMap.addMarker(new MarkerOptions().position(latLng).icon(bitmapDescriptor));
                        }
                    });

        }


    }

    /**
     * Left empty: no loading indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Answers the cancel click. On status 200 it stores the reasons, sets applyType to "1" and
     * builds or refreshes the shared popup; any other status shows the server message.
     */
    @Override
    public void getRefundRreasonSuccess(ReturnReasonBean bean) {
        if (bean.getStatus() == 200) {
            reasonDate = bean.getData();
            applyType = "1";
            if (cancel_order_PW == null) {
                cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_cancel_order_stock);
                cancel_order_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel_order_PW.shareClose();
                    }
                });

                // Submit reads orderId, selReason and applyType from the fields at click time, so
                // it sends whichever flow last set applyType.
                cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (EmptyUtil.isNotEmpty(selReason)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("reason", selReason);
                            map.put("applyType", applyType);
                            mPresenter.getAfterServiceRequest(map);
                            cancel_order_PW.shareClose();
                        } else {
                            Toast.makeText(mContext, "请选择原因", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Kept in a field so the item listener can turn the submit button green once a
                // reason is chosen.
                tv_why_submit = (TextView) cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit);
                recycleReason = (RecyclerView) cancel_order_PW.getRootView().findViewById(R.id.lv_cancel_order_why);
                tv_reasontitle = (TextView) cancel_order_PW.getRootView().findViewById(R.id.tv_reasontitle);
                tv_reasontitle.setText("取消订单原因");

                recycleReason.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                refundReasonAdapter = new RefundReasonAdapter(reasonDate);
                recycleReason.setAdapter(refundReasonAdapter);
                refundReasonAdapter.setItemListener(new RefundReasonAdapter.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        selReason = value;
                        refundReasonAdapter.setItemState(position);
                        tv_why_submit.setBackgroundResource(R.drawable.shape_02c557conner5);
                    }
                });

            } else {
                // The popup already exists, so only its reason data is replaced; its listeners and
                // title stay as first built.
                refundReasonAdapter.refreshDatas(reasonDate);
            }
            cancel_order_PW.showPopupWindow();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the title and hint locally according to applyType, then posts UpdateMyOrderMessage
     * with pageposition so subscribers can refresh their order list.
     */
    @Override
    public void getAfterServiceRequestSuccess(ReturnReasonBean bean) {
        if (bean.getStatus() == 200) {
            Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
            if (applyType.equals("1")) {
                tvOrderTitle.setText("订单取消");
                tvOrderHint.setText("取消订单处理中(取消原因:" + selReason + ")");
            } else if (applyType.equals("2")) {
                tvOrderTitle.setText("已售后");
                tvOrderHint.setText("订单处理中(售后原因:" + selReason + ")");
            }
            EventBus.getDefault().post(new UpdateMyOrderMessage(pageposition));
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getRefundRreasonSuccess, but it sets applyType to "2" and, when building the
     * popup, uses the after-sales title.
     */
    @Override
    public void getReturnReasonSuccess(ReturnReasonBean bean) {
        if (bean.getStatus() == 200) {
            reasonDate = bean.getData();
            applyType = "2";
            if (cancel_order_PW == null) {
                cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_cancel_order_stock);
                cancel_order_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel_order_PW.shareClose();
                    }
                });

                cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (EmptyUtil.isNotEmpty(selReason)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("reason", selReason);
                            map.put("applyType", applyType);
                            mPresenter.getAfterServiceRequest(map);
                            cancel_order_PW.shareClose();
                        } else {
                            Toast.makeText(mContext, "请选择原因", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                tv_why_submit = (TextView) cancel_order_PW.getRootView().findViewById(R.id.tv_why_submit);

                recycleReason = (RecyclerView) cancel_order_PW.getRootView().findViewById(R.id.lv_cancel_order_why);
                tv_reasontitle = (TextView) cancel_order_PW.getRootView().findViewById(R.id.tv_reasontitle);
                tv_reasontitle.setText("申请售后原因");

                recycleReason.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                refundReasonAdapter = new RefundReasonAdapter(reasonDate);
                recycleReason.setAdapter(refundReasonAdapter);
                refundReasonAdapter.setItemListener(new RefundReasonAdapter.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        selReason = value;
                        refundReasonAdapter.setItemState(position);
                        tv_why_submit.setBackgroundResource(R.drawable.shape_02c557conner5);
                    }
                });
            } else {
                refundReasonAdapter.refreshDatas(reasonDate);
            }
            cancel_order_PW.showPopupWindow();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty callbacks up to onGetAfterSalesMarketListSuccess: the shared contract declares list
     * and paging results that this page does not use.
     */
    @Override
    public void finishRefresh() {
    }

    @Override
    public void finishLoadMore() {
    }

    @Override
    public void onOrderListSuccess(OrderListBeen been) {
    }

    @Override
    public void onConfirmSuccess(ConfirmBeen been, int position) {
    }

    /**
     * Answers the refund click. Status 200 opens AfterServiceReturnMoneyActivity with type "0" and
     * this order id; any other status shows the server message.
     */
    @Override
    public void onGetIsExceedTimeSuccess(AfterSalesListRetailBean bean) {
        if (bean.getStatus() == 200) {
            Intent intent = new Intent(mContext, AfterServiceReturnMoneyActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("orderid", orderId);
            mContext.startActivity(intent);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetAfterSalesRetailListSuccess(AfterSalesListRetailBean bean) {
    }

    @Override
    public void onGetAfterSalesMarketListSuccess(AfterSalesListMarketBean bean) {
    }

    /**
     * On status 200 it first posts the order total in an OrderMoneyMessage, then starts the SDK
     * for the current pay_type: WeChat, Alipay, or BankABCCaller for any other value.
     */
    @Override
    public void onPaySuccess(NewOrderBeen bean, int position) {
        if (bean.getStatus() == 200) {
            EventBus.getDefault().post(new OrderMoneyMessage(dataBean.getTotal_price(), "  "));
            if (pay_type.equals("weixin")) {
                // 570425345 为微信支持支付的最低版本
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                if (isPaySupported) {
                    PayReq req = new PayReq();
                    req.appId = bean.getData().getResult().getJsConfig().getAppid();
                    req.partnerId = bean.getData().getResult().getJsConfig().getPartnerid();
                    req.prepayId = bean.getData().getResult().getJsConfig().getPrepayid();
                    req.nonceStr = bean.getData().getResult().getJsConfig().getNoncestr();
                    // The timestamp is converted to text because PayReq takes a string.
                    req.timeStamp = bean.getData().getResult().getJsConfig().getTimestamp() + "";
                    req.packageValue = bean.getData().getResult().getJsConfig().getPackageX();
                    req.sign = bean.getData().getResult().getJsConfig().getSign();
                    req.extData = "";
                    api.sendReq(req);
                } else {
                    Toast.makeText(this, "当前微信版本不支持支付", Toast.LENGTH_SHORT).show();
                }

            } else if (pay_type.equals("alipay")) {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes
                // the result map to mHandler on the main thread under SDK_PAY_FLAG.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(WaitingPayRetailActivity.this);
                        Map<String, String> result = alipay.payV2(bean.getData().getResult().getAlipay_param(), true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                // Passes this app's package and this activity class as the return target, the same
                // activity whose onResume parses "from_bankabc_param".
                if (BankABCCaller.isBankABCAvaiable(this)) {        //检查农行掌银是否可用
                    BankABCCaller.startBankABC(this,
                            "cn.dranovio.android.apps.shop",
                            "cn.dranovio.android.apps.shop.activity.WaitingPayRetailActivity",
                            "pay",
                            bean.getData().getResult().getAbcApp());
                } else {
                    Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Message code that marks Alipay results for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    Intent intent;

    /**
     * Created on the main thread, so handleMessage runs there and can start activities. Both
     * outcomes open MainActivity with CLEAR_TOP and SINGLE_TOP; only the "from" extra differs
     * between "pay" and "pay_cancel".
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("from", "pay");
                        startActivity(intent);
                    } else {
                        intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("from", "pay_cancel");
                        startActivity(intent);
                    }
                    break;
                }
            }
        }
    };

    /**
     * ButterKnife binds these ids, including iv_lianxi and tv_fuzhi, which have no fields, to this
     * one handler.
     */
    @OnClick({R.id.tv_contact_shop, R.id.map_bg, R.id.tv_cancel_order, R.id.iv_lianxi, R.id.tv_fuzhi, R.id.tv_more_pack_up, R.id.tv_shop_name, R.id.tv_to_pay, R.id.iv_back, R.id.tv_refund})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refund:
                //申请退款
                Log.e("tv_refund", "tv_refund");
                if (Utils.isFastClick()) {
                    // The answer comes back in onGetIsExceedTimeSuccess.
                    mPresenter.getIsExceedTime(orderId);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_pay:
                pay_type_PW.showPopupWindow();
                break;
            case R.id.tv_shop_name: {
                // Without a store, no shop page can be opened, so the click is ignored.
                if (dataBean.getStore() == null) {
                    break;
                }
                Intent intent = new Intent(this, ShopActivity.class);
                intent.putExtra("shop_id", dataBean.getStore().getId() + "");
                startActivity(intent);
                break;
            }
            case R.id.tv_more_pack_up:
                if (!isMore) {
                    return;
                }
                if (!Utils.isFastClick()) {
                    return;
                }
                // Flips the adapter's is_open flag and rebinds all rows, then swaps the label text
                // and arrow to the opposite action.
                if (is_more_pack_up) {   //当前为展开状态，点击收起
                    orderDetailGoodAdapter.is_open = false;
                    orderDetailGoodAdapter.notifyDataSetChanged();
                    tvMorePackUp.setText("共" + allcount + "件 " + getResources().getText(R.string.an_more));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_confirm_order_more);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMorePackUp.setCompoundDrawables(null, null, drawable, null);
                } else {
                    orderDetailGoodAdapter.is_open = true;
                    orderDetailGoodAdapter.notifyDataSetChanged();
                    tvMorePackUp.setText("共" + allcount + "件 " + getResources().getText(R.string.pack_up));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_location_on);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMorePackUp.setCompoundDrawables(null, null, drawable, null);
                }
                is_more_pack_up = !is_more_pack_up;
                break;

            case R.id.tv_fuzhi:      //复制
                // tvOrderPhone holds the order id set in initView, so the order id is what gets
                // copied.
                Utils.copy(this, tvOrderPhone.getText().toString());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_cancel_order:        //取消订单
                if (Utils.isFastClick()) {
                    // The reasons come back in getRefundRreasonSuccess, which opens the cancel
                    // popup.
                    mPresenter.getRefundRreason();
                }
                break;
            case R.id.map_bg:

                if (selectMaps.size() == 0) {
                    return;
                }
                // The chooser is built once; selectMaps is filled only in initView, so its adapter
                // data stays valid.
                if (select_Map_PW == null) {
                    select_Map_PW = new ShopCarPopupWindow(this, R.layout.pw_select_map);

                    SelectMapLVAdapter mapAdapter = new SelectMapLVAdapter(this, selectMaps);
                    ((ListView) select_Map_PW.getRootView().findViewById(R.id.lv_map)).setAdapter(mapAdapter);
                    ((ListView) select_Map_PW.getRootView().findViewById(R.id.lv_map)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            select_Map_PW.shareClose();
                            if ("com.baidu.BaiduMap".equals(selectMaps.get(position))) {
                                // The Baidu URI gets coordinates converted with
                                // TransBaiduGaodePoint.gaode_to_baidu; the other two apps receive
                                // the store's lat and lng strings unchanged.
                                LatLng latLng = TransBaiduGaodePoint.gaode_to_baidu(new LatLng(Double.parseDouble(dataBean.getCartInfo().get(0).getStore().getLat()), Double.parseDouble(dataBean.getCartInfo().get(0).getStore().getLng())));
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/geocoder?location=" + latLng.latitude + "," + latLng.longitude));
                                startActivity(intent);

                            } else if ("com.autonavi.minimap".equals(selectMaps.get(position))) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + dataBean.getCartInfo().get(0).getStore().getLat() + "&dlon=" + dataBean.getCartInfo().get(0).getStore().getLng() + "&dname=目的地&dev=0&t=2"));
                                startActivity(intent);

                            } else if ("com.tencent.map".equals(selectMaps.get(position))) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + dataBean.getCartInfo().get(0).getStore().getLat() + "," + dataBean.getCartInfo().get(0).getStore().getLng() + "&policy=0&referer=appName"));
                                startActivity(intent);

                            }
                        }
                    });
                }
                select_Map_PW.showPopupWindow();
                break;
            case R.id.iv_lianxi:
            case R.id.tv_contact_shop:
                if (Utils.isFastClick()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    dialog = Utils.addDialog(this, R.layout.dialog, "13800000000", R.string.call, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:13800000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }
                    });

                    dialog.show();
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so onResume, which runs after this, reads the new extras such
        // as the bank payment result.
        setIntent(intent);
    }

    /**
     * Open dialogs and popups are dismissed before the window goes away. Removing handler
     * callbacks stops the countdown from touching views after destroy, and map.onDestroy runs
     * before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        selectMaps.clear();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (cancel_order_PW != null) {
            if (cancel_order_PW.isShowing()) {
                cancel_order_PW.dismiss();
            }
            cancel_order_PW = null;
        }
        if (pay_type_PW != null) {
            if (pay_type_PW.isShowing()) {
                pay_type_PW.dismiss();
            }
            pay_type_PW = null;
        }
        handler.removeCallbacksAndMessages(null);
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_waiting_pay;
    }

    /**
     * Back closes the topmost overlay first: the dialog, then the cancel popup, then the pay
     * popup; the activity finishes only when none of them is showing.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return;
        }
        if (cancel_order_PW != null && cancel_order_PW.isShowing()) {
            cancel_order_PW.shareClose();
            return;
        }
        if (pay_type_PW != null && pay_type_PW.isShowing()) {
            pay_type_PW.shareClose();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Created on the main thread, so countdown ticks run there and can update views.
     */
    Handler handler = new Handler();
    /**
     * 900 seconds is the 15 minutes named in the state-1 hint; initView overwrites it with the
     * order's remaining seconds.
     */
    int countdownTime = 900;
    /**
     * Each tick runs only while the order is unpaid. It decrements, writes the value back with
     * setMiao, redraws and reschedules itself one second later. Example: at 1 the tick reaches 0,
     * switches to state 2 and stops rescheduling.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (dataBean.getPaid() == 0) {    //未支付
                countdownTime--;
                int m, s;
                dataBean.setMiao(countdownTime);
                if (countdownTime > 0) {
                    m = dataBean.getMiao() / 60;
                    s = dataBean.getMiao() - m * 60;
                    if (s < 10) {
                        tvExpect.setText(m + ":0" + s);
                    } else {
                        tvExpect.setText(m + ":" + s);
                    }
                    handler.postDelayed(this, 1000);
                } else {
                    visibility(2); //已取消状态
                }
            }
        }
    };
}
