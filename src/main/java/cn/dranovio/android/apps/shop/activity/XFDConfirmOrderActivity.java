/*
 * Shows an order confirmation screen built from a serialized order summary passed in the launching
 * intent, then hands the user's choices to the payment screen. initView reads that summary once to
 * fill the address header, goods list, price totals, a default delivery slot and free-shipping
 * info. Later changes come from onActivityResult, where a new address triggers a presenter request
 * whose reply in onXfdConfirmOrderSuccess decides whether delivery orders may be submitted, and
 * from the delivery-time popup, which rewrites order_express_type and rightName. A Boolean tag on
 * the self-pickup toggle image is read by both the totals display and the submit checks.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.AgreementActivity;
import cn.dranovio.android.apps.shop.adapter.SelectTimeDayLVAdapter;
import cn.dranovio.android.apps.shop.adapter.SelectTimeLVAdapter;
import cn.dranovio.android.apps.shop.adapter.XFDConfirmOrderAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.XFDConfirmOrderBeen;
import cn.dranovio.android.apps.shop.contract.XFDConfirmOrderContract;
import cn.dranovio.android.apps.shop.presenter.XFDConfirmOrderPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.ArrayList;
import java.util.List;

public class XFDConfirmOrderActivity extends BaseMvpActivity<XFDConfirmOrderPresenter> implements XFDConfirmOrderContract.View {
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rl_user_address)
    RelativeLayout rlUserAddress;
    @BindView(R.id.tv_address_tag)
    TextView tvAddressTag;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_freight)
    TextView tvTotalFreight;

    @BindView(R.id.tv_pay_total_money)
    TextView tvPayTotalMoney;
    @BindView(R.id.ll_goruzhu)
    LinearLayout ll_goruzhu;
    @BindView(R.id.tv_goruzhu)
    TextView tv_goruzhu;
    @BindView(R.id.img_timedes)
    ImageView img_timedes;
    @BindView(R.id.iv_number_privacy_bg)
    ImageView ivNumberPrivacyBg;
    @BindView(R.id.iv_number_privacy_left)
    ImageView ivNumberPrivacyLeft;
    @BindView(R.id.iv_number_privacy_right)
    ImageView ivNumberPrivacyRight;
    @BindView(R.id.tv_total_freight_old)
    TextView tv_total_freight_old;
    @BindView(R.id.tv_freightdes)
    TextView tv_freightdes;
    @BindView(R.id.tv_freetimes)
    TextView tv_freetimes;
    private Context mContext;
    Intent intent;
    /**
     * The same list instance is given to the adapter, so it must be refilled in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    private List<ConfirmGoodBeen.DataBean.CartInfoBean> mList = new ArrayList<>();
    /**
     * Snapshot taken from the intent in initView and never replaced; every price, slot list and
     * order key used later is read from it.
     */
    private ConfirmGoodBeen.DataBean dataBean;
    private AddressListBeen.DataBean dataAddressInfo;
    /**
     * An empty string means no address has been chosen yet, and submitting is blocked while it
     * stays empty.
     */
    private String address_id = "";
    private XFDConfirmOrderAdapter confirmOrderAdapter;
    private ShopCarPopupWindow select_time_PW;
    @BindView(R.id.tv_immediately_time)
    TextView tvImmediatelyTime;
    /**
     * "1", "2" and "3" mark today, tomorrow and the day after, matching the labels "今天", "明天" and
     * "后天" used in dayList.
     */
    private String order_express_type = "1";
    /**
     * Index into dayList of the day last tapped in the popup, while twoTimePosition is the index
     * into that day's slot list; both start at 0, which matches the default slot picked in
     * initView.
     */
    private int oneTimePosition = 0;
    private int twoTimePosition = 0;
    /**
     * Holds labels only for days whose slot list is non-empty, so a position does not map to a
     * fixed day; the popup handlers therefore compare label text instead of indices.
     */
    private List<String> dayList = new ArrayList<>();
    /**
     * Delivery time text of the chosen slot, passed on at submit; it stays null when every slot
     * list is null or empty.
     */
    private String rightName;

    /**
     * Cleared whenever a new address is picked and set again from the server reply; it is only
     * checked when self-pickup is off.
     */
    private boolean isCanSubmitOrder;
    private String submitOrderErrorMessage = "";

    /**
     * Whether the self-pickup toggle may be switched on; when false, tapping it only shows
     * isSelfRaisingMessage.
     */
    private boolean isSelfRaising;
    private String isSelfRaisingMessage;
    private RelativeLayout.LayoutParams item_bar;

    @Override
    public int getLayoutId() {
        mContext = this;
        return R.layout.activity_xfdconfirm_order;
    }

    /**
     * Requires the launching intent to carry a ConfirmGoodBeen.DataBean under "data", because its
     * fields are read right away. The presenter is created and attached here, before any address
     * change can call it.
     */
    @Override
    public void initView() {
        initHigh();
        mPresenter = new XFDConfirmOrderPresenter();
        mPresenter.attachView(this);

        dataBean = (ConfirmGoodBeen.DataBean) getIntent().getSerializableExtra("data");
        isCanSubmitOrder = dataBean.isIs_can_submit_order();
        submitOrderErrorMessage = dataBean.getSubmit_order_error_message();

        isSelfRaising = dataBean.isIs_self_raising();
        // Fallback text shown when pickup is refused and the server sent no message.
        if (dataBean.getIs_self_raising_message() == null) {
            isSelfRaisingMessage = "服务器出错";
        } else {
            isSelfRaisingMessage = dataBean.getIs_self_raising_message();
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvOrder.setLayoutManager(manager);
        rvOrder.setItemAnimator(new DefaultItemAnimator());
        rvOrder.setNestedScrollingEnabled(false);
        confirmOrderAdapter = new XFDConfirmOrderAdapter(this, mList);
        rvOrder.setAdapter(confirmOrderAdapter);

        // With no saved address, the "select address" prompt replaces the address block, and
        // address_id stays empty.
        if (dataBean.getAddressInfo() == null) {
            llSelectAddress.setVisibility(View.VISIBLE);
            rlUserAddress.setVisibility(View.GONE);
        } else {
            llSelectAddress.setVisibility(View.GONE);
            rlUserAddress.setVisibility(View.VISIBLE);
            // Labels 1, 2 and 3 map to home, company and school; any other value hides the tag.
            // onActivityResult makes it visible again before relabelling.
            if (dataBean.getAddressInfo().getLabel() == 1) {
                tvAddressTag.setText("家");
            } else if (dataBean.getAddressInfo().getLabel() == 2) {
                tvAddressTag.setText("公司");
            } else if (dataBean.getAddressInfo().getLabel() == 3) {
                tvAddressTag.setText("学校");
            } else {
                tvAddressTag.setVisibility(View.GONE);
            }
            // Address and house number are joined with no separator, exactly as the server sends
            // them.
            tvAddressInfo.setText(dataBean.getAddressInfo().getAddress_info() + dataBean.getAddressInfo().getHouse_number());
            tvUserInfo.setText(dataBean.getAddressInfo().getRealname() + "        "
                    + dataBean.getAddressInfo().getMobile());
            address_id = dataBean.getAddressInfo().getId() + "";
        }
        // Clearing first keeps the adapter's shared list from keeping stale rows if this ever runs
        // again.
        mList.clear();
        mList.addAll(dataBean.getCartInfo());
        confirmOrderAdapter.notifyDataSetChanged();

        // Prices are shown as received after a "¥" prefix, with no number formatting.
        tvTotalMoney.setText("¥" + dataBean.getPriceGroup().getTotalPrice());
        tvTotalFreight.setText("¥" + dataBean.getPriceGroup().getStorePostage());
        tvPayTotalMoney.setText("¥" + dataBean.getPriceGroup().getPaymentPrice());
        //配送时间
        if (dataBean.getDeliveryTimeList() != null) {
            // The default slot is the first slot of the earliest non-empty day. For example, if
            // today is empty, tomorrow has slots and the day after has slots, the type becomes
            // "2", dayList becomes [明天, 后天], and rightName is tomorrow's first slot. If all three
            // are empty, the type ends as "3" and no slot is set.
            if (dataBean.getDeliveryTimeList().getSameDay() != null) {
                if (dataBean.getDeliveryTimeList().getSameDay().size() != 0) {
                    order_express_type = "1";
                    dayList.add("今天");
                    rightName = dataBean.getDeliveryTimeList().getSameDay().get(0).getDeliveryTime();
                    tvImmediatelyTime.setText("今天" + rightName);
                } else {
                    order_express_type = "2";
                }
            } else {
                order_express_type = "2";
            }
            // A type of "2" at this point means today had nothing, so tomorrow's first slot
            // becomes the default. If tomorrow is also empty, the search moves on to type "3".
            if (dataBean.getDeliveryTimeList().getNextDay() != null) {
                if (dataBean.getDeliveryTimeList().getNextDay().size() != 0) {
                    dayList.add("明天");
                    if (order_express_type.equals("2")) {
                        rightName = dataBean.getDeliveryTimeList().getNextDay().get(0).getDeliveryTime();
                        tvImmediatelyTime.setText("明天" + rightName);
                    }
                } else if (order_express_type.equals("2")) {
                    order_express_type = "3";
                }
            } else if (order_express_type.equals("2")) {
                order_express_type = "3";
            }
            // The day after only supplies the default when both earlier days were empty; it is
            // always added to dayList when it has slots.
            if (dataBean.getDeliveryTimeList().getThirdDay() != null) {
                if (dataBean.getDeliveryTimeList().getThirdDay().size() != 0) {
                    dayList.add("后天");
                    if (order_express_type.equals("3")) {
                        rightName = dataBean.getDeliveryTimeList().getThirdDay().get(0).getDeliveryTime();
                        tvImmediatelyTime.setText("后天" + rightName);
                    }
                }
            }
        }
        //免邮活动及剩余免邮次数
        if (EmptyUtil.isNotEmpty(dataBean.getActive())) {
            // Each level is checked before going deeper. When the free-mail activity is on, a
            // retail-store user sees the remaining free-shipping count and other users see no
            // count.
            if (EmptyUtil.isNotEmpty(dataBean.getActive().getFree_mail_active())) {
                if (dataBean.getActive().getFree_mail_active().isIs_free_mail_activity()) {
                    if (dataBean.getActive().getFree_mail_active().getContent().isIs_retail_store()) {
                        //b端
                        ll_goruzhu.setVisibility(View.GONE);
                        tv_freetimes.setVisibility(View.VISIBLE);
                        tv_freetimes.setText("(还剩"+dataBean.getActive().getFree_mail_active().getContent().getRemnant_number()+"次免邮机会)");
                    } else {
                        //c端
                        ll_goruzhu.setVisibility(View.GONE);
                        tv_freetimes.setVisibility(View.GONE);
                    }
                } else {
                    ll_goruzhu.setVisibility(View.GONE);
                }
            }
        }
        //显示总重
        if (EmptyUtil.isNotEmpty(dataBean.getPriceGroup().getGoods_weight()))
            tv_freightdes.setText("运费总计 (总重: " + dataBean.getPriceGroup().getGoods_weight() + "kg)");

        // The tag must hold a Boolean before any click, because the pickup toggle and submit cast
        // getTag() to boolean, and a null would throw on unboxing. false means delivery mode.
        ivNumberPrivacyBg.setTag(false);
    }

    /**
     * Sizes the spacer view to the status bar height, since isUseFullScreenMode returns true. The
     * cast requires llState's parent to be a RelativeLayout.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {
        // Uses one shared dialog instance, so hideLoading dismisses the same dialog that
        // showLoading opened.
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Handles the reply to the request sent after an address change. Only status 200 with is_in
     * equal to 1 allows delivery submission. Otherwise the flag stays false, as onActivityResult
     * left it, and for status 200 the server message is kept.
     */
    @Override
    public void onXfdConfirmOrderSuccess(XFDConfirmOrderBeen been) {
        if (been.getStatus() == 200) {
            if (been.getData().getIs_in() == 1) {
                isCanSubmitOrder = true;
            } else {
                isCanSubmitOrder = false;
                submitOrderErrorMessage = been.getMsg();
            }
        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //入驻请点击
        if (UtilsData.getPreference(this, "login")
                .getInteger("is_store") == 0) {
            ll_goruzhu.setVisibility(View.GONE);
        } else {
            ll_goruzhu.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onError(Throwable e) {

    }


    /**
     * ButterKnife routes every listed view id here; the shared intent field is rebuilt on each
     * branch.
     */
    @OnClick({R.id.img_timedes, R.id.iv_back, R.id.rl_user_address, R.id.ll_select_address, R.id.ll_delivery_time, R.id.tv_submit_order
            , R.id.tv_goruzhu, R.id.iv_number_privacy_bg, R.id.tv_freightdes})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The freight-description screen opens from both the icon and the freight line,
            // differing only in "state" being "1" or "2".
            case R.id.img_timedes:
                intent=new Intent(mContext, OrderFeightDesActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("state","1");
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_freightdes:
                intent=new Intent(mContext, OrderFeightDesActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("state","2");
                startActivity(intent);
                break;
            // Both address entries use request code 101, so onActivityResult treats an edited
            // address and a newly added one the same way.
            case R.id.rl_user_address:
                intent = new Intent(mContext, ManagementAddressActivity.class);
                intent.putExtra("from", "confirm");
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_select_address:
                intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("from", "confirm");
                intent.putExtra("is_default", "1");
                intent.putExtra("id", "");
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_delivery_time:
                showTime();
                break;
            case R.id.tv_goruzhu:
                // With no token, the user is sent to one-click login. A logged-in user with
                // is_store equal to 0 goes to the agreement screen, and any other is_store value
                // does nothing.
                if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
                    //是否入驻了   0未入驻 1入驻
                    if (UtilsData.getPreference(this, "login")
                            .getInteger("is_store") == 0) {
                        intent = new Intent(this, AgreementActivity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                } else {
                    //跳转一键登录
                    startActivity(new Intent(this, OneLoginMainActivity.class));
                }
                break;
            case R.id.iv_number_privacy_bg:
                // Turning pickup on sets freight to ¥ 0 and the payable amount to the goods total;
                // turning it off restores the server's postage and payment price. For example,
                // with totalPrice 100 and paymentPrice 108, pickup shows ¥100 and delivery ¥108.
                // The tag records the current mode.
                if (isSelfRaising) {
                    if ((boolean) ivNumberPrivacyBg.getTag()) {
                        ivNumberPrivacyBg.setTag(false);
                        tvTotalFreight.setText("¥" + dataBean.getPriceGroup().getStorePostage());
                        tvPayTotalMoney.setText("¥" + dataBean.getPriceGroup().getPaymentPrice());
                        ivNumberPrivacyBg.setImageResource(R.drawable.number_privacy_bg_hui);
                        ivNumberPrivacyLeft.setVisibility(View.VISIBLE);
                        ivNumberPrivacyRight.setVisibility(View.GONE);
                    } else {
                        tvTotalFreight.setText("¥ 0");
                        tvPayTotalMoney.setText("¥" + dataBean.getPriceGroup().getTotalPrice());
                        ivNumberPrivacyBg.setTag(true);
                        ivNumberPrivacyBg.setImageResource(R.drawable.number_privacy_bg_green);
                        ivNumberPrivacyLeft.setVisibility(View.GONE);
                        ivNumberPrivacyRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.toastMessage(this, isSelfRaisingMessage);
                }
                break;
            case R.id.tv_submit_order:
                //自提不用判断配送范围
                if (!isCanSubmitOrder && !(boolean) ivNumberPrivacyBg.getTag()) {
                    Toast.makeText(this, "超出配送范围，请选择北京范围内", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An address id is required even in pickup mode.
                if (address_id.isEmpty()) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, PaymentDeskOrderActivity.class);
                intent.putExtra("from", "submit");
                intent.putExtra("orderKey", dataBean.getOrderKey());
                intent.putExtra("address_id", address_id);
                intent.putExtra("order_express_type", order_express_type);
                intent.putExtra("rightName", rightName);
                // Builds a JSON object mapping each store id to its note. For example, store 5
                // with note hi and store 9 with a null note give {"5":"hi","9":"null"}, because
                // String.valueOf turns null into the text null and JSONObject.quote escapes
                // quotes. Two items from the same store would repeat a key.
                String json = "";  //订单备注
                for (ConfirmGoodBeen.DataBean.CartInfoBean cartInfoBean : mList) {
                    String note = JSONObject.quote(String.valueOf(cartInfoBean.getPriceGroup().getNote()));
                    if (json.isEmpty()) {
                        json = "\"" + cartInfoBean.getStore().getId() + "\":" + note;
                    } else {
                        json = json + ",\"" + cartInfoBean.getStore().getId() + "\":" + note;
                    }
                }
                json = "{" + json + "}";
                Log.e("备注", json);

                intent.putExtra("marks", json);
                // The value is turned into a string with "" and passed through unchanged.
                intent.putExtra("logistics_type", dataBean.getIs_delivery() + "");
                // Pickup sends the goods total with delivery_method "2"; delivery sends the
                // payment price with an empty delivery_method.
                if ((boolean) ivNumberPrivacyBg.getTag()) {
                    intent.putExtra("totalMoney", dataBean.getPriceGroup().getTotalPrice() + "");
                    intent.putExtra("delivery_method", "2");
                } else {
                    intent.putExtra("totalMoney", dataBean.getPriceGroup().getPaymentPrice() + "");
                    intent.putExtra("delivery_method", "");
                }

                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The popup is dismissed before the activity's window goes away. dayList is nulled afterwards,
     * so no popup callback may read it after this point.
     */
    @Override
    protected void onDestroy() {
        if (select_time_PW != null) {
            if (select_time_PW.isShowing()) {
                select_time_PW.dismiss();
            }
            select_time_PW = null;
        }
        dayList.clear();
        dayList = null;
        super.onDestroy();
    }

    /**
     * Back first closes an open time popup, and only leaves the screen when no popup is showing.
     */
    @Override
    public void onBackPressed() {
        if (select_time_PW != null && select_time_PW.isShowing()) {
            this.select_time_PW.shareClose();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only RESULT_OK with request code 101 is handled. The returned intent must carry an
     * AddressListBeen.DataBean under "data".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Switches from the "select address" prompt to the address block the first time an
                // address arrives.
                if (rlUserAddress.getVisibility() == View.GONE) {
                    llSelectAddress.setVisibility(View.GONE);
                    rlUserAddress.setVisibility(View.VISIBLE);
                }
                dataAddressInfo = (AddressListBeen.DataBean) data.getSerializableExtra("data");
                address_id = dataAddressInfo.getId() + "";
                // Made visible before relabelling, because initView may have hidden it for an
                // unknown label.
                tvAddressTag.setVisibility(View.VISIBLE);
                if (dataAddressInfo.getLabel() == 1) {
                    tvAddressTag.setText("家");
                } else if (dataAddressInfo.getLabel() == 2) {
                    tvAddressTag.setText("公司");
                } else if (dataAddressInfo.getLabel() == 3) {
                    tvAddressTag.setText("学校");
                } else {
                    tvAddressTag.setVisibility(View.GONE);
                }
                tvAddressInfo.setText(dataAddressInfo.getAddress_info() + dataAddressInfo.getHouse_number());
                tvUserInfo.setText(dataAddressInfo.getRealname() + "        " + dataAddressInfo.getMobile());

                // Delivery submission is blocked until onXfdConfirmOrderSuccess confirms the new
                // address is in range.
                isCanSubmitOrder = false;
                // 每次选择地址后重新请求确认订单
                mPresenter.xfdConfirmOrder(dataBean.getOrderKey(), address_id);
            }
        }
    }

    /**
     * Builds the popup and its two lists on first use and reuses them on later calls, so the
     * adapters keep referring to dataBean's slot lists and the same dayList. Without any delivery
     * list, nothing is shown.
     */
    private void showTime() {
        if (dataBean.getDeliveryTimeList() == null) {
            return;
        }
        if (select_time_PW == null) {
            select_time_PW = new ShopCarPopupWindow(this, R.layout.pw_select_time);
            select_time_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select_time_PW.shareClose();
                }
            });
            // Built with today's slots, then pointed at the list for the current type just below,
            // before it is attached.
            SelectTimeLVAdapter selectTimeLVAdapter = new SelectTimeLVAdapter(mContext, dataBean.getDeliveryTimeList().getSameDay());
            SelectTimeDayLVAdapter selectTimeDayLVAdapter = new SelectTimeDayLVAdapter(this, dayList);
            ((ListView) select_time_PW.getRootView().findViewById(R.id.lv_day)).setAdapter(selectTimeDayLVAdapter);
            ((ListView) select_time_PW.getRootView().findViewById(R.id.lv_day)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A day tap only changes which slots are listed; nothing is committed until a
                    // slot is tapped. The highlight flag is true only for the day already
                    // committed in order_express_type, and the slot index carried over is the last
                    // committed twoTimePosition.
                    selectTimeDayLVAdapter.setOnItme(i);
                    oneTimePosition = i;
                    if (dayList.get(i).equals("今天")) {
                        selectTimeLVAdapter.setData(dataBean.getDeliveryTimeList().getSameDay());
                        if (order_express_type.equals("1")) {
                            selectTimeLVAdapter.setItem(true, twoTimePosition);
                        } else {
                            selectTimeLVAdapter.setItem(false, twoTimePosition);
                        }
                    } else if (dayList.get(i).equals("明天")) {
                        selectTimeLVAdapter.setData(dataBean.getDeliveryTimeList().getNextDay());
                        if (order_express_type.equals("2")) {
                            selectTimeLVAdapter.setItem(true, twoTimePosition);
                        } else {
                            selectTimeLVAdapter.setItem(false, twoTimePosition);
                        }
                    } else if (dayList.get(i).equals("后天")) {
                        selectTimeLVAdapter.setData(dataBean.getDeliveryTimeList().getThirdDay());
                        if (order_express_type.equals("3")) {
                            selectTimeLVAdapter.setItem(true, twoTimePosition);
                        } else {
                            selectTimeLVAdapter.setItem(false, twoTimePosition);
                        }
                    }
                }
            });
            // Shows the slot list of the committed day. Because dayList starts with the earliest
            // non-empty day, it matches dayList at oneTimePosition 0 on first open.
            if (order_express_type.equals("1")) {
                selectTimeLVAdapter.setData(dataBean.getDeliveryTimeList().getSameDay());
            } else if (order_express_type.equals("2")) {
                selectTimeLVAdapter.setData(dataBean.getDeliveryTimeList().getNextDay());
            } else if (order_express_type.equals("3")) {
                selectTimeLVAdapter.setData(dataBean.getDeliveryTimeList().getThirdDay());
            }
            ((ListView) select_time_PW.getRootView().findViewById(R.id.lv_time)).setAdapter(selectTimeLVAdapter);
            ((ListView) select_time_PW.getRootView().findViewById(R.id.lv_time)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Commits the day at oneTimePosition together with slot i. It sets the type,
                    // rightName and the shown text from that day's list, then closes the popup.
                    // For example, tapping 明天 and then the third slot gives type "2" and nextDay
                    // index 2.
                    twoTimePosition = i;
                    if (dayList.get(oneTimePosition).equals("今天")) {
                        order_express_type = "1";
                        rightName = dataBean.getDeliveryTimeList().getSameDay().get(twoTimePosition).getDeliveryTime();
                        tvImmediatelyTime.setText("今天" + rightName);
                    } else if (dayList.get(oneTimePosition).equals("明天")) {
                        order_express_type = "2";
                        rightName = dataBean.getDeliveryTimeList().getNextDay().get(twoTimePosition).getDeliveryTime();
                        tvImmediatelyTime.setText("明天" + rightName);
                    } else if (dayList.get(oneTimePosition).equals("后天")) {
                        order_express_type = "3";
                        rightName = dataBean.getDeliveryTimeList().getThirdDay().get(twoTimePosition).getDeliveryTime();
                        tvImmediatelyTime.setText("后天" + rightName);
                    }
                    selectTimeLVAdapter.setItem(true, twoTimePosition);
                    select_time_PW.shareClose();
                }
            });
        }
        // Every call shows the popup, whether it was just built or is being reused.
        select_time_PW.showPopupWindow();
    }
}
