/*
 * Shows one store's goods in a paged list split across four status tabs, and lets the user
 * quick-edit prices and stock, list or delist a product, or open the add/edit screen. A tab click
 * sets the shared query state (point, enabled, stock), resets the cursor maxId to "0" and calls
 * netGoodsList, which fetches pages of 10. Pull-to-refresh resets the cursor, while load-more
 * continues from the last maxId returned. The store id and title come from the launching Intent
 * extras "storeId" and "store_name". Returning from the add/edit screen (request 1004) triggers a
 * refresh.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.me.merchant.AddCommodityActivity;
import cn.dranovio.android.apps.shop.adapter.StoreGoodsAllAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AddStoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.CategoryTreeLisBean;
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

/**
 * 商品管理
 */
public class BDStoreActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Tab order matters: the index of each label (listed, delisted, sold out, pending
     * confirmation) is the value stored in point and matched by the switch in the tab click
     * handler and by onLoadMore/onRefresh.
     */
    private String[] tabs = new String[]{"已上架", "已下架", "已售罄", "待确认"};
    List<String> mDataList = Arrays.asList(tabs);
    @BindView(R.id.tl_fragment_all_goods_bd)
    MagicIndicator magicIndicator;
    @BindView(R.id.commodity_manager_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.store_name)
    TextView titleName;
    /**
     * Index of the selected tab; 3 is the only value that makes list requests run in confirm mode.
     */
    int point = 0;
    /**
     * Paging cursor sent with each list request; "0" marks the first page, which makes
     * netGoodsList replace the list instead of appending to it.
     */
    String maxId = "0";
    /**
     * Filter flag sent with every list request and passed to the adapter; netSetEnabled also reads
     * it to pick the opposite state and to decide whether to remove the item.
     */
    boolean enabled = true;
    /**
     * Filter flag sent with every list request; only tab 2 sets it to true.
     */
    boolean stock = false;
    @BindView(R.id.store_goods_back_img)
    ImageView back;
    @BindView(R.id.add_goods)
    ImageView addGoods;
    @BindView(R.id.commodity_manager_goods)
    RecyclerView recyclerView;
    StoreGoodsAllAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bdstore;
    }

    @Override
    public void initView() {
        titleName.setText(getIntent().getStringExtra("store_name"));
        back.setOnClickListener(this);
        addGoods.setOnClickListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // A staggered grid with a single span lays the items out as one vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL));
        adapter = new StoreGoodsAllAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // autoRefresh fires onRefresh, so the first page loads with the field defaults
        // enabled=true and stock=false, which match tab 0.
        mRefreshLayout.autoRefresh();
        initMagicIndicator();
        // The indicator is not bound to a ViewPager, so the initial selection has to be pushed by
        // hand to trigger onSelected and colour the first title.
        magicIndicator.onPageSelected(point);
        magicIndicator.onPageScrolled(point, 0, 0);
    }

    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);    //设置自适应模式
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                // Each title uses its own inflated layout, so the final titleText captured by the
                // listeners below belongs to this tab only.
                View titleLayout = LayoutInflater.from(context).inflate(R.layout.item_title, null);
                final TextView titleText = titleLayout.findViewById(R.id.tv_title_text);
                titleText.setTextSize(16);
                titleText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                titleText.setText(mDataList.get(index));
                titleView.setContentView(titleLayout);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching tabs resets the cursor and clears the no-more-data flag, so
                        // load-more works again even if the previous tab had been read to its end.
                        point = index;
                        maxId = "0";
                        mRefreshLayout.setNoMoreData(false);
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
                            // Tab 3 leaves enabled and stock untouched here, because
                            // netGoodsList(true) forces them to true and false before building the
                            // request.
                            case 3:
                                maxId = "0";
                                netGoodsList(true);
                                break;
                        }
                        // As at startup, the selection is pushed manually; this runs right after
                        // the request is sent, not after it returns.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. Add opens AddCommodityActivity with the current storeId under
        // request code 1004, which onActivityResult answers with a refresh.
        switch (v.getId()) {
            case R.id.store_goods_back_img:
                BDStoreActivity.this.finish();
                break;
            case R.id.add_goods:
                BDStoreActivity.this.startActivityForResult(new Intent(mContext, AddCommodityActivity.class).putExtra("storeId", BDStoreActivity.this.getIntent().getStringExtra("storeId")), 1004);

                break;
        }
    }

    /**
     * Confirm mode overwrites the shared flags with enabled=true and stock=false, and those values
     * persist for later requests until another tab is clicked. The progress dialog is shown before
     * every request and is closed in onEnd, together with the refresh and load-more spinners.
     */
    final void netGoodsList(boolean confirm) {
        if (confirm) {
            stock = false;
            enabled = true;
        }

        ProgressDialog.getInstance().show(this);
        EasyHttp.get(this)
                .api(new StoreGoodsListBean()
                        .setEnabled(enabled)
                        .setConfirm(confirm)
                        .setLength(10)
                        .setMaxId(maxId)
                        .setStock(stock)
                        .setStoreId(getIntent().getStringExtra("storeId"))
                )
                .request(new HttpCallback<StoreGoodsListBean.Bean>(this) {
                    @Override
                    public void onSucceed(StoreGoodsListBean.Bean result) {
                        // 10000 is the only status treated as success here; any other status shows
                        // the server message and leaves the list unchanged.
                        if (result.getStatus() == 10000) {
                            if (result.getData() != null && result.getData().getContent().size() != 0) {
                                // The adapter receives the current enabled and confirm modes
                                // before any items are set, so the new rows render for the active
                                // tab.
                                adapter.isEnabled(enabled);
                                adapter.isConfirm(confirm, true);

                                // A short page marks the end: 7 items stops load-more. Exactly 10
                                // items leaves it open, and if the next page is empty, the branch
                                // below ends it.
                                if (result.getData().getContent().size() < 10) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }

                                // The server's maxId becomes the cursor for the next load-more. On
                                // the first page ("0") the list is replaced, which clears the
                                // previous tab's items; later pages are appended.
                                if (maxId.equals("0")) {
                                    maxId = result.getData().getMaxId();
                                    adapter.setNewData(result.getData().getContent());
                                } else {
                                    maxId = result.getData().getMaxId();
                                    adapter.addData(result.getData().getContent());

                                }
                            } else if (!maxId.equals("0")) {
                                // An empty page after the first one only ends load-more.
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                // An empty or missing first page replaces the list with the empty view.
                                adapter.setNewData(null);
                                // Utils.setEmptyView builds the empty-state view from the given
                                // image and text, telling the user that no matching goods were
                                // found.
                                adapter.setEmptyView(Utils.setEmptyView(BDStoreActivity.this, R.mipmap.empty_goods, "抱歉，未找到相关商品"));

                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after success and failure alike, so the spinners and the
                        // progress dialog never stay open after a request finishes.
                        mRefreshLayout.finishLoadMore();
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more keeps the current maxId, so the request continues after the last page
        // received; only tab 3 uses confirm mode.
        if (point == 3) {
            netGoodsList(true);
        } else {
            netGoodsList(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the result replace the list; enabled and stock keep whatever
        // the last tab or confirm mode set.
        maxId = "0";
        if (point == 3) {
            netGoodsList(true);
        } else {
            netGoodsList(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is refreshed for any result code, so returning from the add/edit screen, even
        // after cancelling, reloads from the first page.
        if (requestCode == 1004) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's bean pre-fills the quick-edit dialog and supplies the ids and rate
        // used by the requests below.
        StoreGoodsListBean.Bean.DataBean.ContentBean contentBean = (StoreGoodsListBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.store_goods_quick_edit:
                Dialog dialog = new Dialog(mContext, R.style.ExitDialog);
                View dialogview = View.inflate(mContext, R.layout.dialog_good_edit, null);
                dialog.setContentView(dialogview);
                dialog.setCanceledOnTouchOutside(true);
                dialogview.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((LineTextView) dialogview.findViewById(R.id.dialog_costPrice)).setText("进货价");
                ((LineTextView) dialogview.findViewById(R.id.dialog_marketPrice)).setText("批发价");
                ((LineTextView) dialogview.findViewById(R.id.dialog_retailPrice)).setText("零售价");
                ((LineTextView) dialogview.findViewById(R.id.dialog_stock)).setText("库存");
                EditText costPrice = dialogview.findViewById(R.id.edit_dialog_costPrice);
                // The current prices are set before the text watchers are added, so pre-filling
                // does not trigger the wholesale price recalculation below.
                costPrice.setText(contentBean.getCostPriceStr());
                EditText marketPrice = dialogview.findViewById(R.id.ett_dialog_marketPrice);
                marketPrice.setText(contentBean.getMarketPriceStr());
                EditText retailPrice = dialogview.findViewById(R.id.ett_dialog_retailPrice);
                retailPrice.setText(contentBean.getRetailPriceStr());

                costPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // EditTextUtil.keepTwoDecimals runs on every edit of the cost price,
                        // before afterTextChanged reads the text.
                        EditTextUtil.keepTwoDecimals(costPrice, 10);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Wholesale price is derived as cost × (floatRate + 100) / 100, rounded
                        // half-up to two decimals: cost 20 with floatRate 15 gives 1.15 × 20 =
                        // "23.00". An empty field or a lone "." clears the wholesale price. Any
                        // manual wholesale entry is overwritten on the next cost edit.
                        if (!(TextUtils.isEmpty(editable.toString()) || editable.toString().equals("."))) {
                            Double px = Double.parseDouble(editable.toString());
                            // Dividing by 100 always gives a finite decimal, so the divide call
                            // without a scale cannot fail on a non-terminating result.
                            BigDecimal bigDecimal = new BigDecimal(contentBean.getFloatRate() + 100);
                            BigDecimal bigDecimal1 = new BigDecimal(100);
                            bigDecimal = bigDecimal.divide(bigDecimal1).multiply(new BigDecimal(px));
                            marketPrice.setText(bigDecimal.setScale(2, RoundingMode.HALF_UP).toString());

                        } else {
                            marketPrice.setText("");
                        }
                    }
                });
                // The retail price field is only passed through keepTwoDecimals; it feeds no other
                // field.
                retailPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        EditTextUtil.keepTwoDecimals(retailPrice, 10);

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                EditText stock = dialogview.findViewById(R.id.edit_dialog_stock);
                // The stock value is an integer, so appending "" turns it into the text shown in
                // the field.
                stock.setText(contentBean.getStock() + "");
                ((TextView) dialogview.findViewById(R.id.tv_dialog_commit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: cost, retail and wholesale present, retail not
                        // below wholesale, then stock present. The first failure shows a toast and
                        // keeps the dialog open.
                        if (TextUtils.isEmpty(costPrice.getText())) {
                            ToastUtils.show("请输入进货价");
                            return;
                        }
                        if (TextUtils.isEmpty(retailPrice.getText())) {
                            ToastUtils.show("请输入零售价");
                            return;
                        }
                        if (TextUtils.isEmpty(marketPrice.getText())) {
                            ToastUtils.show("请输入批发价");
                            return;
                        }
                        // The comparison is done on float values: retail 22.00 against wholesale
                        // 23.00 is rejected, while equal prices pass.
                        if (Float.parseFloat(retailPrice.getText().toString()) < Float.parseFloat(marketPrice.getText().toString())) {
                            ToastUtils.show("零售价不能小于批发价");
                            return;
                        }
                        if (TextUtils.isEmpty(stock.getText())) {
                            ToastUtils.show("请输入库存");
                            return;
                        }
                        // The dialog closes as soon as the request is sent; the row on screen is
                        // not updated from the response.
                        netCommit(position, costPrice.getText().toString(), marketPrice.getText().toString(), retailPrice.getText().toString(), stock.getText().toString(), contentBean);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.store_goods_edit:
                // The edit screen gets the goods "id" extra instead of "storeId", and the same
                // request code 1004, so the list refreshes on return.
                BDStoreActivity.this.startActivityForResult(new Intent(BDStoreActivity.this, AddCommodityActivity.class).putExtra("id", contentBean.getId()), 1004);
                break;
            case R.id.store_goods_enabled:
                netSetEnabled(position, contentBean);
                break;
        }
    }

    /**
     * Prices are sent as integers: each value is multiplied by 100 and rounded, so "12.50"
     * becomes 1250. Stock is passed through as the typed string.
     */
    final void netCommit(int position, String costPrice, String marketPrice, String retailPrice, String stock, StoreGoodsListBean.Bean.DataBean.ContentBean contentBean) {
        // AddStoreGoodsBean(2) is sent with the banner and detail update flags off and with the
        // row's store and goods ids. The response is only checked for a non-success status, which
        // shows its message; success gives no feedback.
        EasyHttp.post(this)
                .api(new AddStoreGoodsBean(2)
                        .setCostPriceStr(Math.round(Float.parseFloat(costPrice) * 100))
                        .setMarketPriceStr(Math.round(Float.parseFloat(marketPrice) * 100))
                        .setStock(stock)
                        .setRetailPriceStr(Math.round(Float.parseFloat(retailPrice) * 100))
                        .setIsUpdateBanner(false)
                        .setStoreId(contentBean.getStoreId())
                        .setId(contentBean.getId())
                        .setIsUpdateDetail(false)
                )
                .request(new HttpCallback<CategoryTreeLisBean.Bean>(BDStoreActivity.this) {
                    @Override
                    public void onSucceed(CategoryTreeLisBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests the opposite of the current tab's enabled flag for this goods id. Tabs 0, 2 and 3
     * have enabled=true, so they delist the item; tab 1 asks to list it.
     */
    private void netSetEnabled(int position, StoreGoodsListBean.Bean.DataBean.ContentBean contentBean) {
        EasyHttp.get(this)
                .api(new StoreGoodsUpOrDownBean()
                        .setEnabled(!enabled)
                        .setGoodsId(contentBean.getId())
                )
                .request(new HttpCallback<StoreGoodsUpOrDownBean.Bean>(BDStoreActivity.this) {
                    @Override
                    public void onSucceed(StoreGoodsUpOrDownBean.Bean result) {
                        if (result.getStatus() == 10000) {
                            // When delisting succeeds, the row is removed at the position captured
                            // at click time. When listing succeeds, the user is told the item is
                            // under review and will be listed automatically once approved.
                            if (enabled) {
                                adapter.remove(position);
                            } else {
                                ToastUtils.show("商品正在审核中，审核成功后自动上架");
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }
}
