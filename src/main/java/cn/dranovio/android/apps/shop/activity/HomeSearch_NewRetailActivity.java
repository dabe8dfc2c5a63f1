/*
 * Runs a product search screen. Typing asks the presenter for live suggestions, and the past
 * searches kept through DatabaseAdaper are shown as tappable tags next to the retail hot searches.
 * Submitting a keyword, whether typed, picked from history, a hot search or a suggestion, follows
 * the same steps: move it to the front of searchList, save the list, rebuild the tags, switch to
 * the result layout, reset page, sort and storeId, then request the shop list and page 1 of goods.
 * The fields keyWrod, storeId, sort and page together form the goods query built by
 * requestGoodsSortList. The presenter callbacks refill the shop strip and shop grid and append
 * goods pages. Adding a goods item to the cart plays a fly-to-cart animation and posts a request,
 * and its reply updates the row whose index was saved at click time.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.SearchGoodsListRetailAdapter;
import cn.dranovio.android.apps.shop.adapter.SearchHotRetailListAdapter;
import cn.dranovio.android.apps.shop.adapter.SearchItemAdapter;
import cn.dranovio.android.apps.shop.adapter.SearchShopListRetailAdapter;
import cn.dranovio.android.apps.shop.adapter.SearchShopListRetailOpenAllAdapter;
import cn.dranovio.android.apps.shop.adapter.SearchShopsAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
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
import cn.dranovio.android.apps.shop.util.CenterLayoutManager;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.CheckableTextView;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.view.WordWrapView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

//搜索Activity
public class HomeSearch_NewRetailActivity extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View {

    /**
     * Pull-to-refresh resets page to 1 and reloads goods; the load-more listener is installed only
     * when a page-1 result arrives.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_home_back)
    ImageView ivHomeBack;

    /**
     * Bound to tv_home_search, which onClick also treats as the search button; it is shown while
     * typing and hidden once a goods result arrives, trading places with rl_cart.
     */
    @BindView(R.id.tv_home_search)
    TextView tvHomeSearchCancel;

    @BindView(R.id.tv_search_result_comprehensive_sequencing)
    CheckableTextView tvSearchResultComprehensiveSequencing;

    @BindView(R.id.tv_search_result_sales)
    CheckableTextView tvSearchResultSales;

    @BindView(R.id.tv_search_result_distance)
    CheckableTextView tvSearchResultDistance;

    /**
     * Bound to the breaks_the_freight id, but clicking it selects the price sort (sort 4) and
     * public_set checks it from isPrice.
     */
    @BindView(R.id.tv_search_result_breaks_the_freight)
    CheckableTextView tvSearchResultPrice;

    /**
     * Visible on the idle screen only while searchList has entries; made INVISIBLE while
     * suggestions or results are on screen.
     */
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;

    /**
     * Holds the "没有找到" hint shown when page 1 comes back empty; any text change hides it again.
     */
    @BindView(R.id.ll_hint)
    LinearLayout llHint;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.rl_hot_search_goods)
    RelativeLayout rlHotSearchGoods;

    @BindView(R.id.rl_search_type)
    RelativeLayout rlSearchType;

    /**
     * Suggestion list filled by onInitDataSuccess; shown only while typed text is non-empty and
     * was not set by a history or hot-search tap.
     */
    @BindView(R.id.rv_search_item_type)
    RecyclerView rvSearchItemType;

    /**
     * Starts with searchShopsAdapter in initView, but initRecycle runs later and replaces it with
     * the goods adapter.
     */
    @BindView(R.id.rv_search_shops)
    RecyclerView rvSearchShops;

    @BindView(R.id.et_home_search)
    EditText etHomeSearch;

    @BindView(R.id.iv_home_search_et_delete)
    ImageView ivHomeSearchEtDelete;

    /**
     * Tags appended by onHotSearchSuccess, one TextView per returned string.
     */
    @BindView(R.id.wwv_view_resou)
    WordWrapView wwViewResou;

    @BindView(R.id.wwv_view)
    WordWrapView wordWrapView;//历史搜索

    /**
     * Horizontal shop strip; position 0 is the "全部" entry with id 0 that
     * onGetSearchShopListSuccess inserts.
     */
    @BindView(R.id.recycle_shop)
    RecyclerView recycle_shop;

    /**
     * Cart entry; opens GoodCarActivity with type 0 and is shown once a goods result arrives.
     */
    @BindView(R.id.rl_cart)
    RelativeLayout rl_cart;

    /**
     * Two-column grid of retail hot searches, filled by onGetRetailHotSearchSuccess.
     */
    @BindView(R.id.recycle_hotsearch)
    RecyclerView recycle_hotsearch;

    /**
     * Spacer that initHigh sizes to the status bar height, used together with isUseFullScreenMode
     * returning true.
     */
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;

    /**
     * Expanded grid of all shops; img_openallshop opens it, while rl_title, picking a shop or
     * typing a non-empty text closes it.
     */
    @BindView(R.id.rl_openall)
    RelativeLayout rl_openall;

    @BindView(R.id.rv_allshop)
    RecyclerView rv_allshop;

    @BindView(R.id.img_openallshop)
    ImageView img_openallshop;

    /**
     * Together with tv_line, marks whether the "all shops" filter is active: orange with the line
     * visible after its own click, grey with the line invisible after a shop is picked.
     */
    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_line)
    TextView tv_line;

    /**
     * Cart count badge, hidden when the goods result reports zero; it is also the end point of the
     * add-to-cart animation.
     */
    @BindView(R.id.tv_allgoodscount)
    TextView tv_allgoodscount;

    /**
     * Shows the current keyword in quotes each time a shop or goods request is built.
     */
    @BindView(R.id.tv_shopabout)
    TextView tv_shopabout;

    /**
     * Counts every entry in searShopDate, including the inserted "全部"; with 3 shops from the
     * server it reads "4个商家有".
     */
    @BindView(R.id.tv_shopcount)
    TextView tv_shopcount;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    private boolean isComprehensiveSequencing = true;                                  //综合排序
    private boolean isSales = false;                                                //销量
    private boolean isDistance = false;    //距离最近
    private boolean isPrice = false;                                              //价格优先
    /**
     * public_set reflects only the first four flags; this one and the three below are only reset
     * by setData.
     */
    private boolean isBreaksTheFreight = false;                                        //优惠免运费
    private boolean isHighQualityStores = false;                                     //优质好店
    private boolean isMembersRedEnvelope = false;                                     //会员红包
    private boolean isCommentsHighMarks = false;                                   //评价高分
    private DatabaseAdaper databaseAdaper;
    /**
     * History, newest first, loaded by databaseAdaper.findAll; every change is written back with
     * databaseAdaper.add. onDestroy sets it to null.
     */
    private ArrayList<String> searchList;
    /**
     * Set just before etHomeSearch.setText so that the single afterTextChanged call it causes
     * skips switching to the suggestion list; the watcher then clears it.
     */
    private boolean is_history = false;               //点击历史搜索
    private int type = 0;                           //0商城Tab      1  新零售Tab页面
    private SearchItemAdapter searchItemAdapter;
    private SearchShopsAdapter searchShopsAdapter;
    /**
     * Page size sent with every goods request.
     */
    private int limit = 10;
    /**
     * Passed only to initSearchData on load more, and stays "" in this class.
     */
    private String sid = "";
    private String keyWrod = "";
    /**
     * Becomes "1" only when type is 0.
     */
    private String is_store = "0";
    /**
     * Together with salesOrder, passed only to initSearchData; requestGoodsSortList sends the
     * numeric sort instead.
     */
    private String priceOrder = "";
    private String salesOrder = "";
    /**
     * Next page to request. New searches, sort changes and refresh set it to 1, and each non-empty
     * result increments it: a page-1 reply with 10 goods makes it 2, so load more asks for page 2.
     */
    private int page;
    /**
     * Backing list of searchShopsAdapter; cleared whenever a page-1 result arrives.
     */
    private List<HomeSearchXFDGoodBeen.DataBean> mList = new ArrayList<>();
    private SearchGoodsListRetailAdapter searchGoodsListRetailAdapter;
    /**
     * List handed to the goods adapter; onAddCarSuccess reads and updates the item at
     * currentListIndex from it.
     */
    private List<HomeSearchRetailGoodsBean.DataBean.GoodsBean> searchGoodsList = new ArrayList<>();
    private SearchShopListRetailAdapter searchShopListRetailAdapter;
    private SearchShopListRetailOpenAllAdapter searchShopListRetailOpenAllAdapter;
    private SearchHotRetailListAdapter searchHotRetailListAdapter;
    /**
     * Layout manager of recycle_shop, used to scroll the strip to the selected shop or back to 0.
     */
    private CenterLayoutManager hollayoutManager;
    /**
     * "" asks for goods from every shop; otherwise it holds the selected shop id as text.
     */
    private String storeId = "";
    /**
     * Confirmation dialog that clears the whole search history.
     */
    private Dialog dialog;
    /**
     * Goods sort code as set in onClick: 1 comprehensive, 2 sales, 3 distance, 4 price.
     */
    private int sort = 1;
    /**
     * Position of the selected shop in searShopDate; the tv_all click unchecks this entry.
     */
    private int currentIndex;
    /**
     * Previous selection as reported by the shop adapters; the grid click unchecks that entry when
     * it is 0 or more.
     */
    private int oldIndex = -1;
    /**
     * Goods row of the last add-to-cart click, read when the cart reply arrives.
     */
    private int currentListIndex;
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_searchretail;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Read as strings from the "coordinates" preference; requests drop them from the parameter map
     * when they are null.
     */
    private String user_curent_lat;
    private String user_curent_lng;
    /**
     * Null until the first shop list result; afterwards entry 0 is the "全部" item with id 0, and
     * both shop adapters share its objects.
     */
    private List<SearchShopBean.DataBean> searShopDate;
    private String searchTitle;
    /**
     * Still null when initRecycle builds the hot-search adapter; onGetRetailHotSearchSuccess
     * replaces it and refreshes the adapter.
     */
    private List<HotSearchRetailBean.DataBean> hotSearch;
    @Override
    public void initView() {
        // The mode comes from MainActivity's static value rather than from the intent.
        type = MainActivity.TYPE_IS_RETAIL;
        if (type == 0) {
            is_store = "1";
        }
        initHigh();

        user_curent_lng = UtilsData.getPreference(this, "coordinates").getString("coordinates_lng");
        user_curent_lat = UtilsData.getPreference(this, "coordinates").getString("coordinates_lat");

        // The presenter must be attached before the listeners below can fire, since nearly all of
        // them call mPresenter.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);

        databaseAdaper = new DatabaseAdaper(this);
        //获取历史搜索
        searchList = databaseAdaper.findAll();
        rvSearchItemType.setLayoutManager(new LinearLayoutManager(HomeSearch_NewRetailActivity.this));
        rvSearchItemType.setItemAnimator(new DefaultItemAnimator());
        searchItemAdapter = new SearchItemAdapter(HomeSearch_NewRetailActivity.this, rvSearchItemType, rlSearchType, type);
        rvSearchItemType.setAdapter(searchItemAdapter);
        rvSearchShops.setLayoutManager(new LinearLayoutManager(HomeSearch_NewRetailActivity.this));
        rvSearchShops.setItemAnimator(new DefaultItemAnimator());
        searchShopsAdapter = new SearchShopsAdapter(HomeSearch_NewRetailActivity.this, mList, type);
        // In mode 0 a row opens the shop page; otherwise it opens the goods detail page, passing
        // the id as a string under a different extra key.
        searchShopsAdapter.setOnItemClick(new SearchShopsAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                Intent intent;
                if (type == 0) {
                    intent = new Intent(HomeSearch_NewRetailActivity.this, ShopActivity.class);
                    intent.putExtra("shop_id", mList.get(position).getId() + "");
                } else {
                    intent = new Intent(HomeSearch_NewRetailActivity.this, XFDGoodsDeatailsActivity.class);
                    intent.putExtra("good_id", mList.get(position).getId() + "");
                }

                startActivity(intent);
            }
        });
        rvSearchShops.setAdapter(searchShopsAdapter);
        //填充默认历史搜索
        defultHistroyView();
        // Applies the initial flags, so only the comprehensive sort shows as checked.
        public_set();

        // Confirming clears the list and writes the now empty list to the database, so the stored
        // history is emptied too.
        dialog = Utils.addDialog(this,R.layout.dialog, R.string.are_you_sure_to_delete_all_history, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchList.clear();
                databaseAdaper.add(searchList);
                wordWrapView.removeAllViews();
                rlSearchHistory.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        etHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit hides the hint and the cart entry and shows the cancel/search text
                // again.
                if (llHint.getVisibility() == View.VISIBLE) {
                    llHint.setVisibility(View.GONE);
                }
                tvHomeSearchCancel.setVisibility(View.VISIBLE);
                rl_cart.setVisibility(View.GONE);

                // Whitespace-only text counts as empty: the idle layout of history and hot
                // searches comes back and suggestions are hidden.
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
                    rl_openall.setVisibility(View.GONE);
                    // Each non-empty edit sends a new suggestion request with the trimmed text,
                    // the mode and the coordinates.
                    mPresenter.initData(s.toString().trim(),type+"", user_curent_lng, user_curent_lat);
                    // After a programmatic setText from a tag tap the result layout set by setData
                    // stays in place, and only the flag is consumed.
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
        // Keeps keyword, sort and storeId and reloads only the first goods page, replacing the
        // list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestGoodsSortList(true,true);
            }
        });
        // Hot searches are requested once when the screen opens.
        mPresenter.getRetailHotSearch();
        etHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etHomeSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    final String s = etHomeSearch.getText().toString().trim();
                    if (s.isEmpty()) {
                        Utils.toastMessage(HomeSearch_NewRetailActivity.this, "请输入关键字");
                    } else {
                        // Moves an existing entry to the front instead of duplicating it: history
                        // [a, b, c] with search "c" becomes [c, a, b].
                        if (s.length() != 0) {
                            if (searchList.contains(s)) {
                                searchList.remove(searchList.indexOf(s));
                                searchList.add(0, s);
                            } else {
                                searchList.add(0, s);
                            }
                            // The whole list is saved after every change, and the tags are rebuilt
                            // from scratch so their order matches.
                            databaseAdaper.add(searchList);
                            wordWrapView.removeAllViews();
                            defultHistroyView();
                            setData();
                        }

                        // A new keyword restarts from page 1 with the comprehensive sort and no
                        // shop filter.
                        page = 1;
                        keyWrod = s;
                        priceOrder = "";
                        salesOrder = "";
                        sort = 1;
                        storeId = "";
                        requestShopList();
                        requestGoodsSortList(true, true);
                        tvHomeSearchCancel.setVisibility(View.VISIBLE);
                        rl_cart.setVisibility(View.GONE);
                    }
                    // Returning true consumes the search action.
                    return true;

                }
                return false;
            }
        });
        // Runs last, so its goods adapter replaces searchShopsAdapter on rvSearchShops.
        initRecycle();
    }
    private int currentCount;
    /**
     * Builds the hot-search grid, the horizontal shop strip, the expanded shop grid and the goods
     * list, and wires their click handlers to the shared selection and query fields.
     */
    private void initRecycle() {
        //热门搜索
        recycle_hotsearch.setLayoutManager(new GridLayoutManager(this,2));
        searchHotRetailListAdapter = new SearchHotRetailListAdapter(hotSearch);
        recycle_hotsearch.setAdapter(searchHotRetailListAdapter);
        //商店
        hollayoutManager = new CenterLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recycle_shop.setLayoutManager(hollayoutManager);
        searchShopListRetailAdapter = new SearchShopListRetailAdapter(searShopDate);
        recycle_shop.setAdapter(searchShopListRetailAdapter);
        // A tap in the strip records the selection, centres it and reloads goods for that shop
        // from its current page value.
        searchShopListRetailAdapter.setItemClickListener(new SearchShopListRetailAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(int position,int oldIndex) {
                HomeSearch_NewRetailActivity.this.oldIndex = oldIndex;
                currentIndex = position;
                hollayoutManager.smoothScrollToPosition(recycle_shop,new RecyclerView.State(),position);
                searchShopListRetailAdapter.notifyDataSetChanged();
                // The "全部" entry has id 0, which maps to an empty storeId and so to no shop
                // filter.
                if (searShopDate.get(position).getId() == 0) {
                    storeId = "";
                } else {
                    storeId = searShopDate.get(position).getId()+"";
                }
                requestGoodsSortList(true,true);
                tv_all.setTextColor(getResources().getColor(R.color.color_393939));
                tv_line.setVisibility(View.INVISIBLE);
            }
        });
        //所有商店
        rv_allshop.setLayoutManager(new GridLayoutManager(this,2));
        searchShopListRetailOpenAllAdapter = new SearchShopListRetailOpenAllAdapter(searShopDate);
        rv_allshop.setAdapter(searchShopListRetailOpenAllAdapter);
        searchShopListRetailOpenAllAdapter.setItemClickListener(new SearchShopListRetailOpenAllAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(int position,int oldIndex) {
                HomeSearch_NewRetailActivity.this.oldIndex = oldIndex;
                currentIndex = position;
                // The grid updates check flags in the shared searShopDate objects itself, so
                // notifying the strip adapter is enough to show the same selection there.
                searShopDate.get(position).setCheck(true);
                if (oldIndex >= 0) {
                    searShopDate.get(oldIndex).setCheck(false);
                }
                if (searShopDate.get(position).getId() == 0) {
                    storeId = "";
                } else {
                    storeId = searShopDate.get(position).getId()+"";
                }
                hollayoutManager.smoothScrollToPosition(recycle_shop,new RecyclerView.State(),position);
                searchShopListRetailAdapter.notifyDataSetChanged();
                rl_openall.setVisibility(View.GONE);
                tv_all.setTextColor(getResources().getColor(R.color.color_393939));
                tv_line.setVisibility(View.INVISIBLE);
                requestGoodsSortList(true,true);
            }
        });
        //list
        searchGoodsListRetailAdapter = new SearchGoodsListRetailAdapter(searchGoodsList,mPresenter);
        rvSearchShops.setLayoutManager(new LinearLayoutManager(this));
        rvSearchShops.setAdapter(searchGoodsListRetailAdapter);
        searchGoodsListRetailAdapter.setItemClickListener(new SearchGoodsListRetailAdapter.OnItemAddCartListener() {
            @Override
            public void onItemAddCartClick(int position, HomeSearchRetailGoodsBean.DataBean.GoodsBean data, ImageView img_head) {
                //动画
                ShoppingCartAnimationView goodsAnim = new ShoppingCartAnimationView(HomeSearch_NewRetailActivity.this);
                int[] location = new int[2];
                // Window coordinates are used because the animation view is added to the decor
                // view, which spans the whole window.
                img_head.getLocationInWindow(location); // 获取点击商品图片的位置
                Point startLoc = new Point(location[0], location[1]);
                goodsAnim.setStartPosition(startLoc);
                ((ViewGroup) getWindow().getDecorView()).addView(goodsAnim);
                // 获取购物车数量控件的位置
                int[] cartLoc = new int[2];
                tv_allgoodscount.getLocationInWindow(cartLoc);
                Point endLoc = new Point(cartLoc[0], cartLoc[1]);
                goodsAnim.setEndPosition(endLoc);
                goodsAnim.startBeizerAnimation(); // 执行动画
                tv_allgoodscount.setAnimation(shakeAnimation(1));
                // Saved so that onAddCarSuccess can update the count of the row that was tapped.
                currentListIndex = position;
                //请求添加购物车
                Map<String,Object> map = new HashMap<>();
                // Always adds one unit (cartNum 1) with is_new set to 0.
                map.put("is_new",0);
                map.put("productId",data.getId());
                map.put("cartNum",1);
                mPresenter.addCar(map);
            }
        });
    }

    /**
     * Pulses a view around its centre for 800 ms. CycleInterpolator runs counts sine cycles, so
     * with counts 1 the scale goes 1 → 1.2 → 1 → 0.8 → 1, because the negative half of the sine
     * drives the scale below its start value.
     */
    public Animation shakeAnimation(int counts) {
        Animation translateAnimation = new ScaleAnimation(1f, 1.2f,1f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        Interpolator interpolator = new CycleInterpolator(counts);
        translateAnimation.setInterpolator(interpolator);
        translateAnimation.setDuration(800);
        return translateAnimation;
    }

    /**
     * Sets the spacer height to the status bar height so the content below starts under the status
     * bar.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(HomeSearch_NewRetailActivity.this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    protected void onDestroy() {
        // searchList is null-checked before clearing, but mList is cleared directly because its
        // initializer makes it non-null.
        if (searchList != null) {
            searchList.clear();
            searchList = null;
        }

        mList.clear();
        mList = null;


        super.onDestroy();
    }



    /**
     * Appends one tag per history entry and updates the visibility of the history block. Callers
     * clear wordWrapView first, because calling this twice would show every entry twice.
     */
    private void defultHistroyView() {
        for (final String search_text : searchList) {
            TextView itemsearch = (TextView) View.inflate(HomeSearch_NewRetailActivity.this, R.layout.item_search_history, null);
            itemsearch.setText(search_text);
            itemsearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before setText so the text watcher keeps the result layout that setData
                    // is about to show.
                    is_history = true;
                    etHomeSearch.setText(search_text);
                    etHomeSearch.setSelection(etHomeSearch.getText().length());
                    KeybordUtil.closeKeybord(HomeSearch_NewRetailActivity.this);

                    // The tapped entry is moved to the front, so the list keeps a single copy of
                    // it.
                    searchList.remove(searchList.indexOf(search_text));
                    searchList.add(0, search_text);

                    databaseAdaper.add(searchList);
                    wordWrapView.removeAllViews();
                    defultHistroyView();
                    setData();

                    page = 1;
                    keyWrod = search_text;
                    priceOrder = "";
                    salesOrder = "";
                    sort = 1;
                    storeId = "";
                    requestShopList();
                    requestGoodsSortList(true, true);
                }
            });
            wordWrapView.addView(itemsearch);
        }

        if (searchList.size() == 0) {
            rlSearchHistory.setVisibility(View.GONE);
        } else {
            rlSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_home_back, R.id.iv_home_search_et_delete,
            R.id.iv_home_search_delete, R.id.tv_home_search,
            R.id.tv_search_result_comprehensive_sequencing, R.id.tv_search_result_breaks_the_freight,
            R.id.tv_search_result_sales, R.id.tv_search_result_distance,R.id.rl_cart,R.id.img_openallshop,R.id.tv_all,R.id.rl_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_back:
                finish();
                break;
            case R.id.iv_home_search_et_delete:
                // Clearing the text makes the watcher restore the idle layout.
                etHomeSearch.getText().clear();
                break;
            case R.id.iv_home_search_delete:
                dialog.show();
                break;
            // Same submit steps as the keyboard search action.
            case R.id.tv_home_search:

                final String s = etHomeSearch.getText().toString().trim();
                if (s.isEmpty()) {
                    Utils.toastMessage(HomeSearch_NewRetailActivity.this, "请输入关键字");
                } else {
                    if (s.length() != 0) {
                        if (searchList.contains(s)) {
                            searchList.remove(searchList.indexOf(s));
                            searchList.add(0, s);
                        } else {
                            searchList.add(0, s);
                        }
                        databaseAdaper.add(searchList);
                        wordWrapView.removeAllViews();
                        defultHistroyView();
                        setData();
                    }
                    page = 1;
                    keyWrod = s;
                    priceOrder = "";
                    salesOrder = "";
                    sort = 1;
                    storeId = "";
                    requestShopList();
                    requestGoodsSortList(true, true);
                }
                break;
            case R.id.tv_search_result_comprehensive_sequencing:
                // Each sort branch runs only when that sort is not already active, so tapping the
                // current sort sends no request; each one resets page to 1.
                if (!isComprehensiveSequencing) {
                    isComprehensiveSequencing = true;
                    isSales = false;
                    isDistance = false;
                    isPrice = false;
                    public_set();
                    page = 1;
                    priceOrder = "";
                    salesOrder = "";
                    sort = 1;
                    requestGoodsSortList(true, true);
                }
                break;
            case R.id.tv_search_result_sales:
                if (!isSales) {
                    isComprehensiveSequencing = false;
                    isSales = true;
                    isDistance = false;
                    isPrice = false;
                    public_set();
                    page = 1;
                    priceOrder = "";
                    // Sales sort also sets salesOrder to "desc", which only the initSearchData
                    // load-more path sends.
                    salesOrder = "desc";
                    sort = 2;
                    requestGoodsSortList(true, true);
                }
                break;
            case R.id.tv_search_result_distance:
                if (!isDistance) {
                    isComprehensiveSequencing = false;
                    isSales = false;
                    isDistance = true;
                    isPrice = false;
                    public_set();
                    page = 1;
                    sort = 3;
                    requestGoodsSortList(true, true);
                }
                break;
            case R.id.tv_search_result_breaks_the_freight:
                if (!isPrice) {
                    isComprehensiveSequencing = false;
                    isSales = false;
                    isDistance = false;
                    isPrice = true;
                    public_set();
                    page = 1;
                    sort = 4;
                    requestGoodsSortList(true, true);
                }
                break;
            case R.id.rl_cart:
                Intent intent = new Intent(this, GoodCarActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.img_openallshop:
                rl_openall.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_title:
                rl_openall.setVisibility(View.GONE);
                break;
            case R.id.tv_all:
                // Drops the shop filter, highlights "all", unchecks the entry at currentIndex when
                // it is in range, and scrolls the strip back to position 0.
                storeId = "";
                requestGoodsSortList(true,true);
                tv_line.setVisibility(View.VISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.color_FE4e00));
                if (searShopDate != null && currentIndex < searShopDate.size()) {
                    searShopDate.get(currentIndex).setCheck(false);
                }
                hollayoutManager.smoothScrollToPosition(recycle_shop,new RecyclerView.State(),0);
                searchShopListRetailAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Switches to the result layout and resets the sort flags to comprehensive. The numeric sort
     * is not changed here, so each caller also sets sort = 1.
     */
    public void setData() {
        rlSearchHistory.setVisibility(View.INVISIBLE);

        rlHotSearchGoods.setVisibility(View.INVISIBLE);
        rlSearchType.setVisibility(View.VISIBLE);
        rvSearchItemType.setVisibility(View.GONE);

        isComprehensiveSequencing = true;
        isSales = false;
        isDistance = false;
        isPrice = false;
        isBreaksTheFreight = false;
        isHighQualityStores = false;
        isMembersRedEnvelope = false;
        isCommentsHighMarks = false;
        public_set();

    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog only when it is not already showing, so overlapping
        // requests do not stack dialogs.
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
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * Any request failure shows a generic network toast and logs the throwable.
     */
    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(this, "网络请求出错", Toast.LENGTH_SHORT).show();
        Log.e("throwable", throwable.toString());
    }

    /**
     * On status 200, fills the suggestion list for the current trimmed text and sets a new click
     * listener for each response; any other status shows the server message.
     */
    @Override
    public void onInitDataSuccess(final SearchBeen bean) {

        if (bean.getStatus() == 200) {

            searchItemAdapter.setData(bean, etHomeSearch.getText().toString().trim());
            searchItemAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    page = 1;
                    // The keyword is taken from the goods title at the tapped position in the bean
                    // captured with this listener.
                    keyWrod = bean.getData().getGoods().get(pos).getTitle();
                    etHomeSearch.setText(keyWrod);
                    etHomeSearch.setSelection(keyWrod.length());
                    if (keyWrod.length() != 0) {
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
                    priceOrder = "";
                    salesOrder = "";
                    sort = 1;
                    storeId = "";
                    requestShopList();
                    requestGoodsSortList(true, true);
                }
            });

        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the goods query from the shared fields and sends it. Null values, such as missing
     * coordinates, are removed, while an empty storeId is kept. For example, keyword "tea" on page
     * 2 with the sales sort sends storeId "", sort 2, page 2, limit 10 and keyWord "tea".
     */
    private void requestGoodsSortList(boolean isRefresh, boolean isShowDialog) {
        Map<String,Object> map = new HashMap<>();
        map.put("storeId",storeId);
        map.put("sort",sort);
        map.put("lng",user_curent_lng);
        map.put("lat",user_curent_lat);
        map.put("page",page);
        map.put("limit",limit);
        map.put("keyWord",keyWrod);
        map.values().removeIf(Objects::isNull);
        mPresenter.getSearchGoodsList(isRefresh,isShowDialog,map);
        tv_shopabout.setText("\"" + keyWrod + "\"");
    }

    /**
     * Asks for the shops that match the keyword near the saved coordinates; the reply rebuilds
     * both shop views.
     */
    private void requestShopList() {
        Map<String,Object> map = new HashMap<>();
        map.put("keyWord",keyWrod);
        map.put("lng",user_curent_lng);
        map.put("lat",user_curent_lat);
        map.values().removeIf(Objects::isNull);
        mPresenter.getSearchShopList(map);
        tv_shopabout.setText("\"" + keyWrod + "\"");
    }

    /**
     * Adds one tag per hot-search string to wwViewResou; tapping a tag submits it as a new search.
     */
    @Override
    public void onHotSearchSuccess(HotSearchBeen bean) {
        if (bean.getStatus() == 200) {
            for (final String search_text : bean.getData()) {
                TextView itemsearch = (TextView) View.inflate(HomeSearch_NewRetailActivity.this, R.layout.item_search_history, null);
                itemsearch.setText(search_text);
                itemsearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        is_history = true;
                        etHomeSearch.setText(search_text);
                        etHomeSearch.setSelection(etHomeSearch.getText().length());
                        KeybordUtil.closeKeybord(HomeSearch_NewRetailActivity.this);


                        // The tag text is put at the front of searchList before saving and
                        // rebuilding the history tags.
                        searchList.add(0, search_text);
                        databaseAdaper.add(searchList);
                        wordWrapView.removeAllViews();
                        defultHistroyView();
                        setData();

                        page = 1;
                        keyWrod = search_text;
                        priceOrder = "";
                        salesOrder = "";
                        sort = 1;
                        requestShopList();
                        requestGoodsSortList(true,true);
                    }
                });
                wwViewResou.addView(itemsearch);
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Page 1 clears mList and installs a load-more listener that calls initSearchData with the
     * current fields. An empty page 1 shows the hint, and any empty page ends loading with no more
     * data; a non-empty page increments page and appends.
     */
    @Override
    public void onInitSearchDataSuccess(HomeSearchXFDGoodBeen bean) {
        if (bean.getStatus() == 200) {
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setNoMoreData(false);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initSearchData(false, false, user_curent_lng, user_curent_lat, sid,
                                page + "", limit + "", type + "", is_store, "", keyWrod,
                                priceOrder, salesOrder, "");
                    }
                });
            }

            if (bean.getData().size() == 0) {
                    if (page == 1){
                        llHint.setVisibility(View.VISIBLE);
                        tvHint.setText("没有找到" + etHomeSearch.getText().toString().trim());
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                mList.addAll(bean.getData());
                searchShopsAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prepends a "全部" entry with id 0, checked by default, and gives the same list to both the
     * strip and the grid adapters.
     */
    @Override
    public void onGetSearchShopListSuccess(SearchShopBean bean) {
        if (bean.getStatus() == 200) {
            searShopDate = bean.getData();
            searShopDate.add(0,new SearchShopBean.DataBean(0,"全部"));
            searShopDate.get(0).setCheck(true);
            searchShopListRetailAdapter.refreshDatas(searShopDate);
            searchShopListRetailOpenAllAdapter.refreshDatas(searShopDate);
            if (EmptyUtil.isNotEmpty(searShopDate)) {
                tv_shopcount.setText(searShopDate.size() + "个商家有");
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the cart badge, then handles paging. On page 1 it installs load more through
     * requestGoodsSortList and replaces the list, or shows the hint when it is empty. Later pages
     * append, or end loading with no more data when empty. Example: page 1 returns 10 items and
     * page becomes 2; a later empty reply stops further load more.
     */
    @Override
    public void onGetSearchGoodsListSuccess(HomeSearchRetailGoodsBean bean) {
        if (bean.getStatus() == 200) {
            tvHomeSearchCancel.setVisibility(View.GONE);
            rl_cart.setVisibility(View.VISIBLE);
            // A cart count of 0 hides the badge; any other value is shown as text.
            if (bean.getData().getCartCount() == 0) {
                tv_allgoodscount.setVisibility(View.GONE);
            } else {
                tv_allgoodscount.setVisibility(View.VISIBLE);
                tv_allgoodscount.setText(bean.getData().getCartCount() +"");
            }
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setNoMoreData(false);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        requestGoodsSortList(false,true);
                    }
                });
                if (EmptyUtil.isNotEmpty(bean.getData().getGoods())) {
                    page++;
                    searchGoodsListRetailAdapter.refreshDatas(bean.getData().getGoods());
                } else {
                    llHint.setVisibility(View.VISIBLE);
                    tvHint.setText("没有找到" + etHomeSearch.getText().toString().trim());
                }
            }else{
                if (bean.getData().getGoods().size() == 0) {
                    if (page == 1){
                        llHint.setVisibility(View.VISIBLE);
                        tvHint.setText("没有找到" + etHomeSearch.getText().toString().trim());
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    searchGoodsListRetailAdapter.addData(bean.getData().getGoods());
                }
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success, increments the tapped row's cart count and refreshes that row. A 401 clears the
     * saved login fields and the global token, then opens the login screen; other statuses show
     * the server message.
     */
    @Override
    public void onAddCarSuccess(ConfirmGoodBeen bean) {
        if (bean.getStatus() == 200) {
            searchGoodsList.get(currentListIndex).setCartCount(searchGoodsList.get(currentListIndex).getCartCount()+1);
            searchGoodsListRetailAdapter.setData(currentListIndex,searchGoodsList.get(currentListIndex));
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (bean.getStatus() == 401) {
            //先清除sp数据,再跳转到登录界
            UtilsData.getPreference(this,"login").remove("head_url");
            UtilsData.getPreference(this,"login").remove("nickname");
            UtilsData.getPreference(this,"login").remove("is_store");
            UtilsData.getPreference(this,"login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(this, OneLoginMainActivity.class));

        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the hot-search grid and sets its click listener; a tap submits the item's name as
     * a search with the shop filter cleared.
     */
    @Override
    public void onGetRetailHotSearchSuccess(HotSearchRetailBean bean) {
        if (bean.getStatus() == 200) {
            hotSearch = bean.getData();
            searchHotRetailListAdapter.refreshDatas(hotSearch);
            searchHotRetailListAdapter.setItemClickListener(new SearchHotRetailListAdapter.OnItemOnClickListener() {
                @Override
                public void onItemClick(int position, HotSearchRetailBean.DataBean data) {
                    searchTitle = data.getName();
                    is_history = true;
                    etHomeSearch.setText(searchTitle);
                    etHomeSearch.setSelection(etHomeSearch.getText().length());
                    KeybordUtil.closeKeybord(HomeSearch_NewRetailActivity.this);


                    // Removes the entry by value before putting it at the front, so it appears
                    // only once.
                    searchList.remove(searchTitle);
                    searchList.add(0, searchTitle);
                    databaseAdaper.add(searchList);
                    wordWrapView.removeAllViews();
                    defultHistroyView();
                    setData();

                    page = 1;
                    keyWrod = searchTitle;
                    priceOrder = "";
                    salesOrder = "";
                    sort = 1;
                    storeId = "";
                    requestShopList();
                    requestGoodsSortList(true,true);
                }
            });
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the four sort flags onto the checkable sort labels.
     */
    private void public_set() {
        tvSearchResultComprehensiveSequencing.setChecked(isComprehensiveSequencing);
        tvSearchResultSales.setChecked(isSales);
        tvSearchResultDistance.setChecked(isDistance);
        tvSearchResultPrice.setChecked(isPrice);
    }

}
