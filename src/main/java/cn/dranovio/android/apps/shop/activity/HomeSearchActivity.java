/*
 * Runs the home search screen. Typing asks the presenter for suggestions through initData, and
 * those show in rvSearchItemType. A keyword can be submitted from the keyboard's search key, the
 * search button, a history tag, a hot-word tag or a suggestion row. Each submission moves the
 * keyword to the front of searchList, writes that list through DatabaseAdaper, switches to the
 * result panel with setData and calls initSearchData for page 1. Results come back in
 * onInitSearchDataSuccess, which appends them to mList, advances page and installs the load-more
 * listener. The sort chips and pull-to-refresh reuse the shared keyWrod, priceOrder, salesOrder
 * and page fields, so they always re-run the last submitted keyword.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.SearchItemAdapter;
import cn.dranovio.android.apps.shop.adapter.SearchShopsAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchRetailGoodsBean;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchRetailBean;
import cn.dranovio.android.apps.shop.bean.SearchBeen;
import cn.dranovio.android.apps.shop.bean.SearchShopBean;
import cn.dranovio.android.apps.shop.contract.HomeSearchContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.HomeSearchPresenter;
import cn.dranovio.android.apps.shop.sql.DatabaseAdaper;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.CheckableTextView;
import cn.dranovio.android.apps.shop.view.WordWrapView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of HomeSearchContract: the presenter created in initView calls back
 * into the success, loading and refresh methods below.
 */
public class HomeSearchActivity extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View {

    @BindView(R.id.iv_home_back)
    ImageView ivHomeBack;
    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.iv_home_search_et_delete)
    ImageView ivHomeSearchEtDelete;
    @BindView(R.id.wwv_view_resou)
    WordWrapView wwViewResou;
    @BindView(R.id.wwv_view)
    WordWrapView wordWrapView;
    @BindView(R.id.tv_home_search)
    TextView tvHomeSearchCancel;
    @BindView(R.id.tv_search_result_comprehensive_sequencing)
    CheckableTextView tvSearchResultComprehensiveSequencing;
    @BindView(R.id.tv_search_result_sales)
    CheckableTextView tvSearchResultSales;
    @BindView(R.id.tv_search_result_distance)
    CheckableTextView tvSearchResultDistance;
    @BindView(R.id.tv_search_result_breaks_the_freight)
    CheckableTextView tvSearchResultBreaksTheFreight;
    @BindView(R.id.tv_search_result_high_quality_stores)
    CheckableTextView tvSearchResultHighQualityStores;
    @BindView(R.id.tv_search_result_members_red_envelope)
    CheckableTextView tvSearchResultMembersRedEnvelope;
    @BindView(R.id.tv_search_result_comments_high_marks)
    CheckableTextView tvSearchResultCommentsHighMarks;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    /**
     * Sort flags: comprehensive and sales act like a radio pair, and public_set copies all three
     * sort flags to their chips; the four filter flags below only drive the checked state of their
     * own chips.
     */
    private boolean isComprehensiveSequencing = true;
    private boolean isSales = false;
    private boolean isDistance = false;
    private boolean isBreaksTheFreight = false;
    private boolean isHighQualityStores = false;
    private boolean isMembersRedEnvelope = false;
    private boolean isCommentsHighMarks = false;
    @BindView(R.id.rl_hot_search_goods)
    RelativeLayout rlHotSearchGoods;
    @BindView(R.id.rl_search_type)
    RelativeLayout rlSearchType;
    @BindView(R.id.rv_search_item_type)
    RecyclerView rvSearchItemType;
    @BindView(R.id.rv_search_shops)
    RecyclerView rvSearchShops;
    private DatabaseAdaper databaseAdaper;
    /**
     * Search history, newest first, held in memory; an entry that is used again is moved to index
     * 0 rather than added twice, and after each change the whole list is written back with
     * databaseAdaper.add.
     */
    private ArrayList<String> searchList;
    private SearchItemAdapter searchItemAdapter;
    /**
     * Set by the history and hot-word tag handlers just before they call setText, so that
     * afterTextChanged skips its panel switch once and clears the flag.
     */
    private boolean is_history = false;
    /**
     * Copied from MainActivity.TYPE_IS_RETAIL in initView; 0 selects shop results (ShopActivity,
     * is_store "1", filter chips shown), and any other value selects goods results.
     */
    private int type = 0;
    private Dialog dialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private SearchShopsAdapter searchShopsAdapter;
    /**
     * Next page to request; every new query resets it to 1, and it only goes up when a non-empty
     * page arrives, so after the first page loads it is 2 and load-more asks for "2".
     */
    private int page;
    /**
     * Page size, sent as the string "10" with each search request.
     */
    private int limit = 10;
    private String sid = "";
    /**
     * Last submitted keyword; sort chips, pull-to-refresh and load-more all search with it rather
     * than with whatever is currently typed.
     */
    private String keyWrod = "";
    private String is_store = "0";
    private String priceOrder = "";
    /**
     * Set to "desc" only while the sales chip is selected and "" otherwise; priceOrder is reset to
     * "" on every query.
     */
    private String salesOrder = "";
    /**
     * Read as strings from the "coordinates" preference in initView and passed unchanged with
     * every suggestion and search request.
     */
    private String user_curent_lng;
    private String user_curent_lat;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }
    /**
     * Result rows handed to searchShopsAdapter; the item click handler reads mList by adapter
     * position, so the list must stay in the order the adapter shows.
     */
    private List<HomeSearchXFDGoodBeen.DataBean> mList = new ArrayList<>();

    /**
     * Order matters here: the presenter must be attached before the listeners and initHotSearch
     * can use it, and searchList must be loaded before defultHistroyView builds the tags from it.
     */
    @Override
    public void initView() {
        // For type 0, is_store becomes "1"; for any other type it keeps its initial "0".
        type= MainActivity.TYPE_IS_RETAIL;
        {
            if (type==0){
                is_store="1";
            }
        }
        // Sizes the llState spacer before the rest of the screen is set up.
        initHigh();
        user_curent_lng = UtilsData.getPreference(this, "coordinates").getString("coordinates_lng");
        user_curent_lat = UtilsData.getPreference(this, "coordinates").getString("coordinates_lat");
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        databaseAdaper = new DatabaseAdaper(this);
        searchList = databaseAdaper.findAll();

        //搜索项
        rvSearchItemType.setLayoutManager(new LinearLayoutManager(this));
        rvSearchItemType.setItemAnimator(new DefaultItemAnimator());
        // The suggestion adapter also receives rlSearchType and type, so it can work with the
        // result panel and the current search mode.
        searchItemAdapter = new SearchItemAdapter(this, rvSearchItemType, rlSearchType,type);
        rvSearchItemType.setAdapter(searchItemAdapter);

        rvSearchShops.setLayoutManager(new LinearLayoutManager(this));
        rvSearchShops.setItemAnimator(new DefaultItemAnimator());
        searchShopsAdapter = new SearchShopsAdapter(this, mList,type);
        // A row opens ShopActivity with "shop_id" when type is 0, or XFDGoodsDeatailsActivity with
        // "good_id" otherwise; the id is turned into a string by concatenation.
        searchShopsAdapter.setOnItemClick(new SearchShopsAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                Intent intent=null;
               if (type==0){
                    intent=new Intent(HomeSearchActivity.this, ShopActivity.class);
                   intent.putExtra("shop_id",""+mList.get(position).getId());
               }else{
                    intent=new Intent(HomeSearchActivity.this,XFDGoodsDeatailsActivity.class);
                   intent.putExtra("good_id",""+mList.get(position).getId());
               }
                startActivity(intent);
            }
        });
        rvSearchShops.setAdapter(searchShopsAdapter);



        //初始化搜索历史搜索
        defultHistroyView();
        // Syncs the sort chips with the initial flags, so the comprehensive chip starts checked.
        public_set();

        //清空历史记录确认框
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.are_you_sure_to_delete_all_history, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchList.clear();
                databaseAdaper.add(searchList);
                wordWrapView.removeAllViews();
                rlSearchHistory.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        etHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (llHint.getVisibility()==View.VISIBLE){
                    llHint.setVisibility(View.GONE);
                }
                // Uses the trimmed text, so input made only of spaces counts as empty and restores
                // the history and hot-word view.
                if (editable.toString().trim().length() == 0) {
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
                        mPresenter.initData(editable.toString().trim(), type + "", user_curent_lng, user_curent_lat);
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
        // Pull-to-refresh restarts at page 1 with the current keyWrod and sort orders.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                        is_store, "", keyWrod, priceOrder, salesOrder, "");
            }
        });
        // Hot words are requested only here; onHotSearchSuccess adds their tags.
        mPresenter.initHotSearch();
        etHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action and returns true to consume it; any
                // other action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager inputMInput = (InputMethodManager) etHomeSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before searching, so the result list is not covered.
                    inputMInput.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String string = etHomeSearch.getText().toString().trim();
                    if (string.isEmpty()) {
                        Utils.toastMessage(HomeSearchActivity.this, "请输入关键字");
                    } else {
                        if (string.length() == 0) {

                        } else {
                            // Moves a repeated keyword to the front instead of adding it twice;
                            // for example, [b, a] with "a" submitted becomes [a, b].
                            if (searchList.contains(string)) {
                                searchList.remove(searchList.indexOf(string));
                                searchList.add(0, string);
                            } else {
                                searchList.add(0, string);
                            }
                            databaseAdaper.add(searchList);
                            wordWrapView.removeAllViews();
                            // The old tags are removed first because defultHistroyView only
                            // appends.
                            defultHistroyView();
                            // setData switches to the result panel and resets the sort and filter
                            // chips before the new page-1 request is made.
                            setData();
                        }
                        page = 1;
                        keyWrod = string;
                        priceOrder="";
                        salesOrder="";
                      mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                            is_store, "", keyWrod, priceOrder, salesOrder, "");
                    }
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Sets the llState spacer's height to the status bar height, so the layout below it starts
     * under the bar while the full-screen mode from isUseFullScreenMode is on.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    protected void onDestroy() {
        // searchList is null-checked here, but mList is cleared without a check.
        if (searchList!=null){
            searchList.clear();//清空集合,释放内存
            searchList = null;//集合赋值为空,便于垃圾回收
        }
       mList.clear();
        mList=null;
        super.onDestroy();
    }

    /**
     * 初始化历史记录
     */
    private void defultHistroyView() {

        // Appends one tag per history entry in list order, newest first; every caller removes the
        // old tags beforehand, because this method never clears wordWrapView itself.
        for (final String search_text : searchList) {
            TextView textView = (TextView) View.inflate(this, R.layout.item_search_history, null);
            textView.setText(search_text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting is_history before setText makes afterTextChanged skip its panel
                    // switch; the setText still triggers a suggestion request.
                    is_history = true;
                    etHomeSearch.setText(search_text);
                    etHomeSearch.setSelection(etHomeSearch.getText().length());
                    KeybordUtil.closeKeybord(HomeSearchActivity.this);
                    // Moves the tapped entry to the front, saves the list and rebuilds the tags,
                    // so the tag order follows the new list.
                    searchList.remove(searchList.indexOf(search_text));
                    searchList.add(0, search_text);
                    databaseAdaper.add(searchList);
                    wordWrapView.removeAllViews();
                    defultHistroyView();

                    setData();
                    page = 1;
                    keyWrod=search_text;
                    priceOrder="";
                    salesOrder="";
                    mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                            is_store, "", keyWrod, priceOrder, salesOrder, "");
                }
            });
            wordWrapView.addView(textView);
        }
        // The section is hidden when the list is empty, for example after the clear dialog or on
        // first use.
        if (searchList.size() == 0) {
            rlSearchHistory.setVisibility(View.GONE);
        } else {
            rlSearchHistory.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Butter Knife routes clicks from every listed view id to this one method.
     */
    @OnClick({R.id.iv_home_search_et_delete, R.id.tv_home_search, R.id.tv_search_result_breaks_the_freight
            , R.id.tv_search_result_comments_high_marks, R.id.tv_search_result_comprehensive_sequencing
            , R.id.tv_search_result_distance, R.id.tv_search_result_high_quality_stores
            , R.id.tv_search_result_members_red_envelope, R.id.tv_search_result_sales,R.id.iv_home_back
    ,R.id.iv_home_search_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_back:
                this.finish();
                break;
            // Only opens the confirm dialog built in initView; the history is cleared in that
            // dialog's click handler.
            case R.id.iv_home_search_delete:
                dialog.show();
                break;
            // Same flow as the keyboard search action, except that the soft keyboard is not hidden
            // here.
            case R.id.tv_home_search:
                String string = etHomeSearch.getText().toString().trim();
                if (string.isEmpty()) {
                    Utils.toastMessage(this, "请输入关键字");
                } else {
                    if (string.length() == 0) {

                    } else {
                        if (searchList.contains(string)) {
                            searchList.remove(searchList.indexOf(string));
                            searchList.add(0, string);
                        } else {
                            searchList.add(0, string);
                        }
                        databaseAdaper.add(searchList);
                        wordWrapView.removeAllViews();
                        defultHistroyView();
                        setData();
                    }
                    page = 1;
                    keyWrod=string;
                    priceOrder="";
                    salesOrder="";
                    mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                            is_store, "", keyWrod, priceOrder, salesOrder, "");
                }
                break;
            // The filter chips only flip their flag and checked state; no new request is made.
            case R.id.tv_search_result_breaks_the_freight:
                isBreaksTheFreight = !isBreaksTheFreight;
                tvSearchResultBreaksTheFreight.setChecked(isBreaksTheFreight);
                break;
            case R.id.tv_search_result_comments_high_marks:
                isCommentsHighMarks = !isCommentsHighMarks;
                tvSearchResultCommentsHighMarks.setChecked(isCommentsHighMarks);
                break;
            case R.id.tv_search_result_comprehensive_sequencing:
               // Does nothing if already selected; otherwise it clears salesOrder and searches
               // page 1 again with the current keyWrod.
               if (!isComprehensiveSequencing){
                   isComprehensiveSequencing = true;
                   isSales = false;
                   isDistance = false;
                   public_set();
                   page = 1;
                   priceOrder="";
                   salesOrder="";
                   mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                           is_store, "", keyWrod, priceOrder, salesOrder, "");
               }


                break;
            // Only shows a toast; isDistance and the chip are left as they are.
            case R.id.tv_search_result_distance:
                Toast.makeText(this,"距离功能暂未开放",Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_search_result_high_quality_stores:
                isHighQualityStores = !isHighQualityStores;
                tvSearchResultHighQualityStores.setChecked(isHighQualityStores);
                break;
            case R.id.tv_search_result_members_red_envelope:
                isMembersRedEnvelope = !isMembersRedEnvelope;
                tvSearchResultMembersRedEnvelope.setChecked(isMembersRedEnvelope);
                break;
            case R.id.tv_search_result_sales:
                // Does nothing if already selected; otherwise it sorts by sales with salesOrder
                // "desc" and reloads page 1. With no break, control falls through to default,
                // which only breaks.
                if (!isSales){
                    isComprehensiveSequencing = false;
                    isSales = true;
                    isDistance = false;
                    public_set();
                    page = 1;
                    priceOrder="";
                    salesOrder="desc";
                    mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                            is_store, "", keyWrod, priceOrder, salesOrder, "");

                }
            default:
                break;
            case R.id.iv_home_search_et_delete:
                // Clearing the text triggers afterTextChanged with an empty string, which brings
                // back the history and hot-word panels.
                etHomeSearch.getText().clear();
                break;

        }
    }

    /**
     * Shows the result panel and hides the others, then resets the sort to comprehensive and
     * unchecks all filters. The four filter chips are visible only when type is 0.
     */
    public void setData() {
        rlSearchHistory.setVisibility(View.INVISIBLE);
        rlHotSearchGoods.setVisibility(View.INVISIBLE);
        rlSearchType.setVisibility(View.VISIBLE);
        rvSearchItemType.setVisibility(View.GONE);

        isComprehensiveSequencing = true;
        isSales = false;
        isDistance = false;
        isBreaksTheFreight = false;
        isHighQualityStores = false;
        isMembersRedEnvelope = false;
        isCommentsHighMarks = false;
        public_set();
        tvSearchResultBreaksTheFreight.setChecked(isBreaksTheFreight);
        tvSearchResultHighQualityStores.setChecked(isHighQualityStores);
        tvSearchResultMembersRedEnvelope.setChecked(isMembersRedEnvelope);
        tvSearchResultCommentsHighMarks.setChecked(isCommentsHighMarks);
        if (type==0){
            tvSearchResultBreaksTheFreight.setVisibility(View.VISIBLE);
            tvSearchResultHighQualityStores.setVisibility(View.VISIBLE);
            tvSearchResultMembersRedEnvelope.setVisibility(View.VISIBLE);
            tvSearchResultCommentsHighMarks.setVisibility(View.VISIBLE);
        }else{
            tvSearchResultBreaksTheFreight.setVisibility(View.GONE);
            tvSearchResultHighQualityStores.setVisibility(View.GONE);
            tvSearchResultMembersRedEnvelope.setVisibility(View.GONE);
            tvSearchResultCommentsHighMarks.setVisibility(View.GONE);
        }
    }



    @Override
    public void showLoading() {
        // The progress dialog is a shared singleton, so it is shown only when not already on
        // screen; this avoids a second show while a request is still running.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();

    }

    @Override
    public void finishRefresh() {
        // Called by the presenter to stop the pull-to-refresh animation, reported as a success.
        mRefreshLayout.finishRefresh(true);

    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onError(Throwable e) {
        // Every request failure shows the same generic toast, whatever the Throwable is.
        Toast.makeText(this, "网络请求出错", Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onInitDataSuccess(final SearchBeen bean) {
        // Status 200 is the only accepted status; any other shows the server's message.
        if (bean.getStatus() == 200) {
            // The adapter also receives keyWrod along with the suggestions.
            searchItemAdapter.setData(bean, keyWrod);
            // A new listener replaces the old one on each response and captures this bean, so
            // index i refers to this response's goods list.
            searchItemAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    page=1;
                 // The tapped title becomes the keyword; the setText below triggers
                 // afterTextChanged, which sends one more suggestion request.
                 keyWrod=bean.getData().getGoods().get(i).getTitle();
                etHomeSearch.setText(keyWrod);
                etHomeSearch.setSelection(keyWrod.length());
               // An empty title skips the history update but still runs the search below with page
               // 1.
               if (keyWrod.length() == 0) {

        } else {
            if (searchList.contains(keyWrod)) {
                searchList.remove(searchList.indexOf(keyWrod));
                searchList.add(0, keyWrod);
            } else {
                searchList.add(0, keyWrod);
            }
            databaseAdaper.add(searchList);
            wordWrapView.removeAllViews();
            defultHistroyView();
            setData();
        }
                 priceOrder="";
                  salesOrder="";
                    mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                            is_store, "", keyWrod, priceOrder, salesOrder, "");
                }
            });

        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onGetSearchShopListSuccess(SearchShopBean bean) {

    }

    @Override
    public void onGetRetailHotSearchSuccess(HotSearchRetailBean bean) {

    }

    @Override
    public void onGetSearchGoodsListSuccess(HomeSearchRetailGoodsBean bean) {

    }

    @Override
    public void onHotSearchSuccess(HotSearchBeen been) {
        // Hot-word tags are appended without clearing wwViewResou, since initHotSearch is only
        // called once, from initView.
        if (been.getStatus() == 200) {
            for (final String search_text : been.getData()) {
                TextView textView = (TextView) View.inflate(this, R.layout.item_search_history, null);
                textView.setText(search_text);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        is_history = true;
                        etHomeSearch.setText(search_text);
                        etHomeSearch.setSelection(etHomeSearch.getText().length());
                        KeybordUtil.closeKeybord(HomeSearchActivity.this);
                        // A hot word may not be in the history yet, so it is removed only if
                        // present and then always inserted at index 0.
                        if (searchList.contains(search_text)) {
                            searchList.remove(searchList.indexOf(search_text));
                        }
                        searchList.add(0, search_text);
                        databaseAdaper.add(searchList);
                        wordWrapView.removeAllViews();
                        defultHistroyView();
                        setData();
                        page=1;
                        keyWrod=search_text;
                        priceOrder="";
                        salesOrder="";
                        mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                                is_store, "", keyWrod, priceOrder, salesOrder, "");
                    }
                });
                wwViewResou.addView(textView);
            }
        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onInitSearchDataSuccess(HomeSearchXFDGoodBeen been) {
        if (been.getStatus() == 200) {
            // On a new query, page is 1: the old rows are cleared, the no-more-data state is reset
            // and the load-more listener is installed. That listener sends the current page, which
            // has already been advanced by the time the user scrolls.
            if (page == 1) {
                mList.clear();
                searchShopsAdapter.notifyDataSetChanged();
                mRefreshLayout.setNoMoreData(false);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initSearchData(false, false, user_curent_lng, user_curent_lat, sid, page + "", limit + "", type + "",
                                is_store, "", keyWrod, priceOrder, salesOrder, "");
                    }
                });
            }
            // An empty page ends loading; on page 1 it also shows the not-found hint with the
            // typed text.
            if (been.getData().size() == 0) {
                if (page == 1) {
                    llHint.setVisibility(View.VISIBLE);
                    tvHint.setText("没有找到" + etHomeSearch.getText().toString().trim());
                }
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Page advances before the rows are appended. For example, a first response of 10
                // rows leaves page at 2, and a later page of 7 rows still leaves loading open, so
                // only an empty response stops it.
                page++;
                mList.addAll(been.getData());
                searchShopsAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Copies the three sort flags to their chips; the filter chips are set directly by their click
     * handlers and by setData.
     */
    private void public_set() {
        tvSearchResultComprehensiveSequencing.setChecked(isComprehensiveSequencing);
        tvSearchResultSales.setChecked(isSales);
        tvSearchResultDistance.setChecked(isDistance);
    }

    @Override
    public void onAddCarSuccess(ConfirmGoodBeen been) {

    }


}
