/*
 * Shows one order tab of a shop as a paged, pull-to-refresh list and lets the merchant confirm
 * that a customer has picked up an order. The paging state (page, limit, keyWord) is shared by the
 * refresh listener, the load-more listener and both EventBus subscribers, and each of them calls
 * the presenter's initData. The result comes back in onOrderListSuccess, which clears the list on
 * page 1, appends the rows and advances page. A tap on a row arms the pickup dialog's confirm
 * button for that position, that button calls the presenter's confirm, and onConfirmSuccess
 * removes the remembered order. initView must run first because it creates the presenter, adapter
 * and dialogs and registers with EventBus, and onDestroyView undoes that registration.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ShopInOrderListAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.ShopOrderListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopInOrderListContract;
import cn.dranovio.android.apps.shop.evenbus.SearchGoodsContentMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateShopOrderMessage;
import cn.dranovio.android.apps.shop.presenter.ShopInOrderListPresenter;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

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
 * 订单管理
 */
public class ShopInOrderFragment extends BaseMvpFragment<ShopInOrderListPresenter> implements ShopInOrderListContract.View, ItemClickListener {

    RecyclerView rvAllOrder;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Next 1-based page to request. It is reset to 1 by refresh, a matching search or an update
     * message, and advanced only after a non-empty page arrives.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * The same list is handed to the adapter in initView, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<ShopOrderListBeen.DataBean> mList = new ArrayList<>();
    private ShopInOrderListAdapter orderListAdapter;
    /**
     * orderType is this tab's code and is matched against search and update events. styleType
     * picks the confirm text color and is passed to the adapter.
     */
    private String orderType,styleType;
    private String nowString;
    private EditText ettGoodPrice, ettGoodYouhuiPrice;
    private TextView tvDialogQueren;
    private EditText ettKucun;
    /**
     * Current search term, empty until a search event arrives, and sent with every list request
     * including refresh and load-more.
     */
    private String keyWord = "";
    private LinearLayout llHint;
    private Dialog dialog;
    private Dialog ziti_dialog;
    private View ziti_layout;
    private int now_position;
    /**
     * Set in the confirm button handler just before the request, so onConfirmSuccess removes that
     * object rather than whatever now sits at the position.
     */
    private ShopOrderListBeen.DataBean confirmItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView(View view) {
        rvAllOrder = (RecyclerView) view.findViewById(R.id.rv_all_order);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        llHint = (LinearLayout) view.findViewById(R.id.ll_hint);
        // Registered here and unregistered in onDestroyView, so search and update events reach
        // only a fragment whose view exists.
        EventBus.getDefault().register(this);
        // The arguments are non-null strings when built by newInstance, which turns a null
        // argument into "null".
        orderType = getArguments().getString("orderType");
        styleType = getArguments().getString("styleType");

        mPresenter = new ShopInOrderListPresenter();
        mPresenter.attachView(this);

        //自提弹窗
        ziti_dialog = new Dialog(getActivity(), R.style.ExitDialog);
        // The layout is kept in a field because onItemClick installs the confirm button's listener
        // on each tap.
        ziti_layout = View.inflate(getActivity(), R.layout.dialog, null);
        ziti_dialog.setContentView(ziti_layout);
        ziti_dialog.setCanceledOnTouchOutside(true);
        TextView textView = ziti_layout.findViewById(R.id.tv_content);
        textView.setText("确认客户已提货？");
        ziti_layout.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ziti_dialog.dismiss();
            }
        });

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllOrder.setLayoutManager(manager);
        rvAllOrder.setItemAnimator(new DefaultItemAnimator());
        //这里设置适配器
        orderListAdapter = new ShopInOrderListAdapter(getContext(), mList,styleType,this);
        rvAllOrder.setAdapter(orderListAdapter);

        //这里是刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes onOrderListSuccess clear the old rows before adding
                // the fresh first page.
                page = 1;
                mPresenter.initData(true, false, orderType, keyWord, page + "", limit + "");
            }
        });

        //编辑dialog
        dialog = new Dialog(getActivity(), R.style.ExitDialog);
        View layout = View.inflate(getActivity(), R.layout.dialog_good_bianji, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        layout.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ettGoodPrice = layout.findViewById(R.id.ett_good_price);
        ettGoodYouhuiPrice = layout.findViewById(R.id.ett_good_youhui_price);
        ettKucun = layout.findViewById(R.id.ett_kucun);
        tvDialogQueren = layout.findViewById(R.id.tv_dialog_queren);

        // Style "0" gets the orange confirm color, and any other value, including "null", gets
        // green.
        if(styleType.equals("0")){
            tvDialogQueren.setTextColor(getResources().getColor(R.color.color_FB9129));
        }else {
            tvDialogQueren.setTextColor(getResources().getColor(R.color.color_02C557));
        }

    }

    @Override
    public void showLoading() {
        // The progress dialog is a shared singleton, so it is shown only when not already visible.
        // This avoids a second show while another request holds it open.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses unconditionally, whichever request opened the dialog.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(getActivity(), "网络请求出错", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchEvent(SearchGoodsContentMessage message) {
        // keyWord is stored on every fragment that gets the event, even a non-matching tab, so
        // that tab's later refreshes also use the new term.
        KeybordUtil.closeKeybord(getActivity());
        keyWord = message.getSearchMessage();
        // Maps the search page index to a tab code, for example index 2 gives "1". Indexes outside
        // 0 to 4 leave nowString at its previous value.
        if (message.getPage() == 0) {
            nowString = "all";
        } else if (message.getPage() == 1) {
            nowString = "0";
        } else if (message.getPage() == 2) {
            nowString = "1";
        } else if (message.getPage() == 3) {
            nowString = "2";
        } else if (message.getPage() == 4) {
            nowString = "3";
        }

        //必须是符合的tab才会请求接口
        if (orderType.equals(nowString)) {
            page = 1;
            mPresenter.initData(true, true, orderType, keyWord, page + "", limit + "");
        }
    }

    @Override
    public void onOrderListSuccess(ShopOrderListBeen orderListBeen) {
        if (orderListBeen.getStatus() == 200) {
            // The load-more listener is installed again on each first page. It reads page when it
            // fires, so it asks for whatever page the last success advanced to.
            if (page == 1) {
                mList.clear();
                //加载更多
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initData(false, false, orderType, keyWord, page + "", limit + "");
                    }
                });
            }

            // An empty page marks the end and leaves page unchanged. For example, after 10 rows on
            // page 1, page becomes 2 and the next load-more asks for page 2.
            if (orderListBeen.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }

            mList.addAll(orderListBeen.getData());
            orderListAdapter.notifyDataSetChanged();

            // The empty-state hint is shown only when nothing at all has been loaded.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }

        } else {
            // A status other than 200 keeps the current rows and only shows the server's message.
            Toast.makeText(getActivity(), orderListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmSuccess(ConfirmBeen confirmBeen, int position) {

        if (confirmBeen.getStatus() == 200) {

            // confirmItem is the order captured when the confirm dialog was opened. Removing
            // it drops the picked-up order from this tab.
            mList.remove(confirmItem);
            orderListAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(getActivity(), confirmBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * Reloads from page 1 with the current keyWord when the message names this tab's code.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateShopOrder(UpdateShopOrderMessage message) {
        if (message.getMessage().equals(orderType)) {
            page = 1;
            mPresenter.initData(true, true, orderType, keyWord, page + "", limit + "");
        }
    }

    public static ShopInOrderFragment newInstance(String orderType,String styleType) {
        Bundle bundle = new Bundle();
        // Concatenating with "" stores "null" instead of null, so the equals calls in initView and
        // the event handlers cannot get a null receiver.
        bundle.putString("orderType", "" + orderType);
        bundle.putString("styleType", "" + styleType);
        ShopInOrderFragment inOrderFragment = new ShopInOrderFragment();
        inOrderFragment.setArguments(bundle);
        return inOrderFragment;
    }

    /**
     * The dialogs are dismissed before super so that neither outlives the fragment's view.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (ziti_dialog.isShowing()) {
            ziti_dialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this, mList is null, so no list callback may run once the fragment is destroyed.
        mList.clear();
        mList = null;
        super.onDestroy();
    }

    /**
     * Setting the listener on each tap replaces the one from the previous tap, so confirm always
     * acts on the latest position.
     */
    @Override
    public void onItemClick(final int position) {
        //确认按钮
        ziti_layout.findViewById(R.id.tvw_dialog_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is closed before the request starts, and the result arrives later in
                // onConfirmSuccess.
                ziti_dialog.dismiss();
                confirmItem = mList.get(position);
                mPresenter.confirm(mList.get(position).getOrder_id(),position);

            }
        });
        ziti_dialog.show();

    }

}
