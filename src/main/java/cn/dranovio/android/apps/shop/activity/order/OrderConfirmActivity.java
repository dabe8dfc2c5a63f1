/*
 * Loads the order details for the id passed as the "order_list" extra and fills in the address,
 * price notice, delivery rule, per-store goods list and totals. The response is kept in `data`,
 * which the settlement button and the delivery-time popup read later; both do nothing useful until
 * a successful load has set it. The user can change the address through two activities whose
 * results come back in onActivityResult, pick a delivery slot in a popup, and open goods-list
 * popups from store rows. Settlement checks the address and, when shown, the price-notice
 * checkbox, then starts the payment desk with the price text and an OrderSubmitIntentBean.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.me.AddAddressActivity;
import cn.dranovio.android.apps.shop.activity.me.AddressManagementActivity;
import cn.dranovio.android.apps.shop.adapter.OrderConfirmAdapter;
import cn.dranovio.android.apps.shop.adapter.OrderConfirmGoodsAdapter;
import cn.dranovio.android.apps.shop.adapter.SelectDayAdapter;
import cn.dranovio.android.apps.shop.adapter.SelectTimeAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AddressBean;
import cn.dranovio.android.apps.shop.bean.OrderConfirmilsBean;
import cn.dranovio.android.apps.shop.bean.OrderSubmitIntentBean;
import cn.dranovio.android.apps.shop.util.TextLableUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.webView.WebViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单确认
 */

public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.car_settlement)
    TextView confirmBtn;
    @BindView(R.id.goods_detail_back_img)
    ImageView backImg;
    @BindView(R.id.tv_freightdes)
    TextView freightdes;
    @BindView(R.id.rv_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_pay_total_money)
    TextView payMoney;
    @BindView(R.id.tv_immediately_time)
    TextView immediatelyTime;
    @BindView(R.id.rl_user_address)
    RelativeLayout address;
    @BindView(R.id.tv_user_info)
    TextView userInfo;
    @BindView(R.id.tv_address_info)
    TextView userAddress;
    @BindView(R.id.tv_total_money)
    TextView totalMoney;
    @BindView(R.id.tv_total_freight)
    TextView totalFreight;

    @BindView(R.id.prompt_text)
    TextView promptText;
    @BindView(R.id.prompt_checkBox)
    CheckBox promptCheckBox;
    @BindView(R.id.prompt_layout)
    RelativeLayout promptLayout;
    @BindView(R.id.order_cancel_present)
    TextView orderCancelPresent;
    /**
     * Adapter for the store groups; created again on each successful load, and onItemClick
     * compares against it to tell store rows from other adapters.
     */
    OrderConfirmAdapter adapter;

    /**
     * Built once on first open and then reused, so its list listeners keep the delivery data that
     * existed when it was first built.
     */
    ShopCarPopupWindow select_time_PW;
    /**
     * Null until the first response with status 10000; replaced when the order is reloaded after
     * adding an address.
     */
    OrderConfirmilsBean.Bean.DataBean data;
    /**
     * Empty until an address comes from the server or the address screen; settlement refuses to
     * continue while it is empty.
     */
    private String addressId;
    /**
     * Slot chosen in the popup, made by joining the date and slot strings; it is copied to
     * immediatelyTime only when the confirm button is tapped.
     */
    String time;
    int modeDistribution = 0;
    private SelectTimeAdapter adaptertime;
    private SelectDayAdapter adapterDay;
    /**
     * Reused as a temporary while building remarkListBeans; each loop pass assigns a new instance
     * before adding it.
     */
    OrderSubmitIntentBean.RemarkListBean bean;
    boolean day = true;
    private OrderConfirmGoodsAdapter adapterGoodsList;
    ShopCarPopupWindow goodsListPW;
    @Override
    public int getLayoutId() {
        // Sets up the status bar before the layout is inflated, since the base class is expected
        // to inflate the id returned here.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.colorPrimary).init();
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initView() {

        freightdes.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        backImg.setOnClickListener(this);
        immediatelyTime.setOnClickListener(this);
        address.setOnClickListener(this);
        promptLayout.setOnClickListener(this);
        // Fixed HTML notice on how to cancel before shipping; Html.fromHtml turns the b and tt
        // tags into styled spans.
        String html = "<font> 订单发货前，您可以尝试进入APP/小程序<b><tt>【我的】</tt></b>→序<b><tt>【全部订单】</tt></b>→点击对应<b><tt>【订单详情】</tt></b>中<b><tt>【取消订单】</tt></b>按钮，订单发货后，不支持订单取消和拒收。</font>";
        orderCancelPresent.setText(Html.fromHtml(html));
        // Loads the order as the screen's last setup step, so every view's click listener is
        // already set when the response fills the views.
        netOrderDrtail();
    }

    private void netOrderDrtail() {
        // The order id comes from the intent; if the extra is missing the request is still sent
        // with a null id.
        EasyHttp.get(this).api(new OrderConfirmilsBean().setId(getIntent().getStringExtra("order_list"))). request(new HttpCallback<OrderConfirmilsBean.Bean>(this) {
            @Override
            public void onSucceed(OrderConfirmilsBean.Bean result) {
                // Only status 10000 fills the screen; any other status greys out and disables
                // settlement and shows the server message.
                if (result.getStatus() == 10000) {
                    data = result.getData();

                    // With no address in the response, addressId stays empty and userAddress keeps
                    // its layout text, which the address click handler checks.
                    if (data.getAddress() != null){
                        userInfo.setVisibility(View.VISIBLE);
                        addressId = data.getAddress().getId();
                        userInfo.setText(data.getAddress().getRealname() + "  " + Utils.settingphone(data.getAddress().getMobile()));
                        // Province, city, district and street are joined with no separator, and
                        // the tag from Utils.checkAddressTag is drawn at the end in the given
                        // light and dark greens.
                        TextLableUtil.setTextStyleEnd(mContext, data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getDistrict() + data.getAddress().getSpecific(), userAddress, Utils.checkAddressTag(data.getAddress().getTag()), "#DFFAEB", "#02C557");
                    }
                    // Joins the category names with "、", so ["A","B","C"] becomes "A、B、C", shown
                    // bold orange inside the price-change notice; the notice and its checkbox
                    // appear only when this list is non-null.
                    if (data.getCategoryNameList() != null){
                        StringBuffer buttom = new StringBuffer();
                        for (String buttomName : data.getCategoryNameList()) {
                            if (buttom.length() > 0){
                                buttom.append("、");
                            }
                            buttom.append(buttomName);
                        }
                        promptText.setText(Html.fromHtml( "尊敬的顾客您好，因疫情等突发情况导致<font color=#FE4E00><b><tt>"+buttom+"</tt></b></font>商品价格波动较频繁，若产生价格差异严重的情况，会有客服与您联系，给您带来的不便请您谅解。"));
                        promptLayout.setVisibility(View.VISIBLE);
                    }
                    // Starts with the server's delivery rule text; a confirmed popup choice
                    // replaces it, and settlement sends whatever this view shows.
                    immediatelyTime.setText(data.getDeliveryRule());
                    // A one-column vertical staggered grid behaves as a plain vertical list of
                    // store groups.
                    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    adapter = new OrderConfirmAdapter();
                    mRecyclerView.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(OrderConfirmActivity.this);
                    adapter.setOnItemClickListener(OrderConfirmActivity.this);
                    adapter.setNewData(data.getStoreGoodsList());
                    payMoney.setText(data.getPayAmount());
                    // Weight is shown as returned, in kg, inside the freight total label.
                    freightdes.setText("运费总计（总重：" + data.getOrderTotalWeight() + "kg）");
                    totalMoney.setText("￥" + data.getTotalAmount());
                    totalFreight.setText("￥" + data.getFreightAmount());
                } else {
                    confirmBtn.setBackgroundResource(R.drawable.huibg_rl);
                    confirmBtn.setEnabled(false);
                    ToastUtils.show(result.getMsg());
                    // Status 30021 also closes the screen after the toast.
                    if (result.getStatus() == 30021){
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.tv_freightdes://运费规则说明
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://static.shop.example/prod/files/freight_rules.html");
                intent.putExtra("title", "运费规则");
                startActivity(intent);
                break;
            // The checks run in order: address first, then the price-notice agreement, which is
            // required only when the category list made the notice visible.
            case R.id.car_settlement:

                if (TextUtils.isEmpty(addressId)){
                    ToastUtils.show("请选择收获地址");
                    return;
                }
                if (data.getCategoryNameList() != null && !promptCheckBox.isChecked()){
                    ToastUtils.show("请阅读并同意价格提示说明");
                    return;
                }
                // This local list shadows the `data` field, which is why the later submit reads
                // this.data for the logistics info.
                List<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean> data = adapter.getData();
                // Cleared first so that tapping settle again does not append a second set of
                // remarks.
                remarkListBeans.clear();
                // One remark entry per store group, pairing each store's remarks with its store id
                // in adapter order.
                for (int i = 0; i < data.size(); i++) {
                    bean = new OrderSubmitIntentBean.RemarkListBean();
                    bean.setRemark(data.get(i).getRemarks());
                    bean.setStoreId(data.get(i).getStoreId());
                    remarkListBeans.add(bean);
                }

                // The price sent on is the displayed pay-amount text, and the delivery time is the
                // text in immediatelyTime, not the `time` field.
                startActivity(new Intent(this, OrderPaymentDeskActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("order_price", payMoney.getText().toString()).putExtra("order_submit", new OrderSubmitIntentBean(addressId,
                        this.data.getLogisticsInfo().getDeliveryCompany(), immediatelyTime.getText().toString(), 3, remarkListBeans)));
                break;
            case R.id.goods_detail_back_img:
                finish();
                break;
            // Tapping anywhere on the notice row toggles the checkbox, so the whole row acts as
            // its label.
            case R.id.prompt_layout:
                promptCheckBox.setChecked(!promptCheckBox.isChecked());
                break;

            case R.id.rl_user_address:
                // The placeholder text means no address was loaded: adding one returns as 203,
                // otherwise choosing one from the list returns as 202.
                if (userAddress.getText().toString().equals("请选择收货地址")){
                    startActivityForResult(new Intent(this,AddAddressActivity.class).putExtra("from","address"),203);
                }else {
                    startActivityForResult(new Intent(this, AddressManagementActivity.class).putExtra("from", "confirm"), 202);
                }
                break;
            case R.id.tv_immediately_time:
                showTimePopupWindow();
                break;
        }

    }

    /**
     * Rounds the current epoch time down to a whole UTC day and adds five hours; for example 2
     * days plus 1 hour of millis gives 172800000 + 18000000 = 190800000, which is 05:00 UTC that
     * day.
     */
    public static long getTime() {
        Date date = new Date();
        long time1 = date.getTime() - date.getTime() % (24 * 60 * 60 * 1000) + 1000 * 60 * 60 * 5;
        return time1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out, leave the current address unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 202:
                    // A chosen address is applied locally without reloading, using the same
                    // formatting as netOrderDrtail.
                    AddressBean.Bean.DataBean bean = (AddressBean.Bean.DataBean) data.getSerializableExtra("data");
                    addressId = bean.getId();
                    TextLableUtil.setTextStyleEnd(mContext, bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getSpecific(), userAddress, Utils.checkAddressTag(bean.getTag()), "#DFFAEB", "#02C557");
                    userInfo.setVisibility(View.VISIBLE);
                    userInfo.setText(bean.getRealname() + "  " + Utils.settingphone(bean.getMobile()));
                    break;
                case 203:
                    // After adding a new address the whole order is reloaded, so the server
                    // supplies the address, totals and freight again.
                    netOrderDrtail();
                    break;
            }
        }
    }

    private void showTimePopupWindow() {
        // Does nothing before the order has loaded, since all slots come from the logistics info.
        if (data == null) {
            return;
        }
        OrderConfirmilsBean.Bean.DataBean.LogisticsInfoBean result = data.getLogisticsInfo();
        List<String> day = new ArrayList<>();
        List<String> listTime = new ArrayList<>();
        // The date list is rebuilt on every call but only used when the popup is first built.
        for (int i = 0; i < result.getDeliveryTimeList().size(); i++) {
            day.add(result.getDeliveryTimeList().get(i).getDate());
        }
        if (select_time_PW == null) {
            select_time_PW = new ShopCarPopupWindow(this, R.layout.pw_select_time);
            select_time_PW.setFocusable(true);
            select_time_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select_time_PW.dismiss();
                }
            });
            ListView lv_day = select_time_PW.getRootView().findViewById(R.id.lv_day);
            ListView lv_time = select_time_PW.getRootView().findViewById(R.id.lv_time);
            TextView type_text = select_time_PW.getRootView().findViewById(R.id.type_text);
            type_text.setText(result.getDeliveryCompany());
            TextView logistics_time = select_time_PW.getRootView().findViewById(R.id.logistics_time);
            TextView delivery_time = select_time_PW.getRootView().findViewById(R.id.delivery_time);
            // In this mode the lists are hidden and the current delivery text is shown instead;
            // the return skips showPopupWindow, so this call builds the popup without showing it.
            if (modeDistribution == 1) {
                delivery_time.setTextColor(getResources().getColor(R.color.color_666666));
                lv_day.setVisibility(View.GONE);
                lv_time.setVisibility(View.GONE);
                logistics_time.setVisibility(View.VISIBLE);
                logistics_time.setText(immediatelyTime.getText().toString());
                return;
            } else {
                adapterDay = new SelectDayAdapter(this, day);
                lv_day.setAdapter(adapterDay);
                // Opens on the first date's slots, so the delivery list must have at least one
                // date and the chosen date at least one slot, as index 0 is read.
                for (int i = 0; i < result.getDeliveryTimeList().get(0).getTimeSlot().size(); i++) {
                    listTime.add(result.getDeliveryTimeList().get(0).getTimeSlot().get(i));
                }
                adaptertime = new SelectTimeAdapter(this, listTime);
                lv_time.setAdapter(adaptertime);
                // Date and slot are joined directly, so date "A" with slot "B" gives "AB", and
                // confirming shows "预计AB送达".
                time = result.getDeliveryTimeList().get(0).getDate() + listTime.get(0);
                lv_day.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        adapterDay.setOnItme(i);
                        listTime.clear();
                        // Picking a date swaps the slot list for that date's slots and resets the
                        // pending choice to its first slot.
                        for (int j = 0; j < result.getDeliveryTimeList().get(i).getTimeSlot().size(); j++) {
                            listTime.add(result.getDeliveryTimeList().get(i).getTimeSlot().get(j));
                        }
                        adaptertime.setData(listTime);
                        time = result.getDeliveryTimeList().get(i).getDate() + listTime.get(0);
                    }
                });
                select_time_PW.getRootView().findViewById(R.id.determine_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only here does the pending choice reach immediatelyTime; closing with
                        // the back icon discards it.
                        immediatelyTime.setText("预计" + time + "送达");
                        select_time_PW.dismiss();
                    }
                });
            }
        }
        select_time_PW.showPopupWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a popup that is still showing keeps it from outliving the activity window it
        // is attached to.
        if (select_time_PW != null) {
            if (select_time_PW.isShowing()) {
                select_time_PW.dismiss();
            }
            select_time_PW = null;
        }
    }

   /**
    * Remark entries handed to the payment screen; rebuilt on each settlement tap.
    */
   List<OrderSubmitIntentBean.RemarkListBean>  remarkListBeans  = new ArrayList<>();

    private void showGoodsListPopupWindow(List<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> bean){
        // A new popup is built on each call and replaces the previous reference.
        goodsListPW = new ShopCarPopupWindow(this, R.layout.pw_select_goods_list);
        TextView title = goodsListPW.getRootView().findViewById(R.id.goods_list_text);
        // Title shows the item count, for example 3 goods gives "共3件"; tapping the title closes
        // the popup.
        title.setText("共" + bean.size() + "件");
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsListPW.shareClose();
            }
        });
        RecyclerView rv = goodsListPW.getRootView().findViewById(R.id.pw_goods_list_rv);
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapterGoodsList = new OrderConfirmGoodsAdapter(bean);
        rv.setAdapter(adapterGoodsList);
        adapterGoodsList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        goodsListPW.showPopupWindow();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's store group gives the goods shown in the popup.
        OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean item = (OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean) adapter.getItem(position);
        List<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> bean = item.getGoodsList();
        switch (view.getId()){
            // Both child views open the goods list regardless of how many goods the store has.
            case R.id.line_relativeLayout:
            case R.id.goodsList_size:
                showGoodsListPopupWindow(bean);
            break;
        }
    }
    //点击查看更多商品点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Store rows give that store's goods; for any other adapter its whole data list is used.
        List data = adapter == this.adapter ? this.adapter.getItem(position).getGoodsList() : adapter.getData();
        // A single good is already fully shown in the row, so the popup opens only for two or more
        // goods.
        if (data.size() > 1){
            showGoodsListPopupWindow(data);
        }
    }
}
