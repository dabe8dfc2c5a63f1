/*
 * Shows a store's goods in four tabs (on shelf, off shelf, sold out, awaiting confirmation) as one
 * paged list, with pull to refresh, load more and keyword search. Tab clicks, refresh, load more
 * and search all go through netGoodsList, which reads the shared fields point, maxId, enabled and
 * stock plus the keyword box. It replaces the list when maxId is "0" and appends otherwise, so
 * callers must reset maxId before a fresh load. Row buttons send per-item requests to shelve or
 * unshelve, confirm or reject, open the edit screen, or quick-edit prices and stock in a dialog.
 * On the confirmation tab, bulk confirm and reject buttons act on the whole store and then call
 * netGoodsList(true).
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.StoreGoodsAllAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CategoryTreeLisBean;
import cn.dranovio.android.apps.shop.bean.ConfirmManyBean;
import cn.dranovio.android.apps.shop.bean.ConfirmSingleBean;
import cn.dranovio.android.apps.shop.bean.QuickeditStoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.RejectManyBean;
import cn.dranovio.android.apps.shop.bean.RejectSingleBean;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBean;
import cn.dranovio.android.apps.shop.bean.StoreGoodsUpOrDownBean;
import cn.dranovio.android.apps.shop.util.EditTextUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.LineTextView;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

//商品管理
public class CommodityManagementActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    /**
     * Tab labels in index order: 0 on shelf, 1 off shelf, 2 sold out, 3 awaiting confirmation. The
     * switch in the title click handler and the point == 3 checks depend on this order.
     */
    private String[] tabs = {"已上架", "已下架", "已售罄", "待确认"};
    /**
     * Backed by the tabs array, and its size is the tab count the navigator reports.
     */
    List<String> mDataList = Arrays.asList(tabs);

    @BindView(R.id.commodity_manager_back)
    ImageView back;
    @BindView(R.id.tl_fragment_all_goods)
    MagicIndicator magicIndicator;
    @BindView(R.id.commodity_keyword)
    EditText keyword;
    @BindView(R.id.commodity_manager_serch_btn)
    TextView seachBtn;
    @BindView(R.id.commodity_manager_goods)
    RecyclerView recyclerView;
    @BindView(R.id.add_commodity_btn)
    TextView addGoodsBtn;
    @BindView(R.id.commodity_manager_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.confirmMany_btn)
    TextView confirmManyBtn;
    @BindView(R.id.confirmMany_btn_cancel)
    TextView cancleBtn;
    /**
     * One adapter serves every tab; its rows are replaced when a first page loads and appended to
     * on later pages.
     */
    StoreGoodsAllAdapter adapter;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mRefreshLayout.finishLoadMore();
            ProgressDialog.getInstance().dismiss();
            mRefreshLayout.finishRefresh();
            StoreGoodsListBean.Bean bean = (StoreGoodsListBean.Bean) msg.getData().getSerializable("DataBean");
            if (bean.getData() == null || bean.getData().getContent().size() == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(Utils.setEmptyView(CommodityManagementActivity.this, R.mipmap.empty_goods, "抱歉，未找到相关商品"));
                return;
            }
            if (bean.getData().getContent().size() < 10) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (msg.what == 1) {
                confirmManyBtn.setVisibility(View.VISIBLE);
                cancleBtn.setVisibility(View.VISIBLE);
            }
            adapter.isEnabled(enabled);
            adapter.isConfirm(msg.what == 1, false);
            if (maxId.equals("0")) {
                maxId = bean.getData().getMaxId();
                adapter.setNewData(bean.getData().getContent());
            } else {
                maxId = bean.getData().getMaxId();
                adapter.addData(bean.getData().getContent());
            }
        }
    };
    /**
     * Index of the selected tab, read by onRefresh and onLoadMore to choose confirm mode.
     */
    int point = 0;
    /**
     * Paging cursor sent as maxId. "0" marks a first-page request; after each non-empty page it
     * takes the server's returned maxId, so the next call fetches the following page.
     */
    String maxId = "0";
    /**
     * Keyword sent with the most recent list request, copied from the search box on every
     * netGoodsList call.
     */
    String serchString = "";
    /**
     * Shelf filter sent with list requests. netSetEnabled also reads it and sends its opposite as
     * the new state.
     */
    boolean enabled = true;
    /**
     * Sold-out filter sent with list requests; true only on tab 2.
     */
    boolean stock = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_management;
    }

    @Override
    public void initView() {
        // Starting tab comes from the "index" extra, default 0.
        point = getIntent().getIntExtra("index", 0);
        back.setOnClickListener(this);
        addGoodsBtn.setOnClickListener(this);
        seachBtn.setOnClickListener(this);
        confirmManyBtn.setOnClickListener(this);
        cancleBtn.setOnClickListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // A staggered grid with one span lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new StoreGoodsAllAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // autoRefresh ends in onRefresh, which resets maxId to "0" and loads the first page, in
        // confirm mode when point is 3.
        mRefreshLayout.autoRefresh();
        initMagicIndicator();

        // There is no ViewPager here, so the indicator is moved by hand: onPageSelected recolours
        // the title and a zero-offset onPageScrolled places it at the starting tab.
        magicIndicator.onPageSelected(point);
        magicIndicator.onPageScrolled(point, 0, 0);
        // 键盘回车搜索
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) keyword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String inputText = keyword.getText().toString().trim();
                    String hintText = keyword.getHint() == null ? "" : keyword.getHint().toString().trim();
                    // The toast appears only when the box is empty and the hint still reads the
                    // default prompt. If the hint is different, an empty box goes on to reload the
                    // list with no keyword.
                    if (inputText.isEmpty() && hintText.equals("请输入商品名称")) {
                        ToastUtils.show("请输入关键字");
                    } else {
                        // Going through autoRefresh rather than calling netGoodsList directly
                        // resets maxId, so search results replace the list instead of being
                        // appended to it.
                        mRefreshLayout.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commodity_manager_back:
                finish();
                break;
            case R.id.commodity_manager_serch_btn:
                // The search button refreshes at once, without the empty-keyword check used by the
                // keyboard action.
                mRefreshLayout.autoRefresh();
                break;
            case R.id.add_commodity_btn:
                // The storeId extra is forwarded to the add screen. Request code 0x3ec is shared
                // with the edit action, and onActivityResult refreshes the list when either
                // returns RESULT_OK.
                startActivityForResult(new Intent(mContext, AddCommodityActivity.class)
                        .putExtra("storeId", getIntent().getStringExtra("storeId")), 0x3ec);
                break;
            case R.id.confirmMany_btn:
                // Bulk confirm for the whole store; the button is visible only after a successful
                // confirm-mode load.
                netConfirmMany();
                break;
            case R.id.confirmMany_btn_cancel:
                // Bulk reject for the whole store.
                netRejectMany();
                break;
        }
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the four titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates item_title. Its colour is the only sign of selection,
                // switched by the listener below between colorPrimary and grey.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_title, null);
                final TextView textView = customLayout.findViewById(R.id.tv_title_text);
                textView.setTextSize(16);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                textView.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int i, int i1) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click loads immediately through netGoodsList instead of
                        // autoRefresh, so no pull-down animation is shown.
                        point = index;
                        maxId = "0";
                        // Clearing the no-more-data flag lets load more work again on the new tab
                        // even if the previous tab had run out of pages.
                        mRefreshLayout.setNoMoreData(false);
                        // Tabs 0–2 set the filter pairs: on shelf (enabled, not stock), off shelf
                        // (not enabled, not stock), sold out (enabled, stock). Tab 3 leaves the
                        // fields alone, because netGoodsList(true) forces enabled to true and
                        // stock to false.
                        switch (point) {
                            case 0:
                                maxId = "0";
                                enabled = true;
                                stock = false;
                                netGoodsList(false);
                                break;
                            case 1:
                                maxId = "0";
                                enabled = false;
                                stock = false;
                                netGoodsList(false);
                                break;
                            case 2:
                                maxId = "0";
                                enabled = true;
                                stock = true;
                                netGoodsList(false);
                                break;
                            case 3:
                                maxId = "0";
                                netGoodsList(true);
                                break;
                        }
                        // Recolours the titles by hand, because no pager drives the indicator.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 获取页面数据
     */
    final void netGoodsList(boolean isConfirm) {
        ProgressDialog.getInstance().show(this);
        // The bulk buttons are hidden at the start of every load and shown again only when a
        // confirm-mode page arrives.
        confirmManyBtn.setVisibility(View.GONE);
        cancleBtn.setVisibility(View.GONE);
        // Confirm mode overwrites the shared filter fields. Tabs 0–2 set both fields again when
        // clicked, so this change does not carry over to them.
        if (isConfirm) {
            stock = false;
            enabled = true;
        }
        // The box is read on every call, so load more also uses whatever text is in the box now,
        // even if it was never searched.
        serchString = keyword.getText().toString();
        // Pages are 10 items long. maxId is the cursor and storeId comes from the launching
        // intent.
        EasyHttp.get(this).api(new StoreGoodsListBean()
                .setEnabled(enabled)
                .setConfirm(isConfirm)
                .setLength(10)
                .setMaxId(maxId)
                .setKeyWords(serchString)
                .setStock(stock)
                .setStoreId(getIntent().getStringExtra("storeId")))
                .request(new HttpCallback<StoreGoodsListBean.Bean>(this) {
                    @Override
                    public void onSucceed(StoreGoodsListBean.Bean bean) {
                        ProgressDialog.getInstance().dismiss();
                        // Any status other than 10000 shows the server message and stops, leaving
                        // the list unchanged.
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        // An empty page while maxId is not "0" means load more went past the end:
                        // it is marked as having no more data and the list is kept. An empty first
                        // page clears the list and shows the empty view.
                        if (bean.getData() == null || bean.getData().getContent().size() == 0) {
                            if (!maxId.equals("0")) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            adapter.setNewData(null);
                            adapter.setEmptyView(Utils.setEmptyView(CommodityManagementActivity.this, R.mipmap.empty_goods, "抱歉，未找到相关商品"));
                            return;
                        }

                        // A short page is the last one. For example, 7 items when 10 were asked
                        // for disables load more. Exactly 10 items still allows another request,
                        // which may come back empty and be handled above.
                        if (bean.getData().getContent().size() < 10) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Bulk confirm and reject buttons appear only after a non-empty
                        // confirm-mode page.
                        if (isConfirm) {
                            confirmManyBtn.setVisibility(View.VISIBLE);
                            cancleBtn.setVisibility(View.VISIBLE);
                        }
                        // The shelf flag and confirm mode are passed to the adapter before its
                        // data changes below.
                        adapter.isEnabled(enabled);
                        adapter.isConfirm(isConfirm, false);
                        // A "0" cursor means this was a first-page request, so the rows replace
                        // the list; otherwise they are appended. In both cases the server's maxId
                        // becomes the cursor for the next page.
                        if (maxId.equals("0")) {
                            maxId = bean.getData().getMaxId();
                            adapter.setNewData(bean.getData().getContent());
                        } else {
                            maxId = bean.getData().getMaxId();
                            adapter.addData(bean.getData().getContent());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // maxId is kept, so the request fetches the page after the last one and netGoodsList
        // appends it.
        if (point == 3) {
            netGoodsList(true);
        } else {
            netGoodsList(false);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor first makes netGoodsList replace the list instead of appending to
        // it.
        maxId = "0";
        if (point == 3) {
            netGoodsList(true);
        } else {
            netGoodsList(false);
        }
    }


    /**
     * 界面接收返回值刷新
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit use request code 0x3ec; a result from either that is not RESULT_OK
        // leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 0x3ec) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's item; every case below reads its id or fields.
        StoreGoodsListBean.Bean.DataBean.ContentBean con = (StoreGoodsListBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.cancle_button:            //单个取消
                // The adapter's own data list is passed so the callback can tell when the last row
                // has been removed.
                netRejectSingle(adapter.getData(), position, con.getId());
                break;
            case R.id.confirm_button:           //单个确认
                netConfirmSingle(adapter.getData(), position, con.getId());
                break;
            case R.id.store_goods_enabled:      //上下架
                // The shelf state sent is the opposite of the current tab's enabled flag; see
                // netSetEnabled.
                netSetEnabled(position, con);
                break;
            case R.id.store_goods_edit:         //修改
                // Edit passes only the goods id (no storeId) and reuses request code 0x3ec, so a
                // RESULT_OK return refreshes the list.
                startActivityForResult(new Intent(mContext, AddCommodityActivity.class)
                        .putExtra("id", con.getId()), 0x3ec);
                break;
            case R.id.store_goods_quick_edit:   //快速修改
                // Quick-edit dialog for cost, wholesale and retail price and stock, filled from
                // the row. Tapping outside or cancel closes it without saving.
                final Dialog dialog = new Dialog(mContext, R.style.ExitDialog);
                View mView = View.inflate(mContext, R.layout.dialog_good_edit, null);
                dialog.setContentView(mView);
                dialog.setCanceledOnTouchOutside(true);
                View cancel = mView.findViewById(R.id.tvw_dialog_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ((LineTextView) mView.findViewById(R.id.dialog_costPrice)).setText("进货价");
                ((LineTextView) mView.findViewById(R.id.dialog_marketPrice)).setText("批发价");
                ((LineTextView) mView.findViewById(R.id.dialog_retailPrice)).setText("零售价");
                ((LineTextView) mView.findViewById(R.id.dialog_stock)).setText("库存");

                final EditText costPrice = mView.findViewById(R.id.edit_dialog_costPrice);
                costPrice.setText(con.getCostPriceStr());
                final EditText marketPrice = mView.findViewById(R.id.ett_dialog_marketPrice);
                marketPrice.setText(con.getMarketPriceStr());
                final EditText retailPrice = mView.findViewById(R.id.ett_dialog_retailPrice);
                retailPrice.setText(con.getRetailPriceStr());
                // This local EditText named stock shadows the boolean stock field inside this
                // case.
                final EditText stock = mView.findViewById(R.id.edit_dialog_stock);
                // Stock is an int and is turned into text by string concatenation.
                stock.setText(con.getStock() + "");

                costPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every edit of the cost price is passed through keepTwoDecimals with the
                        // field and 10.
                        EditTextUtil.keepTwoDecimals(costPrice, 10);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // When the cost box is cleared or holds only a dot, the wholesale box is
                        // emptied to match.
                        if (TextUtils.isEmpty(s.toString()) || s.toString().equals(".")) {
                            marketPrice.setText("");
                            return;
                        }
                        // A value with more than two decimals returns early and leaves the
                        // wholesale price as it was.
                        if (s.toString().trim().split("\\.").length == 2) {
                            String[] str = s.toString().trim().split("\\.");
                            if (str[1].length() > 2) {
                                return;
                            }
                        }
                        // 批发价 = 进货价 * (浮动比例 + 100) / 100
                        double fcostPrice = Double.parseDouble(s.toString());
                        BigDecimal a = new BigDecimal(con.getFloatRate() + 100);
                        BigDecimal b = new BigDecimal(100);
                        BigDecimal c = new BigDecimal(fcostPrice);
                        a = a.divide(b);
                        a = a.multiply(c);
                        // Rounds half up to two decimal places, so the wholesale price always
                        // shows cents.
                        a = a.setScale(2, RoundingMode.HALF_UP);
                        marketPrice.setText(a.toString());
                    }
                });

                retailPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The retail price is only limited by keepTwoDecimals; it does not feed
                        // any other field.
                        EditTextUtil.keepTwoDecimals(retailPrice, 10);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                TextView commit = (TextView) mView.findViewById(R.id.tv_dialog_commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes as soon as netCommit returns, whether validation
                        // passed or a toast was shown. The server result is handled later in
                        // netCommit's callback.
                        netCommit(position, costPrice.getText().toString(), marketPrice.getText().toString(), retailPrice.getText().toString()
                                , stock.getText().toString(), con);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Checks run in this order: cost > 0, retail present, wholesale present, retail strictly above
     * wholesale, stock > 0. The first failure shows a toast and returns before any request is
     * sent.
     */
    final void netCommit(int position, String costPrice, String marketPrice, String retailPrice, String stock, StoreGoodsListBean.Bean.DataBean.ContentBean con) {
        if (TextUtils.isEmpty(costPrice) || Float.parseFloat(costPrice) <= 0) {
            ToastUtils.show("进货价必须大于0");
            return;
        }
        if (TextUtils.isEmpty(retailPrice)) {
            ToastUtils.show("请输入零售价");
            return;
        }
        if (TextUtils.isEmpty(marketPrice)) {
            ToastUtils.show("请输入批发价");
            return;
        }
        // Equal retail and wholesale prices are rejected too; for example, 15 and 15 fail this
        // check.
        if (Float.parseFloat(retailPrice) <= Float.parseFloat(marketPrice)) {
            ToastUtils.show("零售价不能小于批发价");
            return;
        }
        if (TextUtils.isEmpty(stock) || Float.parseFloat(stock) <= 0) {
            ToastUtils.show("请输入库存大于0的数字");
            return;
        }
        // Prices go to the server as rounded hundredths: "12.50" becomes Math.round(1250.0) =
        // 1250. Stock is sent as the text typed.
        EasyHttp.post(this).api(new QuickeditStoreGoodsBean()
                .setCostPriceStr(Math.round(Float.parseFloat(costPrice) * 100))
                .setMarketPriceStr(Math.round(Float.parseFloat(marketPrice) * 100))
                .setStock(stock)
                .setRetailPriceStr(Math.round(Float.parseFloat(retailPrice) * 100))
                .setStoreId(con.getStoreId())
                .setId(con.getId()))
                .request(new HttpCallback<CategoryTreeLisBean.Bean>(this) {
                    @Override
                    public void onSucceed(CategoryTreeLisBean.Bean bean) {
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        // After success the row's item is updated with the typed strings and
                        // redrawn in place with setData, without reloading the list.
                        con.setCostPriceStr(costPrice);
                        con.setMarketPriceStr(marketPrice);
                        con.setRetailPriceStr(retailPrice);
                        // Stock passed the float check above, but it is parsed here as an int.
                        con.setStock(Integer.parseInt(stock));
                        adapter.setData(position, con);
                    }
                });
    }

    /**
     * Sends !enabled for the row's goods id. On tabs 0, 2 and 3 (enabled true) this takes the item
     * off the shelf and its row is removed. On tab 1 it asks to put the item back on the shelf,
     * and the row stays with a toast saying the item goes on sale after review.
     */
    private void netSetEnabled(int position, StoreGoodsListBean.Bean.DataBean.ContentBean con) {     //上下架
        EasyHttp.get(this).api(new StoreGoodsUpOrDownBean()
                .setEnabled(!enabled)
                .setGoodsId(con.getId()))
                .request(new HttpCallback<StoreGoodsUpOrDownBean.Bean>(this) {
                    @Override
                    public void onSucceed(StoreGoodsUpOrDownBean.Bean bean) {
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        if (enabled) {
                            // The position is the one captured at click time, when the request was
                            // sent.
                            adapter.remove(position);
                        } else {
                            ToastUtils.show("商品正在审核中，审核成功后自动上架");
                        }
                    }
                });
    }


    /**
     * Confirms every pending item of the store given by the storeId extra.
     */
    private void netConfirmMany() {             //全部确认
        EasyHttp.get(this).api(new ConfirmManyBean()
                .setStoreId(getIntent().getStringExtra("storeId")))
                .request(new HttpCallback<ConfirmManyBean.Bean>(this) {
                    @Override
                    public void onSucceed(ConfirmManyBean.Bean bean) {
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        // The success toast needs data to be true, but the list is reloaded
                        // through netGoodsList(true) after any 10000 status.
                        if (bean.getData()) {
                            ToastUtils.show("更新成功");
                        }
                        netGoodsList(true);
                    }
                });
    }

    /**
     * Confirms one item. Its row is removed only when the server returns true for data.
     */
    private void netConfirmSingle(final List data, final int position, String goodsId) {      //单个确认
        EasyHttp.get(this).api(new ConfirmSingleBean().setGoodsId(goodsId))
                .request(new HttpCallback<ConfirmSingleBean.Bean>(this) {
                    @Override
                    public void onSucceed(ConfirmSingleBean.Bean bean) {
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        if (bean.getData()) {
                            ToastUtils.show("更新成功");
                            adapter.remove(position);
                            // When the removal leaves the adapter's list empty, netGoodsList(true)
                            // asks the server for more items.
                            if (data.size() == 0) {
                                netGoodsList(true);
                            }
                        }
                    }
                });
    }

    /**
     * Rejects every pending item of the store given by the storeId extra, then reloads in confirm
     * mode after any 10000 status.
     */
    private void netRejectMany() {  //全部取消
        EasyHttp.get(this).api(new RejectManyBean()
                .setStoreId(getIntent().getStringExtra("storeId")))
                .request(new HttpCallback<RejectManyBean.Bean>(this) {
                    @Override
                    public void onSucceed(RejectManyBean.Bean bean) {
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        if (bean.getData()) {
                            ToastUtils.show("取消成功");
                        }
                        netGoodsList(true);
                    }
                });
    }

    /**
     * Rejects one item. It mirrors netConfirmSingle: the row is removed when data is true, and the
     * list is requested again in confirm mode when it becomes empty.
     */
    private void netRejectSingle(final List data, final int position, String goodsId) {     //单个取消
        EasyHttp.get(this).api(new RejectSingleBean()
                .setGoodsId(goodsId))
                .request(new HttpCallback<RejectSingleBean.Bean>(this) {
                    @Override
                    public void onSucceed(RejectSingleBean.Bean bean) {
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        if (bean.getData()) {
                            ToastUtils.show("取消成功");
                            adapter.remove(position);
                            if (data.size() == 0) {
                                netGoodsList(true);
                            }
                        }
                    }
                });
    }

}
