/*
 * Lets the user pick store goods for a live room from a paged, searchable list and submit the
 * chosen ids. initView reads the preselected ids from the intent, sets up the list and adapter,
 * and requests page 1. The presenter reports back through onInitSuccess, onError, finishRefresh
 * and finishLoadMore. The page and keyword fields are shared by the first load, pull-to-refresh,
 * load-more, search and cancel, and every one of these except load-more resets page to 1. Confirm
 * joins the ids into a comma list and sends them with the intent's roomId, and a 200 reply closes
 * the screen.
 */
package cn.dranovio.android.apps.shop.video;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ItemVideoGoodAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AddLiveGoodsBeen;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBeen;
import cn.dranovio.android.apps.shop.contract.VideoGoodContract;
import cn.dranovio.android.apps.shop.presenter.VideoGoodPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoShopGoodActivity extends BaseMvpActivity<VideoGoodPresenter> implements VideoGoodContract.View {

    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_select_good)
    RecyclerView rvSelectGood;
    @BindView(R.id.tv_confirm_add)
    TextView tvConfirmAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    /**
     * Next page to request. It advances in onInitSuccess only when a page returns goods, and
     * refresh, search and cancel reset it to 1.
     */
    private int page = 1;
    private int limit = 10;
    private List<StoreGoodsListBeen.DataBean.GoodsBean> mList = new ArrayList<>();
    private ItemVideoGoodAdapter itemVideoGoodAdapter;
    private String keyword = "";
    /**
     * Ids marked as chosen, read from the intent extra "ids". The same list object is handed to
     * the adapter, and its size is shown on the confirm button.
     */
    private List<String> ids;
    /**
     * Total goods count from the last successful reply, shown after the slash on the confirm
     * button.
     */
    private int totalNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_shop_good;
    }

    @Override
    public void initView() {
        ids = getIntent().getStringArrayListExtra("ids");
        mPresenter = new VideoGoodPresenter();
        mPresenter.attachView(this);
        watchSearch();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvSelectGood.setLayoutManager(layoutManager);
        rvSelectGood.setItemAnimator(new DefaultItemAnimator());
        itemVideoGoodAdapter = new ItemVideoGoodAdapter(this, mList, ids);
        rvSelectGood.setAdapter(itemVideoGoodAdapter);
        // The first flag is true only for pull-to-refresh and the second is false only for
        // load-more; every request in this class follows that pattern.
        mPresenter.initStoreGoodsAddress(false, true, "" + page, "" + limit, keyword);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onInitSuccess clear the list instead of appending to
                // it.
                page = 1;
                mPresenter.initStoreGoodsAddress(true, true, "" + page, "" + limit, keyword);
            }
        });
    }

    @Override
    public void showLoading() {
        // Show only when the dialog is not already visible, so repeated showLoading calls do not
        // show it again.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onInitSuccess(StoreGoodsListBeen storeGoodsListBeen) {
        // Any status other than 200 only shows the reply message and leaves the list, page and
        // total unchanged.
        if (storeGoodsListBeen.getStatus() == 200) {
            if (page == 1) {
                mList.clear();
                // The load-more listener is installed only after a page-1 reply arrives, so it
                // cannot fire before the first load. Each later page-1 reply sets it again.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initStoreGoodsAddress(false, false, "" + page, "" + limit, keyword);
                    }
                });
            }
            totalNum = storeGoodsListBeen.getData().getGoods_num();
            // An empty page marks the end so load-more stops, and search and cancel undo this with
            // setNoMoreData(false). Otherwise page moves on, e.g. from 1 to 2 after the first page
            // returns goods.
            if (storeGoodsListBeen.getData().getGoods().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
            mList.addAll(storeGoodsListBeen.getData().getGoods());
            // Scans the whole list, not just the new page, and compares ids as strings, so goods
            // id 42 matches "42". Matches are set selected, and nothing here ever unsets them.
            for (StoreGoodsListBeen.DataBean.GoodsBean goodsBean : mList) {
                for (String idList : ids) {
                    if (idList.equals("" + goodsBean.getId())) {
                        goodsBean.setIs_select(true);
                    }
                }
            }
            itemVideoGoodAdapter.notifyDataSetChanged();
            heji();
            // The hint shows only when no goods are loaded at all.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, storeGoodsListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Some exceptions carry no message, so their toString is shown instead.
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddLiveGoodsDataSuccess(AddLiveGoodsBeen addLiveGoodsBeen) {
        if (addLiveGoodsBeen.getStatus() == 200) {
            finish();
        } else {
            Toast.makeText(this, addLiveGoodsBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With 2 ids and totalNum 15, the text is "2/15" followed by the label.
     */
    public void heji() {
        tvConfirmAdd.setText(ids.size() + "/" + totalNum + "确认");
    }

    @OnClick({R.id.tv_cancel, R.id.iv_back, R.id.tv_confirm_add})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The body runs only when Utils.isFastClick returns true; the confirm case uses
                // the same guard.
                if (Utils.isFastClick()) {
                    etHomeSearch.getText().clear();
                    keyword = "";
                    page = 1;
                    // Clears the no-more-data state left by an earlier empty page, so load-more
                    // works again for the new list.
                    mRefreshLayout.setNoMoreData(false);
                    mPresenter.initStoreGoodsAddress(false, true, "" + page, "" + limit, keyword);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm_add:
                if (Utils.isFastClick()) {
                    String proId = "";
                    // Joins the ids with commas and no leading separator, so ["3","7","9"] gives
                    // "3,7,9" and an empty list sends an empty string.
                    for (String idList : ids) {
                        if (!proId.isEmpty()) {
                            proId += ",";
                            proId += idList;
                        } else {
                            proId = idList;
                        }
                    }
                    mPresenter.addLiveGoods(getIntent().getStringExtra("roomId"), proId);
                }
                break;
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

    public void watchSearch() {
        etHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索键
                    // 先隐藏键盘
                    ((InputMethodManager) etHomeSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is trimmed, so a query of only spaces searches with an empty
                    // keyword.
                    keyword = etHomeSearch.getText().toString().trim();
                    page = 1;
                    mRefreshLayout.setNoMoreData(false);
                    mPresenter.initStoreGoodsAddress(false, true, "" + page, "" + limit, keyword);
                    // Returning true consumes the search action; any other editor action returns
                    // false and gets default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both lists are emptied and dropped before the superclass teardown runs.
        mList.clear();
        ids.clear();
        mList = null;
        ids = null;
        super.onDestroy();
    }
}
