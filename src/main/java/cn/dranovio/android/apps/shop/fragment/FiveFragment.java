/*
 * Builds the user-centre tab of a shop app: it binds a profile header, order-status badges,
 * shortcut rows and a two-column goods grid, and routes each tap to another screen, sending the
 * user to login first on most rows when Constants.APP_TOKEN is empty. Data comes from a presenter
 * that calls back into the contract methods here: user info fills the follow and history counts
 * and the order badges, while goods pages are appended to mList, with page and limit tracking the
 * next request. The static MainActivity.TYPE_IS_RETAIL picks one of two colour themes and chooses
 * between retail and wholesale counts. EventBus messages repaint the theme, reload the goods or
 * refetch user info, and the "login" preference store supplies the cached name, avatar and shop
 * label.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.dranovio.android.apps.shop.activity.MerchantsInActivity;
import cn.dranovio.android.apps.shop.activity.MessageActivity;
import cn.dranovio.android.apps.shop.activity.MyFollowActivity;
import cn.dranovio.android.apps.shop.activity.RecommendedActivity;
import cn.dranovio.android.apps.shop.activity.SettingActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.ShopFocusActivity;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.activity.remake.MyRemakeActivity;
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
import cn.dranovio.android.apps.shop.view.IArcMyView;

import com.bumptech.glide.Glide;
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

/**
 * Acts as the click listener for every tappable row and as the presenter's view, so taps go
 * through onClick and server results come back through the contract callbacks below.
 */
public class FiveFragment extends BaseMvpFragment<MyInterestGoodPresenter> implements View.OnClickListener, MyInterestGoodContract.View {

    private ImageView iv_message;
    /**
     * Shows follow_count for the active mode, or "0" when the server sends no follow_count object.
     */
    private TextView tv_shop_focus_num;
    /**
     * Filled from history_list, not follow_count, for the active mode, or "0" when history_list is
     * missing.
     */
    private TextView tv_follow_num;
    //沉浸式
    LinearLayout llState;
    //商家入驻
    TextView tvShopRuzhu;
    ImageView ivMyHead;
    TextView tvName;
    RecyclerView rvRecommendedForYou;
    //查看全部订单
    TextView tvAllOrder;
    LinearLayout llMyShop;
    RelativeLayout rlTitle;
    IArcMyView iavBg;
    ImageView ivDaizhifu;
    ImageView ivDaiFahuo;
    ImageView ivPeisong;
    ImageView ivMyEvaluation;
    ImageView ivMyShou;
    private LinearLayout ll_coupon;
    private LinearLayout ll_shopfocus, ll_follow;

    /**
     * Layout params of the status-bar spacer, kept after initHigh has resized it.
     */
    private RelativeLayout.LayoutParams item_bar;
    LinearLayout llShop;
    //待支付
    LinearLayout llDaiZhi;
    LinearLayout llDaiFa;
    LinearLayout llDaiShou;
    LinearLayout llDaiPing;
    LinearLayout llShouHou;
    TextView tvDaiZhi;
    TextView tvDaiFa;
    TextView tvDaiShou;
    TextView tvDaiPing;
    TextView tvShouHou;
    //我的地址
    LinearLayout llMyAddress;
    //联系客服
    LinearLayout llContactKefu;
    //意见反馈
    LinearLayout llFeedback;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Built in initView over mList, so it must exist before any goods callback calls
     * notifyDataSetChanged.
     */
    OftenBuyAdapter oftenBuyAdapter;
    //设置
    LinearLayout ll_set;
    //我的评价
    LinearLayout llMyEvaluation;
    /**
     * Shared by most onClick branches and overwritten on each tap; branches that need extras build
     * a local Intent instead.
     */
    Intent intent;

    public static FiveFragment newInstance(int index) {
        Bundle args = new Bundle();
        FiveFragment fragment = new FiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_five;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached first so that the refresh listener and the event
        // handlers below can use mPresenter.
        mPresenter = new MyInterestGoodPresenter();
        mPresenter.attachView(this);

        //EventBus
        EventBus.getDefault().register(this);

        tv_shop_focus_num = view.findViewById(R.id.tv_shop_focus_num);
        tv_follow_num = view.findViewById(R.id.tv_follow_num);
        llState = view.findViewById(R.id.ll_state);
        tvShopRuzhu = view.findViewById(R.id.tv_shop_ruzhu);
        ivMyHead = view.findViewById(R.id.iv_my_head);
        tvName = view.findViewById(R.id.tv_name);
        rvRecommendedForYou = view.findViewById(R.id.rv_recommended_for_you);
        tvAllOrder = view.findViewById(R.id.tv_all_order);
        llMyShop = view.findViewById(R.id.ll_my_shop);
        rlTitle = view.findViewById(R.id.rl_title);
        iavBg = view.findViewById(R.id.iav_bg);
        ivDaizhifu = view.findViewById(R.id.iv_daizhifu);
        ivDaiFahuo = view.findViewById(R.id.iv_dai_fahuo);
        ivPeisong = view.findViewById(R.id.iv_peisong);
        ivMyEvaluation = view.findViewById(R.id.iv_my_evaluation);
        ivMyShou = view.findViewById(R.id.iv_my_shou);
        llShop = view.findViewById(R.id.ll_shop);
        llDaiZhi = view.findViewById(R.id.ll_dai_zhi);
        llDaiFa = view.findViewById(R.id.ll_dai_fa);
        llDaiShou = view.findViewById(R.id.ll_dai_shou);
        llDaiPing = view.findViewById(R.id.ll_dai_ping);
        llShouHou = view.findViewById(R.id.ll_shou_hou);
        tvDaiZhi = view.findViewById(R.id.tv_dai_zhi);
        tvDaiFa = view.findViewById(R.id.tv_dai_fa);
        tvDaiShou = view.findViewById(R.id.tv_dai_shou);
        tvDaiPing = view.findViewById(R.id.tv_dai_ping);
        tvShouHou = view.findViewById(R.id.tv_shou_hou);
        llMyAddress = view.findViewById(R.id.ll_my_address);
        llContactKefu = view.findViewById(R.id.ll_contact_kefu);
        llFeedback = view.findViewById(R.id.ll_feedback);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        ll_set = view.findViewById(R.id.ll_set);
        llMyEvaluation = view.findViewById(R.id.ll_my_evaluation);
        llRecommendedPrize = view.findViewById(R.id.ll_recommended_prize);
        iv_message = view.findViewById(R.id.iv_message);

        ll_shopfocus = view.findViewById(R.id.ll_shopfocus);
        ll_coupon = view.findViewById(R.id.ll_coupon);
        ll_follow = view.findViewById(R.id.ll_follow);

        ll_shopfocus.setOnClickListener(this);
        ll_coupon.setOnClickListener(this);
        ll_follow.setOnClickListener(this);
        llDaiZhi.setOnClickListener(this);
        llDaiFa.setOnClickListener(this);
        llDaiShou.setOnClickListener(this);
        llDaiPing.setOnClickListener(this);
        llShouHou.setOnClickListener(this);
        tvAllOrder.setOnClickListener(this);
        llShop.setOnClickListener(this);
        llMyShop.setOnClickListener(this);
        llMyAddress.setOnClickListener(this);
        llContactKefu.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        ll_set.setOnClickListener(this);
        llMyEvaluation.setOnClickListener(this);
        ivMyHead.setOnClickListener(this);
        tvName.setOnClickListener(this);
        iv_message.setOnClickListener(this);
        llRecommendedPrize.setOnClickListener(this);

        // Sizes the status-bar spacer, then fills the header from cached login data before any
        // network result arrives.
        initHigh();
        setInfo();

        rvRecommendedForYou.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so goods fill the grid left to right, two per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvRecommendedForYou.setLayoutManager(manager);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset);
        rvRecommendedForYou.addItemDecoration(decoration);
        rvRecommendedForYou.setNestedScrollingEnabled(false);
        // mList is passed in here and is later cleared and appended in place, with the adapter
        // notified after each change.
        oftenBuyAdapter = new OftenBuyAdapter(getActivity(), mList);
        oftenBuyAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // goods_status 0 opens the store screen with both the store id and the goods id;
                // any other status opens the goods details screen with only the goods id. IDs are
                // joined to "" to become strings, so id 42 is sent as "42".
                if (mList.get(position).getGoods_status() == 0) {
                    Intent intent = new Intent(getContext(), ShopActivity.class);
                    intent.putExtra("shop_id", "" + mList.get(position).getStore_id());
                    intent.putExtra("good_id", "" + mList.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), XFDGoodsDeatailsActivity.class);
                    intent.putExtra("good_id", "" + mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        rvRecommendedForYou.setAdapter(oftenBuyAdapter);

        // The theme is chosen once here from the current mode: 0 selects the first palette and any
        // other value selects the second. onHomeType repeats the same mapping, so a change to one
        // branch must be made in both places.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            iavBg.setToColor("#fb9129");
            llState.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            ivDaizhifu.setImageResource(R.drawable.icon_my_daizhifu_orange);
            ivDaiFahuo.setImageResource(R.drawable.icon_my_dai_fahuo_orange);
            ivPeisong.setImageResource(R.drawable.icon_my_peisong_orange);
            ivMyEvaluation.setImageResource(R.drawable.icon_my_evaluation_orange);
            ivMyShou.setImageResource(R.drawable.icon_my_shou_orange);
        } else {
            iavBg.setToColor("#02C557");
            llState.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            ivDaizhifu.setImageResource(R.drawable.icon_my_daizhifu_green);
            ivDaiFahuo.setImageResource(R.drawable.icon_my_dai_fahuo_green);
            ivPeisong.setImageResource(R.drawable.icon_my_peisong_green);
            ivMyEvaluation.setImageResource(R.drawable.icon_my_evaluation_green);
            ivMyShou.setImageResource(R.drawable.icon_my_shou_green);
        }

        // 刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onMyInterestGoodSuccess treat the reply as a fresh list,
                // which clears the old items and re-arms load-more.
                page = 1;
                // Mode, page and limit are sent as strings, for example "0", "1" and "10".
                // Load-more sends the same call but with the first flag set to false.
                mPresenter.myInterestGood(true, false, MainActivity.TYPE_IS_RETAIL + "", page + "", limit + "");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // When no token is held, the header goes back to the login prompt and default avatar.
        // Otherwise cached info is redrawn and the counts are refetched each time the tab resumes.
        if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
            tvName.setText("登录/注册");
            ivMyHead.setImageResource(R.drawable.icon_my_head);
        } else {
            setInfo();
            // Guards the fetch on the presenter being present, although initView always creates
            // one.
            if (EmptyUtil.isNotEmpty(mPresenter)) {
                mPresenter.getUserinfo(MainActivity.TYPE_IS_RETAIL + "");
            }
        }
    }

    /**
     * With POSTING the handler runs on the thread that posted the message, and it changes views,
     * so the message has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onHomeType(HomeTypeMessage message) {
        // iavBg is still null if the message arrives before initView has bound the views; the
        // theme is then left for initView to set from TYPE_IS_RETAIL.
        if (iavBg == null) {
            return;
        }
        // The message value replaces TYPE_IS_RETAIL as the theme selector here, but the reload
        // below still sends MainActivity.TYPE_IS_RETAIL as the mode.
        if (message.getMessage() == 0) {
            iavBg.setToColor("#fb9129");
            llState.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            ivDaizhifu.setImageResource(R.drawable.icon_my_daizhifu_orange);
            ivDaiFahuo.setImageResource(R.drawable.icon_my_dai_fahuo_orange);
            ivPeisong.setImageResource(R.drawable.icon_my_peisong_orange);
            ivMyEvaluation.setImageResource(R.drawable.icon_my_evaluation_orange);
            ivMyShou.setImageResource(R.drawable.icon_my_shou_orange);
        } else {
            iavBg.setToColor("#02C557");
            llState.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            ivDaizhifu.setImageResource(R.drawable.icon_my_daizhifu_green);
            ivDaiFahuo.setImageResource(R.drawable.icon_my_dai_fahuo_green);
            ivPeisong.setImageResource(R.drawable.icon_my_peisong_green);
            ivMyEvaluation.setImageResource(R.drawable.icon_my_evaluation_green);
            ivMyShou.setImageResource(R.drawable.icon_my_shou_green);
        }
        // A mode change restarts paging from page 1, so the list is cleared and refilled for the
        // new mode.
        page = 1;
        mPresenter.myInterestGood(true, false, MainActivity.TYPE_IS_RETAIL + "", page + "", limit + "");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMyInfoRefresh(MyInfoRefreshMessage message) {
        // Redraws only the cached name, shop label and avatar; no network request is made.
        setInfo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFiveFragmentClick(FiveFragmentClickMessage message) {
        // Refetches user info so the counts and badges are current when this tab is selected.
        mPresenter.getUserinfo(MainActivity.TYPE_IS_RETAIL + "");
    }

    /**
     * Goods shown in the grid, accumulated across pages.
     */
    private List<BuyOftenGoodsBeen.DataBean> mList = new ArrayList<>();
    /**
     * page starts at 0 and is set to 1 before each fresh load; limit is the page size, 10.
     */
    private int page, limit = 10;

    @Override
    public void onMyInterestGoodSuccess(BuyOftenGoodsBeen suc) {
        // A reply whose status is not 200 changes nothing, so page keeps its value and the next
        // load-more asks for the same page again.
        if (suc.getStatus() == 200) {
            // Fresh load: the old items are cleared and the no-more-data flag is reset, so
            // load-more works again after an earlier end of list.
            if (page == 1) {
                mList.clear();
                oftenBuyAdapter.notifyDataSetChanged();
                mRefreshLayout.setNoMoreData(false);

                // 加载更多
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.myInterestGood(false, false, MainActivity.TYPE_IS_RETAIL + "", page + "", limit + "");
                    }
                });
            }
            // An empty page marks the end of the list and leaves page unchanged. This holds even
            // on page 1, so an empty first page shows an empty grid with no load-more.
            if (suc.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // page moves to the next page only when items came back. For example, page 2 with
                // 10 items appends them, making 20 in total, and sets page to 3.
                page++;
                mList.addAll(suc.getData());
                oftenBuyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh animation and reports success to the layout.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        // Ends the load-more footer animation and reports success; the no-more-data state is set
        // separately above.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // User info is applied only on status 200; anything else leaves the previous counts and
        // badges on screen.
        if (bean.getStatus() == 200) {
            // Mode 0 reads the retail figures and any other mode reads the wholesale figures from
            // the same objects.
            if (MainActivity.TYPE_IS_RETAIL == 0) {
                if (EmptyUtil.isNotEmpty(bean.getData().getFollow_count())) {
                    tv_shop_focus_num.setText(bean.getData().getFollow_count().getRetail() + "");
                } else {
                    tv_shop_focus_num.setText("0");
                }
                if (EmptyUtil.isNotEmpty(bean.getData().getHistory_list())) {
                    tv_follow_num.setText(bean.getData().getHistory_list().getRetail() + "");
                } else {
                    tv_follow_num.setText("0");
                }
            } else {
                if (EmptyUtil.isNotEmpty(bean.getData().getFollow_count())) {
                    tv_shop_focus_num.setText(bean.getData().getFollow_count().getWholesale() + "");
                } else {
                    tv_shop_focus_num.setText("0");
                }
                if (EmptyUtil.isNotEmpty(bean.getData().getHistory_list())) {
                    tv_follow_num.setText(bean.getData().getHistory_list().getWholesale() + "");
                } else {
                    tv_follow_num.setText("0");
                }
            }

            // A badge is hidden when its count is 0 and otherwise shows the number:
            // to_be_paid_count 3 makes the badge visible with text "3". The other four badges
            // below follow the same rule.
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

    private void initHigh() {
        // The cast needs llState's parent to be a RelativeLayout; with any other parent it throws
        // a ClassCastException.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        // Makes the spacer exactly as tall as the status bar, so the header content starts just
        // below the status bar.
        item_bar.height = StatusBarUtil.getStatusBarHeight(getActivity());
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void onDestroy() {
        // The check lets onDestroy run even if registration never happened, because EventBus
        // throws when unregistering a subscriber it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Each case checks the token where needed: an empty token sends the user to the login
        // screen instead of the target screen.
        switch (view.getId()) {
            case R.id.ll_dai_zhi://等待支付
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AllOrderActivity.class);
                    // The four pending-order rows open the same order list, tagged "my_center" and
                    // given positions 1 to 4 in the order pay, ship, receive, review.
                    intent.putExtra("from", "my_center");
                    intent.putExtra("position", 1);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_dai_fa:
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
            case R.id.ll_dai_shou:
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
            case R.id.ll_dai_ping:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AllOrderActivity.class);
                    intent.putExtra("from", "my_center");
                    intent.putExtra("position", 4);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }

                break;
            // After-sales opens its own screen rather than a position in the order list.
            case R.id.ll_shou_hou:
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AfterSalesActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }

                break;
            // No position extra is sent here, so the order list opens with whatever default it
            // uses.
            case R.id.tv_all_order://查看所有的订单
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), AllOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_shop://商家入驻  //我的店铺
                // isNotEmpty negated means no token is held, so login is shown first.
                if (!EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                } else {
                    // is_store 0 opens the merchant sign-up screen and 1 opens the shop centre;
                    // any other value, or none, does nothing on tap.
                    if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 0) {
                        intent = new Intent(getActivity(), MerchantsInActivity.class);
                        startActivity(intent);
                    } else if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 1) {
                        intent = new Intent(getActivity(), MyShopCenterActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_my_shop://我的店铺
            {
                // Unlike ll_shop, this row opens the shop centre for any logged-in user without
                // checking is_store.
                if (!EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyShopCenterActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.ll_my_evaluation://我的评价
            {
                // Opens without checking the token, as do the message icon and the referral row
                // below.
                intent = new Intent(getActivity(), MyRemakeActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.ll_shopfocus://店铺关注
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    Intent intent1 = new Intent(getActivity(), ShopFocusActivity.class);
                    // Passes the mode as an int extra under "type", so the target screen can pick
                    // retail or wholesale data.
                    intent1.putExtra("type", MainActivity.TYPE_IS_RETAIL);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                }
                break;
            case R.id.ll_coupon://我的优惠卷
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(getActivity(), CouponActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                }
                break;
            case R.id.ll_follow://我的关注
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    Intent intent1 = new Intent(getActivity(), MyFollowActivity.class);
                    intent1.putExtra("type", MainActivity.TYPE_IS_RETAIL);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                }
                break;
            case R.id.ll_my_address://我的地址
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), ManagementAddressActivity.class);
                    // Tagged "five_my" so the address screen can tell it was opened from this tab.
                    intent.putExtra("from", "five_my");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_contact_kefu://联系客服
                // Opens the dialer for a fixed number through callPhone; no token is required.
                callPhone("13800000000");
                break;
            case R.id.ll_feedback://意见反馈
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), OneLoginMainActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_set://设置
            // Settings, avatar and name share one branch: a logged-in user goes to settings,
            // anyone else goes to login.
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
            case R.id.iv_message: {
                Intent intent1 = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent1);
            }
            break;
            case R.id.ll_recommended_prize://推荐有奖
            {
                intent = new Intent(getActivity(), RecommendedActivity.class);
                // The screen title is passed in as an extra rather than set by the target screen.
                intent.putExtra("title", "推荐有奖");
                startActivity(intent);
            }
            break;
        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only fills the number into the dialer and the user must still press call, so
        // no call-phone permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void setInfo() {
        // Each lookup re-reads the "login" store; when nickname is null the name view keeps its
        // current text.
        if (UtilsData.getPreference(getActivity(), "login").getString("nickname") != null) {
            tvName.setText(UtilsData.getPreference(getActivity(), "login").getString("nickname"));
        }
        // is_store 0 or 1 picks the shop label, and both clear "shopIn3" from the "ruzhu" store.
        // Any other value leaves the label and that entry untouched.
        if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 0) {
            tvShopRuzhu.setText("商家入驻");
            UtilsData.getPreference(getActivity(), "ruzhu").remove("shopIn3");
        } else if (UtilsData.getPreference(getActivity(), "login").getInteger("is_store") == 1) {
            tvShopRuzhu.setText("我的店铺");
            UtilsData.getPreference(getActivity(), "ruzhu").remove("shopIn3");
        }
        if (UtilsData.getPreference(getActivity(), "login").getString("head_url") != null) {
            // The avatar is loaded at 200 by 200, and the same default drawable is used while
            // loading, for a null URL and on error.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            options.placeholder(R.drawable.icon_my_head)
                    .fallback(R.drawable.icon_my_head)
                    .error(R.drawable.icon_my_head);
            // Glide.with(this) ties the request to this fragment's lifecycle. The final transform
            // applies a circle crop and then the 20-pixel rounded corners.
            Glide.with(this)
                    .load(UtilsData.getPreference(getActivity(), "login").getString("head_url"))
                    .apply(options.transform(new CircleCrop(), roundedCorners))
                    .into(ivMyHead);
        }
    }

    /**
     * Contract callback that this screen does not act on; the same holds for the empty methods
     * below, so errors and loading states show nothing here.
     */
    @Override
    public void onPosterSuccess(PosterBeen been) {
    }

    @Override
    public void onJieGuo(GetJieguoBeen suc) {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //推荐有奖
    LinearLayout llRecommendedPrize;

}
