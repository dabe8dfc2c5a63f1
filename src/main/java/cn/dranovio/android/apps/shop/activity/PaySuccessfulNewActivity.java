/*
 * Shows the payment-success screen: the paid amount and expected time from the launch intent,
 * theme colours picked from MainActivity.TYPE_IS_RETAIL, and a paged two-column grid of goods
 * fetched through MyInterestGoodPresenter. initView sets the theme, and with it the type code,
 * before the first request. The presenter reports back through onMyInterestGoodSuccess, which owns
 * the page counter and the list the adapter reads. Pull-to-refresh restarts at page 1, and
 * load-more is wired only once a page-1 response has arrived.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.OftenBuyAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.PosterBeen;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.MyInterestGoodContract;
import cn.dranovio.android.apps.shop.presenter.MyInterestGoodPresenter;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessfulNewActivity extends BaseMvpActivity<MyInterestGoodPresenter>
        implements MyInterestGoodContract.View {


    @BindView(R.id.rv_list_like)
    RecyclerView rvListLike;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_green_back)
    View view_green_back;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_expect_time)
    TextView tvExpectTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Next page to request, starting at 1; advanced only after a response that brought items.
     */
    private int             page      = 1;
    private int             limit     = 10;
    /**
     * Backing list shared with OftenBuyAdapter; each change here is followed by
     * notifyDataSetChanged.
     */
    private List<BuyOftenGoodsBeen.DataBean> mList = new ArrayList<>();
    /**
     * Category code sent with every goods request; setThemColor overwrites it before the first
     * request is made.
     */
    private String type = "0";

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_successful;
    }

    private RelativeLayout.LayoutParams item_bar;

    @Override
    public void initView() {
        initHigh();
        StatusBarUtil.setLightStatusBar(this, false, true);
        // The presenter is created and attached here, before any myInterestGood call below or in
        // the listeners.
        mPresenter = new MyInterestGoodPresenter();
        mPresenter.attachView(this);

        rvListLike.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvListLike.setLayoutManager(manager);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        rvListLike.addItemDecoration(decoration);
        // Nested scrolling is off, so the grid moves with its parent rather than scrolling on its
        // own.
        rvListLike.setNestedScrollingEnabled(false);

        oftenBuyAdapter = new OftenBuyAdapter(this, mList);
        oftenBuyAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // goods_status 0 opens the shop page with both store and goods id; any other
                // status opens the goods detail page with the goods id only. The ids are turned
                // into strings by concatenation.
                if(mList.get(position).getGoods_status()==0){
                    Intent intent = new Intent(PaySuccessfulNewActivity.this, ShopActivity.class);
                    intent.putExtra("shop_id", ""+(mList.get(position).getStore_id()));
                    intent.putExtra("good_id", ""+(mList.get(position).getId()));
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(PaySuccessfulNewActivity.this, XFDGoodsDeatailsActivity.class);
                    intent.putExtra("good_id", ""+mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        rvListLike.setAdapter(oftenBuyAdapter);

        // The currency sign is added only when the passed text lacks it: "12.50" shows as
        // "¥12.50", while "¥12.50" is shown unchanged.
        if (getIntent().getStringExtra("money") != null) {
            if (getIntent().getStringExtra("money").contains("\u00a5")) {
                tvTotalMoney.setText(getIntent().getStringExtra("money"));
            } else {
                tvTotalMoney.setText("\u00a5" + getIntent().getStringExtra("money"));
            }
        }
        if (getIntent().getStringExtra("time") != null) {
            tvExpectTime.setText(getIntent().getStringExtra("time"));
        }
        // Must run before the request so that type matches the theme chosen here.
        setThemColor();
        mPresenter.myInterestGood(true, true, type, "" + page, "" + limit);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onMyInterestGoodSuccess drop the old items before
                // adding the new ones.
                page = 1;
                mPresenter.myInterestGood(true, true, type, "" + page, "" + limit);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads from the launch intent; an intent later delivered through onNewIntent is not
        // stored with setIntent, so it does not change what is read here.
        String from_bankabc_param = getIntent().getStringExtra("from_bankabc_param");
        Log.e("\u652f\u4ed8\u7ed3\u679c", "onResume");
        if(from_bankabc_param!=null){
            Log.e("\u652f\u4ed8\u7ed3\u679c", from_bankabc_param);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs the extra of the newly delivered intent; nothing on screen changes.
        String from_bankabc_param = intent.getStringExtra("from_bankabc_param");
        Log.e("\u652f\u4ed8\u7ed3\u679conNewIntent", "onResume");
        if(from_bankabc_param!=null){
            Log.e("\u652f\u4ed8\u7ed3\u679conNewIntent", from_bankabc_param);
        }
    }


    private void setThemColor() {
        // TYPE_IS_RETAIL 0 selects type "0" and color_FB9129 for all three views; any other value
        // selects type "1" and color_02C557.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            type = "0";
            llState.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            view_green_back.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
        } else {
            type = "1";
            llState.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            view_green_back.setBackgroundColor(getResources().getColor(R.color.color_02C557));

        }
    }

    private void initHigh() {
        // The cast assumes llState sits in a RelativeLayout; otherwise it throws
        // ClassCastException.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }


    @OnClick({R.id.iv_back, R.id.tv_back_home, R.id.tv_order_look})
    public void OnClick(View view) {
        // The back icon and the back-home text both just close this screen; the order button opens
        // AllOrderActivity tagged from=pay_successful and leaves this screen open.
        switch (view.getId()) {
            case R.id.tv_back_home:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_look:
                Intent intent = new Intent(PaySuccessfulNewActivity.this, AllOrderActivity.class);
                intent.putExtra("from","pay_successful");
                startActivity(intent);
                break;
        }
    }

    private OftenBuyAdapter oftenBuyAdapter;
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onJieGuo(GetJieguoBeen getJieguoBeen) {

    }

    @Override
    public void onPosterSuccess(PosterBeen trendsListBeen) {

    }

    @Override
    public void onMyInterestGoodSuccess(BuyOftenGoodsBeen trendsListBeen) {
        // A non-200 status only shows the server message; the page and the list stay as they were.
        if (trendsListBeen.getStatus() == 200) {
            // Page 1 means a first load or a refresh: old items are dropped, any no-more-data
            // state from an earlier run is cleared, and the load-more listener is installed,
            // replacing any earlier one.
            if (page == 1) {
                mList.clear();
                oftenBuyAdapter.notifyDataSetChanged();
                mRefreshLayout.setNoMoreData(false);// reset the no-more-data flag
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Uses the current page, which the previous successful response already
                        // advanced.
                        mPresenter.myInterestGood(false, false, type, "" + page, "" + limit);
                    }
                });
            }
            // An empty page ends paging until the next refresh. With limit 10: page 1 returns 10
            // items and page becomes 2; load-more asks for page 2, gets 0, and paging stops with
            // page still 2.
            if (trendsListBeen.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                mList.addAll(trendsListBeen.getData());
                oftenBuyAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(PaySuccessfulNewActivity.this, trendsListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override

    public void finishRefresh() {

        // Ends the pull-to-refresh animation as successful.
        mRefreshLayout.finishRefresh(true);

    }

    @Override

    public void finishLoadMore() {

        // Ends the load-more footer animation as successful.
        mRefreshLayout.finishLoadMore(true);

    }

    @Override

    protected void onDestroy() {

        // The list is emptied and the list and adapter references dropped before the superclass
        // teardown runs.
        mList.clear();

        mList = null;

        oftenBuyAdapter = null;

        super.onDestroy();

    }

}
