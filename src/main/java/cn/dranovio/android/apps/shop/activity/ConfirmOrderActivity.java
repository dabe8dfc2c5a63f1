/*
 * Runs checkout for one order, read from the serialized "confirm" extra. initView shows the goods
 * per shop, the totals, the first delivery slot and the order's address, then loads the saved
 * addresses for a lazily built popup. Any address chosen, whether from the order data, set as
 * default in the popup, or returned by AddAddressActivity, goes through showAddress. showAddress
 * blocks submitting and asks the presenter for freight, and onLogisticsSuccess lifts the block and
 * replaces the payable sum. submit checks three things in order (an address, no freight reply
 * pending, permission to submit) before it packs the order key, address, slot, per-shop notes and
 * sum into an intent for PaymentDeskOrderActivity.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.SelectAddressRetailAdapter;
import cn.dranovio.android.apps.shop.adapter.XFDConfirmOrderAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.bean.LogisticsBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.contract.ConfirmRetailContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ConfirmRetailPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Retail (community) checkout for the order of the "confirm" extra: the address, picked from a
 * popup of the saved addresses, the goods per shop with a note each, and the freight of the
 * chosen address. Submitting hands the order key on to the payment desk, which creates the order
 * with the pay type chosen there.
 */
public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmRetailPresenter> implements ConfirmRetailContract.View {
    private RelativeLayout rlUserAddress;
    private LinearLayout llSelectAddress;
    private TextView tvAddressTag;
    private TextView tvAddressInfo;
    private TextView tvUserInfo;
    private TextView tvTotalMoney;
    private TextView tvTotalFreight;
    private TextView tvPayTotalMoney;
    private TextView tvImmediatelyTime;

    /**
     * Order data from the intent; submit later reads its order key and delivery flag from here.
     */
    private ConfirmGoodBeen.DataBean dataBean;
    /**
     * Per-shop cart entries: the list given to the goods adapter, and the one submit walks to
     * collect notes.
     */
    private List<ConfirmGoodBeen.DataBean.CartInfoBean> mList = new ArrayList<>();
    /**
     * Backs the address popup's adapter; it is cleared and refilled in place rather than replaced,
     * so it stays the instance the adapter was built with.
     */
    private List<AddressListBeen.DataBean> addressList = new ArrayList<>();
    /**
     * Built on the first showSelectAddress and reused after that; it stays null until the user
     * opens the popup once.
     */
    private ShopCarPopupWindow select_address_PW;
    /**
     * Assigned only in showSelectAddress; the delete and default callbacks use it without a null
     * check, so they expect the popup to have been built.
     */
    private SelectAddressRetailAdapter selectAddressAdapter;
    /**
     * Empty means no address is chosen; submit refuses while it is empty, and deleting the shown
     * address resets it to empty.
     */
    private String address_id = "";
    /**
     * Starts as the order's payment price and is overwritten by each successful freight reply; it
     * is sent on as "totalMoney".
     */
    private String payMoney;
    /**
     * Day index "1" to "3" of the chosen slot; it stays "1" when there is no slot list or every
     * day is empty.
     */
    private String order_express_type = "1";
    /**
     * Text of the chosen delivery slot; it stays empty when no day has a slot.
     */
    private String rightName = "";
    /**
     * Set from the order data, forced false by showAddress, and set again only by a freight reply
     * with status 200.
     */
    private boolean isCanSubmitOrder;
    /**
     * True from showAddress until any freight reply arrives; while it is true, submit resends the
     * freight request instead of going on.
     */
    private boolean isFreightPending;
    /**
     * Shown by submit when submitting is not allowed; null or empty falls back to the default
     * text.
     */
    private String submitOrderErrorMessage = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdconfirm_order;
    }

    @Override
    public void initView() {
        // The presenter must be attached before showAddress and initAddressData run below, since
        // both call it.
        mPresenter = new ConfirmRetailPresenter();
        mPresenter.attachView(this);
        View llState = findViewById(R.id.ll_state);
        // Sizes the spacer to the status bar height, because full-screen mode
        // (isUseFullScreenMode) lets content draw under the bar.
        ViewGroup.LayoutParams params = llState.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(params);
        rlUserAddress = findViewById(R.id.rl_user_address);
        llSelectAddress = findViewById(R.id.ll_select_address);
        tvAddressTag = findViewById(R.id.tv_address_tag);
        tvAddressInfo = findViewById(R.id.tv_address_info);
        tvUserInfo = findViewById(R.id.tv_user_info);
        tvTotalMoney = findViewById(R.id.tv_total_money);
        tvTotalFreight = findViewById(R.id.tv_total_freight);
        tvPayTotalMoney = findViewById(R.id.tv_pay_total_money);
        tvImmediatelyTime = findViewById(R.id.tv_immediately_time);
        findViewById(R.id.ll_goruzhu).setVisibility(View.GONE);
        // A single listener routes the four ids below to OnClick.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClick(v);
            }
        };
        for (int id : new int[]{R.id.iv_back, R.id.rl_user_address, R.id.ll_select_address, R.id.tv_submit_order}) {
            findViewById(id).setOnClickListener(listener);
        }

        // The extra must be present: a missing one leaves dataBean null, and the next line throws.
        dataBean = (ConfirmGoodBeen.DataBean) getIntent().getSerializableExtra("confirm");
        isCanSubmitOrder = dataBean.isIs_can_submit_order();
        submitOrderErrorMessage = dataBean.getSubmit_order_error_message();
        mList.addAll(dataBean.getCartInfo());
        RecyclerView rvOrder = findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setNestedScrollingEnabled(false);
        rvOrder.setAdapter(new XFDConfirmOrderAdapter(this, mList));

        // The goods total comes from the order data and no later step changes it; freight and the
        // payable sum are replaced after each freight reply.
        tvTotalMoney.setText("¥" + dataBean.getPriceGroup().getTotalPrice());
        tvTotalFreight.setText("¥" + dataBean.getPriceGroup().getStorePostage());
        payMoney = dataBean.getPriceGroup().getPaymentPrice();
        tvPayTotalMoney.setText("¥" + payMoney);
        // Must run after dataBean is set, because it reads the delivery time list from it.
        initDeliveryTime();

        ConfirmGoodBeen.DataBean.AddressInfoBean info = dataBean.getAddressInfo();
        // Without an order address, the add-address prompt shows and address_id stays empty, so
        // submit asks for one.
        if (info == null) {
            llSelectAddress.setVisibility(View.VISIBLE);
            rlUserAddress.setVisibility(View.GONE);
        } else {
            // The address text is address_info followed directly by house_number, with no
            // separator; showAddress also requests freight at once.
            showAddress(info.getId(), info.getLabel(), info.getAddress_info() + info.getHouse_number(), info.getRealname(), info.getMobile());
        }
        // Loads the saved addresses in the background; if the popup opens first, it lists nothing
        // until onInitAddressSuccess calls setData.
        mPresenter.initAddressData("1", "200");
    }

    /**
     * The first day that has delivery slots, and its first slot: "1" today, "2" tomorrow, "3" the
     * day after.
     */
    private void initDeliveryTime() {
        ConfirmGoodBeen.DataBean.DeliveryTimeListBean times = dataBean.getDeliveryTimeList();
        if (times == null) {
            return;
        }
        // Days are checked in order and the first non-empty one wins; for example, an empty
        // same-day list and a next-day list with two slots give type "2" and that list's first
        // slot.
        List<?>[] days = {times.getSameDay(), times.getNextDay(), times.getThirdDay()};
        String[] names = {"今天", "明天", "后天"};
        for (int i = 0; i < days.length; i++) {
            if (days[i] != null && !days[i].isEmpty()) {
                order_express_type = (i + 1) + "";
                // The elements of all three lists are read as SameDayBean.
                rightName = ((ConfirmGoodBeen.DataBean.DeliveryTimeListBean.SameDayBean) days[i].get(0)).getDeliveryTime();
                tvImmediatelyTime.setText(names[i] + rightName);
                return;
            }
        }
    }

    /**
     * Shows the chosen address and asks for the freight to it.
     */
    private void showAddress(String id, int label, String address, String name, String mobile) {
        llSelectAddress.setVisibility(View.GONE);
        rlUserAddress.setVisibility(View.VISIBLE);
        address_id = id;
        tvAddressTag.setVisibility(View.VISIBLE);
        // Only labels 1, 2 and 3 get a tag text; any other value hides the tag.
        if (label == 1) {
            tvAddressTag.setText("家");
        } else if (label == 2) {
            tvAddressTag.setText("公司");
        } else if (label == 3) {
            tvAddressTag.setText("学校");
        } else {
            tvAddressTag.setVisibility(View.GONE);
        }
        tvAddressInfo.setText(address);
        tvUserInfo.setText(name + "        " + mobile);
        // Submitting waits for the freight of the new address.
        isCanSubmitOrder = false;
        isFreightPending = true;
        // The freight is computed from this address and the order key; onLogisticsSuccess handles
        // the reply.
        mPresenter.logistics(address_id, dataBean.getOrderKey());
    }

    /**
     * Flattens a saved address the same way initView flattens the order's address.
     */
    private void showAddress(AddressListBeen.DataBean address) {
        showAddress(address.getId(), address.getLabel(), address.getAddress_info() + address.getHouse_number(),
                address.getRealname(), address.getMobile());
    }

    /**
     * Called by the shared listener, and by the popup's add button with llSelectAddress so that it
     * takes the add-address branch.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user_address:
                showSelectAddress();
                break;
            case R.id.ll_select_address:
                // Request code 101 and an empty id; onActivityResult picks up the saved address.
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("from", "confirm");
                intent.putExtra("is_default", "1");
                intent.putExtra("id", "");
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_submit_order:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The popup and its adapter are built once; later calls only show it again.
     */
    private void showSelectAddress() {
        if (select_address_PW == null) {
            select_address_PW = new ShopCarPopupWindow(this, R.layout.pw_select_address);
            View root = select_address_PW.getRootView();
            root.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select_address_PW.shareClose();
                }
            });
            root.findViewById(R.id.tv_add_address).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select_address_PW.shareClose();
                    OnClick(llSelectAddress);
                }
            });
            selectAddressAdapter = new SelectAddressRetailAdapter(this, addressList, select_address_PW, mPresenter);
            selectAddressAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Makes the tapped address the default on the server; the position is carried
                    // through so onDefaultSuccess can mark and show that entry.
                    mPresenter.defaultAddress(addressList.get(position).getId(), position);
                }
            });
            RecyclerView rvAddress = root.findViewById(R.id.rv_address);
            rvAddress.setLayoutManager(new LinearLayoutManager(this));
            rvAddress.setAdapter(selectAddressAdapter);
        }
        select_address_PW.showPopupWindow();
    }

    private void submit() {
        // Checks run in this order: an address, then no pending freight, then permission.
        if (address_id.isEmpty()) {
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFreightPending) {
            // A tap while freight is pending only re-requests it; the user has to tap again after
            // the reply.
            mPresenter.logistics(address_id, dataBean.getOrderKey());
            return;
        }
        if (!isCanSubmitOrder) {
            Toast.makeText(this, submitOrderErrorMessage == null || submitOrderErrorMessage.isEmpty()
                    ? "超出配送范围" : submitOrderErrorMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        // Each shop's note under its store id, as the payment desk sends it: {"5":"note"}.
        JSONObject marks = new JSONObject();
        try {
            // Store ids that repeat keep only the last shop's note. A null note is sent as the
            // text "null", since String.valueOf turns null into that.
            for (ConfirmGoodBeen.DataBean.CartInfoBean cartInfoBean : mList) {
                marks.put(cartInfoBean.getStore().getId(), String.valueOf(cartInfoBean.getPriceGroup().getNote()));
            }
        } catch (Exception e) {
            // put only fails on a null key; such a shop goes without its note.
        }
        // The payment desk receives the whole checkout state, with "delivery_method" left empty
        // and "logistics_type" set to the order's delivery flag as text.
        Intent intent = new Intent(this, PaymentDeskOrderActivity.class);
        intent.putExtra("from", "submit");
        intent.putExtra("orderKey", dataBean.getOrderKey());
        intent.putExtra("address_id", address_id);
        intent.putExtra("order_express_type", order_express_type);
        intent.putExtra("rightName", rightName);
        intent.putExtra("marks", marks.toString());
        intent.putExtra("logistics_type", dataBean.getIs_delivery() + "");
        intent.putExtra("totalMoney", payMoney + "");
        intent.putExtra("delivery_method", "");
        startActivity(intent);
    }

    @Override
    public void onInitAddressSuccess(AddressListBeen addressListBeen) {
        // A list is replaced only on status 200 with data; otherwise the server message is shown
        // and the old list stays.
        if (addressListBeen.getStatus() == 200 && addressListBeen.getData() != null) {
            addressList.clear();
            addressList.addAll(addressListBeen.getData());
            // The adapter is null before the popup is first opened; the list is still filled, so
            // the adapter built later starts with it.
            if (selectAddressAdapter != null) {
                selectAddressAdapter.setData();
            }
        } else {
            Toast.makeText(this, addressListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDelectSuccess(DeleteAddressBeen deleteAddressBeen, int position) {
        if (deleteAddressBeen.getStatus() == 200) {
            AddressListBeen.DataBean removed = addressList.remove(position);
            selectAddressAdapter.setData();
            // Deleting the shown address brings back the add-address prompt and empties
            // address_id, so submit asks again.
            if (removed.getId().equals(address_id)) {
                address_id = "";
                llSelectAddress.setVisibility(View.VISIBLE);
                rlUserAddress.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, deleteAddressBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDefaultSuccess(DeleteAddressBeen deleteAddressBeen, int position) {
        // Only the entry at position is marked default; every other entry is cleared locally.
        if (deleteAddressBeen.getStatus() == 200) {
            for (int i = 0; i < addressList.size(); i++) {
                addressList.get(i).setIs_default(i == position ? 1 : 0);
            }
            selectAddressAdapter.setData();
            select_address_PW.shareClose();
            // Closes the popup, then shows the new default, which starts a freight request.
            showAddress(addressList.get(position));
        } else {
            Toast.makeText(this, deleteAddressBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Not used: the payment desk creates the order.
     */
    @Override
    public void onConfirmOrderSuccess(NewOrderBeen newOrderBeen) {
    }

    @Override
    public void onLogisticsSuccess(LogisticsBeen logisticsBeen) {
        // Cleared on any reply. On failure, isCanSubmitOrder stays false from showAddress, so
        // submit shows the last known message or the default text.
        isFreightPending = false;
        if (logisticsBeen.getStatus() == 200 && logisticsBeen.getData() != null) {
            LogisticsBeen.DataBean.PriceBean price = logisticsBeen.getData().getPrice();
            // Permission, message, freight and payable sum all come from the reply; the goods
            // total line is left as it was.
            isCanSubmitOrder = price.isIs_can_submit_order();
            submitOrderErrorMessage = price.getSubmit_order_error_message();
            payMoney = price.getPaymentPrice();
            tvTotalFreight.setText("¥" + price.getStorePostage());
            tvPayTotalMoney.setText("¥" + payMoney);
        } else {
            Toast.makeText(this, logisticsBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddAddressActivity, opened to add an address or from the popup to edit one, returns the
        // saved address under "data".
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Shows the saved address, which requests freight, then reloads the list so the popup
            // includes it.
            showAddress((AddressListBeen.DataBean) data.getSerializableExtra("data"));
            mPresenter.initAddressData("1", "200");
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup so its window does not outlive the activity.
        if (select_address_PW != null) {
            select_address_PW.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void showLoading() {
        // Uses the shared progress dialog instance for every presenter request.
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Every presenter error gets the same toast and no flag changes, so a failed freight
        // request leaves isFreightPending true and the next submit tap retries it.
        Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
