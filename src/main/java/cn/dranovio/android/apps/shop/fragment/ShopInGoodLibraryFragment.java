/*
 * Shows a store's goods library as a paged, checkable list under a horizontal strip of top-level
 * categories, and sends the checked goods to the store under a store category picked in a dialog.
 * initView binds the views, registers with EventBus, creates the presenter and requests the first
 * library page, the store categories and the top-level categories. The presenter answers through
 * the View callbacks, where getLibraryListSuccess either replaces or appends rows. Every request
 * reads the shared fields page, categoryId, isSearch and searchMessage, and the refresh,
 * load-more, category-click and EventBus handlers all change them. Checked state lives on the row
 * beans in alldataBeans, which drive the select-all box, the add button's drawable and the list of
 * goods sent.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.ShopInGoodsCatoryListAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopInGoodslibrarListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListBean;
import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListSelBean;
import cn.dranovio.android.apps.shop.bean.GoodsUpStateBeen;
import cn.dranovio.android.apps.shop.bean.OneCategoryBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.contract.ShopInGoodListContract;
import cn.dranovio.android.apps.shop.evenbus.SearchGoodsContentMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateMessage;
import cn.dranovio.android.apps.shop.presenter.ShopInGoodListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.widget.ChooseShopCatgoryDialog;

import com.google.gson.Gson;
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

public class ShopInGoodLibraryFragment extends BaseMvpFragment<ShopInGoodListPresenter> implements ShopInGoodListContract.View, View.OnClickListener {

    /**
     * View references found in initView; they are null until initView runs.
     */
    RecyclerView rvLibrarygoods;
    SmartRefreshLayout mRefreshLayout;
    TextView tvHint;
    LinearLayout llHint;
    private TextView tvDialogQueren;
    private ShopInGoodsCatoryListAdapter catoryListAdapter;
    /**
     * Next page number to request: fresh queries reset it to 1 and each non-empty response adds
     * one, so after page 1 returns rows, load-more asks for page 2.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Read from the "orderType" argument; onUpdate only reloads when an UpdateMessage carries this
     * exact text.
     */
    private String orderType;
    private String styleType; //0 橙色  不是0  绿色
    private List<ShopInGoodListBeen.DataBean> mList = new ArrayList<>();
    private List<GoodsLiblaryListBean.DataBean> libraryData = new ArrayList<>();
    /**
     * Rebuilt from the checked rows before each add and sent as JSON, each entry holding a goods
     * id and an empty second field.
     */
    private List<GoodsLiblaryListSelBean> selBeans = new ArrayList<>();
    private String storeId;
    private List<OneCategoryBeen.DataBean> catoryDate = new ArrayList<>();
    /**
     * True only when the add button was tapped, so an empty selection shows "请选择商品" then but stays
     * silent when a category is clicked.
     */
    private boolean isShowToast;
    /**
     * Category strip index remembered so that, after a successful add, addGoodsSuccess reloads the
     * list for that category.
     */
    private int clickCatoryPosition;
    private Dialog dialog;
    /**
     * Store categories shown in the choose-category dialog, with the first one pre-checked; the
     * dialog only opens once this list is non-empty.
     */
    private List<ShopAddGoodTypeBeen.DataBean> catoryList;

    private ShopInGoodslibrarListAdapter shopInGoodslibrarListAdapter;
    private TextView tv_add;
    /**
     * Rows whose checked flags drive select-all and the selection; after a first page it is the
     * same list object as libraryData, and each row click replaces it with the adapter's list.
     */
    private List<GoodsLiblaryListBean.DataBean> alldataBeans = new ArrayList<>();
    private boolean selAll = false;
    private boolean isAllCheck = true;
    private String searchMessage;
    /**
     * Set from SearchGoodsContentMessage; 1 makes refresh and load-more send searchMessage as the
     * keyword instead of the category filter.
     */
    private int isSearch;
    private int oldSelCatoryPosition;
    /**
     * Id of the selected top-level category as a string; it is only sent as "categoryId" when
     * EmptyUtil says it is not empty.
     */
    private String categoryId;
    private String catoryTitle;
    private int selPosition = -1;
    private RecyclerView recycle_catory;
    private ChooseShopCatgoryDialog chooseShopCatgoryDialog;
    private Map<String, String> selGoodsMap = new HashMap<>();
    /**
     * Number of checked rows, recounted on every row click.
     */
    private int trueCount;
    private ImageView img_returntop;
    /**
     * Last visible list position, used to decide whether the back-to-top image is shown.
     */
    private int mLastVisiblePosition;
    private CheckBox checkbox_all;

    @Override
    public void showLoading() {
        // ProgressDialog is a shared instance, so a second show is skipped while one is already
        // visible.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh animation once the presenter's request ends.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more animation once the presenter's request ends.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onGoodListSuccess(ShopInGoodListBeen demoBeen) {
    }

    @Override

    public void getLibraryListSuccess(GoodsLiblaryListBean libraryListBean) {
        // Status 200 fills the list, 401 logs the user out, and any other status shows the server
        // message.
        if (libraryListBean.getStatus() == 200) {
            // Page 1 means a fresh query (initial load, refresh, category switch, search or
            // update), so old rows and the select-all tick are dropped.
            if (page == 1) {
                if (checkbox_all.isChecked()) {
                    checkbox_all.setChecked(false);
                }
                libraryData.clear();
                alldataBeans.clear();
                // The listener is installed again on each first page. It reads page, isSearch,
                // searchMessage and categoryId when it fires, so load-more keeps the current
                // filter; it passes false as the first flag, where fresh loads pass true.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        /**
                         * 上拉加载更多
                         */
                        Map<String, Object> map = new HashMap<>();
                        map.put("storeId", storeId);
                        map.put("page", page);
                        map.put("goodsType", "0");
                        // While searching, only the keyword filters the request; otherwise the
                        // keyword is empty and the category id is added if one is set.
                        if (isSearch == 1) {
                            map.put("keyword", searchMessage);
                        } else {
                            map.put("keyword", "");
                            if (EmptyUtil.isNotEmpty(categoryId)) {
                                map.put("categoryId", categoryId);
                            }
                        }
                        mPresenter.getLibraryList(false, true, map);
                    }
                });
                if (EmptyUtil.isNotEmpty(libraryListBean.getData())) {
                    // Both fields point at the same response list, so flags set through the
                    // adapter or select-all are seen when the selection is built.
                    libraryData = libraryListBean.getData();
                    alldataBeans = libraryListBean.getData();
                    shopInGoodslibrarListAdapter.refreshDatas(libraryData);
                    llHint.setVisibility(View.GONE);
                } else {
                    // With no rows, the adapter gets the just-cleared list and the "nothing found"
                    // hint is shown.
                    shopInGoodslibrarListAdapter.refreshDatas(libraryData);
                    llHint.setVisibility(View.VISIBLE);
                    tvHint.setText("没有搜索到商品哦");
                }
                // A new first page starts with no recorded selection, so the add button goes back
                // to its grey drawable.
                selBeans.clear();
                tv_add.setBackgroundResource(R.drawable.d999999_bg_r19);
            } else {
                // Later pages are appended both to the adapter and to alldataBeans so they count
                // for select-all and the selection; the select-all tick is cleared because the new
                // rows join the pool.
                if (EmptyUtil.isNotEmpty(libraryListBean.getData())) {
                    shopInGoodslibrarListAdapter.addDatas(libraryListBean.getData());
                    alldataBeans.addAll(libraryListBean.getData());
                    if (checkbox_all.isChecked())
                        checkbox_all.setChecked(false);
                }
            }
            // An empty response ends paging and leaves page unchanged. For example, page 1 with 10
            // rows sets page to 2, and an empty page 2 calls finishLoadMoreWithNoMoreData with
            // page still 2.
            if (EmptyUtil.isEmpty(libraryListBean.getData())) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }

        } else if (libraryListBean.getStatus() == 401) {
            // 401 removes the stored login values, clears the in-memory token and opens the login
            // screen; the other two callbacks below handle 401 the same way.
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), libraryListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOneCategorySuccess(OneCategoryBeen categoryBeen) {
        if (categoryBeen.getStatus() == 200) {
            // Keeps the top-level categories and, when there are any, makes the first one the
            // active filter by taking its id, checking it and redrawing the strip; the title comes
            // from index oldSelCatoryPosition.
            catoryDate = categoryBeen.getData();
            if (EmptyUtil.isNotEmpty(catoryDate)) {
                catoryTitle = catoryDate.get(oldSelCatoryPosition).getName();
                categoryId = catoryDate.get(0).getId() + "";
                catoryDate.get(0).setCheck(true);
                catoryListAdapter.refreshDatas(catoryDate);
            }

        } else if (categoryBeen.getStatus() == 401) {
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), categoryBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCategoryListSuccess(ShopAddGoodTypeBeen classifyListBean) {
        if (classifyListBean.getStatus() == 200) {

            if (EmptyUtil.isNotEmpty(classifyListBean.getData())) {
                // Keeps the store categories for the choose-category dialog and pre-checks the
                // first one.
                catoryList = classifyListBean.getData();
                catoryList.get(0).setCheck(true);
            }
        } else {
            Toast.makeText(getActivity(), classifyListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addGoodsSuccess(OneCategoryBeen categoryBeen, String storeCategory) {
        // On success the server message is shown and changeCatoryType reloads page 1 of the
        // clicked category, which also drops the rows just added from the checked set.
        if (categoryBeen.getStatus() == 200) {
            Toast.makeText(getActivity(), categoryBeen.getMsg(), Toast.LENGTH_SHORT).show();
            changeCatoryType(clickCatoryPosition, catoryDate);
            Log.e("clickCatoryPosition", clickCatoryPosition + "-----");
            if (checkbox_all.isChecked()) {
                checkbox_all.setChecked(false);
            }
        } else if (categoryBeen.getStatus() == 401) {
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), categoryBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGoodsUpStateSuccess(GoodsUpStateBeen goodsUpStateBeen, int position) {
    }

    @Override
    public void onUpdateNumPriceSuccess(UpdateNumPriceBeen updateNumPriceBeen) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopgoodslibrary;
    }

    @Override
    protected void initView(View view) {
        rvLibrarygoods = (RecyclerView) view.findViewById(R.id.rv_librarygoods);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        llHint = (LinearLayout) view.findViewById(R.id.ll_hint);
        checkbox_all = (CheckBox) view.findViewById(R.id.checkbox_all);
        tv_add = (TextView) view.findViewById(R.id.tv_add);
        recycle_catory = (RecyclerView) view.findViewById(R.id.recycle_catory);
        img_returntop = (ImageView) view.findViewById(R.id.img_returntop);
        EventBus.getDefault().register(this);

        tvHint.setText("没有发现商品哦");
        // Both arguments must come from newInstance; styleType.equals below would fail if the
        // argument were missing.
        orderType = getArguments().getString("orderType");
        styleType = getArguments().getString("styleType");
        mPresenter = new ShopInGoodListPresenter();
        mPresenter.attachView(this);

        tv_add.setOnClickListener(this);
        img_returntop.setOnClickListener(this);
        storeId = UtilsData.getPreference(getActivity(), "login").getString("storeId");
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("page", page);
        map.put("goodsType", "0");
        // The initial load has no keyword or category filter.
        mPresenter.getLibraryList(true, true, map);
        mPresenter.getCategoryList();
        /**
         * 获取商品一级类目
         */
        Map<String, Object> mapCatory = new HashMap<>();
        // Parameters for the top-level category request; getOneCategorySuccess turns the answer
        // into the category strip.
        mapCatory.put("pid", "-1");
        mapCatory.put("index_status", "1");
        mPresenter.getOneCategory(mapCatory);
        /**
         * 刷新
         */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /**
                 * 下拉加载数据
                 */
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("storeId", storeId);
                map.put("page", page);
                map.put("goodsType", "0");
                if (isSearch == 1) {
                    map.put("keyword", searchMessage);
                } else {
                    map.put("keyword", "");
                    if (EmptyUtil.isNotEmpty(categoryId)) {
                        map.put("categoryId", categoryId);
                    }
                }
                mPresenter.getLibraryList(true, true, map);
            }
        });
        // Dialog built once here with only its cancel button wired; onDestroyView dismisses it if
        // it is still showing.
        dialog = new Dialog(getActivity(), R.style.ExitDialog);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_good_bianji, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialogView.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvDialogQueren = dialogView.findViewById(R.id.tv_dialog_queren);
        // A styleType of "0" picks one confirm-text colour and any other value picks the other.
        if (styleType.equals("0")) {
            tvDialogQueren.setTextColor(getResources().getColor(R.color.color_FB9129));
        } else {
            tvDialogQueren.setTextColor(getResources().getColor(R.color.color_02C557));
        }
        /**
         * 初始化列表
         */
        initRecycle();
    }

    /**
     * 选择分类
     */
    private void initSelCatoryDialog() {
        if (EmptyUtil.isNotEmpty(catoryList)) {
            if (chooseShopCatgoryDialog == null)
                chooseShopCatgoryDialog = new ChooseShopCatgoryDialog(getActivity(), catoryList);
            chooseShopCatgoryDialog.show();
            chooseShopCatgoryDialog.setDate(catoryTitle);
            chooseShopCatgoryDialog.setChoseTypeListener(new ChooseShopCatgoryDialog.setChoseTypeListener() {
                @Override
                public void onChoseType(String message) {
                    /**
                     *添加商品图书馆里面的商品到店铺
                     */
                    selBeans.clear();
                    for (int i = 0; i < alldataBeans.size(); i++) {
                        if (alldataBeans.get(i).isChecked()) {
                            selBeans.add(new GoodsLiblaryListSelBean(alldataBeans.get(i).getId() + "", ""));
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    // Gson turns selBeans into a JSON array string under "data".
                    map.put("data", new Gson().toJson(selBeans));
                    map.put("storeId", storeId);
                    map.put("storeCategory", message);
                    mPresenter.addGoods(map, message);
                }
            });
        } else {
            // Without store categories there is nothing to choose from, so only a retry hint is
            // shown.
            Utils.toastMessage(getActivity(), "当前网络不佳，请刷新页面重试");
        }
    }

    /**
     * 初始化分类列表和商品列表
     */
    private void initRecycle() {
        recycle_catory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        catoryListAdapter = new ShopInGoodsCatoryListAdapter(catoryDate);
        recycle_catory.setAdapter(catoryListAdapter);
        catoryListAdapter.setItemCatoryClickListener(new ShopInGoodsCatoryListAdapter.OnItemItemCatoryClickListener() {
            @Override
            public void onItemItemCatoryClick(int position, List<OneCategoryBeen.DataBean> oneCategoryBeens) {
                /**
                 * 点击判断是否有选中商品  否则请求接口换分类
                 */
                clickCatoryPosition = position;
                isShowToast = false;
                if (!isSelGoods()) {
                    changeCatoryType(position, oneCategoryBeens);
                }

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLibrarygoods.setLayoutManager(manager);
        shopInGoodslibrarListAdapter = new ShopInGoodslibrarListAdapter(libraryData);
        rvLibrarygoods.setAdapter(shopInGoodslibrarListAdapter);
        shopInGoodslibrarListAdapter.setItemCheckListener(new ShopInGoodslibrarListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemCheckClick(int position, List<GoodsLiblaryListBean.DataBean> list) {
                // Takes the adapter's list and counts checked rows. For example, 10 of 10 checked
                // ticks select-all; 3 of 10 unticks it and turns the add button orange; 0 gives
                // grey. An empty list gives 0 == 0, which ticks select-all.
                alldataBeans = list;
                trueCount = 0;
                for (int i = 0; i < alldataBeans.size(); i++) {
                    if (alldataBeans.get(i).isChecked()) {
                        trueCount++;
                    }
                }
                if (trueCount == alldataBeans.size()) {
                    checkbox_all.setChecked(true);

                } else {
                    checkbox_all.setChecked(false);
                }
                if (trueCount > 0) {
                    tv_add.setBackgroundResource(R.drawable.dfb9129_bg_r19);
                } else {
                    tv_add.setBackgroundResource(R.drawable.d999999_bg_r19);
                }
            }
        });
        checkbox_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls made from code also fire this listener; skipping them unless
                // the box was pressed stops those calls from checking or unchecking every row.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    for (int i = 0; i < alldataBeans.size(); i++) {
                        alldataBeans.get(i).setChecked(true);
                    }
                    tv_add.setBackgroundResource(R.drawable.dfb9129_bg_r19);
                } else {
                    for (int i = 0; i < alldataBeans.size(); i++) {
                        alldataBeans.get(i).setChecked(false);
                    }
                    tv_add.setBackgroundResource(R.drawable.d999999_bg_r19);
                }
                // Redraws the list with the new flags on alldataBeans.
                shopInGoodslibrarListAdapter.refreshDatas(alldataBeans);
            }
        });

        rvLibrarygoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles or a drag starts, the back-to-top image is shown only if
                // the last visible position is above 8. For example, position 9 (the tenth row)
                // shows it and position 8 hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager layoutManager = rvLibrarygoods.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        mLastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                        if (mLastVisiblePosition > 8) {
                            img_returntop.setVisibility(View.VISIBLE);
                        } else {
                            img_returntop.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("", "");
            }
        });
    }

    /**
     * 切换商品分类
     */
    private void changeCatoryType(int position, List<OneCategoryBeen.DataBean> oneCategoryBeens) {
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("page", page);
        map.put("goodsType", "0");
        categoryId = oneCategoryBeens.get(position).getId() + "";
        map.put("categoryId", categoryId);
        if (isSearch == 1) {
            selPosition = position;
            if (EmptyUtil.isNotEmpty(searchMessage)) {
                map.put("keyword", searchMessage);
            }
            mPresenter.getLibraryList(true, true, map);
        } else {
            selPosition = position;
            mPresenter.getLibraryList(true, true, map);
        }

        catoryTitle = oneCategoryBeens.get(position).getName();
        catoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Back-to-top scrolls the list to the first row and hides its image; add checks the
        // selection.
        switch (v.getId()) {
            case R.id.img_returntop: //回到顶部
                rvLibrarygoods.scrollToPosition(0);
                img_returntop.setVisibility(View.GONE);
                break;
            case R.id.tv_add: //添加
                // The result is ignored here; with goods checked, isSelGoods opens the dialog
                // itself.
                isShowToast = true;
                isSelGoods();
                break;
        }
    }

    /**
     * 判断是否有选择添加的商品，否则提示
     */
    private boolean isSelGoods() {
        selBeans.clear();
        for (int i = 0; i < alldataBeans.size(); i++) {
            if (alldataBeans.get(i).isChecked()) {
                selBeans.add(new GoodsLiblaryListSelBean(alldataBeans.get(i).getId() + "", ""));
            }
        }
        if (EmptyUtil.isNotEmpty(selBeans)) {
            initSelCatoryDialog();
            return true;
        } else {
            if (isShowToast) {
                Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    /**
     * UpdateMessage
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdate(UpdateMessage updateMessage) {
        String thisPageTpye = updateMessage.getMessage();
        if (thisPageTpye.equals(orderType)) {
            page = 1;
            Map<String, Object> map = new HashMap<>();
            map.put("storeId", storeId);
            map.put("page", page);
            map.put("goodsType", "0");
            if (EmptyUtil.isNotEmpty(searchMessage)) {
                map.put("keyword", searchMessage);
            } else {
                if (EmptyUtil.isNotEmpty(categoryId)) {
                    map.put("categoryId", categoryId);
                }
            }
            mPresenter.getLibraryList(true, true, map);
        }
    }

    /**
     * 获取搜索到的信息并刷新界面
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchEvent(SearchGoodsContentMessage searchGoodsContentMessage) {
        // Only events whose page value is 4 reload this list. An isSearch of 0 clears the keyword
        // and reloads by category; otherwise the new keyword is stored and sent with the category.
        if (searchGoodsContentMessage.getPage() == 4) {
            isSearch = searchGoodsContentMessage.getIsSearch();
            Log.e("isSearch", isSearch + "--onSearchEvent");
            if (searchGoodsContentMessage.getIsSearch() == 0) {
                searchMessage = "";
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("storeId", storeId);
                map.put("page", page);
                map.put("goodsType", "0");
                if (EmptyUtil.isNotEmpty(categoryId)) {
                    map.put("categoryId", categoryId);
                }
                Log.e("categoryId", categoryId + "-onSearchEvent--");
                // Both search branches pass false as the second flag, where refresh and initial
                // loads pass true.
                mPresenter.getLibraryList(true, false, map);
                llHint.setVisibility(View.GONE);
            } else {
                searchMessage = searchGoodsContentMessage.getSearchMessage();
                Log.e("searchMessage", searchMessage + "---");
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("storeId", storeId);
                map.put("page", page);
                map.put("goodsType", "0");
                if (EmptyUtil.isNotEmpty(categoryId)) {
                    map.put("categoryId", categoryId);
                }
                map.put("keyword", searchGoodsContentMessage.getSearchMessage());
                mPresenter.getLibraryList(true, false, map);
                KeybordUtil.hideKeyboard(getActivity());
            }
        } else {
            // Events for other pages only update the stored filter for later loads here; a search
            // from there also clears categoryId.
            if (searchGoodsContentMessage.getIsSearch() == 0) {
                searchMessage = "";
            } else {
                searchMessage = searchGoodsContentMessage.getSearchMessage();
                categoryId = "";
            }
        }

    }

    /**
     * 初始化
     */
    public static ShopInGoodLibraryFragment newInstance(String orderType, String styleType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", "" + orderType);
        bundle.putString("styleType", "" + styleType);
        ShopInGoodLibraryFragment fragment = new ShopInGoodLibraryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the EventBus subscription made in initView so no events reach a destroyed
        // view, and closes the dialog if it is open.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // Empties and drops mList before the fragment is destroyed.
        mList.clear();
        mList = null;
        super.onDestroy();
    }

}
