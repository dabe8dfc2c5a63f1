/*
 * Shows one product's detail page. It reads good_id from the launching Intent and asks
 * XFDGoodsDetailsPresenter to load the product, then receives results through the contract's View
 * callbacks and feeds them into a DetailsAdapter inside an LRecyclerView. A scroll listener sums
 * the vertical offset to fade in the title bar and status-bar placeholder, and to switch which of
 * two title labels is highlighted, using item heights the adapter reports. Buy-now and add-to-cart
 * both call mPresenter.addCar, and the shared field is_new records which one was sent so
 * onAddCarSuccess either updates the cart badge or opens the confirm-order screen. dataBean, set
 * only in onInitDataSuccess, is the product state most handlers read. Popups are built lazily,
 * reused, closed first by the back key and released in onDestroy.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.DetailsAdapter;
import cn.dranovio.android.apps.shop.adapter.XFDShopAddCarAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.DetailsBean;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.TotalNumListener;
import cn.dranovio.android.apps.shop.contract.XFDGoodsDetailsContract;
import cn.dranovio.android.apps.shop.evenbus.HomeFlushCarData;
import cn.dranovio.android.apps.shop.presenter.XFDGoodsDetailsPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.widget.ChooseShareTypeDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements XFDGoodsDetailsContract.View, so the presenter created in initView reports every
 * network result back through the on…Success and on…Error methods below.
 */
public class XFDGoodsDeatailsActivity extends BaseMvpActivity<XFDGoodsDetailsPresenter> implements XFDGoodsDetailsContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.rv_goods_details)
    LRecyclerView rvGoodsDetails;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_add_car_bg)
    TextView tvAddCarBg;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.iv_details_share)
    ImageView ivDetailsShare;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    /**
     * Layout params of the llState placeholder, fetched and resized in initHigh.
     */
    private RelativeLayout.LayoutParams item_bar;
    private Activity mContext;
    /**
     * Running sum of every dy the scroll listener has seen, used as the list's vertical offset in
     * pixels since the activity started. It is compared against item1, item2 and mRecyclerFactor.
     */
    private float totaldy;
    /**
     * Scroll distance over which the title bar fades from transparent to opaque. initView sets it
     * to widthPixels / 5 * 2 in integer arithmetic, so a 1080 px wide screen gives 216 * 2 = 432,
     * and 1081 px also gives 432 because the division truncates first.
     */
    private float mRecyclerFactor;
    /**
     * Height the adapter reports for item type 1001. Offsets below this keep the first title
     * highlighted.
     */
    private int item1 = 0;
    /**
     * item1 plus the height reported for type 1002. Offsets above this highlight the second title,
     * and between item1 and item2 the highlight stays as it was.
     */
    private int item2 = 0;
    /**
     * True while tvTitle1 is highlighted, so the scroll listener recolours the titles only when
     * the state actually flips.
     */
    private boolean is_one = true;
    private DetailsAdapter detailsAdapter;
    /**
     * Product id from the "good_id" extra. It is passed to the presenter, to the adapter and to
     * the review query.
     */
    private String good_id;
    /**
     * Two placeholder rows, types 1 and 2, so the adapter has its sections before any product data
     * arrives.
     */
    private List<DetailsBean> list;
    private ShopCarPopupWindow add_car_bg_PW;
    /**
     * Sum of the quantities chosen in the add-to-cart popup. While it is zero, both popup buttons
     * only show a toast.
     */
    private int totalNum = 0;
    /**
     * Loaded product. It stays null until onInitDataSuccess receives status 200.
     */
    private XFDGoodsDetailsBeen.DataBean dataBean;
    /**
     * Remembers which status bar style the scroll listener last applied, so
     * StatusBarUtil.setLightStatusBar runs only on a change. It starts false, so the first scroll
     * at or below 150 px applies the (false, true) style again.
     */
    private boolean dark = false;
    private ShopCarPopupWindow preferential_PW;
    private ShopCarPopupWindow service_PW;
    private ShopCarPopupWindow shard_PW;
    /**
     * Last compressed share thumbnail, set in shareToXcc and dropped in onDestroy.
     */
    private Bitmap bitmap;
    private List<MoreGoodsBean.DataBean> data;
    /**
     * 1 when the pending addCar request is a buy-now and 0 when it is a plain add-to-cart.
     * onAddCarSuccess reads it when the response arrives, so it reflects the most recent request
     * sent.
     */
    private int is_new = 0;
    ChooseShareTypeDialog chooseShareTypeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdgoods_deatails;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        // mContext is read by the listeners and popups below to build views and start activities.
        mContext = this;
        StatusBarUtil.setLightStatusBar(this, false, true);
        initHigh();
        // The presenter must exist before initData and before the DetailsAdapter is built, because
        // the adapter receives mPresenter.
        mPresenter = new XFDGoodsDetailsPresenter();
        mPresenter.attachView(this);

        // If the extra is absent, null is passed on unchanged to the presenter and the adapter.
        good_id = getIntent().getStringExtra("good_id");
        mPresenter.initData(good_id);

        // The badge is hidden when the stored cart count is zero, but its text is still set, so it
        // shows the correct number once onAddCarSuccess makes it visible.
        if (UtilsData.getPreference(this, "carCount").getInteger("car_pf_count") == 0) {
            tvCarNum.setVisibility(View.GONE);
        } else {
            tvCarNum.setVisibility(View.VISIBLE);
        }
        tvCarNum.setText(UtilsData.getPreference(this, "carCount").getInteger("car_pf_count") + "");
        //标题栏渐变的滚动距离
        mRecyclerFactor = (getResources().getDisplayMetrics().widthPixels / 5 * 2);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        detailsAdapter = new DetailsAdapter(this, mPresenter, good_id);
        list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            DetailsBean item = new DetailsBean();
            item.setType(i + 1);
            list.add(item);
        }
        detailsAdapter.setDataList(list);
        detailsAdapter.setListener(new DetailsAdapter.OnItemHeightListener() {
            @Override
            public void setOnItemHeightListener(int height, int type) {
                // Zero heights are ignored, so a row that reports before layout cannot reset a
                // threshold. item2 adds item1, so if type 1002 reports before 1001, item2 lacks
                // the first row's height.
                if (height != 0) {
                    if (type == 1001) {
                        item1 = height;
                    } else if (type == 1002) {
                        item2 = item1 + height;
                    }
                }
            }

            // The popup is built once from the activity passed on the first call. Later calls only
            // show it again with that first title and content.
            @Override
            public void setOnPreferential(XFDGoodsDetailsBeen.DataBean.StoreInfoBean.PreferentialActivitiesBean preferentialActivities) {
//                优惠信息 PW
                if (preferential_PW == null) {
                    preferential_PW = new ShopCarPopupWindow(mContext, R.layout.pw_preferential);

                    TextView tv_preferential_title = preferential_PW.getRootView().findViewById(R.id.tv_preferential_title);
                    tv_preferential_title.setText(preferentialActivities.getTitle());
                    TextView tv_preferential_content = preferential_PW.getRootView().findViewById(R.id.tv_preferential_content);
                    tv_preferential_content.setText(preferentialActivities.getContent());
                    preferential_PW.getRootView().findViewById(R.id.tv_shut_down).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            preferential_PW.shareClose();
                        }
                    });
                }
                preferential_PW.showPopupWindow();
            }

            @Override
            public void setOnService() {
                // Does nothing until the product has loaded, because the text comes from
                // dataBean's store info.
                if (dataBean != null) {
//                服务保障 PW
                    if (service_PW == null) {
                        service_PW = new ShopCarPopupWindow(mContext, R.layout.pw_service);
                        TextView tv_service_title = service_PW.getRootView().findViewById(R.id.tv_service_title);
                        tv_service_title.setText(dataBean.getStoreInfo().getGoods_ensures().getTitle());
                        TextView tv_service_content = service_PW.getRootView().findViewById(R.id.tv_service_content);
                        tv_service_content.setText(dataBean.getStoreInfo().getGoods_ensures().getContent());
                        service_PW.getRootView().findViewById(R.id.tv_shut_down).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                service_PW.shareClose();
                            }
                        });
                    }
                    service_PW.showPopupWindow();
                }
            }

            @Override
            public void setFinsh() {
                finish();
            }

            @Override
            public void showAdddPW() {
                if (dataBean.getProductValue() != null) {
                    dataBean.getProductValue().size();
                }
            }
        });

        detailsAdapter.setCollectionListener(new DetailsAdapter.OnCollectionClickListener() {
            @Override
            public void setCollectionClickListener(String is_coll, int id) {
                // Requires a non-empty Constants.APP_TOKEN, otherwise it opens the login screen.
                // is_coll "1" sends a collect request and any other value sends a cancel, both
                // with category "goods" and the given id. The result comes back in
                // getGoodsCollectionSuccess or getGoodsCancleCollectionSuccess.
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    if (is_coll.equals("1")) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("category", "goods");
                        param.put("id", id);
                        mPresenter.getGoodsCollection(param);
                    } else {
                        Map<String, Object> param = new HashMap<>();
                        param.put("category", "goods");
                        param.put("id", id);
                        mPresenter.getGoodsCancleCollection(param);
                    }
                } else {
                    Intent intent = new Intent(XFDGoodsDeatailsActivity.this, OneLoginMainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Wraps the adapter in LRecyclerViewAdapter for LRecyclerView. Pull-to-refresh is turned
        // off because the page loads once.
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(detailsAdapter);
        rvGoodsDetails.setLayoutManager(manager);
        rvGoodsDetails.setPullRefreshEnabled(false);
        rvGoodsDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so totaldy tracks the current offset rather
                // than total movement.
                totaldy += dy;
                // For example, with item1 = 800 and item2 = 1500, offset 600 highlights the first
                // title, 1600 highlights the second, and 1000 leaves whichever was last set.
                if (totaldy < item1) {
                    if (!is_one) {
                        is_one = true;
                        tvTitle1.setTextColor(getResources().getColor(R.color.color_02C557));
                        tvTitle2.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                } else if (totaldy > item2) {
                    if (is_one) {
                        is_one = false;
                        tvTitle1.setTextColor(getResources().getColor(R.color.color_333333));
                        tvTitle2.setTextColor(getResources().getColor(R.color.color_02C557));
                    }
                }
                // With mRecyclerFactor = 432, offset 300 gives alpha 300 / 432 ≈ 0.69. Offset 100
                // is at or below 150, so alpha is 0 and the (false, true) status bar style is
                // applied. Any offset past 432 pins alpha to 1 without touching the status bar
                // style.
                if (totaldy <= mRecyclerFactor) {
                    float scale = totaldy / mRecyclerFactor;
                    if (totaldy > 150) {
                        rlTitle.setAlpha(scale);
                        llState.setAlpha(scale);
                        if (dark) {
                            dark = false;
                            StatusBarUtil.setLightStatusBar(mContext, true, true);
                        }
                    } else {
                        rlTitle.setAlpha(0);
                        llState.setAlpha(0);
                        if (!dark) {
                            dark = true;
                            StatusBarUtil.setLightStatusBar(mContext, false, true);

                        }
                    }
                } else {
                    rlTitle.setAlpha(1);
                    llState.setAlpha(1);
                }
            }
        });
        rvGoodsDetails.setAdapter(adapter);
    }

    /**
     * Requests page 1 of the shop's goods, six items, for the "more goods" section. It reads
     * dataBean, so it is called only from onInitDataSuccess after dataBean is assigned.
     */
    private void initDate() {
        Map<String, Object> param = new HashMap<>();
        param.put("store_id", dataBean.getShopInfo().getId());
        param.put("page", 1);
        param.put("limit", 6);
        mPresenter.getStoreGoodsList(param);
    }


    //    初始化状态栏占位 view 高度
    private void initHigh() {
        // Sets the placeholder's height to the status bar height, so the fading title area also
        // covers the status bar in the full-screen mode enabled by isUseFullScreenMode.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    /**
     * Forwards the start and stop lifecycle events to the adapter. onStop tells the adapter before
     * calling super.
     */
    @Override
    public void onStart() {
        super.onStart();
        detailsAdapter.onStart();
    }

    @Override
    public void onStop() {
        detailsAdapter.onStop();
        super.onStop();
    }


    /**
     * Handles share, add-to-cart and buy-now. Each action runs only when Utils.isFastClick()
     * returns true.
     */
    @OnClick({R.id.iv_details_share, R.id.tv_add_car, R.id.tv_add_car_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_details_share:
                //分享
                if (Utils.isFastClick()) {
                    // Sets the WEIXIN platform configuration on every share tap, before the popup
                    // is built or shown.
                    PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
                    // The share popup and its three listeners are built once and reused.
                    if (shard_PW == null) {
                        shard_PW = new ShopCarPopupWindow(this, R.layout.pw_shard);
                        shard_PW.getRootView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shard_PW.shareClose();
                            }
                        });
                        shard_PW.getRootView().findViewById(R.id.ll_wechat_firend).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Shares the product image and title, with the title also used as
                                // the description, and the store-info id as the page parameter.
                                if (dataBean != null && Utils.isFastClick()) {
                                    shareToXcc(dataBean.getStoreInfo().getImage(), dataBean.getStoreInfo().getTitle(), dataBean.getStoreInfo().getTitle(), dataBean.getStoreInfo().getId() + "");
                                }
                            }
                        });
                        shard_PW.getRootView().findViewById(R.id.ll_wechat_pyq).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The timeline option only shows a toast saying that only friend
                                // sharing is supported.
                                ToastUtils.s(XFDGoodsDeatailsActivity.this, "商品和店铺分享小程序目前只支持微信好友分享哦");
                            }
                        });
                    }
                    shard_PW.showPopupWindow();
                }
                break;
            case R.id.tv_add_car_bg:
                // Buy-now opens the login screen when there is no token.
                if (Utils.isFastClick()) {
                    //立即购买
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent = new Intent(this, OneLoginMainActivity.class);
                        startActivity(intent);
                    } else {
                        if (dataBean != null) {
                            // Sold-out rule: a closed shop (is_close 1) always counts as sold out.
                            // Activity types 0 and 1 check the store-info stock, type 2 the
                            // limit_purchase stock and type 3 the limit_time_good stock. Other
                            // types do nothing. The same rule is repeated for add-to-cart and for
                            // greying the buttons in onInitDataSuccess, so all three must change
                            // together.
                            if (dataBean.getWholesale_activities().getType() == 0) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getStoreInfo().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    buyNow();
                                }
                            } else if (dataBean.getWholesale_activities().getType() == 1) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getStoreInfo().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    buyNow();
                                }
                            } else if (dataBean.getWholesale_activities().getType() == 2) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getWholesale_activities().getLimit_purchase().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    buyNow();
                                }
                            } else if (dataBean.getWholesale_activities().getType() == 3) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getWholesale_activities().getLimit_time_good().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    buyNow();
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_add_car:
                // Add-to-cart uses the same login check and sold-out rule as buy-now, then calls
                // addCart with the tapped view for the animation.
                if (Utils.isFastClick()) {
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent = new Intent(this, OneLoginMainActivity.class);
                        startActivity(intent);
                    } else {
                        if (dataBean != null) {
                            if (dataBean.getWholesale_activities().getType() == 0) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getStoreInfo().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    addCart(view);
                                }
                            } else if (dataBean.getWholesale_activities().getType() == 1) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getStoreInfo().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    addCart(view);
                                }
                            } else if (dataBean.getWholesale_activities().getType() == 2) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getWholesale_activities().getLimit_purchase().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    addCart(view);
                                }
                            } else if (dataBean.getWholesale_activities().getType() == 3) {
                                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getWholesale_activities().getLimit_time_good().getStock() == 0) {
                                    Toast.makeText(this, "此商品已售罄", Toast.LENGTH_SHORT).show();
                                } else {
                                    addCart(view);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a buy-now request with an empty variant id. The answer goes to onAddCarSuccess, which
     * opens the confirm-order screen because is_new is 1.
     */
    private void buyNow() {
        if (null == dataBean) {
            return;
        }
        // Quantity sent: for a self-run store (is_self_store 1) it is getIs_support(), otherwise
        // "1".
        is_new = 1;
//        是否自营店铺
        if (dataBean.getShopInfo().getIs_self_store() == 1) {
            mPresenter.addCar(is_new + "", "", dataBean.getStoreInfo().getId() + "", dataBean.getIs_support() + "");
        } else {
            mPresenter.addCar(is_new + "", "", dataBean.getStoreInfo().getId() + "", 1 + "");
        }

    }

    /**
     * Callers check dataBean for null first. The request is sent and the fly-to-cart animation
     * starts at once, without waiting for the server's answer.
     */
    private void addCart(View view) {
        is_new = 0;
//        是否自营店铺
        if (dataBean.getShopInfo().getIs_self_store() == 1) {
            // For a self-run store, once add_cart_num reaches getIs_support() only one unit is
            // sent. For example, with is_support 5 and add_cart_num 0, the quantity is 5; with
            // add_cart_num 5, it is 1.
            if (dataBean.getAdd_cart_num() >= dataBean.getIs_support()) {
                mPresenter.addCar(is_new + "", "", dataBean.getStoreInfo().getId() + "", 1 + "");
            } else {
                mPresenter.addCar(is_new + "", "", dataBean.getStoreInfo().getId() + "", dataBean.getIs_support() + "");
            }
        } else {
            mPresenter.addCar(is_new + "", "", dataBean.getStoreInfo().getId() + "", 1 + "");
        }
        // The animation view is added to the window's decor view so it can travel over all
        // content, from the tapped button to the cart icon.
        ShoppingCartAnimationView animationView = new ShoppingCartAnimationView(this);
        int[] startPs = new int[2];
        // getLocationInWindow fills both arrays in window coordinates, so the start and end points
        // share one frame.
        view.getLocationInWindow(startPs);
        Point startPosition = new Point(startPs[0], startPs[1]);
        animationView.setStartPosition(startPosition);
        ((ViewGroup) getWindow().getDecorView()).addView(animationView);
        int[] endPs = new int[2];
        ivShopCar.getLocationInWindow(endPs);
        Point endPosition = new Point(endPs[0], endPs[1]);
        animationView.setEndPosition(endPosition);
        animationView.startBeizerAnimation();
    }


    //  弹出加入购物车 PW
    private void showPW() {

        // Builds the popup only on the first call, binding the image, title, price and variant
        // list from the dataBean of that moment. Later calls only show it. dataBean must be loaded
        // before the first call.
        if (add_car_bg_PW == null) {
            add_car_bg_PW = new ShopCarPopupWindow(this, R.layout.pw_add_car_bg);
            // Focusable so views inside the popup can take input focus.
            add_car_bg_PW.setFocusable(true);
//            软键盘弹出时平移布局
            add_car_bg_PW.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            View iv_back = add_car_bg_PW.getRootView().findViewById(R.id.iv_back);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹窗 消失
                    add_car_bg_PW.shareClose();
                }
            });
            View sv_popup_root = add_car_bg_PW.getRootView().findViewById(R.id.sv_popup_root);
            // Setting a listener makes the view clickable, so taps on the content area are
            // consumed there and not passed to its parent.
            sv_popup_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不做任何处理
                }
            });

            View tv_add_car = add_car_bg_PW.getRootView().findViewById(R.id.tv_add_car);
            tv_add_car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both popup buttons require a token and a nonzero totalNum before sending
                    // anything.
                    if (Utils.isFastClick()) {
                        if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                            Intent intent = new Intent(XFDGoodsDeatailsActivity.this, OneLoginMainActivity.class);
                            startActivity(intent);
                        } else {
                            if (totalNum == 0) {
                                Toast.makeText(mContext, "请选择商品数量", Toast.LENGTH_SHORT).show();
                            } else {
//                        请求接口  添加购物车接口
                                String id = "";
                                String numN = "";
                                // Keeps the last variant with a nonzero quantity. If two variants
                                // both have counts, only the later one's unique id and count are
                                // sent.
                                for (XFDGoodsDetailsBeen.DataBean.ProductValueBean bean : dataBean.getProductValue()) {
                                    if (bean.getNum() != 0) {
                                        id = bean.getUnique();
                                        numN = bean.getNum() + "";
                                    }
                                }
                                // is_new 0 makes onAddCarSuccess update the cart badge instead of
                                // opening the order screen.
                                is_new = 0;
                                mPresenter.addCar(is_new + "", id, dataBean.getStoreInfo().getId() + "", numN);
                            }
                        }
                    }
                }
            });
            View tv_buy = add_car_bg_PW.getRootView().findViewById(R.id.tv_buy);
            tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                            Intent intent = new Intent(XFDGoodsDeatailsActivity.this, OneLoginMainActivity.class);
                            startActivity(intent);
                        } else {
                            if (totalNum == 0) {
                                Toast.makeText(mContext, "请选择商品数量", Toast.LENGTH_SHORT).show();
                            } else {
                                // Buy-now closes the popup before the request and sends an empty
                                // variant id with the chosen count.
                                add_car_bg_PW.dismiss();
                                String numN = "";
                                for (XFDGoodsDetailsBeen.DataBean.ProductValueBean bean : dataBean.getProductValue()) {
                                    if (bean.getNum() != 0) {
                                        numN = bean.getNum() + "";
                                    }
                                }
                                is_new = 1;
                                mPresenter.addCar(is_new + "", "", dataBean.getStoreInfo().getId() + "", numN);
                            }
                        }
                    }
                }
            });

            // Uses 20 px corner radius, a 200×200 decode size and the default icon for
            // placeholder, fallback and error. CenterCrop runs before the rounding, so the corners
            // cut the cropped square.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            options.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult);
            Glide.with(this)
                    .load(dataBean.getStoreInfo().getImage())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into((ImageView) add_car_bg_PW.getRootView().findViewById(R.id.iv_image));
            ((TextView) add_car_bg_PW.getRootView().findViewById(R.id.tv_goods_name)).setText(dataBean.getStoreInfo().getTitle());
            // Shows the base price when the discount price parses to 0.0, otherwise the discount
            // price. A null or non-numeric string makes Double.parseDouble throw.
            if (Double.parseDouble(dataBean.getStoreInfo().getDiscount_price()) == 0.0) {
                ((TextView) add_car_bg_PW.getRootView().findViewById(R.id.tv_price)).setText("¥" + dataBean.getStoreInfo().getPrice());
            } else {
                ((TextView) add_car_bg_PW.getRootView().findViewById(R.id.tv_price)).setText("¥" + dataBean.getStoreInfo().getDiscount_price());
            }
            RecyclerView rv_goods_guige = add_car_bg_PW.getRootView().findViewById(R.id.rv_goods_guige);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_goods_guige.setLayoutManager(manager);
            // With one variant or none, each entry is preset to quantity 1 and counted.
            // onInitDataSuccess leaves exactly one entry, so after a load totalNum becomes 1 and
            // the buttons work without a selection. With several variants, the user picks counts.
            if (dataBean.getProductValue().size() <= 1) {
//                多规格自己点
//                1规格算1个
                for (XFDGoodsDetailsBeen.DataBean.ProductValueBean bean : dataBean.getProductValue()) {
                    bean.setNum(1);
                    totalNum++;
                }
            }
            XFDShopAddCarAdapter shopCarAdapter = new XFDShopAddCarAdapter(this, dataBean.getProductValue());
            // Recomputes totalNum from scratch on every change by summing each variant's count, so
            // the value cannot drift.
            shopCarAdapter.setOnTotalNumListener(new TotalNumListener() {
                @Override
                public void onTotalNumListener() {
                    totalNum = 0;
                    for (XFDGoodsDetailsBeen.DataBean.ProductValueBean bean : dataBean.getProductValue()) {
                        totalNum += bean.getNum();
                    }
                }
            });
            rv_goods_guige.setAdapter(shopCarAdapter);
        }
        add_car_bg_PW.showPopupWindow();
    }


    /**
     * Only status 200 updates the page; any other status shows the server message. The listeners
     * below capture this bean, so the shop id and phone number come from this response.
     */
    @Override
    public void onInitDataSuccess(XFDGoodsDetailsBeen bean) {
        if (bean.getStatus() == 200) {
            detailsAdapter.setData(bean.getData());
            // The shop button opens XFDShopDetailsActivity with the shop id as a string extra.
            tvShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, XFDShopDetailsActivity.class);
                        intent.putExtra("shop_id", bean.getData().getShopInfo().getId() + "");
                        mContext.startActivity(intent);
                    }
                }
            });
            // The phone button opens the dialer with the shop's number prefilled; it does not
            // place the call.
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + bean.getData().getShopInfo().getMobile());
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
            });
            // dataBean must be set before initDate and the checks below, which all read it.
            dataBean = bean.getData();

            // Asks for one review (limit 1, page 1) of this product in this shop, with content
            // included. The answer arrives in onGetShopRemakeMarketSuccess.
            Map<String, Object> param = new HashMap<>();
            param.put("storeId", dataBean.getShopInfo().getId() + "");
            param.put("limit", 1);
            param.put("page", 1);
            param.put("goodsId", good_id);
            param.put("isContent", 1);
            mPresenter.getShopRemakeMarket(param);

            initDate();

//          根据库存与店铺状态将购买按钮置灰
            if (dataBean.getWholesale_activities().getType() == 0) {
                // Greys both buttons under the same sold-out rule that onClick enforces. Buttons
                // are never restored here, so greying lasts for the life of the screen.
                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getStoreInfo().getStock() == 0) {
                    tvAddCar.setBackgroundResource(R.drawable.order_immediately_bg_hui);
                    tvAddCarBg.setBackgroundResource(R.drawable.xfd_add_car_bg_hui);
                }
            } else if (dataBean.getWholesale_activities().getType() == 1) {
                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getStoreInfo().getStock() == 0) {
                    tvAddCar.setBackgroundResource(R.drawable.order_immediately_bg_hui);
                    tvAddCarBg.setBackgroundResource(R.drawable.xfd_add_car_bg_hui);
                }
            } else if (dataBean.getWholesale_activities().getType() == 2) {
                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getWholesale_activities().getLimit_purchase().getStock() == 0) {
                    tvAddCar.setBackgroundResource(R.drawable.order_immediately_bg_hui);
                    tvAddCarBg.setBackgroundResource(R.drawable.xfd_add_car_bg_hui);
                }
            } else if (dataBean.getWholesale_activities().getType() == 3) {
                if (dataBean.getShopInfo().getIs_close() == 1 || dataBean.getWholesale_activities().getLimit_time_good().getStock() == 0) {
                    tvAddCar.setBackgroundResource(R.drawable.order_immediately_bg_hui);
                    tvAddCarBg.setBackgroundResource(R.drawable.xfd_add_car_bg_hui);
                }
            }

            // Replaces the server's variant list with a single entry built from the store info:
            // count 0, the store-info id, its price and its title as suk. The adapter already
            // received this data object before the replacement.
            dataBean.getProductValue().clear();
            XFDGoodsDetailsBeen.DataBean.ProductValueBean productValueBean = new XFDGoodsDetailsBeen.DataBean.ProductValueBean();
            productValueBean.setNum(0);
            productValueBean.setProduct_id(dataBean.getStoreInfo().getId() + "");
            productValueBean.setPrice(dataBean.getStoreInfo().getPrice());
            productValueBean.setSuk(dataBean.getStoreInfo().getTitle());
            dataBean.getProductValue().add(productValueBean);
            // Sets the adapter's collect icon from the loaded is_coll flag.
            if (!dataBean.isIs_coll()) {
                detailsAdapter.setCollectionState(false);
            } else {
                detailsAdapter.setCollectionState(true);
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Handles the answer to every addCar call. On status 200 it first closes the add-to-cart popup
     * if it is open.
     */
    @Override
    public void onAddCarSuccess(ConfirmGoodBeen been) {
        if (been.getStatus() == 200) {
//            关闭加入购物车弹窗
            if (add_car_bg_PW != null) {
                if (add_car_bg_PW.isShowing()) {
                    add_car_bg_PW.shareClose();
                }
            }
            // is_new 0 means a plain add: the new count is shown on the badge, stored under
            // "car_pf_count" for the next launch, and a HomeFlushCarData event tells other screens
            // to refresh.
            if (is_new == 0) {
//            直接加入购物车
                if (tvCarNum.getVisibility() != View.VISIBLE) {
                    tvCarNum.setVisibility(View.VISIBLE);
                }
                UtilsData.getPreference(this, "carCount").put("car_pf_count", been.getData().getCount().getPfcount());
                tvCarNum.setText(been.getData().getCount().getPfcount() + "");
                Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
                //     通知刷新购物车数量
                EventBus.getDefault().post(new HomeFlushCarData());
            } else {
                // 跳转 确认订单页
                Intent intent = new Intent(mContext, XFDConfirmOrderActivity.class);
                // Buy-now passes the server's data object straight to XFDConfirmOrderActivity as
                // the "data" extra.
                intent.putExtra("data", been.getData());
                startActivity(intent);
            }
        } else {
            // Status 401 clears the four stored login fields and the in-memory token, then opens
            // the login screen. After that, every token check on this page sends the user to
            // login.
            if (been.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Fills the "more goods" section with the six items requested by initDate.
     */
    @Override
    public void getStoreGoodsListSuccess(MoreGoodsBean moreGoodsBean) {
        if (moreGoodsBean.getStatus() == 200) {
            detailsAdapter.setMoreGoodsList(moreGoodsBean.getData());
        } else {
            Toast.makeText(this, moreGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the adapter's collect icon to collected only after the server confirms.
     */
    @Override
    public void getGoodsCollectionSuccess(MoreGoodsBean moreGoodsBean) {
        if (moreGoodsBean.getStatus() == 200) {
            detailsAdapter.setCollectionState(true);
            Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, moreGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the adapter's collect icon back to not collected once the server confirms the cancel.
     */
    @Override
    public void getGoodsCancleCollectionSuccess(MoreGoodsBean moreGoodsBean) {
        if (moreGoodsBean.getStatus() == 200) {
            detailsAdapter.setCollectionState(false);
            Toast.makeText(mContext, "取消收藏", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, moreGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows only the first reply. An empty reply list leaves the section unchanged.
     */
    @Override
    public void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean shopRemakeListMarketBean) {
        if (shopRemakeListMarketBean.getStatus() == 200) {
            if (EmptyUtil.isNotEmpty(shopRemakeListMarketBean.getData().getReply())) {
                detailsAdapter.setRemakeDate(shopRemakeListMarketBean.getData().getReply().get(0));
            }
        } else {
            Toast.makeText(this, shopRemakeListMarketBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShopCarListSuccess(ShopCarListBeen been) {

    }


    /**
     * Handles the back arrow and the cart icon. The cart opens GoodCarActivity with type 1 when
     * logged in, or the login screen otherwise.
     */
    @OnClick({R.id.iv_shop_car, R.id.iv_good_back})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_details_share:
                Toast.makeText(this, "点击了批发分享", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_good_back:

                finish();

                break;
            case R.id.iv_shop_car:
                if (Utils.isFastClick()) {
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent = new Intent(this, OneLoginMainActivity.class);
                        startActivity(intent);
                    } else {
//                        跳转购物车
                        Intent intent = new Intent(this, GoodCarActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Each back press closes at most one open popup, checked in this order, and leaves the
     * activity only when none is showing.
     */
    @Override
    public void onBackPressed() {
        if (add_car_bg_PW != null) {
            if (add_car_bg_PW.isShowing()) {
                add_car_bg_PW.shareClose();
                return;
            }
        }
        if (shard_PW != null) {
            if (shard_PW.isShowing()) {
                shard_PW.shareClose();
                return;
            }
        }
        if (preferential_PW != null) {
            if (preferential_PW.isShowing()) {
                preferential_PW.shareClose();
                return;
            }
        }
        if (service_PW != null) {
            if (service_PW.isShowing()) {
                service_PW.shareClose();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Dismisses any showing popup and drops every reference before super.onDestroy, so no popup
     * window outlives the activity.
     */
    @Override
    protected void onDestroy() {
        if (add_car_bg_PW != null) {
            if (add_car_bg_PW.isShowing()) {
                add_car_bg_PW.dismiss();
            }
            add_car_bg_PW = null;
        }
        if (shard_PW != null) {
            if (shard_PW.isShowing()) {
                shard_PW.dismiss();
            }
            shard_PW = null;
        }
        if (preferential_PW != null) {
            if (preferential_PW.isShowing()) {
                preferential_PW.dismiss();
            }
            preferential_PW = null;
        }
        if (service_PW != null) {
            if (service_PW.isShowing()) {
                service_PW.dismiss();
            }
            service_PW = null;
        }
        // Drops the reference to the last share thumbnail.
        this.bitmap = null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The shared ProgressDialog singleton is shown only when it is not already showing, so
        // repeated calls do not stack dialogs.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    /**
     * Dismisses the shared dialog unconditionally.
     */
    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Reuses one dialog and sets its listener after showing it, on each call.
     */
    public void showChoseShareTypeDialog() {
        if (chooseShareTypeDialog == null) {
            chooseShareTypeDialog = new ChooseShareTypeDialog(this);
        }
        chooseShareTypeDialog.show();
        chooseShareTypeDialog.setChoseTypeListener(new ChooseShareTypeDialog.setChoseTypeListener() {
            @Override
            public void onChoseType(int type) {
            }
        });
    }

    /**
     * Loads the image as a bitmap asynchronously. When ready, it compresses it and shares a
     * mini-program card to WEIXIN with that thumbnail, the title, the description and a page path
     * ending in the given id. The caller passes the product's store-info id as shopId.
     */
    public void shareToXcc(String img, String title, String des, String shopId) {
        Glide.with(this).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The compressed copy is kept in a field and then handed to UMImage.
                XFDGoodsDeatailsActivity.this.bitmap = compressImage(resource);

                UMMin umMin = new UMMin("http://www.weixin.com");
                UMImage image = new UMImage(XFDGoodsDeatailsActivity.this, bitmap);
                // Quality compression keeps the thumbnail's dimensions and lowers its JPEG
                // quality.
                image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
                umMin.setThumb(image);  //小程序消息封面图片
                umMin.setTitle(title);  //小程序消息title
                umMin.setDescription(des);//小程序消息描述
                //小程序页面路径
                umMin.setPath("/pages/shop/goodDetail/goodDetail?id=" + shopId);
                //小程序原始id
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                // Results are reported to shareListener. The SDK also needs onActivityResult
                // forwarded, which happens below.
                new ShareAction(XFDGoodsDeatailsActivity.this)
                        .withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
            }
        });
    }

    /**
     * Encodes to JPEG at quality 60 and re-encodes while the output exceeds 500 KB, measured as
     * bytes / 1024. The first pass inside the loop encodes at 60 again, then 50, then 40. For
     * example, 512,000 bytes gives 500 and stops, while 513,024 gives 501 and goes on. The bytes
     * are then decoded back, so the result keeps the original pixel size.
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 60, baos);//质量压缩，把压缩后的数据存放到baos中
        int options = 60;
        while (baos.toByteArray().length / 1024 > 500) { //压缩后图片大于500kb则继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Only the start event is handled, logging the platform name; result, error and cancel are
     * ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("platform", "点击分享" + platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can complete the WEIXIN share flow and
        // call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
