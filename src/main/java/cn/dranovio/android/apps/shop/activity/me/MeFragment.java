/*
 * Drives the shop's "me" tab: it loads the current user's profile over HTTP and redraws the
 * header, badges and promoter entry from the response. Loading runs on every resume and on each
 * pull-to-refresh, and the response status decides whether the page shows a logged-out state,
 * clears the stored login and opens the login screen, or fills in the user's data. Both the
 * isLogin flag and the cached data are set only by the response handler. Every click listener is
 * this fragment, and onClick reads that shared state to choose between a login prompt and the
 * target screen.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.me.merchant.AgreementActivity;
import cn.dranovio.android.apps.shop.activity.me.merchant.StoreCentreActivity;
import cn.dranovio.android.apps.shop.activity.order.OrderAllActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterOrderAllActivity;
import cn.dranovio.android.apps.shop.activity.order.comment.CommentMyActivity;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;
import cn.dranovio.android.apps.shop.util.GlideCircleBorderTransform;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Acts as both the click listener for every tappable row and the refresh listener, so all user
 * input funnels into onClick and onRefresh.
 */
public class MeFragment extends BaseFragment  implements View.OnClickListener, OnRefreshListener {


    /**
     * These view fields are filled by MeFragment_ViewBinding from the matching layout IDs and set
     * back to null by its unbind, so they are only usable while that binding is alive.
     */
    @BindView(R.id.ll_shou_hou)
    RelativeLayout btnAfter;
    @BindView(R.id.ll_dai_zhi)
    RelativeLayout btnUnpaid;
    @BindView(R.id.ll_dai_ping)
    RelativeLayout btnPingjia;
    @BindView(R.id.ll_dai_shou)
    RelativeLayout btnShouhuo;
    @BindView(R.id.rela_address)
    RelativeLayout btnAddress;
    @BindView(R.id.me_merchant_settlement)
    RelativeLayout btnSettlement;
    @BindView(R.id.me_setting)
    RelativeLayout btnSeting;
    @BindView(R.id.me_merchant_promoter)
    RelativeLayout btnPromoter;
    @BindView(R.id.me_contact_service)
    RelativeLayout btnService;
    @BindView(R.id.me_merchant_promoter_line)
    View promoterLine;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.tv_all_order)
    TextView orderAll;
    @BindView(R.id.user_concern)
    TextView followCount;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.me_smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.me_evaluation)
    RelativeLayout orderMy;

    /**
     * Count badges on the order shortcuts; each is hidden on every response and shown again only
     * when its count is above zero.
     */
    @BindView(R.id.tv_order_unpaid)
    TextView getOrderUnpaid;
    @BindView(R.id.tv_order_delivery)
    TextView orderDelivery;
    @BindView(R.id.tv_order_done)
    TextView orderDone;
    @BindView(R.id.tv_after_sale_refund)
    TextView afterSaleAndRefund;



    /**
     * Last successful profile response; it is assigned only in the 10000 branch, at the same
     * moment isLogin becomes true, so whenever isLogin is true this is non-null.
     */
    UserInfoBean.Bean data;

    /**
     * 判断登陆状态
     */
    boolean isLogin = false;


    /**
     * 实例化
     */
    public static MeFragment newInstance(int userUid) {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies fragment_me as this fragment's layout resource.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View view) {
        // Every listener here is this fragment, so onClick tells the rows apart by view ID; a row
        // wired here also needs a case in that switch or its taps do nothing.
        userName.setOnClickListener(this); //登录
        btnAfter.setOnClickListener(this); //售后服务
        orderMy.setOnClickListener(this);  //评价列表
        btnUnpaid.setOnClickListener(this); //待支付
        userImg.setOnClickListener(this); //用户信息
        btnAddress.setOnClickListener(this); //地址管理
        btnSeting.setOnClickListener(this); //设置
        orderAll.setOnClickListener(this); //全部订单
        btnShouhuo.setOnClickListener(this); // 带收货
        btnPromoter.setOnClickListener(this); //推广赚钱
        btnService.setOnClickListener(this); //联系客服
        btnPingjia.setOnClickListener(this); // 带评价
        followCount.setOnClickListener(this); //店铺关注
        btnSettlement.setOnClickListener(this); //商家结算

        // Pull-to-refresh calls onRefresh, which reruns the same profile request as onResume.
        smartRefreshLayout.setOnRefreshListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume keeps the login state and badge counts current after returning
        // from login, orders or settings screens.
        netUserData();
    }

    /**
     * 获取用户数据
     */
    private void netUserData() {
        // mContext is cast to OnHttpListener for the callback, so the hosting context has to
        // implement that interface or the cast throws ClassCastException.
        EasyHttp.get(this)
                .api(new UserInfoBean())
                .request(new HttpCallback<UserInfoBean.Bean>((OnHttpListener) mContext) {

                    // Ending the refresh here, once the request is over, means the spinner stops
                    // for both the pull-to-refresh and the onResume load.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSucceed(UserInfoBean.Bean result) {
                        // Badges are hidden before the status is checked so counts from an earlier
                        // response never linger; a status outside the three handled below leaves
                        // them hidden and leaves the other views and isLogin as they were.
                        orderDelivery.setVisibility(View.GONE);
                        orderDone.setVisibility(View.GONE);
                        afterSaleAndRefund.setVisibility(View.GONE);
                        getOrderUnpaid.setVisibility(View.GONE);

                        // Status 30001: shows the login/register prompt, hides the follow count
                        // and promoter row, resets the avatar and marks the user logged out.
                        if (result.getStatus() == 30001) {

                            userName.setText("登录/注册");
                            followCount.setVisibility(View.GONE);
                            btnPromoter.setVisibility(View.GONE);
                            promoterLine.setVisibility(View.GONE);

                            setUserImg("");
                            isLogin = false;

                        } else if (result.getStatus() == 30008) {
                            // Status 30008: first replaces the global request headers with an
                            // empty Authorization and blanks the saved token, so later requests go
                            // out without the old credential, then resets the header views like
                            // the 30001 branch.
                            final HashMap<String, String> map = new HashMap<>();
                            map.put("deviceName", "Android");
                            map.put("Authorization", "");
                            EasyConfig.getInstance().setHeaders(map);
                            UtilsData.getPreference(getContext(), "login").put("token", "");

                            userName.setText("登录/注册");


                            followCount.setVisibility(View.GONE);
                            btnPromoter.setVisibility(View.GONE);
                            promoterLine.setVisibility(View.GONE);
                            setUserImg("");
                            isLogin = false;

                            // FLAG_ACTIVITY_NEW_TASK is added because the activity is started
                            // through getContext() rather than the fragment's own startActivity.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);

                        } else if (result.getStatus() == 10000) {
                            // Status 10000: the user is logged in; data must be stored before
                            // initUserInfo runs, since that method reads every value from it.
                            followCount.setVisibility(View.VISIBLE);
                            isLogin = true;
                            data = result;

                            initUserInfo();

                        }
                    }
                });
    }


    /**
     * 设置用户头像
     */
    private void setUserImg(String img) {
        // Error, placeholder and fallback all use default_avatar, so the view shows it while
        // loading and whenever the load fails or has no model.
        Glide.with(mContext)
                .load(img)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))

                .error(R.mipmap.default_avatar)
                .transform(new GlideCircleBorderTransform(1))

                .placeholder(R.mipmap.default_avatar)
                .fallback(R.mipmap.default_avatar)
                .into(userImg);
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // The follow count is shown as a label plus the number, e.g. a count of 12 becomes the
        // label followed by "12".
        followCount.setText("店铺关注：" + data.getData().getFollowCount());
        userName.setText(data.getData().getNickName());
        setUserImg(data.getData().getHeadImgUrl());

        // The promoter row is only ever shown here; hiding it is done by the logged-out branches,
        // so a logged-in non-promoter keeps whatever visibility it had.
        if (data.getData().isPromoter()) {
            promoterLine.setVisibility(View.VISIBLE);
            btnPromoter.setVisibility(View.VISIBLE);
        }

        // Each badge follows the same rule: a count of 3 shows the badge with "3", while 0 or less
        // leaves it hidden from the reset in onSucceed.
        if (data.getData().getOrderStatus().getOrderDelivery() > 0) {
            orderDelivery.setVisibility(View.VISIBLE);
            orderDelivery.setText("" + data.getData().getOrderStatus().getOrderDelivery());
        }
        if (data.getData().getOrderStatus().getOrderDone() > 0) {
            orderDone.setVisibility(View.VISIBLE);
            orderDone.setText("" + data.getData().getOrderStatus().getOrderDone());
        }
        if (data.getData().getOrderStatus().getAfterSaleAndRefund() > 0) {
            afterSaleAndRefund.setVisibility(View.VISIBLE);
            afterSaleAndRefund.setText("" + data.getData().getOrderStatus().getAfterSaleAndRefund());
        }
        if (data.getData().getOrderStatus().getOrderUnpaid() > 0) {
            getOrderUnpaid.setVisibility(View.VISIBLE);
            getOrderUnpaid.setText("" + data.getData().getOrderStatus().getOrderUnpaid());
        }
    }


    @Override
    public void onClick(View v) {
        // Most rows need a login: when isLogin is false some open LoginActivity and others only
        // show a toast, while settings and contact service work either way.
        switch (v.getId()) {
            case R.id.user_name://登陆注册
                // A tap on the name does something only when logged out, opening the login screen.
                if (isLogin) {
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_shou_hou://售后服务
                if (!isLogin) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, AfterOrderAllActivity.class));
                }
                break;
            case R.id.me_evaluation://评价列表
                if (!isLogin) {
                    ToastUtils.show("登陆后再试");
                } else {
                    startActivity(new Intent(mContext, CommentMyActivity.class));
                }
                break;
            case R.id.ll_dai_zhi://待支付
                if (!isLogin) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // OrderAllActivity gets the tab index as an extra: 0 for all orders, 1 unpaid,
                    // 2 awaiting receipt, 3 awaiting review.
                    startActivity(new Intent(mContext, OrderAllActivity.class).putExtra("index", 1));
                }
                break;
            case R.id.user_img://用户信息
                if (!isLogin) {
                    ToastUtils.show("登陆后再试");
                } else {
                    // The logged-in user's profile object is handed to UserDataActivity under the
                    // key "ueser_data", which the receiver has to read with that exact spelling.
                    startActivity(new Intent(getActivity(), UserDataActivity.class).putExtra("ueser_data", data.getData()));
                }
                break;
            case R.id.rela_address://地址管理
                if (!isLogin) {
                    ToastUtils.show("登陆后再试");
                } else {
                    startActivity(new Intent(getActivity(), AddressManagementActivity.class));
                }
                break;
            case R.id.me_setting://设置
                // Settings opens whether or not the user is logged in and receives the current
                // isLogin value as "login_type".
                startActivity(new Intent(getActivity(), SettingActivity.class).putExtra("login_type", isLogin));
                break;
            case R.id.tv_all_order://全部订单
                if (!isLogin) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, OrderAllActivity.class).putExtra("index", 0));
                }
                break;
            case R.id.ll_dai_shou://代收货
                if (!isLogin) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, OrderAllActivity.class).putExtra("index", 2));
                }
                break;
            case R.id.me_merchant_promoter://推广赚钱
                if (!isLogin) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, PromoterActivity.class).putExtra("index", 0));
                }
                break;
            case R.id.me_contact_service://联系客服
                // Contact service is not gated on login and shows the dialog from Utils.
                Utils.dialogDelPhone(getActivity());
                break;
            case R.id.ll_dai_ping://待评价
                if (!isLogin) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, OrderAllActivity.class).putExtra("index", 3));
                }
                break;
            case R.id.user_concern://获取店铺关注数据
                if (!isLogin) {
                    ToastUtils.show("登陆后再试");
                } else {
                    startActivity(new Intent(mContext, MeStoreFollowActivity.class));
                }
                break;
            case R.id.me_merchant_settlement://商家结算页面
                if (!isLogin) {
                    ToastUtils.show("登陆后再试");
                } else if (data == null) {
                    ToastUtils.show("链接服务器失败，请稍后再试！");
                } else {
                    // Users who already have a store go to the store centre, with the same storeId
                    // passed under two keys; the rest are sent to AgreementActivity.
                    if (data.getData().isHasStore()) {
                        startActivity(new Intent(mContext, StoreCentreActivity.class)
                                .putExtra("storeId", data.getData().getStoreId())
                                .putExtra("store_center_storeId", data.getData().getStoreId()));
                    } else {
                        startActivity(new Intent(mContext, AgreementActivity.class));
                    }
                }
                break;


        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reuses the same loader as onResume; the callback's onEnd finishes this refresh.
        netUserData();
    }
}
