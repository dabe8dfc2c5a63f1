/*
 * Builds the user's personal-centre screen: a profile header read from the "login" preferences,
 * order-status badges, counts of followed shops and coupons, three poster images and a paged
 * two-column grid of goods. initView attaches MyInterestGoodPresenter and sends the first
 * requests. The presenter answers through the MyInterestGoodContract.View callbacks, which fill
 * the views and the shared state mList, page, storeStatus and getJieguoBeen. EventBus messages,
 * pull-to-refresh and onResume trigger reloads. One onClick switch routes taps, and most entries
 * send a user without Constants.APP_TOKEN to the login screen.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.AfterSalesActivity;
import cn.dranovio.android.apps.shop.activity.AllOrderActivity;
import cn.dranovio.android.apps.shop.activity.CouponActivity;
import cn.dranovio.android.apps.shop.activity.FeedbackActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.ManagementAddressActivity;
import cn.dranovio.android.apps.shop.activity.MessageCenterActivity;
import cn.dranovio.android.apps.shop.activity.MyFollowActivity;
import cn.dranovio.android.apps.shop.activity.RecommendedActivity;
import cn.dranovio.android.apps.shop.activity.SettingActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.ShopFocusActivity;
import cn.dranovio.android.apps.shop.activity.WebViewActivity;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.activity.remake.MyRemakeActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.AgreementActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.BohuiActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.ExamineActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.InformationActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.QianYueActivity;
import cn.dranovio.android.apps.shop.adapter.OftenBuyAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.PosterBeen;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.MyInterestGoodContract;
import cn.dranovio.android.apps.shop.evenbus.FiveFragmentClickMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeTypeMessage;
import cn.dranovio.android.apps.shop.evenbus.MyInfoRefreshMessage;
import cn.dranovio.android.apps.shop.presenter.MyInterestGoodPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SixFragment extends BaseMvpFragment<MyInterestGoodPresenter>
        implements View.OnClickListener, MyInterestGoodContract.View {

    /**
     * Package-visible because PosterClickListener writes and starts it directly. onClick also
     * reuses it for most launches, so it only ever holds the last intent built.
     */
    Intent intent;
    /**
     * Label of the shop entry. setInfo sets its text from the cached is_store flag.
     */
    TextView tvShopRuzhu;

    ImageView ivMyHead;
    TextView tvName;
    RecyclerView rvRecommendedForYou;
    TextView tvAllOrder;
    ImageView ivImageShopIn;
    ImageView ivActivity_1;
    ImageView ivActivity_2;
    LinearLayout llShop;
    LinearLayout llDaiZhi;
    LinearLayout llDaiShou;
    LinearLayout llDaiPing;
    LinearLayout llShouHou;
    LinearLayout llMyAddress;
    LinearLayout llContactKefu;
    LinearLayout llFeedback;
    TextView tvDaiZhi;
    TextView tvDaiFa;
    TextView tvDaiShou;
    TextView tvDaiPing;
    TextView tvShouHou;
    SmartRefreshLayout mRefreshLayout;
    ImageView ivSet;
    ImageView ivBlackSet;
    LinearLayout llMyEvaluation;
    LinearLayout llRecommendedPrize;
    LinearLayout llYaoqing;
    private ImageView iv_message;
    private ImageView ivBlackMessage;
    private TextView tv_shop_focus_num;
    private LinearLayout ll_shopfocus;
    private TextView tv_youhui_num;
    private LinearLayout ll_coupon;
    private LinearLayout ll_follow;
    /**
     * Title bar that the scroll listener in initView fades in over the header.
     */
    private RelativeLayout rlMyTitle;
    private ScrollView svMy;
    /**
     * Created once in initView over mList. Every later change goes through mList plus
     * notifyDataSetChanged.
     */
    OftenBuyAdapter oftenBuyAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and appended in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<BuyOftenGoodsBeen.DataBean> mList = new ArrayList<>();
    /**
     * Next page number to request. It is set to 1 before a fresh load and advanced only when a
     * page comes back with items.
     */
    private int page;
    /**
     * Page size, sent to the presenter as a string like the other paging arguments.
     */
    private int limit = 10;
    /**
     * Result of forJieGuo, kept for the store-status 3 branch of the ll_shop tap. It stays null
     * until onJieGuo runs.
     */
    private GetJieguoBeen getJieguoBeen;

    /**
     * True while the non-light status bar style is applied, which is the state at the top of the
     * page. The scroll listener flips it so StatusBarUtil is called only when crossing the 200
     * pixel threshold.
     */
    private boolean dark = true;
    /**
     * Store application status as text, filled by getUserInfoSuccess. While it is still empty, the
     * ll_shop tap for a non-store user returns without doing anything.
     */
    private String storeStatus = "";

    public SixFragment() {
    }

    /**
     * The position argument is not stored, so the fragment gets an empty arguments bundle whatever
     * value is passed.
     */
    public static SixFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        SixFragment sixFragment = new SixFragment();
        sixFragment.setArguments(bundle);
        return sixFragment;
    }

    /**
     * Layout inflated by BaseMvpFragment; initView then looks up the views in it by id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_six;
    }

    /**
     * Runs once the layout is inflated. It creates and attaches the presenter before any request,
     * so each callback can rely on the views and adapter set up here.
     */
    @Override
    protected void initView(View view) {
        mPresenter = new MyInterestGoodPresenter();
        mPresenter.attachView(this);
        // Requested only here. getJieguoBeen is filled once per view creation and is not refreshed
        // by pull-to-refresh or onResume.
        mPresenter.forJieGuo();
        // Paired with the isRegistered check in onDestroy. The subscriber methods call mPresenter,
        // which is already set at this point.
        EventBus.getDefault().register(this);

        tv_shop_focus_num = (TextView) view.findViewById(R.id.tv_shop_focus_num);
        tv_youhui_num = (TextView) view.findViewById(R.id.tv_youhui_num);
        tvShopRuzhu = (TextView) view.findViewById(R.id.tv_shop_ruzhu);
        ivMyHead = (ImageView) view.findViewById(R.id.iv_my_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        rvRecommendedForYou = (RecyclerView) view.findViewById(R.id.rv_recommended_for_you);
        tvAllOrder = (TextView) view.findViewById(R.id.tv_all_order);
        ivImageShopIn = (ImageView) view.findViewById(R.id.iv_image_shop_in);
        ivActivity_1 = (ImageView) view.findViewById(R.id.iv_activity_1);
        ivActivity_2 = (ImageView) view.findViewById(R.id.iv_activity_2);
        llShop = (LinearLayout) view.findViewById(R.id.ll_shop);
        llDaiZhi = (LinearLayout) view.findViewById(R.id.ll_dai_zhi);
        llDaiShou = (LinearLayout) view.findViewById(R.id.ll_dai_shou);
        llDaiPing = (LinearLayout) view.findViewById(R.id.ll_dai_ping);
        llShouHou = (LinearLayout) view.findViewById(R.id.ll_shou_hou);
        tvDaiZhi = (TextView) view.findViewById(R.id.tv_dai_zhi);
        tvDaiFa = (TextView) view.findViewById(R.id.tv_dai_fa);
        tvDaiShou = (TextView) view.findViewById(R.id.tv_dai_shou);
        tvDaiPing = (TextView) view.findViewById(R.id.tv_dai_ping);
        tvShouHou = (TextView) view.findViewById(R.id.tv_shou_hou);
        llMyAddress = (LinearLayout) view.findViewById(R.id.ll_my_address);
        llContactKefu = (LinearLayout) view.findViewById(R.id.ll_contact_kefu);
        llFeedback = (LinearLayout) view.findViewById(R.id.ll_feedback);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        ivSet = (ImageView) view.findViewById(R.id.iv_set);
        ivBlackSet = (ImageView) view.findViewById(R.id.iv_black_set);
        llMyEvaluation = (LinearLayout) view.findViewById(R.id.ll_my_evaluation);
        llRecommendedPrize = (LinearLayout) view.findViewById(R.id.ll_recommended_prize);
        llYaoqing = (LinearLayout) view.findViewById(R.id.ll_yaoqing);
        iv_message = (ImageView) view.findViewById(R.id.iv_message);
        ivBlackMessage = (ImageView) view.findViewById(R.id.iv_black_message);
        ll_shopfocus = (LinearLayout) view.findViewById(R.id.ll_shopfocus);
        ll_coupon = (LinearLayout) view.findViewById(R.id.ll_coupon);
        ll_follow = (LinearLayout) view.findViewById(R.id.ll_follow);
        rlMyTitle = (RelativeLayout) view.findViewById(R.id.rl_my_title);
        svMy = (ScrollView) view.findViewById(R.id.sv_my);

        // Every view registered here must have a matching case in onClick, or its taps fall to the
        // default branch and do nothing. The two activity posters get their own listeners in
        // onPosterSuccess instead.
        llYaoqing.setOnClickListener(this);
        ll_shopfocus.setOnClickListener(this);
        ll_coupon.setOnClickListener(this);
        ll_follow.setOnClickListener(this);
        llDaiZhi.setOnClickListener(this);
        llDaiShou.setOnClickListener(this);
        llDaiPing.setOnClickListener(this);
        llShouHou.setOnClickListener(this);
        tvAllOrder.setOnClickListener(this);
        llShop.setOnClickListener(this);
        llMyAddress.setOnClickListener(this);
        llContactKefu.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        ivSet.setOnClickListener(this);
        ivBlackSet.setOnClickListener(this);
        llMyEvaluation.setOnClickListener(this);
        ivMyHead.setOnClickListener(this);
        tvName.setOnClickListener(this);
        iv_message.setOnClickListener(this);
        ivBlackMessage.setOnClickListener(this);
        llRecommendedPrize.setOnClickListener(this);
        // Fills the header from cached preferences right away, before any network result arrives.
        setInfo();

        rvRecommendedForYou.setItemAnimator(new DefaultItemAnimator());
        // Two items per row for the recommended goods grid.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvRecommendedForYou.setLayoutManager(manager);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset);
        rvRecommendedForYou.addItemDecoration(decoration);
        // Nested scrolling is turned off so the grid moves with the outer ScrollView instead of
        // scrolling on its own.
        rvRecommendedForYou.setNestedScrollingEnabled(false);
        oftenBuyAdapter = new OftenBuyAdapter(getActivity(), mList);
        oftenBuyAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A goods_status of 0 opens ShopActivity with both the store id and the goods id.
                // Any other value opens the goods detail screen with only the goods id. Numeric
                // ids are turned into strings by concatenating with an empty string.
                if (mList.get(position).getGoods_status() == 0) {
                    Intent intentShop = new Intent(getContext(), ShopActivity.class);
                    intentShop.putExtra("shop_id", "" + mList.get(position).getStore_id());
                    intentShop.putExtra("good_id", "" + mList.get(position).getId());
                    startActivity(intentShop);
                } else {
                    Intent intentShop = new Intent(getContext(), XFDGoodsDeatailsActivity.class);
                    intentShop.putExtra("good_id", "" + mList.get(position).getId());
                    startActivity(intentShop);
                }
            }
        });
        rvRecommendedForYou.setAdapter(oftenBuyAdapter);

        // View.setOnScrollChangeListener exists only from API 23. On older devices the title bar
        // keeps whatever state the layout gives it.
        if (Build.VERSION.SDK_INT >= 23) {
            // Fade the title bar in and switch the status bar style while scrolling
            svMy.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Alpha is scrollY / 200. At scrollY 120 the bar is visible with alpha 0.6. At
                    // 40 it is hidden, because anything up to 50 is treated as the top. Past 200
                    // the bar is fully opaque.
                    if (scrollY <= 200) {
                        float scale = (float) scrollY / 200;
                        if (scrollY > 50) {
                            rlMyTitle.setAlpha(scale);
                            rlMyTitle.setVisibility(View.VISIBLE);
                        } else {
                            rlMyTitle.setAlpha(0);
                            rlMyTitle.setVisibility(View.GONE);
                        }
                        // The style changes only on a crossing. Scrolling from 250 to 300 makes no
                        // call, and coming back to 150 switches it once.
                        if (!dark) {
                            dark = true;
                            StatusBarUtil.setLightStatusBar(getActivity(), false, true);
                        }
                    } else {
                        rlMyTitle.setAlpha(1f);
                        if (dark) {
                            dark = false;
                            StatusBarUtil.setLightStatusBar(getActivity(), true, true);
                        }
                    }
                }
            });
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onMyInterestGoodSuccess clear the list before adding the
                // new items. A refresh also reloads user info and posters.
                page = 1;
                mPresenter.myInterestGood(true, false,
                        "" + MainActivity.TYPE_IS_RETAIL, "" + page, "" + limit);
                mPresenter.getUserinfo("" + MainActivity.TYPE_IS_RETAIL);
                mPresenter.getPoster();
            }
        });

        // First load of goods and posters. User info is not requested here; onResume asks for it
        // when a token is present.
        page = 1;
        mPresenter.myInterestGood(true, false, "" + MainActivity.TYPE_IS_RETAIL, "" + page, "" + limit);
        mPresenter.getPoster();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged out, the header shows the login/register prompt and the default avatar. Logged
        // in, it rereads the cached profile and asks the server for fresh counts.
        if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
            tvName.setText("登录/注册");
            ivMyHead.setImageResource(R.drawable.icon_my_head);
        } else {
            setInfo();
            // The user-info request is made only when EmptyUtil reports the presenter as present.
            if (EmptyUtil.isNotEmpty(mPresenter)) {
                mPresenter.getUserinfo("" + MainActivity.TYPE_IS_RETAIL);
            }
        }
    }

    /**
     * A change of home type reloads page 1 of the goods. MainActivity.TYPE_IS_RETAIL is read at
     * call time, so the new type is used.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onHomeType(HomeTypeMessage message) {
        page = 1;
        mPresenter.myInterestGood(true, false, "" + MainActivity.TYPE_IS_RETAIL, "" + page, "" + limit);
    }

    /**
     * Another screen changed the cached profile, so the header is redrawn from preferences without
     * a network call.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMyInfoRefresh(MyInfoRefreshMessage message) {
        setInfo();
    }

    /**
     * Reloads the counters and store status from the server for the current TYPE_IS_RETAIL.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFiveFragmentClick(FiveFragmentClickMessage message) {
        mPresenter.getUserinfo("" + MainActivity.TYPE_IS_RETAIL);
    }

    /**
     * No loading indicator is shown. The refresh layout is stopped through finishRefresh and
     * finishLoadMore instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Handles a page of goods, and only when the response status is 200. For page 1, it empties
     * the list, clears the no-more-data flag and installs the load-more listener before appending.
     * For example, a first response of 10 items gives page 2, and the next load-more asks for "2".
     * An empty page marks the end and leaves page unchanged.
     */
    @Override
    public void onMyInterestGoodSuccess(BuyOftenGoodsBeen been) {
        if (been.getStatus() == 200) {
            if (page == 1) {
                mList.clear();
                oftenBuyAdapter.notifyDataSetChanged();
                mRefreshLayout.setNoMoreData(false);
                // Reinstalled on every first-page result. It reads page when the user pulls up, so
                // it always asks for the page after the last non-empty one.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.myInterestGood(false, false,
                                "" + MainActivity.TYPE_IS_RETAIL, "" + page, "" + limit);
                    }
                });
            }

            // An empty page stops further load-more attempts until the next page-1 load clears the
            // flag.
            if (been.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                mList.addAll(been.getData());
                oftenBuyAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Loads the home_purchase, group_buying and store_entry images into the two activity slots and
     * the shop-entry image. Only a status of 200 with data present gets that far. The activity tap
     * listeners are set here, so those images do nothing until posters have loaded once.
     */
    @Override
    public void onPosterSuccess(PosterBeen bean) {
        if (bean.getStatus() == 200) {
            if (EmptyUtil.isEmpty(bean)) return;
            if (EmptyUtil.isEmpty(bean.getData())) return;
            // A 4 pixel corner radius, applied after CenterCrop so the rounding follows the
            // cropped bounds. The head icon serves as placeholder, fallback and error image.
            RoundedCorners roundedCorners = new RoundedCorners(4);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            options.placeholder(R.drawable.icon_my_head)
                    .fallback(R.drawable.icon_my_head)
                    .error(R.drawable.icon_my_head);
            Glide.with(this)
                    .load(bean.getData().getHome_purchase().getImage_path())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into(ivActivity_1);
            Glide.with(this)
                    .load(bean.getData().getGroup_buying().getImage_path())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into(ivActivity_2);
            Glide.with(this)
                    .load(bean.getData().getStore_entry().getImage_path())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into(ivImageShopIn);
            ivActivity_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This poster always opens the same web page in WebViewActivity, whatever the
                    // poster data holds.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", "http://h5.shop.example/familyShopping/index.html");
                    intent.putExtra("title", "超值家庭购");
                    startActivity(intent);
                }


            });
            ivActivity_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard reads home_purchase's poster url, but the launched class name
                    // comes from group_buying's. An exception while launching leaves the tap
                    // without effect.
                    if (EmptyUtil.isNotEmpty(bean.getData().getHome_purchase().getPoster_url())) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            ComponentName cn = new ComponentName("cn.dranovio.android.apps.shop", bean.getData().getGroup_buying().getPoster_url());
                            intent.setComponent(cn);
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }


    }

    /**
     * Called by the presenter to stop the pull-to-refresh spinner, marked as successful.
     */
    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    /**
     * Called by the presenter to stop the load-more footer, marked as successful.
     */
    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * Fills counters and badges from a user-info response, and only when its status is 200. It
     * also keeps the store status for the ll_shop tap. The string form means a status of 3 is
     * stored as "3", which is what onClick compares against.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        if (bean.getStatus() == 200) {
            storeStatus = bean.getData().getStore_status() + "";
            Log.e("kankantemp", storeStatus + "===");
            Log.e("beanstep", bean.getData().toString() + "===");
            // A TYPE_IS_RETAIL of 0 shows the retail counts; any other value shows the wholesale
            // ones. A missing count object shows "0".
            if (MainActivity.TYPE_IS_RETAIL == 0) {
                if (EmptyUtil.isNotEmpty(bean.getData().getFollow_count())) {
                    tv_shop_focus_num.setText(bean.getData().getFollow_count().getRetail() + "");
                } else {
                    tv_shop_focus_num.setText("0");
                }
                if (EmptyUtil.isNotEmpty(bean.getData().getStick_count())) {
                    tv_youhui_num.setText(bean.getData().getStick_count().getRetail() + "");
                } else {
                    tv_youhui_num.setText("0");
                }
            } else {
                if (EmptyUtil.isNotEmpty(bean.getData().getFollow_count())) {
                    tv_shop_focus_num.setText(bean.getData().getFollow_count().getWholesale() + "");
                } else {
                    tv_shop_focus_num.setText("0");
                }
                if (EmptyUtil.isNotEmpty(bean.getData().getStick_count())) {
                    tv_youhui_num.setText(bean.getData().getStick_count().getWholesale() + "");
                } else {
                    tv_youhui_num.setText("0");
                }
            }
            // Each order badge is hidden when its count is 0 and otherwise shows the number. For
            // example, to_be_paid_count 3 makes tvDaiZhi visible with the text "3".
            if (bean.getData().getOrderStatusNum().getTo_be_paid_count() == 0) {
                tvDaiZhi.setVisibility(View.GONE);
            } else {
                tvDaiZhi.setVisibility(View.VISIBLE);
                tvDaiZhi.setText(bean.getData().getOrderStatusNum().getTo_be_paid_count() + "");
            }
            if (bean.getData().getOrderStatusNum().getTo_be_delivered_count() == 0) {
                tvDaiFa.setVisibility(View.GONE);
            } else {
                tvDaiFa.setVisibility(View.VISIBLE);
                tvDaiFa.setText(bean.getData().getOrderStatusNum().getTo_be_delivered_count() + "");
            }
            if (bean.getData().getOrderStatusNum().getGoods_to_be_received_count() == 0) {
                tvDaiShou.setVisibility(View.GONE);
            } else {
                tvDaiShou.setVisibility(View.VISIBLE);
                tvDaiShou.setText(bean.getData().getOrderStatusNum().getGoods_to_be_received_count() + "");
            }
            if (bean.getData().getOrderStatusNum().getTo_be_evaluated_count() == 0) {
                tvDaiPing.setVisibility(View.GONE);
            } else {
                tvDaiPing.setVisibility(View.VISIBLE);
                tvDaiPing.setText(bean.getData().getOrderStatusNum().getTo_be_evaluated_count() + "");
            }
            if (bean.getData().getOrderStatusNum().getRefund_order_count() == 0) {
                tvShouHou.setVisibility(View.GONE);
            } else {
                tvShouHou.setVisibility(View.VISIBLE);
                tvShouHou.setText(bean.getData().getOrderStatusNum().getRefund_order_count() + "");
            }
        }
    }

    /**
     * Errors change nothing on screen. Any spinner is left to the presenter's finishRefresh and
     * finishLoadMore calls.
     */
    @Override
    public void onError(Throwable e) {

    }


    /**
     * Unregisters before the base class tears down, so no EventBus message reaches a destroyed
     * fragment. The isRegistered check avoids unregistering twice.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Routes taps by view id. Most entries need a token and otherwise open the login screen. The
     * message, evaluation, recommendation, invitation and customer-service entries open without
     * that check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
            case R.id.iv_black_set:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_message:
            case R.id.iv_black_message:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.ll_coupon:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(getActivity(), CouponActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                }

                break;
            case R.id.ll_shopfocus:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(getActivity(), ShopFocusActivity.class);
                    intent.putExtra("type", MainActivity.TYPE_IS_RETAIL);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                }

                break;
            case R.id.ll_follow:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                    intent.putExtra("type", MainActivity.TYPE_IS_RETAIL);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                }
                break;
            case R.id.iv_my_head:
            case R.id.tv_name:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_all_order:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AllOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            // Users whose cached is_store flag is 0 are routed by storeStatus through the
            // application flow. Any other flag opens the store centre. A status outside "0" to "5"
            // does nothing.
            case R.id.ll_shop:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 0) {

                        // storeStatus is empty until getUserInfoSuccess has run, so a tap before
                        // user info arrives is ignored.
                        if (storeStatus.equals("")) {
                            return;
                        } else if (storeStatus.equals("0")) {
                            intent = new Intent(getActivity(), AgreementActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        } else if (storeStatus.equals("1")) {
                            intent = new Intent(getActivity(), InformationActivity.class);
                            startActivity(intent);
                        } else if (storeStatus.equals("2")) {
                            intent = new Intent(getActivity(), ExamineActivity.class);
                            startActivity(intent);
                        } else if (storeStatus.equals("3")) {
                            // Reads getJieguoBeen, which is set only when onJieGuo has answered
                            // the forJieGuo request sent in initView.
                            intent = new Intent(getActivity(), QianYueActivity.class);
                            intent.putExtra("state", getJieguoBeen.getData().getSign_state());
                            intent.putExtra("url", getJieguoBeen.getData().getSign_url_qr_code());
                            startActivity(intent);
                        } else if (storeStatus.equals("4")) {
                            intent = new Intent(getActivity(), MyShopCenterActivity.class);
                            startActivity(intent);
                        } else if (storeStatus.equals("5")) {
                            intent = new Intent(getActivity(), BohuiActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(getActivity(), MyShopCenterActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_contact_kefu:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                callPhone("12345678901");
                break;
            // Each order-status entry opens AllOrderActivity with from "my_center" and a tab
            // position: 1 for this one, 2 for the next, 3 for the one after.
            case R.id.ll_dai_zhi:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AllOrderActivity.class);
                    intent.putExtra("from", "my_center");
                    intent.putExtra("position", 1);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_dai_shou:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AllOrderActivity.class);
                    intent.putExtra("from", "my_center");
                    intent.putExtra("position", 2);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_dai_ping:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AllOrderActivity.class);
                    intent.putExtra("from", "my_center");
                    intent.putExtra("position", 3);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_shou_hou:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AfterSalesActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_feedback:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_address:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), ManagementAddressActivity.class);
                    // The "five_my" origin is passed on to the address screen.
                    intent.putExtra("from", "five_my");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_evaluation:
                intent = new Intent(getActivity(), MyRemakeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_recommended_prize:
                intent = new Intent(getActivity(), RecommendedActivity.class);
                // Both reward entries open RecommendedActivity, which receives only a different
                // title.
                intent.putExtra("title", "推荐有奖");
                startActivity(intent);
                break;
            case R.id.ll_yaoqing:
                intent = new Intent(getActivity(), RecommendedActivity.class);
                intent.putExtra("title", "邀请有礼");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a "tel:" URI from the number and hands it to the dialer.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(
                Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Redraws the header from the "login" preferences. The nickname is set only when stored. An
     * is_store of 0 or 1 picks the shop-entry label and removes "shopIn3" from the "ruzhu"
     * preferences, while any other value leaves both untouched. The avatar is loaded only when a
     * head_url exists.
     */
    private void setInfo() {
        if (UtilsData.getPreference(getActivity(), "login")
                .getString("nickname") != null) {
            tvName.setText(UtilsData.getPreference(getActivity(), "login")
                    .getString("nickname"));
        }

        if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 0) {
            tvShopRuzhu.setText("商家入驻");
            UtilsData.getPreference(getActivity(), "ruzhu").remove("shopIn3");
        } else if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 1) {
            tvShopRuzhu.setText("我的店铺");
            UtilsData.getPreference(getActivity(), "ruzhu").remove("shopIn3");
        }

        if (UtilsData.getPreference(getActivity(), "login").getString("head_url") != null) {
            RoundedCorners roundedCorners = new RoundedCorners(20);
            // The avatar is decoded at 200 by 200, then cropped to a circle, and 20 pixel rounding
            // is applied to that result.
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            options.placeholder(R.drawable.icon_my_head)
                    .fallback(R.drawable.icon_my_head)
                    .error(R.drawable.icon_my_head);
            Glide.with(this).load(UtilsData.getPreference(getActivity(), "login").getString("head_url"))
                    .apply(options.transform(new CircleCrop(), roundedCorners))
                    .into(ivMyHead);
        }
    }

    /**
     * Stores the forJieGuo result for the store-status 3 branch of the ll_shop tap. The object
     * created first is replaced at once by the received one.
     */
    @Override
    public void onJieGuo(GetJieguoBeen getJieguoBeen) {
        this.getJieguoBeen = new GetJieguoBeen();
        this.getJieguoBeen = getJieguoBeen;
    }
}
