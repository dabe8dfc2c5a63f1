/*
 * Shows a paged, pull-to-refresh list of one type of shop goods and lets the user edit a row's
 * market price, discount price and stock in a dialog. Refresh, load-more, update events and search
 * events each build a request map with page, limit, type and an optional keyword, then call the
 * presenter's initData; the reply arrives in onGoodListSuccess. All of these paths share the page
 * counter. It is reset to 1 before a first-page request and moves forward only when a page returns
 * rows. Clicking a row fills the dialog and records now_position. Confirming copies that index to
 * edit_position and sends the edit, and onUpdateNumPriceSuccess writes the sent values into that
 * row.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.ShopInGoodListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListBean;
import cn.dranovio.android.apps.shop.bean.GoodsUpStateBeen;
import cn.dranovio.android.apps.shop.bean.OneCategoryBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopInGoodListContract;
import cn.dranovio.android.apps.shop.evenbus.SearchGoodsContentMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateMessage;
import cn.dranovio.android.apps.shop.presenter.ShopInGoodListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the list view for ShopInGoodListPresenter and as the adapter's row-click listener,
 * which opens the edit dialog.
 */
public class ShopInGoodFragment extends BaseMvpFragment<ShopInGoodListPresenter> implements ShopInGoodListContract.View, ItemClickListener {

    /**
     * Next page to request. After page 1 returns 10 rows it becomes 2, so the next load-more asks
     * for page 2. An empty page leaves it unchanged.
     */
    private int page = 1;
    /**
     * Page size, sent as the "limit" parameter on every list request.
     */
    private int limit = 10;

    /**
     * Rows on screen. Cleared when page 1 arrives, appended to for later pages, and set to null in
     * onDestroy.
     */
    private List<ShopInGoodListBeen.DataBean> mList = new ArrayList<>();
    private ShopInGoodListAdapter orderListAdapter;

    /**
     * Goods type sent as "type" in every request. It is also compared against the text of incoming
     * events, so each instance only reacts to events for its own type.
     */
    private String orderType;
    /**
     * The value "0" gives the confirm button one colour and any other value gives it the other. It
     * is also passed to the adapter.
     */
    private String styleType;

    RecyclerView rvAllOrder;
    SmartRefreshLayout mRefreshLayout;
    TextView tvHint;
    LinearLayout llHint;
    /**
     * Current search keyword, or empty when no search is active. Every request adds it as
     * "keyword" only when it is non-empty.
     */
    private String searchMessage;
    private int isSearch;

    private Dialog dialog;
    private EditText ettGoodPrice;
    private EditText ettGoodYouhuiPrice;
    private EditText ettKucun;
    private TextView tvDialogQueren;
    /**
     * Row whose price and stock are being edited. It is set when a row is clicked and read
     * when the edit is sent.
     */
    private int now_position;
    /**
     * Index captured when the edit is confirmed. The success handler updates the row that was
     * sent, even if another row is clicked before the reply arrives.
     */
    private int edit_position;
    /**
     * Trimmed dialog values that were sent. They are kept so they can be written into the row once
     * the server accepts them.
     */
    private String editPrice;
    private String editYouhuiPrice;
    private String editKucun;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView(View view) {
        rvAllOrder = (RecyclerView) view.findViewById(R.id.rv_all_order);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        llHint = (LinearLayout) view.findViewById(R.id.ll_hint);
        // Subscribes to UpdateMessage and SearchGoodsContentMessage; onDestroyView undoes this
        // registration.
        EventBus.getDefault().register(this);
        tvHint.setText("没有发现商品哦");
        // Requires the arguments bundle set by newInstance; without it getArguments returns null
        // and this line throws.
        orderType = getArguments().getString("orderType");
        styleType = getArguments().getString("styleType");
        // The presenter must exist before the adapter is built, because the adapter receives it.
        mPresenter = new ShopInGoodListPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllOrder.setLayoutManager(manager);//这里用线性显示 类似于listview
        rvAllOrder.setItemAnimator(new DefaultItemAnimator());
        orderListAdapter = new ShopInGoodListAdapter(getActivity(), mList, mPresenter, styleType);
        orderListAdapter.setItemClickListener(this::onItemClick);
        rvAllOrder.setAdapter(orderListAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onGoodListSuccess clear the old rows and reinstall
                // load-more.
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("page", "" + page);
                map.put("limit", "" + limit);
                map.put("type", orderType);
                if (EmptyUtil.isNotEmpty(searchMessage)) {
                    map.put("keyword", searchMessage);
                }
                // The first flag is true for every first-page request and false only for
                // load-more.
                mPresenter.initData(true, false, map);
            }
        });
        // Built once and reused for every row edit; only the field contents change per row.
        dialog = new Dialog(getActivity(), R.style.ExitDialog);
        View view1 = View.inflate(getActivity(), R.layout.dialog_good_bianji, null);
        dialog.setContentView(view1);
        dialog.setCanceledOnTouchOutside(true);
        view1.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ettGoodPrice = (EditText) view1.findViewById(R.id.ett_good_price);
        ettGoodYouhuiPrice = (EditText) view1.findViewById(R.id.ett_good_youhui_price);
        ettKucun = (EditText) view1.findViewById(R.id.ett_kucun);
        tvDialogQueren = (TextView) view1.findViewById(R.id.tv_dialog_queren);
        // newInstance turns a null style into the text "null". That is not "0", so it gets the
        // second colour.
        if (styleType.equals("0")) {
            tvDialogQueren.setTextColor(getResources().getColor(R.color.color_FB9129));
        } else {
            tvDialogQueren.setTextColor(getResources().getColor(R.color.color_02C557));
        }
        tvDialogQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //修改
                edit_position = now_position;
                editPrice = ettGoodPrice.getText().toString().trim();
                editKucun = ettKucun.getText().toString().trim();
                editYouhuiPrice = ettGoodYouhuiPrice.getText().toString().trim();
                // The presenter receives id, price, stock, then discount price, which differs from
                // the order of the dialog fields.
                mPresenter.updateNumPrice(mList.get(edit_position).getId() + "", editPrice,
                        editKucun, editYouhuiPrice);
            }
        });
    }

    @Override
    public void showLoading() {
        // Checks first so repeated loading calls do not show a second dialog.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }

    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onGoodListSuccess(ShopInGoodListBeen been) {

        if (been.getStatus() == 200) {
            // A first page replaces the list and clears the no-more-data state. The load-more
            // listener reads page and searchMessage when it fires, not when it is set.
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setNoMoreData(false);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("page", "" + page);
                        map.put("limit", "" + limit);
                        map.put("type", orderType);
                        // Load-more adds the keyword when searchMessage is non-empty, as refresh
                        // does.
                        if (EmptyUtil.isNotEmpty(searchMessage)) {
                            map.put("keyword", searchMessage);
                        }
                        mPresenter.initData(false, false, map);
                    }
                });
            }
            // An empty page ends paging. Because page is not advanced, a later load-more would ask
            // for the same page.
            if (been.getData().size() == 0) {

                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
            mList.addAll(been.getData());
            orderListAdapter.notifyDataSetChanged();
            // The empty-hint is decided after merging, so it appears only when no rows remain at
            // all.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }
        } else {
            if (been.getStatus() == 401) {
                // A 401 reply clears the four stored login values and the in-memory token, then
                // opens the login screen.
                UtilsData.getPreference(getActivity(), "login").remove("head_url");
                UtilsData.getPreference(getActivity(), "login").remove("nickname");
                UtilsData.getPreference(getActivity(), "login").remove("is_store");
                UtilsData.getPreference(getActivity(), "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
            } else {
                Toast.makeText(getActivity(), been.getMsg(), Toast.LENGTH_SHORT).show();
            }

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

    @Override
    public void onGoodsUpStateSuccess(GoodsUpStateBeen been, int i) {
        if (been.getStatus() == 200) {
            if (mList.get(i).getState() == 0) {
                mList.get(i).setState(1);
            } else {
                mList.get(i).setState(0);
            }
            orderListAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onUpdateNumPriceSuccess(UpdateNumPriceBeen been) {
        if (been.getStatus() == 200) {
            // Copies the values that were sent into the row that was edited.
            mList.get(edit_position).setMarketprice(editPrice);
            mList.get(edit_position).setDiscountprice(editYouhuiPrice);
            // The stock sent must be a whole number here, or parseInt throws.
            mList.get(edit_position).setStock(Integer.parseInt(editKucun));
            orderListAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //订阅者
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdate(UpdateMessage updateMessage) {
        // Only reloads when the message text equals this instance's orderType. For example, a
        // message "1" refreshes only the type "1" list.
        if (updateMessage.getMessage().equals(orderType)) {
            page = 1;
            Map<String, Object> map = new HashMap<>();
            map.put("page", "" + page);
            map.put("limit", "" + limit);
            map.put("type", orderType);
            if (EmptyUtil.isNotEmpty(searchMessage)) {
                map.put("keyword", searchMessage);
            }
            // This is the only request whose second flag is true.
            mPresenter.initData(true, true, map);
        }

    }

    /**
     * 得到搜索的内容
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchEvent(SearchGoodsContentMessage searchGoodsContentMessage) {
        // The event's page number is compared as text, so page 1 matches orderType "1".
        if (String.valueOf(searchGoodsContentMessage.getPage()).equals(orderType)) {
            isSearch = searchGoodsContentMessage.getIsSearch();
            // isSearch 0 clears the search and reloads without a keyword. Any other value closes
            // the keyboard and reloads with the new keyword.
            if (searchGoodsContentMessage.getIsSearch() == 0) {
                page = 1;
                searchMessage = "";
                Map<String, Object> map = new HashMap<>();
                map.put("page", "" + page);
                map.put("limit", "" + limit);
                map.put("type", orderType);
                mPresenter.initData(true, false, map);
                // The hint is hidden before the reply arrives; onGoodListSuccess shows it again if
                // the reloaded list is empty.
                llHint.setVisibility(View.GONE);
            } else {
                KeybordUtil.closeKeybord(getActivity());
                searchMessage = searchGoodsContentMessage.getSearchMessage();
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("page", "" + page);
                map.put("limit", "" + limit);
                map.put("type", orderType);
                map.put("keyword", searchGoodsContentMessage.getSearchMessage());
                mPresenter.initData(true, false, map);
            }
        } else {
            // Lists of other types store the keyword without reloading, so their next refresh or
            // update uses it.
            if (searchGoodsContentMessage.getIsSearch() == 0) {
                searchMessage = "";
            } else {
                searchMessage = searchGoodsContentMessage.getSearchMessage();
            }
        }
    }

    public static ShopInGoodFragment newInstance(String orderType, String styleType) {
        Bundle bundle = new Bundle();
        // Concatenating with "" stores a null argument as the text "null" rather than as null.
        bundle.putString("orderType", orderType + "");
        bundle.putString("styleType", styleType + "");
        ShopInGoodFragment fragment = new ShopInGoodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismisses the reused dialog so it is not left open on a view that is being destroyed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }


        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this, mList is null, so any callback that reads it afterwards would throw.
        mList.clear();
        mList = null;

        super.onDestroy();

    }

    @Override
    public void onItemClick(int position) {
      // The dialog is shown first and then filled from the row. now_position is recorded last for
      // the confirm button to read.
      dialog.show();
        ettGoodPrice.setText(mList.get(position).getMarketprice());
        ettGoodYouhuiPrice.setText(mList.get(position).getDiscountprice());
        // Stock is an int, so it is turned into text before it is shown.
        ettKucun.setText(mList.get(position).getStock()+"");
        now_position=position;
    }

    @Override
    public void getCategoryListSuccess(ShopAddGoodTypeBeen been) {

    }

    @Override
    public void getLibraryListSuccess(GoodsLiblaryListBean bean) {

    }

    @Override
    public void getOneCategorySuccess(OneCategoryBeen been) {

    }

    @Override
    public void addGoodsSuccess(OneCategoryBeen been, String key) {

    }
}
