/*
 * Lets the user pick which items of an order go into a new after-sale request. The order comes
 * from the Intent extra "data", and its cart items feed the list adapter. A select-all checkbox
 * and a per-item callback keep each other in step through the afterCheck flag on each cart item.
 * Confirming collects the checked items into AfterMarketSelGoodsBean objects and opens the request
 * screen with them, the order id and the order. Of the list contract callbacks, only loading,
 * error logging and the retail list message have bodies.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AfterServiceMarketGoodsAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterMarketSelGoodsBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.OrderListContract;
import cn.dranovio.android.apps.shop.presenter.OrderListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AfterServiceMaraketGoodsActivity extends BaseMvpActivity<OrderListPresenter> implements OrderListContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recycle_goods)
    RecyclerView recycle_goods;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    private AfterServiceMarketGoodsAdapter goodsAdapter;
    private OrderListBeen.DataBean dataBean;
    private List<AfterSalesListRetailBean.DataBean.ApplyBean> applyBeanList = new ArrayList<>();

    @BindView(R.id.checkbox_all)
    CheckBox checkbox_all;
    /**
     * Recomputed by every item callback and then pushed into the select-all checkbox.
     */
    private boolean isAllCheck = false;//标记全选按钮的状态
    @Override
    public void showLoading() {
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Errors are only logged; the user sees nothing.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("异常", e.toString());
    }

    @Override
    public void onOrderListSuccess(OrderListBeen bean) {
    }

    @Override
    public void onConfirmSuccess(ConfirmBeen bean, int position) {
    }

    @Override
    public void onPaySuccess(NewOrderBeen bean, int position) {
    }

    @Override
    public void getReturnReasonSuccess(ReturnReasonBean bean) {
    }

    @Override
    public void onGetAfterSalesRetailListSuccess(AfterSalesListRetailBean bean) {
        // A 200 status does nothing here; any other status shows the server message.
        if (bean.getStatus() == 200) {

        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetAfterSalesMarketListSuccess(AfterSalesListMarketBean bean) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onGetIsExceedTimeSuccess(AfterSalesListRetailBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_marketlist;
    }

    /**
     * Needs a non-null order under "data"; its cart item list is both the adapter's data and the
     * source of the selection flags read on confirm.
     */
    @Override
    public void initView() {
        mPresenter = new OrderListPresenter();
        mPresenter.attachView(this);
        dataBean = (OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        recycle_goods.setLayoutManager(new LinearLayoutManager(this));
        cartInfo = dataBean.getCartInfo();
        goodsAdapter = new AfterServiceMarketGoodsAdapter(cartInfo);
        recycle_goods.setAdapter(goodsAdapter);
        initListener();
    }

    private void initListener() {
        checkbox_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a real tap gets through; the setChecked call in the item callback would
                // otherwise fire this and reset every item.
                if (!buttonView.isPressed()) {
                    return;
                }
                // Sets every item to the new checkbox state, then redraws the whole list.
                for (int i = 0; i < cartInfo.size(); i++) {
                    cartInfo.get(i).setAfterCheck(isChecked);//修改数据的状态
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });
        goodsAdapter.setItemCheckListener(new AfterServiceMarketGoodsAdapter.OnItemOnClickListener() {
            @Override
            public void onItemCheckClick(int position,OrderListBeen.DataBean.CartInfoBean cartInfoBeenBean) {
                // Stops at the first unchecked item. For example, with three items where the
                // second is unchecked, the result is false; with an empty list the previous value
                // is kept.
                for (int i = 0; i < cartInfo.size(); i++) {
                    if (!cartInfo.get(i).isAfterCheck()) {
                        isAllCheck = false;
                        break;
                    }else isAllCheck=true;
                }
                checkbox_all.setChecked(isAllCheck);//修改全选按钮的状态
            }
        });
    }

    @Override
    public void getAfterServiceRequestSuccess(ReturnReasonBean bean) {

    }

    /**
     * Cart items of the order, set once in initView.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfo;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private List<AfterMarketSelGoodsBean> selGoodsBeans=new ArrayList<AfterMarketSelGoodsBean>();

    /**
     * Bound through the annotation library, so these ids need no separate listener setup.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Cleared first so that repeated taps do not add the same items again.
                selGoodsBeans.clear();
                for (int i = 0; i < cartInfo.size(); i++) {
                    if (cartInfo.get(i).isAfterCheck()) {//已经勾选了
                        // Uses the market price when the discount price parses to zero; a discount
                        // price that is null or not a number makes parsing throw. The product id
                        // is turned into a string by appending it to an empty string.
                        selGoodsBeans.add(new AfterMarketSelGoodsBean(cartInfo.get(i).getProduct_id()+"", cartInfo.get(i).getProductInfo().getStore_name(),
                                cartInfo.get(i).getProductInfo().getUnit_name(), cartInfo.get(i).getProductInfo().getImage(), cartInfo.get(i).getCart_num(),
                                1,Double.parseDouble(cartInfo.get(i).getDiscountPrice())==0?cartInfo.get(i).getMarketPrice():cartInfo.get(i).getDiscountPrice()));
                    }
                }
                // With nothing checked, the user gets a prompt and no screen is opened.
                if (EmptyUtil.isEmpty(selGoodsBeans)) {
                    Utils.toastMessage(this, "请选择要售后的商品");
                    return;
                }
                // The request screen gets the selection under "seldate", the order id under
                // "orderId" and the full order under "data".
                Intent intent = new Intent(this, AfterServiceMaraketGoods_RequestActivity.class);
                intent.putExtra("seldate", (Serializable) selGoodsBeans);
                intent.putExtra("orderId", dataBean.getOrder_id());
                intent.putExtra("data", dataBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getRefundRreasonSuccess(ReturnReasonBean bean) {

    }

}
