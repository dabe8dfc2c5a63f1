/*
 * Shows the user's cart grouped by store, lets the user tick goods per store or all at once,
 * deletes or checks out the ticked goods, and shows a running total. netUserCarList is the only
 * place that sets mList, the adapter data, the total and the select-all box. Each selection change
 * or deletion is sent to the server, and a CartUpdateMessage is then posted; its subscriber here
 * reloads the list, so the screen is redrawn from the server's reply rather than from local edits.
 * The list is also reloaded on resume and on pull-to-refresh, and the EventBus registration made
 * in initView is removed in onDestroyView.
 */
package cn.dranovio.android.apps.shop.activity.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.OrderConfirmActivity;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.CartAdapter;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.CartBean;
import cn.dranovio.android.apps.shop.bean.CartDeleteBean;
import cn.dranovio.android.apps.shop.bean.CartStateUpdateBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh, item-child-click and click listener, so one onClick switch keyed on
 * view id handles settlement, back, delete and select-all.
 */
public class CartFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {


    @BindView(R.id.car_market)
    RecyclerView mRecyclerView;
    @BindView(R.id.car_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.car_settlement)
    TextView mSettlement;
    @BindView(R.id.cart_delete)
    TextView mCartDelete;
    @BindView(R.id.car_total_monry)
    TextView mTotalMonry;
    @BindView(R.id.car_title)
    TextView cartText;
    @BindView(R.id.cart_bottom)
    RelativeLayout bottomView;
    @BindView(R.id.for_shop_select)
    CheckBox checkBox;

    CartAdapter adapter;
    /**
     * Last cart list from the server, one entry per store. It is null until the first load that
     * returns data, and it keeps its old value when a load ends in the login case or the empty
     * case.
     */
    List<CartBean.Bean.DataBean> mList;
    /**
     * Kept as a field so the confirm listener and the delete callback can close the dialog that
     * onClick creates.
     */
    Dialog dialogDel;


    /**
     * Passes the type through the arguments Bundle so it survives fragment re-creation; initView
     * reads it back.
     */
    public static CartFragment newInstance(String type) {
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Requires the fragment to have been built through newInstance, because getArguments is
        // null otherwise; only "store_detail" turns the title into a back button.
        String type = getArguments().getString("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("store_detail")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.back_hei);
                // A drawable given to setCompoundDrawables is drawn only with bounds set, so they
                // are set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                cartText.setCompoundDrawables(drawable, null, null, null);
                cartText.setOnClickListener(this);
            }
        }
        // Paired with the unregister in onDestroyView; each CartUpdateMessage then reaches
        // onGetMessage and triggers a reload.
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshListener(this);
        // The whole cart comes in one response, so only pull-to-refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        // A one-column vertical staggered grid lays the stores out as a plain list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CartAdapter();
        mRecyclerView.setAdapter(adapter);
        netUserCarList();
        mSettlement.setOnClickListener(this);
        mCartDelete.setOnClickListener(this);
        checkBox.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Fetches the cart. onEnd closes the shared ProgressDialog that a state update or a delete may
     * have opened, and it ends the refresh animation.
     */
    private void netUserCarList() {
        EasyHttp.get(this)
                .api(new CartBean())
                .request(new HttpCallback<CartBean.Bean>(this) {

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSucceed(CartBean.Bean data) {
                        // The bottom bar and the delete button stay hidden unless the reply
                        // carries cart data.
                        bottomView.setVisibility(View.GONE);
                        mCartDelete.setVisibility(View.GONE);
                        // Status 30001 clears the list and shows the login-prompt empty view.
                        if (data.getStatus() == 30001) {
                            adapter.setNewData(null);

                            // 设置 RecyclerView 空布局
                            adapter.setEmptyView(Utils.setEmptyView(getActivity(), R.mipmap.unlogin_cart, "登录后可同步您购物车中的商品"));
                            return;
                        }
                        // A null data list shows the empty-cart view instead.
                        if (data.getData() == null) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(Utils.setEmptyView(getActivity(), R.mipmap.empty_cart, "购物车还是空的"));
                            return;
                        }
                        bottomView.setVisibility(View.VISIBLE);
                        mCartDelete.setVisibility(View.VISIBLE);
                        adapter.setNewData(data.getData());
                        // mList is set before balance and checkAll because both of them walk it.
                        mList = data.getData();
                        balance();
                        boolean isCheck = checkAll();
                        checkBox.setChecked(isCheck);
                    }
                });
    }

    /**
     * Adds Utils.mul(cartNum, goodsPrice) into the total through Utils.addDouble, but only for
     * goods that are selected, enabled and have nonzero stock. For example, an item that is
     * selected but has stock 0 adds nothing. goodsPrice is parsed from a string, so a non-numeric
     * price throws NumberFormatException.
     */
    private void balance() {
        double price = 0;
        for (int i = 0; i < mList.size(); i++) {
            List<CartBean.Bean.DataBean.GoodsListBean> list = mList.get(i).getGoodsList();
            for (CartBean.Bean.DataBean.GoodsListBean bean : list) {
                if (bean.isIsSelect() && bean.getStock() != 0 && bean.isEnabled()) {
                    price = Utils.addDouble(price, Utils.mul(bean.getCartNum(), Double.parseDouble(bean.getGoodsPrice())));
                }
            }
        }
        // Concatenation uses Double's default formatting, so an empty selection shows "0.0", and
        // values of 10^7 or more print in exponent form.
        mTotalMonry.setText("" + price);
    }

    // 判断是否全选
    private boolean checkAll() {
        // Only goods that are enabled and have positive stock decide the answer. It returns false
        // when mList is null or when no such goods exist, so a cart holding only sold-out items
        // never shows select-all as checked. For example, if A is selected with stock 5 and B is
        // unselected with stock 0, the result is true because B is ignored.
        List<CartBean.Bean.DataBean.GoodsListBean> goodsLists = new ArrayList<>();
        if (mList == null) {
            return false;
        }
        for (int i = 0; i < mList.size(); i++) {
            List<CartBean.Bean.DataBean.GoodsListBean> list = mList.get(i).getGoodsList();
            for (CartBean.Bean.DataBean.GoodsListBean bean : list) {
                // 商品属于有库存和上架的商品之后,将它加入到待判断列表中
                if (bean.getStock() > 0 && bean.isEnabled()) {
                    goodsLists.add(bean);
                }
            }
        }
        if (goodsLists.size() == 0) {
            return false;
        }
        // 全选判断
        for (CartBean.Bean.DataBean.GoodsListBean bean : goodsLists) {
            if (!bean.isIsSelect()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        // Sets dark status-bar text as a side effect each time the base class asks for the layout
        // id.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        return R.layout.fragment_cart;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The message also reaches this fragment's own onGetMessage, so this fragment reloads in
        // addition to the direct call below.
        EventBus.getDefault().post(new CartUpdateMessage());
        netUserCarList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view lets initView register again when the view is
        // re-created; EventBus rejects registering the same subscriber twice.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CartUpdateMessage message) {
        netUserCarList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back to the foreground, for example after returning
        // from order confirmation or a shop page.
        netUserCarList();
    }

    /**
     * 更新购物车商品的选中状态
     *
     * @param goodsList
     */
    private void updateGoodsState(List<CartStateUpdateBean.CartListBean> goodsList) {
        // An empty list, such as a store whose goods are all sold out or disabled, sends no
        // request and only posts a reload; that reload sets the toggled checkbox back to the
        // server's state.
        if (goodsList.size() <= 0) {
            // 重置更新
            EventBus.getDefault().post(new CartUpdateMessage());
            return;
        }
        // 发起购物车状态更新请求
        ProgressDialog.getInstance().show((Activity) mContext);
        // mContext is cast to LifecycleOwner and OnHttpListener, so the host activity must
        // implement both, and the request is tied to the activity's lifecycle.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new CartStateUpdateBean()
                        .setCartList(goodsList)
                )
                .request(new HttpCallback<HttpData<List<CartStateUpdateBean.Bean>>>((OnHttpListener<?>) mContext) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<List<CartStateUpdateBean.Bean>> data) {
                        // Only code 10000 leads to a reload; any other code shows the server
                        // message and leaves the list as it was until the next refresh.
                        if (data.getCode() != 10000) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        // 重新获取购物车列表
                        EventBus.getDefault().post(new CartUpdateMessage());
                    }
                });
    }


    /**
     * True means every selected item has enough stock. getIds resets it to true and sets it to
     * false when a selected item's stock is below its cart quantity.
     */
    boolean isInsufficient = true;//判断库存是否不足

    /**
     * @return 获取选中的id并拼接
     */
    final String getIds() {
        // Resetting first makes the flag describe only the current selection. Unlike balance,
        // every selected item is included whatever its stock or enabled state; for example,
        // selected cart ids 12 and 15 give "12,15".
        isInsufficient = true;
        StringBuffer sb = new StringBuffer();
        // A null mList returns "" before the empty-selection toast, so no toast appears before the
        // first load.
        if (mList == null) return "";
        for (int i = 0; i < mList.size(); i++) {
            List<CartBean.Bean.DataBean.GoodsListBean> mgoodsList = mList.get(i).getGoodsList();
            for (CartBean.Bean.DataBean.GoodsListBean bean : mgoodsList) {
                // 判断商品是否选中并拼接选中商品的id
                if (bean.isIsSelect()) {
                    if (bean.getStock() < bean.getCartNum()) {
                        isInsufficient = false;
                    }
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(bean.getCartId());
                }
            }
        }
        // An empty selection shows the toast here, so callers that get "" need no message of their
        // own.
        if (sb.toString().trim().equals("")) {
            ToastUtils.show("请选择商品");
        }
        return sb.toString();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cart_shop_name:
                // A tap on the store name opens that store's detail page with its store id.
                CartBean.Bean.DataBean cartBean = (CartBean.Bean.DataBean) adapter.getItem(position);
                // 跳转到店铺详情
                Intent intent = new Intent(mContext, ShopDetailActivity.class);
                intent.putExtra("shop_id", cartBean.getStoreId());
                mContext.startActivity(intent);
                break;
            case R.id.iv_shop_select:
                // 获取当前店铺下面所有商品
                List<CartBean.Bean.DataBean.GoodsListBean> goodsList = ((CartBean.Bean.DataBean) adapter.getData().get(position)).getGoodsList();
                // 获取当前店铺选择框的选中状态
                CheckBox iv = (CheckBox) adapter.getViewByPosition(mRecyclerView, position, R.id.iv_shop_select);
                // The CheckBox has already toggled when the click arrives, so isChecked is the
                // state the user wants for each eligible item in the store; sold-out or disabled
                // items are left out.
                List<CartStateUpdateBean.CartListBean> cList = new ArrayList<>();
                for (CartBean.Bean.DataBean.GoodsListBean bean : goodsList) {
                    // 商品属于有库存和上架的商品之后,将它加入到状态更新列表中
                    if (bean.getStock() > 0 && bean.isEnabled()) {
                        cList.add(new CartStateUpdateBean.CartListBean(bean.getCartId(), iv.isChecked()));
                    }
                }
                // Only the server is changed here; mList is replaced when the reload that follows
                // comes back.
                updateGoodsState(cList);
                break;
        }
    }


    // 点击事件由 AopClickAspect 织入防重复点击处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_settlement:
                // 跳到确认订单界面
                if (!getIds().equals("")) {
                    if (!isInsufficient) {
                        ToastUtils.show("结算商品存在库存不足，请核对后再试！");
                        return;
                    }
                    // Rebuilds the same id string from mList and passes it as "order_list".
                    startActivity(new Intent(mContext, OrderConfirmActivity.class).putExtra("order_list", getIds()));
                }
                break;
            case R.id.car_title:
                // Reachable only when the type was "store_detail", because the title listener is
                // set only in that case.
                getActivity().finish();
                break;
            case R.id.cart_delete:
                // The ids are captured when the dialog opens and are the ones deleted on confirm;
                // the confirm listener only checks that the selection is still non-empty.
                String id = getIds();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                dialogDel = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the selection has become empty by the time confirm is pressed, the
                        // dialog just closes.
                        if (getIds().equals("")) {
                            dialogDel.dismiss();
                            return;
                        }
                        ProgressDialog.getInstance().show(getActivity());
                        EasyHttp.get((LifecycleOwner) mContext)
                                .api(new CartDeleteBean().setsId(id))
                                .request(new HttpCallback<HttpData<List<CartBean.Bean.DataBean>>>((OnHttpListener<?>) mContext) {

                                    @Override
                                    public void onEnd(Call call) {
                                        super.onEnd(call);
                                        ProgressDialog.getInstance().dismiss();
                                    }

                                    @Override
                                    public void onSucceed(HttpData<List<CartBean.Bean.DataBean>> data) {
                                        // The dialog closes only on success; on failure it stays
                                        // open, while onEnd still closes the progress dialog.
                                        dialogDel.dismiss();
                                        EventBus.getDefault().post(new CartUpdateMessage());
                                    }
                                });
                    }
                });
                dialogDel.show();
                break;
            case R.id.for_shop_select:
                // When every eligible item is already selected, every item in the cart, sold-out
                // ones included, is sent as unselected. Otherwise only enabled items with positive
                // stock are sent as selected. For example, with A selected (stock 5) and B
                // unselected (stock 0), checkAll is true, so both are sent as false.
                List<CartStateUpdateBean.CartListBean> cList = new ArrayList<>();
//                多选判断
                if (checkAll()) {
                    // 反选
                    for (int i = 0; i < mList.size(); i++) {
                        // mList is non-null in this branch because checkAll returns false for
                        // null.
                        List<CartBean.Bean.DataBean.GoodsListBean> list = mList.get(i).getGoodsList();
                        for (CartBean.Bean.DataBean.GoodsListBean bean : list) {
                            cList.add(new CartStateUpdateBean.CartListBean(bean.getCartId(), false));
                        }
                    }
                } else {
                    // 全选
                    if (mList == null) return;
                    for (int i = 0; i < mList.size(); i++) {
                        List<CartBean.Bean.DataBean.GoodsListBean> list = mList.get(i).getGoodsList();

                        for (CartBean.Bean.DataBean.GoodsListBean bean : list) {
                            // 商品属于有库存和上架的商品之后,将它加入到状态更新列表中
                            if (bean.getStock() > 0 && bean.isEnabled()) {
                                cList.add(new CartStateUpdateBean.CartListBean(bean.getCartId(), true));
                            }
                        }
                    }
                }
                // If nothing is eligible, the list is empty and only a reload is posted, which
                // sets the box from the server data.
                updateGoodsState(cList);
                break;
        }
    }
}
