/*
 * Runs the search screen. Before a search it shows saved history and hot words; after one it shows
 * goods or stores in a pull-to-refresh list with sort tabs. Keyboard submission, history chips and
 * hot-word chips all update the shared history list, save it through DatabaseAdaper and call
 * setData. setData installs a goods adapter and triggers a refresh, after which onRefresh and
 * onLoadMore page through the goods or store request depending on OrderType. The fields page,
 * keyWrod, maxId, OrderBy and OrderType are shared state: the tabs and the helper listener classes
 * write them, and the list requests read them.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.adapter.SearchGoodsAdapter;
import cn.dranovio.android.apps.shop.adapter.SearchStoreAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.SearchGoodsBean;
import cn.dranovio.android.apps.shop.bean.SearchStoreBean;
import cn.dranovio.android.apps.shop.db.DatabaseAdaper;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.WordWrapView;
import cn.dranovio.android.apps.shop.webView.WebViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 搜索页面
 */
public class HomeSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_home_back)
    ImageView ivHomeBack;
    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.iv_home_search_et_delete)
    ImageView ivHomeSearchEtDelete;
    @BindView(R.id.tv_home_search)
    TextView tvHomeSearchCancel;
    @BindView(R.id.rv_search_item_type)
    RecyclerView rvSearchItemType;
    @BindView(R.id.wwv_view)
    WordWrapView wordWrapView;
    @BindView(R.id.iv_home_search_delete)
    ImageView deleBtn;
    @BindView(R.id.rl_hot_search_goods)
    RelativeLayout rlHotSearchGoods;
    @BindView(R.id.wwv_view_resou)
    WordWrapView wwViewResou;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    @BindView(R.id.search_comprehensive)
    CheckedTextView searchComprehensive;
    @BindView(R.id.search_sale)
    CheckedTextView searchSale;
    @BindView(R.id.search_price)
    CheckedTextView searchPrice;
    @BindView(R.id.search_store)
    CheckedTextView searchStore;
    @BindView(R.id.rv_search_shops)
    RecyclerView rvSearchShops;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_search_type)
    RelativeLayout rlSearchType;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.ll_state)
    LinearLayout llState;


    /**
     * Goods results adapter. setData replaces it with a fresh one for each new search, and the
     * comprehensive, sales and price tabs reattach it.
     */
    private SearchGoodsAdapter goodsAdapter;
    /**
     * Store results adapter, created only by the store tab. That tab is also the only place
     * OrderType becomes 4, so the store request always finds it set.
     */
    private SearchStoreAdapter storeAdapter;

    /**
     * Saved search words, newest first. The chip listeners share it, and after every change it is
     * written back whole through databaseAdaper.add.
     */
    ArrayList<String> searchList;
    DatabaseAdaper databaseAdaper;

    Dialog dialog;
    private String temp;
    private String url;
    /**
     * Set by history and hot-word chip taps just before they change the box text, so the next
     * afterTextChanged changes no panels. That call clears it again.
     */
    boolean is_history = false;

    /**
     * Last page requested. onRefresh sets it to 0 and both list requests increment it before
     * sending, so the first request asks for page 1.
     */
    int page = 0;
    private int limit = 10;
    private String sid = "";

    /**
     * Keyword sent with both list requests; it starts as the hint word passed in the intent.
     */
    String keyWrod = "";
    private String is_store = "0";

    String priceOrder = "";
    String salesOrder = "";

    private String hint_text = "";

    private String OrderBy = "DESC";// ASC DESC
    private int OrderType = 1;//1综合 2销量 3价格 4商家
    /**
     * Starts as "0" for the first store page. Each store response replaces it with the server's
     * maxId, which is sent with the next page.
     */
    private String maxId = "0";//店铺列表参数
    private RelativeLayout.LayoutParams item_bar;

    /**
     * Tells which way the next price tap sorts; each tap flips it.
     */
    private boolean is_low_price = false;//价格为false 从高到低 true 从低到高
    private String user_curent_lat;
    private String user_curent_lng;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        //接受返回字段
        Intent intent = getIntent();
        // The passed word becomes both the box hint and the default keyword. If url is present, it
        // is opened instead of searching when the user submits an empty box.
        temp = intent.getStringExtra("temp");
        url = intent.getStringExtra("url");
        etHomeSearch.setHint(temp);
        keyWrod = temp;
        databaseAdaper = new DatabaseAdaper(this);
        searchList = databaseAdaper.findData();
        // With no saved words, the history panel starts hidden.
        if (searchList.size() <= 0) {
            rlSearchHistory.setVisibility(View.GONE);
        }

        // Order matters here: the history chips need searchList loaded above, and the dialog used
        // by the clear-history button is created in initEditorActionListener.
        initOnClick();
        hotSeacherNet();
        defultHistroyView();
        initEditorActionListener();
    }

    private void initEditorActionListener() {

        //用户删除历史记录确认
        dialog = Utils.addDialog(HomeSearchActivity.this, R.layout.dialog, R.string.are_you_sure_to_delete_all_history, R.string.confirm, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saving the emptied list clears stored history. The chips are removed too, since
                // wordWrapView would otherwise keep showing them.
                searchList.clear();
                databaseAdaper.add(searchList);
                wordWrapView.removeAllViews();
                rlSearchHistory.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });


        //搜索
        etHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the hint row.
                if (llHint.getVisibility() == View.VISIBLE) {
                    llHint.setVisibility(View.GONE);
                }
                // An empty box returns to the start screen: history is shown only if words are
                // saved, hot words are shown, and the sort tabs and suggestion list are hidden.
                if (s.toString().trim().length() == 0) {
                    ivHomeSearchEtDelete.setVisibility(View.GONE);
                    if (searchList.size() != 0) {
                        rlSearchHistory.setVisibility(View.VISIBLE);
                    } else {
                        rlSearchHistory.setVisibility(View.GONE);
                    }
                    rlHotSearchGoods.setVisibility(View.VISIBLE);
                    rlSearchType.setVisibility(View.GONE);
                    rvSearchItemType.setVisibility(View.GONE);
                } else {
                    ivHomeSearchEtDelete.setVisibility(View.VISIBLE);
                    // A chip tap sets the flag before its setText, so this branch only clears it
                    // and the chip's setData call arranges the panels. Typing instead hides
                    // history and hot words and shows the suggestion list.
                    if (is_history) {
                        is_history = false;
                    } else {
                        rlSearchHistory.setVisibility(View.INVISIBLE);
                        rlHotSearchGoods.setVisibility(View.INVISIBLE);
                        rlSearchType.setVisibility(View.GONE);
                        rvSearchItemType.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        etHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; other actions return false so the
                // system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = ((InputMethodManager) etHomeSearch.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keywords = etHomeSearch.getText().toString().trim();
                    String hint = null;
                    // A missing hint is treated as an empty string so the checks below can compare
                    // strings.
                    if (etHomeSearch.getHint() != null) {
                        hint = etHomeSearch.getHint().toString().trim();
                    } else {
                        hint = "";
                    }
                    // Three cases. Nothing typed and no hint shows a toast. Nothing typed but a
                    // hint opens url if one was passed, otherwise searches the hint. Typed text is
                    // recorded in history and searched. For example, with hint "shoes", an empty
                    // box and no url, the box is filled with "shoes" and that word is searched.
                    if (keywords.isEmpty() && hint.isEmpty()) {
                        ToastUtils.show("请输入关键字");
                        return true;
                    } else if (keywords.length() == 0) {
                        if (!TextUtils.isEmpty(url)) {
                            startActivity(new Intent(mContext, WebViewActivity.class)
                                    .putExtra("title", temp)
                                    .putExtra("url", url));
                            return true;
                        }
                        //搜索为空---绑定搜索框提示内容
                        keyWrod = hint;
                        etHomeSearch.setText(keyWrod);
                        etHomeSearch.setSelection(keyWrod.length());
                        setData();
                    } else {
                        //添加进本地数据库
                        if (searchList.contains(keywords)) {
                            searchList.remove(searchList.indexOf(keywords));
                            searchList.add(0, keywords);
                        } else {
                            searchList.add(0, keywords);
                        }
                        databaseAdaper.add(searchList);
                        // defultHistroyView only appends, so the old chips are removed before the
                        // list is redrawn.
                        wordWrapView.removeAllViews();
                        defultHistroyView();
                        setData();
                        page = 0;
                        //   获取商品
                        keyWrod = keywords;
                        priceOrder = "";
                        salesOrder = "";
                    }
                    return true;
                }
                return false;
            }
        });
    }


    private void initOnClick() {
        ivHomeBack.setOnClickListener(this);
        deleBtn.setOnClickListener(this);
        ivHomeSearchEtDelete.setOnClickListener(this);
        searchStore.setOnClickListener(this);
        searchSale.setOnClickListener(this);
        searchComprehensive.setOnClickListener(this);
        searchPrice.setOnClickListener(this);
    }


    /**
     * 最热搜索数据
     */
    private void hotSeacherNet() {
        EasyHttp.get(this)
                .api("/hotword/getHotWordList")
                .request(new HotWordCallback(this, this));

    }


    /**
     * 扫描数据库加载历史搜索
     */
    final void defultHistroyView() {
        for (final String searchText : searchList) {
            TextView textView = (TextView) View.inflate(this, R.layout.item_search_history, null);
            textView.setText(searchText);
            textView.setOnClickListener(new HistoryClickListener(this, searchText));
            wordWrapView.addView(textView);
        }
    }


    /**
     * 搜索商品  data
     */
    public void setData() {
        rlSearchHistory.setVisibility(View.INVISIBLE);
        rlHotSearchGoods.setVisibility(View.INVISIBLE);
        rlSearchType.setVisibility(View.VISIBLE);
        rvSearchItemType.setVisibility(View.GONE);
        OrderType = 1;
        goodsAdapter = new SearchGoodsAdapter();
        goodsAdapter.setOnItemClickListener(this);
        rvSearchShops.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvSearchShops.setAdapter(goodsAdapter);
        //点击加载更多,监听
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.autoRefresh();
        //选中状态
        checkPrice();
        searchSale.setChecked(false);
        searchPrice.setChecked(false);
        searchStore.setChecked(false);
        searchComprehensive.setChecked(true);
    }

    /**
     * 搜索商品  list
     */
    private void netGoodsList() {
        page++;
        EasyHttp.post(this)
                .api(new SearchGoodsBean()
                        .setKeyWords(keyWrod)
                        .setOrderBy(OrderBy)
                        .setOrderType(OrderType)
                        .setCurrPage(page)
                        .setLength(10)
                ).request(new HttpCallback<SearchGoodsBean.Bean>(this) {

            // Runs when the request finishes, whatever the outcome, and stops both the refresh and
            // load-more indicators.
            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSucceed(SearchGoodsBean.Bean result) {
                // Only status 10000 counts as success; any other status shows the server's
                // message.
                if (result.getStatus() == 10000) {
                    if (result.getData().getContent().size() == 0) {
                        goodsAdapter.setEmptyView(Utils.setEmptyView(HomeSearchActivity.this, R.mipmap.empty_goods, "抱歉，未找到相关商品"));
                    }

                    if (result.getData().getContent().size() < 10) {
                        mRefreshLayout.setNoMoreData(true);
                    }
                    if (page == 1) {
                        goodsAdapter.setNewData(result.getData().getContent());
                    } else {
                        goodsAdapter.addData(result.getData().getContent());
                    }

                } else {
                    ToastUtils.show(result.getMsg());
                }

            }
        });
    }

    /**
     * 搜索店铺  list
     */
    private void netStoreList() {
        page++;
        EasyHttp.post(this)
                .api(new SearchStoreBean()
                        .setKeyWords(keyWrod)
                        .setMaxId(maxId)
                        .setOrderBy(OrderBy)
                        .setCurrPage(page)
                        .setLength(10)
                )
                .request(new HttpCallback<SearchStoreBean.Bean>(this) {

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(SearchStoreBean.Bean result) {
                        if (result.getStatus() == 10000) {
                            if (result.getData().getContent().size() == 0) {
                                storeAdapter.setEmptyView(Utils.setEmptyView(HomeSearchActivity.this, R.mipmap.search_empty_store, "抱歉，未搜索到店铺"));
                            }

                            if (result.getData().getContent().size() < 10) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                            if (maxId == "0") {
                                maxId = result.getData().getMaxId();
                                storeAdapter.setNewData(result.getData().getContent());
                            } else {
                                maxId = result.getData().getMaxId();
                                storeAdapter.addData(result.getData().getContent());
                            }

                        } else {
                            ToastUtils.show(result.getMsg());
                        }

                    }
                });
    }


    /**
     * Routes clicks for back, clear history, clear box and the sort tabs. The comprehensive, sales
     * and price tabs reuse the goods adapter from setData and refresh it, while the store tab
     * builds a new store adapter.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_back:
                finish();
                break;
            case R.id.iv_home_search_delete:
                //删除搜索栏历史记录
                dialog.show();
                break;
            case R.id.iv_home_search_et_delete:
                //搜索框内容删除
                etHomeSearch.getText().clear();
                break;
            case R.id.search_comprehensive:
                OrderType = 1;
                rvSearchShops.setAdapter(goodsAdapter);
                mRefreshLayout.autoRefresh();
                //选中状态
                checkPrice();
                searchSale.setChecked(false);
                searchPrice.setChecked(false);
                searchStore.setChecked(false);
                searchComprehensive.setChecked(true);
                break;
            case R.id.search_store:
                // A store search always starts in descending order.
                OrderBy = "DESC";
                OrderType = 4;
                storeAdapter = new SearchStoreAdapter();
                rvSearchShops.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                rvSearchShops.setAdapter(storeAdapter);
                //点击加载更多,监听
                mRefreshLayout.setOnRefreshLoadMoreListener(this);
                mRefreshLayout.autoRefresh();
                //选中状态
                checkPrice();
                searchSale.setChecked(false);
                searchComprehensive.setChecked(false);
                searchPrice.setChecked(false);
                searchStore.setChecked(true);
                break;
            case R.id.search_sale:
                OrderType = 2;
                rvSearchShops.setAdapter(goodsAdapter);
                mRefreshLayout.autoRefresh();
                //选中状态
                checkPrice();
                searchSale.setChecked(true);
                searchStore.setChecked(false);
                searchPrice.setChecked(false);
                searchComprehensive.setChecked(false);
                break;
            case R.id.search_price:
                // Price sorting alternates. With is_low_price false at start, the first tap sorts
                // DESC and shows the high icon, the second sorts ASC and shows the low icon, and
                // so on.
                OrderType = 3;
                rvSearchShops.setAdapter(goodsAdapter);
                //选中状态
                searchSale.setChecked(false);
                searchComprehensive.setChecked(false);
                searchStore.setChecked(false);
                searchPrice.setChecked(true);
                if (is_low_price) {
                    OrderBy = "ASC";
                    mRefreshLayout.autoRefresh();
                    is_low_price = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_xfd_price_low);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    searchPrice.setCompoundDrawables(null, null, drawable, null);
                } else {
                    OrderBy = "DESC";
                    is_low_price = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_xfd_price_high);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    searchPrice.setCompoundDrawables(null, null, drawable, null);
                    mRefreshLayout.autoRefresh();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Resets the price tab to its neutral arrow; every other tab calls it. setBounds is needed
     * because setCompoundDrawables draws with the bounds the drawable already has.
     */
    private void checkPrice() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_xfd_price);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        searchPrice.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Loads the next page of whichever list the current tab shows; only the store tab sets
     * OrderType to 4.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (OrderType == 4) {
            netStoreList();
        } else {
            netGoodsList();
        }
    }

    /**
     * Resets both paging markers so either request starts from its first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        maxId = "0";
        page = 0;
        if (OrderType == 4) {
            netStoreList();
        } else {
            netGoodsList();
        }
    }

    /**
     * The activity registers itself only on the goods adapter, so the item here is a goods bean.
     * Its id opens the goods detail screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchGoodsBean.Bean.DataBean.ContentBean bean = (SearchGoodsBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("goods_detail_id", bean.getGoodsId());
        startActivity(intent);
    }
}
